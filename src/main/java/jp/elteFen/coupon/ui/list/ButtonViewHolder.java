/*
 * RecyclerView holder for a button cell. It binds the inflated row to its generated data binding
 * once, and adapters reach that binding through getBinding.
 */
package jp.elteFen.coupon.ui.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellButtonBinding;

public class ButtonViewHolder extends RecyclerView.ViewHolder {

    CellButtonBinding mBinding;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellButtonBinding getBinding() {
        return mBinding;
    }
}
