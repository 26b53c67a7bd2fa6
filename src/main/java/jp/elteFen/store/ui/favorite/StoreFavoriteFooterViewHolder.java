/*
 * Holds the list's trailing footer row and exposes only its store search button, whose click
 * listener and visibility the adapter sets on each bind.
 */
package jp.elteFen.store.ui.favorite;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStoreFavoriteFooterBinding;

class StoreFavoriteFooterViewHolder extends RecyclerView.ViewHolder {

    private CellStoreFavoriteFooterBinding mBinding;

    StoreFavoriteFooterViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    void setOnClickFooterButton(View.OnClickListener listener) {
        mBinding.storeSearchButton.setOnClickListener(listener);
    }

    /**
     * False uses GONE rather than INVISIBLE, so the hidden button takes no space in the footer
     * row.
     */
    void setFooterButtonVisibility(boolean visibility) {
        mBinding.storeSearchButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
