/*
 * Adapter for a mixed list of building headers and store items held in one list of
 * BuildingStoreListModel. Each position's model type picks the view type, which picks the layout
 * and holder; binding then hands the whole model to that holder and stores it as the row view's
 * tag. The decorations in this package read models back through getBuildingStoreListModel, so they
 * depend on this adapter being attached.
 */
package jp.elteFen.store.ui.building;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.store.domain.model.BuildingStoreListModel;

public abstract class BuildingStoreContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy of the current rows; replaced wholesale by setContents.
     */
    @NonNull
    private final List<BuildingStoreListModel> mBuildingStoreList = new ArrayList<>();

    private static final int VIEW_TYPE_BUILDING = 101;
    private static final int VIEW_TYPE_ITEM = 102;

    protected BuildingStoreContentAdapter() {
        super();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Any view type other than the item type, including the superclass default, gets the
        // building header layout.
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_building_store, parent, false);
            return new BuildingStoreViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_building_header, parent, false);
            return new BuildingViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BuildingStoreListModel buildingStoreListModel = mBuildingStoreList.get(position);
        ((BuildingStoreContentViewHolder) viewHolder).setBuildingStoreModel(buildingStoreListModel);
        viewHolder.itemView.setTag(buildingStoreListModel);
    }

    @Override
    public int getItemCount() {
        return mBuildingStoreList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BuildingStoreListModel model = mBuildingStoreList.get(position);
        switch (model.getType()) {
            case Item:
                return VIEW_TYPE_ITEM;
            case Building:
                return VIEW_TYPE_BUILDING;
            default:
                // Unhandled model types fall back to the superclass type, which onCreateViewHolder
                // then inflates as a building header.
                return super.getItemViewType(position);
        }
    }

    protected BuildingStoreListModel getItem(int position) {
        return mBuildingStoreList.get(position);
    }

    /**
     * Copies the given elements into the owned list; it does not notify observers, so the caller
     * must trigger a refresh afterwards.
     */
    public void setContents(List<BuildingStoreListModel> buildingStoreModels){
        mBuildingStoreList.clear();
        mBuildingStoreList.addAll(buildingStoreModels);
    }

    public BuildingStoreListModel getBuildingStoreListModel(int position) {
        // Returns the model only for building or item rows and null for any other type, letting
        // the decorations skip such rows.
        if(this.getItemViewType(position) == VIEW_TYPE_BUILDING || this.getItemViewType(position) == VIEW_TYPE_ITEM) {
            return mBuildingStoreList.get(position);
        }
        return null;
    }
}
