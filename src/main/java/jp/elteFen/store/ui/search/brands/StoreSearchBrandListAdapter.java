/*
 * Feeds a list of brand groups into a RecyclerView, one cell per group; tapping a cell asks the
 * view contract to open the prefecture list for that group's code and name. The fragment fills the
 * list through setItems and checks hasItem to decide whether to show it.
 */
package jp.elteFen.store.ui.search.brands;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

public class StoreSearchBrandListAdapter extends RecyclerView.Adapter<StoreSearchBrandListCellViewModel> {

    private final List<BrandGroupModel> mItems;
    private StoreSearchBrandListContract.View mView;

    StoreSearchBrandListAdapter(StoreSearchBrandListContract.View view) {
        mView = view;
        mItems = new ArrayList<>();
    }

    @Override
    public StoreSearchBrandListCellViewModel onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StoreSearchBrandListCellViewModel(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_search_brand, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(StoreSearchBrandListCellViewModel holder, int position) {
        // The listener captures this position's model and is replaced on every bind, so a recycled
        // cell never opens the group it showed before.
        final BrandGroupModel brandGroupModel = mItems.get(position);
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v ->
                mView.startStorePrefectureList(brandGroupModel.getBrandGroupCode(), brandGroupModel.getBrandGroupName())
        );
        holder.setBrandGroupModel(brandGroupModel);
    }

    public boolean hasItem() {
        return getItemCount() > 0;
    }

    /**
     * Replaces the contents in place without notifying observers, which is why the fragment sets
     * the adapter on the RecyclerView again afterwards to redraw.
     */
    void setItems(List<BrandGroupModel> items) {
        mItems.clear();
        mItems.addAll(items);
    }

}
