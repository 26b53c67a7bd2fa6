/*
 * Holds one brand cell and its data binding; setBrandGroupModel hands the model to the layout and
 * runs pending bindings at once, so the cell shows the new data within the current bind pass.
 */
package jp.elteFen.store.ui.search.brands;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellSearchBrandBinding;
import jp.elteFen.brand.domain.model.BrandGroupModel;

class StoreSearchBrandListCellViewModel extends RecyclerView.ViewHolder {

    private CellSearchBrandBinding mBinding;

    StoreSearchBrandListCellViewModel(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    void setBrandGroupModel(BrandGroupModel brandGroupModel) {
        mBinding.setBrandGroupModel(brandGroupModel);
        mBinding.executePendingBindings();
    }
}
