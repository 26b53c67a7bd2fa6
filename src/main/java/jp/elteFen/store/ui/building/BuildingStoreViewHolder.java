/*
 * Holder for store item rows: it binds the store cell layout and, on each bind, passes only the
 * model's store part to that binding.
 */
package jp.elteFen.store.ui.building;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.databinding.CellBuildingStoreBinding;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

class BuildingStoreViewHolder extends BuildingStoreContentViewHolder {

    private CellBuildingStoreBinding mBinding;

    /**
     * ビルリスト用のViewHolderを生成します。
     *
     * @param view {@link View}
     */
    BuildingStoreViewHolder(View view) {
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
        mBinding.setStore(model.getStoreModel());
        // Applies the new store at once rather than on the next frame, so a recycled row shows its
        // new content before it is measured and drawn.
        mBinding.executePendingBindings();
    }
}
