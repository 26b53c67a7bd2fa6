/*
 * Holds a cell whose data binding covers only the child view with id switchParts, not the whole
 * row, and exposes that binding for callers to fill.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ViewFavoriteBrandTopPartsBinding;

public class ContentNewsSwitchViewHolder extends RecyclerView.ViewHolder {

    ViewFavoriteBrandTopPartsBinding mBinding;
    public ContentNewsSwitchViewHolder(final View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view.findViewById(R.id.switchParts));
    }

    public ViewFavoriteBrandTopPartsBinding getBinding() {
        return mBinding;
    }
}
