/*
 * Holds one sort cell and binds its view once at creation, so the adapter can set the sort
 * variable on every rebind without looking the binding up again.
 */
package jp.elteFen.coordinate.ui.sort.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateSortBinding;

public class ViewHolder extends RecyclerView.ViewHolder {
    private CellCoordinateSortBinding mBinding;

    public ViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateSortBinding getBinding() {
        return mBinding;
    }
}
