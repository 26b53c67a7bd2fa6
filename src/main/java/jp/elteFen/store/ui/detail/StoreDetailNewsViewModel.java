/*
 * Holds one news cell for StoreDetailNewsAdapter and exposes title, url and publishedAt as public
 * fields, which the cell binding reads after initView fills them from a NewsModel.
 */
package jp.elteFen.store.ui.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStoreDetailNewsBinding;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

public class StoreDetailNewsViewModel extends RecyclerView.ViewHolder {

    public String title;
    public String url;
    public String publishedAt;
    // バインディングと紐づく変数
    public CellStoreDetailNewsBinding mBinding;

    public StoreDetailNewsViewModel(View itemView) {
        super(itemView);

        itemView.setClickable(true);

        // Binds the already inflated view, so the binding type must match the layout the adapter
        // inflates.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void initView(@NonNull NewsModel model) {

        // A null title falls back to the description; an empty title is kept as is.
        title      = model.getTitle() == null ? model.getDescription(): model.getTitle();
        url        = model.getMediaURL();
        publishedAt = DateFormatUtils.INSTANCE.defaultDateFormat(model.getPublishedAt());
    }


    public CellStoreDetailNewsBinding getBinding(){
        return mBinding;
    }

}
