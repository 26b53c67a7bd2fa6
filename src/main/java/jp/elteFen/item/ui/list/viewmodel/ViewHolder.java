/*
 * Holds one item cell of the list together with its CellItemBinding, which is attached at
 * construction and read back by an adapter through getBinding.
 */
package jp.elteFen.item.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellItemBinding;

public class ViewHolder extends RecyclerView.ViewHolder {
    private CellItemBinding mBinding;

    public ViewHolder(View view) {

        super(view);
        mBinding = DataBindingUtil.bind(view);
    }


    public CellItemBinding getBinding() {
        return mBinding;
    }
}
