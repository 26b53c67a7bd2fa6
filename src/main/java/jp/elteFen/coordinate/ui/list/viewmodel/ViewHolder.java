/*
 * Holds the data binding for one coordinate cell in the list. The binding is created once from the
 * item view when the holder is built and returned through getBinding.
 */
package jp.elteFen.coordinate.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateBinding;

public class ViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateBinding mBinding;

    public ViewHolder(View itemView) {
        super(itemView);

        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateBinding getBinding() {
        return mBinding;
    }
}
