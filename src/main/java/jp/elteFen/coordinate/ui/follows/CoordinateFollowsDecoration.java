/*
 * Draws the dividers between rows of the follows list. getItemOffsets reserves a gap above every
 * row except the first, with a larger gap above store rows. onDraw paints into that same gap: a
 * full-width divider above store rows, and above other rows a divider inset by the large margin,
 * with mWhiteDivider filling the inset. Both steps consult the adapter through isNoDecoration and
 * isStore, so they go beyond a plain small gap only for a CoordinateFollowsAdapter.
 */
package jp.elteFen.coordinate.ui.follows;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

public class CoordinateFollowsDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerSize;
    private final int mDividerSizeLarge;
    private final int mLeftPadding;

    private final Drawable mDivider;
    private final Drawable mWhiteDivider;

    CoordinateFollowsDecoration(Resources resources) {
        mDividerSize = resources.getDimensionPixelSize(R.dimen.coordinate_follows_divider);
        mDividerSizeLarge = resources.getDimensionPixelSize(R.dimen.coordinate_follows_divider_large);
        mLeftPadding = resources.getDimensionPixelSize(R.dimen.default_large_margin);
        mDivider = resources.getDrawable(R.drawable.coordnate_follows_divider, null);
        mWhiteDivider = resources.getDrawable(R.drawable.coordnate_follows_divider_white, null);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (isNoDecoration(childAdapterPosition, parent)) {
            return;
        }

        // Any other adapter type falls through to the small gap.
        if (parent.getAdapter() instanceof CoordinateFollowsAdapter && ((CoordinateFollowsAdapter)parent.getAdapter()).isStore(childAdapterPosition)) {
            outRect.set(0, mDividerSizeLarge, 0, 0);
        } else {
            outRect.set(0, mDividerSize, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are visited, so dividers are drawn
        // for visible rows alone.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int childAdapterPosition = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (isNoDecoration(childAdapterPosition, parent)) {
                continue;
            }

            if (parent.getAdapter() instanceof CoordinateFollowsAdapter && ((CoordinateFollowsAdapter)parent.getAdapter()).isStore(childAdapterPosition)) {
                drawTopDivider(c, child, mDividerSizeLarge, 0);
            } else {
                // The mDivider band starts mLeftPadding to the right of the row, and the
                // mWhiteDivider band covers the space from the row's left edge up to that point.
                drawTopDivider(c, child, mDividerSize, mLeftPadding);
                drawTopWhiteDivider(c, child, mDividerSize, mLeftPadding);
            }
        }
    }

    private void drawTopWhiteDivider(final Canvas c, final View view, final int topMargin, final int leftPadding) {
        // Sits directly above the row. With a top of 300, no translation and a 2-pixel margin, the
        // band spans 298 to 300, which is exactly the gap getItemOffsets reserved. Adding the
        // translation keeps the band with the row while it animates.
        int top = view.getTop() + Math.round(view.getTranslationY()) - topMargin;
        int left = view.getLeft() + Math.round(view.getTranslationX());

        mWhiteDivider.setBounds(left, top, left + leftPadding, top + topMargin);
        mWhiteDivider.draw(c);
    }

    private void drawTopDivider(final Canvas c, final View view, final int topMargin, final int leftPadding) {
        int top = view.getTop() + Math.round(view.getTranslationY()) - topMargin;
        int left = view.getLeft() + leftPadding + Math.round(view.getTranslationX());
        int right = left + view.getWidth();

        mDivider.setBounds(left, top, right, top + topMargin);
        mDivider.draw(c);
    }

    private boolean isNoDecoration(int position, final RecyclerView parent) {
        // Position 0 has no row above it, and when the adapter reports no items, the placeholder
        // cell gets no divider either.
        return position == 0 || (parent.getAdapter() instanceof CoordinateFollowsAdapter
                && !((CoordinateFollowsAdapter)parent.getAdapter()).hasItem());
    }
}
