/*
 * Pairs each row's top offset with the divider drawn into it: getItemOffsets reserves exactly the
 * drawable's height and onDraw paints into that band above the row. Both look up the row's model
 * by adapter position through BuildingStoreContentAdapter, so the RecyclerView must use a subclass
 * of it. Building rows get a line from their left edge to the parent's right edge, item rows an
 * indented one.
 */
package jp.elteFen.store.ui.building;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.store.domain.model.BuildingStoreListModel;

/**
 * Draws a divider only on rows whose model reports hasDivider. Building rows reserve top space
 * here only when they have a divider.
 */
public class MoveToDetailDecoration extends BaseDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Despite its name this holds the row's adapter position, which getBuildingStoreListModel
        // expects.
        int viewType = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        BuildingStoreContentAdapter buildingStoreContentAdapter = (BuildingStoreContentAdapter) parent.getAdapter();
        BuildingStoreListModel buildingStoreListModel = buildingStoreContentAdapter.getBuildingStoreListModel(viewType);

        // Rows of other types yield null and leave outRect untouched.
        if(buildingStoreListModel == null) return;

        // ビルか
        if (buildingStoreListModel.getType() ==  BuildingStoreListModel.Type.Building) {
            // 区切り線がある場合のみ上部の間隔を確保する
            if (buildingStoreListModel.hasDivider()) {
                // The offset equals the drawable's intrinsic height, so a 2px divider pushes the
                // row down 2px to make room for the line.
                outRect.set(0, getDividerIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else if (buildingStoreListModel.getType() ==  BuildingStoreListModel.Type.Item) {
            if (buildingStoreListModel.hasDivider()) {
                outRect.set(0, getDividerIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            // Any other type gets no offset.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        BuildingStoreContentAdapter buildingStoreContentAdapter = (BuildingStoreContentAdapter) parent.getAdapter();

        // Only attached children are visited, and onDraw paints before the rows themselves, so
        // each line sits beneath its row.
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {

            View view = parent.getChildAt(i);
            int viewType = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

            BuildingStoreListModel buildingStoreListModel = buildingStoreContentAdapter.getBuildingStoreListModel(viewType);

            if(buildingStoreListModel == null) continue;

            if (buildingStoreListModel.getType() == BuildingStoreListModel.Type.Building) {
                if (!buildingStoreListModel.hasDivider()) continue;
                // Uses the un-indented line matching the building row's full width.
                drawBuildingDivider(canvas, parent, view);
            } else if (buildingStoreListModel.getType() == BuildingStoreListModel.Type.Item) {
                if (!buildingStoreListModel.hasDivider()) continue;
                // Uses the indented line that starts after the icon-size-plus-margin inset.
                drawStoreDivider(canvas, parent, view);
            }

        }

    }
}
