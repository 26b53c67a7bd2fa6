/*
 * Holds the data binding for a coordinate list header cell. The binding is created once from the
 * item view in the constructor and exposed through getBinding for filling in.
 */
package jp.elteFen.coordinate.ui.list.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateHeaderBinding mBinding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateHeaderBinding getBinding() {
        return mBinding;
    }
}
