/*
 * Adds grid spacing around the cells of the coordinate list. Each cell gets a bottom gap and a
 * right divider, plus a left divider unless its position is a multiple of the grid count. A top
 * gap is added for the first row only when no header is shown. The header cell and the placeholder
 * cell get no offsets, and CoordinateListAdapter is consulted for both cases.
 */
package jp.elteFen.coordinate.ui.list;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

public class CoordinateListDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerSize;
    private final int mDividerBottomSize;
    private final int mGridCount;

    CoordinateListDecoration(Resources resources, int gridCount) {
        mDividerSize = resources.getDimensionPixelSize(R.dimen.divider_height);
        mDividerBottomSize = resources.getDimensionPixelSize(R.dimen.coordinate_cell_divider_bottom_size);
        mGridCount = gridCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        if (isNoDecoration(position, parent)) {
            return;
        }

        // Example with two columns: positions 0 and 1 give 2 - 1 = 1 and 2 - 2 = 0, so both are in
        // the first row; position 2 gives -1.
        boolean isFirstRow = mGridCount - (position + 1) >= 0;
        // The top gap also applies when the adapter is of some other type.
        if (isFirstRow && (!(parent.getAdapter() instanceof CoordinateListAdapter) ||
                !((CoordinateListAdapter) parent.getAdapter()).isShowHeader())) {
            // ヘッダーが無い場合、先頭行に上方向の余白を付ける
            outRect.set(position % mGridCount == 0 ? 0 : mDividerSize, mDividerBottomSize, mDividerSize, mDividerBottomSize);
        } else {
            if (position % mGridCount == 0) {
                outRect.set(0, 0, mDividerSize, mDividerBottomSize);
            } else {
                outRect.set(mDividerSize, 0, mDividerSize, mDividerBottomSize);
            }
        }
    }

    private boolean isNoDecoration(int position, RecyclerView parent) {
        // Skips offsets only for a CoordinateListAdapter, either at slot 0 while the header is
        // shown or at a placeholder slot.
        return parent.getAdapter() instanceof CoordinateListAdapter &&
                (
                        (position == 0 && ((CoordinateListAdapter) parent.getAdapter()).isShowHeader()) ||
                                ((CoordinateListAdapter) parent.getAdapter()).isNoneData(position)
                );
    }
}
