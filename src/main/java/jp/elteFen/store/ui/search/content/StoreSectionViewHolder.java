/*
 * Binds the section label of a BuildingStoreListModel to a section-header cell, using the binding
 * for that cell layout.
 */
package jp.elteFen.store.ui.search.content;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.databinding.CellBuildingSectionBinding;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.ui.building.BuildingStoreContentViewHolder;

/**
 * Sectionのviewholderクラス
 */
public class StoreSectionViewHolder extends BuildingStoreContentViewHolder {

    private CellBuildingSectionBinding mBinding;

    StoreSectionViewHolder(View itemView) {
        super(itemView);
        // itemView must be inflated from the layout that CellBuildingSectionBinding is generated
        // for.
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    protected void setBuildingStoreModel(BuildingStoreListModel buildingStoreListModel) {
        mBinding.setSectionLabel(buildingStoreListModel.getSection());
        // This applies the label immediately, so a recycled cell shows the new section label
        // without waiting for the next frame.
        mBinding.executePendingBindings();
    }
}
