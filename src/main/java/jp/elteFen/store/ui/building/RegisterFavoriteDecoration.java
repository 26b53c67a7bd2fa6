/*
 * Draws the dividers for the favorites registration list, where each offset in getItemOffsets
 * matches the height of the drawable onDraw paints above that row. Building rows get a line unless
 * the model reports isNoBuildingDivider, and all their lines are indented like store lines. Every
 * item row gets a line: the taller two-line drawable above the first store, the regular one
 * otherwise. Models come from BuildingStoreContentAdapter by adapter position, so that adapter
 * must be attached.
 */
package jp.elteFen.store.ui.building;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.store.domain.model.BuildingStoreListModel;

public class RegisterFavoriteDecoration extends BaseDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Holds the adapter position, not a view type, as getBuildingStoreListModel requires.
        int viewType = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        BuildingStoreContentAdapter buildingListContentAdapter = (BuildingStoreContentAdapter) parent.getAdapter();

        BuildingStoreListModel buildingStoreListModel = buildingListContentAdapter.getBuildingStoreListModel(viewType);

        // Rows of other types yield null and leave outRect untouched.
        if(buildingStoreListModel == null) return;

        // ビルか
        if (buildingStoreListModel.getType() ==  BuildingStoreListModel.Type.Building) {
            if (buildingStoreListModel.isNoBuildingDivider()) {
                outRect.set(0,  0, 0, 0);
            } else {
                outRect.set(0,  getDividerIntrinsicHeight(), 0, 0);
            }
        } else if (buildingStoreListModel.getType() ==  BuildingStoreListModel.Type.Item) {
            if(buildingStoreListModel.isFirstStore()) {
                // The first store reserves the two-line drawable's height, which
                // drawFavoriteTopStoreDivider fills exactly; other items reserve the single-line
                // height.
                outRect.set(0, getTwoLineDividerIntrinsicHeight(), 0, 0);
            } else {
                outRect.set(0, getDividerIntrinsicHeight(), 0, 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        BuildingStoreContentAdapter buildingListContentAdapter = (BuildingStoreContentAdapter) parent.getAdapter();
        // Only attached children are visited; each gets the same choice made in getItemOffsets, so
        // drawn lines always fit their reserved bands.
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {

            View view = parent.getChildAt(i);

            int viewType = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

            BuildingStoreListModel buildingStoreListModel = buildingListContentAdapter.getBuildingStoreListModel(viewType);

            if(buildingStoreListModel == null) continue;

            if (buildingStoreListModel.getType() == BuildingStoreListModel.Type.Building) {
                if (!buildingStoreListModel.isNoBuildingDivider()) {
                    // Building lines here use the indented store style, unlike the full-width
                    // building line in MoveToDetailDecoration.
                    drawStoreDivider(canvas, parent, view);
                }
            } else if (buildingStoreListModel.getType() == BuildingStoreListModel.Type.Item) {
                if (buildingStoreListModel.isFirstStore()) {
                    // The first store gets the taller divider, placed by its own height above the
                    // row.
                    drawFavoriteTopStoreDivider(canvas, parent, view);
                } else {
                    drawStoreDivider(canvas, parent, view);
                }
            }
        }
    }

}
