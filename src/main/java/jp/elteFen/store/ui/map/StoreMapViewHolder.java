/*
 * Holds one row of the map store list; it binds the inflated cell through data binding and makes
 * the row clickable so that it receives taps.
 */
package jp.elteFen.store.ui.map;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellMapStoreInfoBinding;

public class StoreMapViewHolder extends RecyclerView.ViewHolder {
    private CellMapStoreInfoBinding mBinding;

    public StoreMapViewHolder(View itemView) {
        super(itemView);
        itemView.setClickable(true);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellMapStoreInfoBinding getBinding() {
        return mBinding;
    }
}
