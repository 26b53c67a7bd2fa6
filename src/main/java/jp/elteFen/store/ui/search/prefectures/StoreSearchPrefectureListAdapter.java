/*
 * Backs the prefecture RecyclerView with a list of ContentModel items. Each row binds one item
 * into a cell holder and forwards a tap on that row to the view's startStoreContent. The adapter
 * owns its list, and setItems replaces it as a whole.
 */
package jp.elteFen.store.ui.search.prefectures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.store.domain.model.ContentModel;

public class StoreSearchPrefectureListAdapter extends RecyclerView.Adapter<StoreSearchPrefectureListCellViewModel> {

    private final List<ContentModel> mItems;
    private StoreSearchPrefectureListContract.View mView;
    StoreSearchPrefectureListAdapter(StoreSearchPrefectureListContract.View view) {
        mView = view;
        mItems = new ArrayList<>();
    }
    @Override
    public StoreSearchPrefectureListCellViewModel onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_prefecture, parent, false);
        return new StoreSearchPrefectureListCellViewModel(view);
    }

    @Override
    public void onBindViewHolder(final StoreSearchPrefectureListCellViewModel holder, final int position) {
        ContentModel data = mItems.get(position);
        holder.setContentModel(data);
        // The listener is set again on every bind, so a recycled row opens the item it now shows,
        // not the one it held before.
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, view -> mView.startStoreContent(data));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean hasItem() {
        return getItemCount() > 0;
    }

    /**
     * Copies the given list instead of keeping it, and sends no change notice, so the caller must
     * call notifyDataSetChanged afterwards, as the fragment does. A null list throws at addAll.
     */
    public void setItems(final List<ContentModel> items) {
        mItems.clear();
        mItems.addAll(items);
    }
}
