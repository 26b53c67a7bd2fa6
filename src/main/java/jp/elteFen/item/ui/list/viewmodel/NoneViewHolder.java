/*
 * Holds one list cell together with its CellEapNoneBinding, which is attached to the view at
 * construction and read back through getBinding.
 */
package jp.elteFen.item.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.core.databinding.CellEapNoneBinding;

public class NoneViewHolder extends RecyclerView.ViewHolder {
    private CellEapNoneBinding mBinding;

    public NoneViewHolder(View view) {

        super(view);
        mBinding = DataBindingUtil.bind(view);
    }


    public CellEapNoneBinding getBinding() {
        return mBinding;
    }
}
