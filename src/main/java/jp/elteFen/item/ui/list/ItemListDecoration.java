/*
 * Sets gaps around the item cells of the grid and paints the divider drawable into them. Both
 * getItemOffsets and onDraw skip the header at position 0 and the full-width "none" cell. They
 * derive the column from position % gridCount and apply the same last-row test, so the painted
 * strips line up with the reserved gaps. The mapping assumes one full-width header at position 0,
 * so item p sits at grid index p - 1.
 */
package jp.elteFen.item.ui.list;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

public class ItemListDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerSize;
    private final int mDividerSizeMiddle;
    private final Drawable mDivider;
    private final int mGridCount;

    ItemListDecoration(Resources resources, int gridCount) {
        mDividerSize = resources.getDimensionPixelSize(R.dimen.item_cell_divider_size);
        mDividerSizeMiddle = resources.getDimensionPixelSize(R.dimen.item_cell_divider_size_middle);
        mDivider = resources.getDrawable(R.drawable.item_list_divider, null);
        mGridCount = gridCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Adapter count including the header, so the last item index is childCount - 2.
        int childCount = parent.getAdapter().getItemCount();

        if (isNoDecoration(position, parent)) {
            return;
        }

        int bottomOffSet = 0;
        // Only the cells in the last grid row get a bottom gap.
        if ((position - 1) / mGridCount == (childCount - 2) / mGridCount) {
            bottomOffSet = mDividerSize;
        }

        // Because of the header, position % gridCount is 1 for the left column, 2 for the middle
        // and 0 for the right when gridCount is 3. The left cell gets the outer gap on its left,
        // the right cell gets it on its right, and the middle gap separates inner cells.
        if (position % mGridCount == 0) {
            // 右列
            outRect.set(0, mDividerSize, mDividerSize, bottomOffSet);
        } else if (position % mGridCount == 1) {
            // 左列
            outRect.set(mDividerSize, mDividerSize, mDividerSizeMiddle, bottomOffSet);
        } else {
            // 中央列
            outRect.set(0, mDividerSize, mDividerSizeMiddle, bottomOffSet);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Loops over attached children, not all adapter items, so only cells that are laid out get
        // painted.
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();

            if (isNoDecoration(position, parent)) {
                continue;
            }
            int bottomRight = 0;
            int bottomLeft = 0;

            if (position % mGridCount == 0) {
                // 右列
                bottomRight = mDividerSize;
                drawTopDivider(c, child, bottomRight, 0, bottomRight);
                drawRightDivider(c, child, bottomRight);

            } else if (position % mGridCount == 1) {
                // 左列
                bottomRight = mDividerSizeMiddle;
                int offSet = mDividerSize;
                // Only the left column extends its bottom strip leftward, across the outer left
                // gap.
                bottomLeft = offSet;
                drawTopDivider(c, child, offSet, offSet, bottomRight);
                drawLeftDivider(c, child, offSet);
                drawRightDivider(c, child, bottomRight);
            } else {
                // 中央列
                bottomRight = mDividerSizeMiddle;
                int offSet = mDividerSize;
                drawTopDivider(c, child, offSet, 0, bottomRight);
                drawRightDivider(c, child, bottomRight);
            }

            // Uses the same last-row rule as the bottom offset.
            if ((position - 1) / mGridCount == (itemCount - 2) / mGridCount) {
                drawBottomDivider(c, child, mDividerSize, bottomLeft, bottomRight);
            }
        }
    }

    /**
     * Reuses one drawable, resetting its bounds for each strip.
     */
    private void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }

    /**
     * Paints a strip of height topOffSet directly above the view. It is widened by leftOffSet and
     * rightOffSet to cover the corner gaps. Translation is added so the strip follows a cell while
     * it animates.
     */
    private void drawTopDivider(Canvas canvas, View view, int topOffSet, int leftOffSet, int rightOffSet) {
        int top = view.getTop() + Math.round(view.getTranslationY()) - topOffSet;
        int left = view.getLeft() + Math.round(view.getTranslationX()) - leftOffSet;
        int right = left + view.getWidth() + leftOffSet + rightOffSet;
        int bottom = top + topOffSet;

        drawDivider(canvas, left, top, right, bottom);
    }

    /**
     * Here topOffSet is the strip height below the view, not a shift.
     */
    private void drawBottomDivider(Canvas canvas, View view, int topOffSet, int leftOffSet, int rightOffSet) {
        int top = view.getBottom() + Math.round(view.getTranslationY());
        int left = view.getLeft() + Math.round(view.getTranslationX()) - leftOffSet;
        int right = left + view.getWidth() + leftOffSet + rightOffSet;
        int bottom = top + topOffSet;

        drawDivider(canvas, left, top, right, bottom);
    }

    /**
     * Paints a full-height strip of width leftOffSet just left of the view.
     */
    private void drawLeftDivider(Canvas canvas, View view, int leftOffSet) {
        int top = view.getTop() + Math.round(view.getTranslationY());
        int bottom = top + view.getHeight();
        int left = view.getLeft() + Math.round(view.getTranslationX()) - leftOffSet;
        int right = left + leftOffSet;

        drawDivider(canvas, left, top, right, bottom);
    }

    /**
     * Paints a full-height strip of width rightOffSet just right of the view.
     */
    private void drawRightDivider(Canvas canvas, View view, int rightOffSet) {
        int top = view.getTop() + Math.round(view.getTranslationY());
        int bottom = top + view.getHeight();
        int left = view.getRight() + Math.round(view.getTranslationX());
        int right = left + rightOffSet;

        drawDivider(canvas, left, top, right, bottom);
    }

    /**
     * The "none" check runs only when the adapter is an ItemListAdapter; otherwise only position 0
     * is skipped.
     */
    private boolean isNoDecoration(int position, RecyclerView parent) {
        return position == 0
                || (parent.getAdapter() instanceof ItemListAdapter
                && ((ItemListAdapter) parent.getAdapter()).isNoneData(position));
    }
}
