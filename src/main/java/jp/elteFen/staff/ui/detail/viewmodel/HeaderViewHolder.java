/*
 * Wraps one inflated header cell and keeps its data binding, so an adapter can fill the
 * staff-detail header through getBinding().
 */
package jp.elteFen.staff.ui.detail.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStaffDetailHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private CellStaffDetailHeaderBinding mBinding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        // DataBindingUtil.bind returns the binding already attached to itemView, or makes one, so
        // the view must come from the header cell layout.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellStaffDetailHeaderBinding getBinding() {
        return mBinding;
    }
}
