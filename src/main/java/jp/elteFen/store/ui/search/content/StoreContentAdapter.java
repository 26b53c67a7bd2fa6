/*
 * Extends the building store list adapter with its own section cell and a tap action on store
 * items. getItemViewType marks section rows with their own type, and onCreateViewHolder inflates
 * the section layout for that type, while every other row is handled by the parent. Tapping an
 * item row asks the view to open that store's detail.
 */
package jp.elteFen.store.ui.search.content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.ui.building.BuildingStoreContentAdapter;

public class StoreContentAdapter extends BuildingStoreContentAdapter {

    private static final int VIEW_TYPE_SECTION = 1;
    private final StoreContentContract.View mView;

    StoreContentAdapter(StoreContentContract.View view) {
        mView = view;
    }

    void onRefresh() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                return new StoreSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_building_section, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent binds the cell first; only rows of type Item then get a click listener
        // carrying their store id, so section rows have no tap action.
        super.onBindViewHolder(holder, position);
        BuildingStoreListModel model = getItem(position);
        if (model.getType() == BuildingStoreListModel.Type.Item) {
            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v ->
                    mView.startStoreDetailActivity(model.getStoreModel().getId()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getType() == BuildingStoreListModel.Type.Section) {
            return VIEW_TYPE_SECTION;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BuildingStoreListModel getBuildingStoreListModel(int position) {
        // Section rows return their own model directly, and the rest defer to the parent.
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            return getItem(position);
        } else {
            return super.getBuildingStoreListModel(position);
        }
    }

}
