/*
 * Holds the data binding for the cell shown when the coordinate list has nothing to show. The
 * binding is created once from the item view and exposed through getBinding.
 */
package jp.elteFen.coordinate.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateNoneBinding;

public class NoneViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateNoneBinding mBinding;

    public NoneViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateNoneBinding getBinding() {
        return mBinding;
    }
}
