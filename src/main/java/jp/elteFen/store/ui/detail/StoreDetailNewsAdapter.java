/*
 * Shows a store's news items in a RecyclerView: the constructor copies the given list, and each
 * bind fills a StoreDetailNewsViewModel holder from one NewsModel, pushes the holder into the
 * cell's data binding and loads the item's media image. Tapping a cell hands the bound NewsModel
 * and the listener given at construction to NewsUsecase.actionPageModel, but only for items that
 * NewsUsecase.isActionPageModel accepts.
 */
package jp.elteFen.store.ui.detail;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.usecase.NewsUsecase;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class StoreDetailNewsAdapter extends RecyclerView.Adapter<StoreDetailNewsViewModel> {

    /**
     * The adapter's own copy of the items; a null constructor list leaves it empty, so
     * getItemCount returns 0.
     */
    @NonNull
    private List<NewsModel> mStoreList = new ArrayList<>();

    @Nullable
    private NewsUsecase.NewsActionUsecaseInterface mListener;

    public StoreDetailNewsAdapter(@Nullable List<NewsModel> list, NewsUsecase.NewsActionUsecaseInterface listener) {
        if (list != null) {
            mStoreList.addAll(list);
        }

        mListener = listener;
    }

    @Override
    public StoreDetailNewsViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreDetailNewsViewModel(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_detail_news, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(StoreDetailNewsViewModel holder, int position) {

        NewsModel newsObj = mStoreList.get(position);

        holder.initView(newsObj);

        holder.itemView.setTag(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass) + ResourceUtils.INSTANCE.getString(R.string.app_host_news) + "?news_id=" + newsObj.getId()));
        // The binding reads the holder's title, url and publishedAt, so initView must run before
        // this call.
        holder.getBinding().setNews(holder);

        // The click handler reads the model back from this tag, so the tag must still be the
        // NewsModel when the listener fires.
        holder.itemView.setTag(newsObj);

        // ニュースをタップした時の処理
        if (NewsUsecase.isActionPageModel(newsObj)) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(v -> {
                NewsUsecase.actionPageModel(mListener, (NewsModel) v.getTag());
            });
        } else {
            // Recycled holders may keep an earlier listener, so clickability is switched off for
            // items with no action.
            holder.itemView.setClickable(false);
        }



        // Items without a media URL skip the image load.
        if (newsObj.getMediaURL() != null) {
            EAPImageLoader
                    .load(holder.itemView.getContext(), newsObj.getMediaURL())
                    .into(holder.mBinding.newsImage);
        }

        // Applies the binding changes at once, so the cell is drawn with this item's data in the
        // current layout pass.
        holder.getBinding().executePendingBindings();
    }



    @Override
    public int getItemCount() {
        return mStoreList.size();
    }

}
