/*
 * Holds the no-data row of the favorite store list and keeps its data binding, created once in the
 * constructor from the given view, for callers to fill through getBinding.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellBuildingFavoriteNoDataBinding;

class BuildingFavoriteNoDataViewHolder extends RecyclerView.ViewHolder {

    private CellBuildingFavoriteNoDataBinding mBinding;

    BuildingFavoriteNoDataViewHolder(@NonNull View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public CellBuildingFavoriteNoDataBinding getBinding() {
        return mBinding;
    }
}
