/*
 * Reserves space above rows of the favorite store list and draws divider lines in that space.
 * getItemOffsets and onDraw both look up each row's model through the adapter and choose by row
 * type in the same order, so the space reserved above a row is the height of the divider drawn
 * there. Header, no-data and section rows get nothing. The first store of a group gets the
 * two-line divider. Every other row gets the plain divider, unless it is a building row flagged
 * for no divider. Dividers are indented from the left by the icon size plus the default margin.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

public class SettingFavoriteStoreDecoration extends RecyclerView.ItemDecoration {

    private final int mPaddingStart;
    private final Drawable mDivider;
    private final Drawable mTwoLineDivider;

    SettingFavoriteStoreDecoration(@NonNull Resources resources) {
        mDivider = resources.getDrawable(R.drawable.divider_item, null);
        mTwoLineDivider = resources.getDrawable(R.drawable.building_store_two_divider, null);
        // The left inset keeps dividers clear of the row icon; for example, a 40px icon and a 16px
        // margin give a 56px inset.
        mPaddingStart = resources.getDimensionPixelSize(R.dimen.building_store_list_icon_size) +
                resources.getDimensionPixelSize(R.dimen.default_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both methods cast the list's adapter to SettingFavoriteStoreRecyclerAdapter, so this
        // decoration only works with that adapter; rows for which it returns no model get no
        // offset set here.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        SettingFavoriteStoreRecyclerAdapter recyclerAdapter = (SettingFavoriteStoreRecyclerAdapter) parent.getAdapter();
        BuildingStoreListModel model = recyclerAdapter.getBuildingStoreListModel(position);
        if (model == null) {
            return;
        }
        if (model.getType() == BuildingStoreListModel.Type.Header ||
                model.getType() == BuildingStoreListModel.Type.NoData ||
                model.getType() == BuildingStoreListModel.Type.Section) {
            outRect.set(0, 0, 0, 0);
        } else if (model.getType() == BuildingStoreListModel.Type.Footer) {
            // Footer rows get a plain divider above them.
            outRect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
        } else if (model.getType() == BuildingStoreListModel.Type.Building) {
            int top;
            // A building row can drop its divider; the offset follows the same flag that onDraw
            // checks, so the reserved gap and the drawn line stay matched.
            if (model.isNoBuildingDivider()) {
                top = 0;
            } else {
                top = mDivider.getIntrinsicHeight();
            }
            outRect.set(0, top, 0, 0);
        } else if (model.getType() == BuildingStoreListModel.Type.Item && model.isFirstStore()) {
            outRect.set(0, mTwoLineDivider.getIntrinsicHeight(), 0, 0);
        } else {
            outRect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        SettingFavoriteStoreRecyclerAdapter recyclerAdapter = (SettingFavoriteStoreRecyclerAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers are drawn for rows currently laid out on
        // screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            BuildingStoreListModel model = recyclerAdapter.getBuildingStoreListModel(position);
            if (model == null) {
                continue;
            }
            if (model.getType() == BuildingStoreListModel.Type.Header ||
                    model.getType() == BuildingStoreListModel.Type.NoData ||
                    model.getType() == BuildingStoreListModel.Type.Section
            ) {
                // nothing to do
            } else if (model.getType() == BuildingStoreListModel.Type.Footer) {
                drawDivider(canvas, parent, child);
            } else if (model.getType() == BuildingStoreListModel.Type.Building) {
                if (!model.isNoBuildingDivider()) {
                    drawDivider(canvas, parent, child);
                }
            } else if (model.getType() == BuildingStoreListModel.Type.Item && model.isFirstStore()) {
                drawTwoLineDivider(canvas, parent, child);
            } else {
                drawDivider(canvas, parent, child);
            }
        }
    }

    private void drawDivider(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull View child) {
        // The divider fills the gap reserved above the child, so its bottom edge is the child's
        // top; adding translationY makes it follow the row while the row animates. For a child at
        // top 200 with translation 0 and a 2px divider, the bounds run from 198 to 200.
        int top = child.getTop() + Math.round(child.getTranslationY()) - mDivider.getIntrinsicHeight();
        int bottom = top + mDivider.getIntrinsicHeight();
        int right = parent.getWidth() - parent.getPaddingRight();
        int left = parent.getPaddingLeft() + mPaddingStart;
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);
    }

    private void drawTwoLineDivider(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull View child) {
        // Same placement as drawDivider, using the two-line drawable's height for both the offset
        // and the bounds.
        int top = child.getTop() + Math.round(child.getTranslationY()) - mTwoLineDivider.getIntrinsicHeight();
        int bottom = top + mTwoLineDivider.getIntrinsicHeight();
        int right = parent.getWidth() - parent.getPaddingRight();
        int left = parent.getPaddingLeft() + mPaddingStart;
        mTwoLineDivider.setBounds(left, top, right, bottom);
        mTwoLineDivider.draw(canvas);
    }
}
