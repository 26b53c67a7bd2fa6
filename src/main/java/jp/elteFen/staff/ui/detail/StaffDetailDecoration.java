/*
 * Item decoration that adds divider gaps around the grid cells of the staff detail list and leaves
 * the header at adapter position 0 without gaps.
 */
package jp.elteFen.staff.ui.detail;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;

public class StaffDetailDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerSize;
    private final int mGridCount;

    StaffDetailDecoration(final Resources res, final int gridCount) {
        mDividerSize = res.getDimensionPixelSize(R.dimen.divider_height);
        mGridCount = gridCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // getViewAdapterPosition can return RecyclerView.NO_POSITION (-1), which passes the header
        // check and is offset like any other cell.
        final int position = params.getViewAdapterPosition();

        // レイアウトに対してアイテムの座標を指定する。
        if (isNoDecoration(position)) { return; }

        // A position divisible by gridCount gets right and bottom gaps, and any other gets left,
        // right and bottom; e.g. with gridCount 2, position 1 takes the second branch and position
        // 2 the first.
        if(position % mGridCount == 0) {
            // Left
            outRect.set(0, 0, mDividerSize, mDividerSize);
        } else {
            // Right
            outRect.set(mDividerSize, 0, mDividerSize, mDividerSize);
        }
    }

    private boolean isNoDecoration(final int position) {
        // ヘッダーの場合
        if(position == 0) {
            return true;
        }

        return false;
    }
}
