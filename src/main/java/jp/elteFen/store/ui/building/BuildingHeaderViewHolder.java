/*
 * Wraps an inflated building header cell and hands out its data binding so callers set values
 * directly, rather than through setBuildingStoreModel.
 */
package jp.elteFen.store.ui.building;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellBuildingHeaderBinding;

public class BuildingHeaderViewHolder extends RecyclerView.ViewHolder {

    private CellBuildingHeaderBinding mBinding;

    /**
     * ビルリスト用のViewHolderを生成します。
     *
     * @param view {@link View}
     */
    public BuildingHeaderViewHolder(View view) {
        super(view);
        // The binding is created once per holder and reused each time the row is recycled.
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * @return {@link CellBuildingHeaderBinding}
     */
    public CellBuildingHeaderBinding getBinding() {
        return mBinding;
    }
}
