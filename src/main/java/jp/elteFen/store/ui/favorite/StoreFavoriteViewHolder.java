/*
 * Wraps a store row cell and binds its data-binding object once, at construction, so the adapter
 * can reuse it through getBinding on every bind without looking views up again.
 */
package jp.elteFen.store.ui.favorite;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStoreFavoriteBinding;

public class StoreFavoriteViewHolder extends RecyclerView.ViewHolder {

    private CellStoreFavoriteBinding mBinding;

    public StoreFavoriteViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellStoreFavoriteBinding getBinding() {
        return mBinding;
    }
}
