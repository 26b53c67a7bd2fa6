/*
 * Holds a news banner cell for a RecyclerView. It binds the row view once, at construction,
 * through DataBindingUtil, and exposes that binding so callers can fill the cell.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellContentNewsBannerBinding;

public class ContentNewsBannerListViewHolder extends RecyclerView.ViewHolder {

    CellContentNewsBannerBinding mBinding;

    public ContentNewsBannerListViewHolder(final View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public CellContentNewsBannerBinding getBinding() {
        return mBinding;
    }
}
