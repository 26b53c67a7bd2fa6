/*
 * Holds one header cell of the item list together with its CellItemHeaderBinding, which is
 * attached when the holder is built so an adapter can fill the cell through getBinding.
 */
package jp.elteFen.item.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellItemHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private CellItemHeaderBinding mBinding;

    public HeaderViewHolder(View view) {

        super(view);
        mBinding = DataBindingUtil.bind(view);
    }


    public CellItemHeaderBinding getBinding() {
        return mBinding;
    }
}
