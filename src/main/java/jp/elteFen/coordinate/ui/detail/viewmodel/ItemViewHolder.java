/*
 * Row holder for an item in the coordinate detail list. It binds the row view through DataBinding
 * once, in the constructor, and hands that binding out through getBinding.
 */
package jp.elteFen.coordinate.ui.detail.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateDetailItemBinding;

/**
 * コーディネート詳細のアイテム行.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateDetailItemBinding mBinding;

    public ItemViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateDetailItemBinding getBinding() {
        return mBinding;
    }
}
