/*
 * Holds a store row of the favorite store list and keeps its data binding, created once in the
 * constructor from the given view, for callers to fill through getBinding.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellBuildingFavoriteStoreBinding;

public class BuildingFavoriteStoreViewHolder extends RecyclerView.ViewHolder {

    private CellBuildingFavoriteStoreBinding mBinding;

    public BuildingFavoriteStoreViewHolder(@NonNull View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public CellBuildingFavoriteStoreBinding getBinding() {
        return mBinding;
    }
}
