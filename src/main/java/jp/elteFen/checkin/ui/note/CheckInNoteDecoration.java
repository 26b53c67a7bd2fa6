/*
 * Draws grid lines around the cells of the check-in note grid. getItemOffsets reserves divider
 * space on the left and top of each cell, and on the right and bottom only for cells at the end of
 * a row or in the last row, so neighbouring cells share one line. onDraw then paints the divider
 * drawable into those gaps, following each child's translation so the lines move with animated
 * cells. The final adapter item is handled separately, getting only left and top space and lines.
 */
package jp.elteFen.checkin.ui.note;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

public class CheckInNoteDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    /**
     * Thickness in pixels of every divider, taken from the drawable's intrinsic height and used
     * for both horizontal and vertical lines.
     */
    private final int mDividerSize;
    /**
     * Column count; it must match the layout manager's span count, because row ends and the last
     * row are computed from positions with it.
     */
    private final int mGridCount;

    CheckInNoteDecoration(Resources resources, int gridCount) {
        mDivider = resources.getDrawable(R.drawable.divider_item, null);
        mDividerSize = mDivider.getIntrinsicHeight();
        mGridCount = gridCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        final int childCount = parent.getAdapter().getItemCount();
        // The final item gets only left and top space, so nothing is reserved to its right or
        // below it.
        if (position == childCount - 1) {
            outRect.set(mDividerSize, mDividerSize, 0, 0);
            return;
        }
        // With gridCount 4 and 8 items, (position + 1) % 4 == 0 marks position 3 as ending a row,
        // and 8 - position - 1 < 4 marks positions 4 to 6 as the last row.
        final int isLastLine = (position + 1) % mGridCount == 0 ? mDividerSize : 0;
        final int isLastRow = childCount - position - 1 < mGridCount ? mDividerSize : 0;
        outRect.set(mDividerSize, mDividerSize, isLastLine, isLastRow);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int adapterCount = parent.getAdapter().getItemCount();
        // Walks only the attached children and finds each one's place in the grid from its adapter
        // position.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();

            // The final item gets a top line extended one divider width past both sides, plus a
            // left line; no right or bottom line is drawn for it.
            if (position == adapterCount - 1) {
                final int isLastLine = mDividerSize;
                final int isLastRow = mDividerSize;

                drawTopDivider(c, child, mDividerSize, isLastRow, isLastLine);
                drawLeftDivider(c, child, mDividerSize);

                continue;
            }

            final int isLastLine = (position + 1) % mGridCount == 0 ? mDividerSize : 0;
            final int isLastRow = adapterCount - position - 1 < mGridCount ? mDividerSize : 0;
            final int normalFix = mDividerSize;

            // Top and bottom lines extend one divider width on both sides so the corners are
            // filled. The right and bottom strips have zero size unless the cell ends a row or
            // sits in the last row.
            drawTopDivider(c, child, normalFix, normalFix, normalFix);
            drawLeftDivider(c, child, mDividerSize);
            drawRightDivider(c, child, isLastLine);
            drawBottomDivider(c, child, isLastRow, normalFix, normalFix);

        }
    }

    /**
     * 左右上下の領域/dividerを表示する
     */
    private void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }

    /**
     * 上の領域を表示する
     */
    private void drawTopDivider(Canvas c, View v, int topFix, int leftFix, int rightFix) {
        // The strip lies topFix tall just above the view's translated top and runs leftFix past
        // its left edge and rightFix past its right edge.
        final int top = v.getTop() + Math.round(v.getTranslationY()) - topFix;
        final int left = v.getLeft() + Math.round(v.getTranslationX()) - leftFix;
        final int right = left + v.getWidth() + leftFix + rightFix;
        final int bottom = top + topFix;
        drawDivider(c, left, top, right, bottom);
    }

    /**
     * 下の領域を表示する
     */
    private void drawBottomDivider(Canvas c, View v, int bottomFix, int leftFix, int rightFix) {
        // Starts at the view's translated bottom, so it fills the bottom offset reserved for
        // last-row cells.
        final int top = v.getBottom() + Math.round(v.getTranslationY());
        final int left = v.getLeft() + Math.round(v.getTranslationX()) - leftFix;
        final int right = left + v.getWidth() + leftFix + rightFix;
        final int bottom = top + bottomFix;
        drawDivider(c, left, top, right, bottom);
    }

    /**
     * 左の領域を表示する
     */
    private void drawLeftDivider(Canvas c, View v, int horizontalFix) {
        final int top = v.getTop() + Math.round(v.getTranslationY());
        final int bottom = top + v.getHeight();
        // Fills the horizontalFix-wide gap just left of the view, the same space getItemOffsets
        // reserves on every cell's left.
        final int left = v.getLeft() + Math.round(v.getTranslationX()) - horizontalFix;
        final int right = left + horizontalFix;
        drawDivider(c, left, top, right, bottom);
    }

    /**
     * 右の領域を表示する
     */
    private void drawRightDivider(Canvas c, View v, int horizontalFix) {
        final int top = v.getTop() + Math.round(v.getTranslationY());
        final int bottom = top + v.getHeight();
        // Starts at the view's translated right edge; with horizontalFix 0 the bounds have zero
        // width.
        final int left = v.getRight() + Math.round(v.getTranslationX());
        final int right = left + horizontalFix;
        drawDivider(c, left, top, right, bottom);

    }
}
