/*
 * Holder for building header rows: it binds the header cell layout and, on each bind, passes only
 * the model's building part to that binding.
 */
package jp.elteFen.store.ui.building;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.databinding.CellBuildingHeaderBinding;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

class BuildingViewHolder extends BuildingStoreContentViewHolder {

    private CellBuildingHeaderBinding mBinding;

    /**
     * ビルリスト用のViewHolderを生成します。
     *
     * @param view {@link View}
     */
    BuildingViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * モデルをセットします。
     *
     * @param model {@link BuildingStoreListModel}
     */
    @Override
    protected void setBuildingStoreModel(BuildingStoreListModel model) {
        mBinding.setBuild(model.getBuildingModel());
        // Applies the building immediately so a recycled header does not briefly show its previous
        // building when laid out.
        mBinding.executePendingBindings();
    }

}
