/*
 * Holds one coordinate cell of the staff-detail list together with its data binding, so an adapter
 * can set the cell's values through getBinding().
 */
package jp.elteFen.staff.ui.detail.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStaffDetailCoordinateBinding;

public class ViewHolder extends RecyclerView.ViewHolder {

    private CellStaffDetailCoordinateBinding mBinding;

    public ViewHolder(View itemView) {
        super(itemView);
        // DataBindingUtil.bind reuses or creates the binding for itemView, so the view must be
        // inflated from the coordinate cell layout.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellStaffDetailCoordinateBinding getBinding() {
        return mBinding;
    }
}
