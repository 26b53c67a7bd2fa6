/*
 * Holds one store cell of the follows list. The constructor binds the item view once, and
 * getBinding returns that same generated binding each time it is called.
 */
package jp.elteFen.coordinate.ui.follows.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateFollowsStoreBinding;

public class ViewHolder extends RecyclerView.ViewHolder {

    private CellCoordinateFollowsStoreBinding mBinding;

    public ViewHolder(final View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCoordinateFollowsStoreBinding getBinding() {
        return mBinding;
    }
}
