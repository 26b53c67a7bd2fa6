/*
 * Item decoration that leaves a gap under each store row and paints a divider into it.
 * getItemOffsets and onDraw both use isStoreRow, so the gap and the drawn line fall on the same
 * rows. The gap height is the divider drawable's intrinsic height, read once in the constructor.
 */
package jp.elteFen.checkin.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

/**
 * チェックイン店舗一覧の区切り線. Each store row gets a divider below it; the footer, always the
 * last row, gets none.
 */
public class CheckInDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerSize;

    CheckInDecoration(Resources resources) {
        mDivider = resources.getDrawable(R.drawable.divider_item, null);
        mDividerSize = mDivider.getIntrinsicHeight();
    }

    private boolean isStoreRow(View view, RecyclerView parent) {
        final int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position gets no divider, and neither does the last position:
        // with 6 items, positions 0 to 4 qualify.
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isStoreRow(view, parent) ? mDividerSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (isStoreRow(child, parent)) {
                // Adding translationY keeps the divider under rows that are moving during an
                // animation.
                final int top = child.getBottom() + Math.round(child.getTranslationY());
                // The bounds span the list's width inside its horizontal padding and run from the
                // row's bottom down by the divider height, which is exactly the gap getItemOffsets
                // reserves.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize);
                mDivider.draw(c);
            }
        }
    }
}
