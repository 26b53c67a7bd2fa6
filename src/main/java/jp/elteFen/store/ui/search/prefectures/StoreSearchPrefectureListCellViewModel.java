/*
 * Row holder that binds one ContentModel into the inflated cell layout through data binding.
 */
package jp.elteFen.store.ui.search.prefectures;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellSearchPrefectureBinding;
import jp.elteFen.store.domain.model.ContentModel;

class StoreSearchPrefectureListCellViewModel extends RecyclerView.ViewHolder {

    private CellSearchPrefectureBinding mBinding;

    StoreSearchPrefectureListCellViewModel(final View itemView) {
        super(itemView);
        // The binding is made once per holder and reused on each rebind.
        mBinding = (CellSearchPrefectureBinding) DataBindingUtil.bind(itemView);
    }

    void setContentModel(final ContentModel item) {
        mBinding.setContentModel(item);
        // Pushes the bound values onto the views at once, so a rebound row shows its new item in
        // the current layout pass.
        mBinding.executePendingBindings();
    }

}
