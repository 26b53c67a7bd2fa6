/*
 * Holds one staff cell of the follows list. The constructor binds the item view once, and
 * getBinding returns that same generated binding on every later call.
 */
package jp.elteFen.coordinate.ui.follows.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateFollowsStaffBinding;

public class StaffViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateFollowsStaffBinding mBinding;

    public StaffViewHolder(final View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateFollowsStaffBinding getBinding() {
        return mBinding;
    }
}
