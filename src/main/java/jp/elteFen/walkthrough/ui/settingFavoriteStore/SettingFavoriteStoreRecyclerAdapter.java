/*
 * Adapter that draws a flat list of BuildingStoreListModel rows as header, empty-state, footer,
 * building, section or store cells, chosen by each row's Type. setData wraps the caller's rows
 * with a header and a section label at the top, and ends them with either an empty-state row or a
 * footer. getItemViewType maps each Type to one of six view-type constants, and onCreateViewHolder
 * and onBindViewHolder both switch on that constant. Favorite-button clicks in store cells are
 * sent to the view, and updateCell redraws the store cells whose id matches. setData must be
 * called before the list is shown, because getItemCount reads the list directly.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.domain.model.BuildingStoreListModel.Type;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.ui.building.BuildingHeaderViewHolder;
import jp.elteFen.store.ui.building.SectionViewHolder;
import jp.elteFen.store.ui.view.FavoriteStoreButton;

public class SettingFavoriteStoreRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NO_DATA = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private static final int VIEW_TYPE_BUILDING = 3;
    private static final int VIEW_TYPE_SECTION = 4;
    private static final int VIEW_TYPE_ITEM = 5;

    /**
     * This is the caller's own list, not a copy: setData inserts into it and onRefresh clears it,
     * so it must be mutable and the caller sees these changes.
     */
    private List<BuildingStoreListModel> mBuildingStoreList;

    /**
     * The screen that receives favorite clicks from store cells.
     */
    private SettingFavoriteStoreContract.View mView;


    SettingFavoriteStoreRecyclerAdapter(SettingFavoriteStoreContract.View view) {
        this.mView = view;
    }

    public void setData(List<BuildingStoreListModel> list) {
        mBuildingStoreList = list;
        // The section row is inserted at index 0 first and the header after it, so the header ends
        // at 0 and the section at 1. Example: three store rows become [Header, Section, r1, r2,
        // r3, Footer].
        mBuildingStoreList.add(0, new BuildingStoreListModel(ResourceUtils.INSTANCE.getString(R.string.building_favorite_store_section)));
        mBuildingStoreList.add(0, getHeaderModel());
        // A size of 2 means the incoming list was empty, which gives [Header, Section, NoData]
        // with no footer.
        if (mBuildingStoreList.size() == 2) {
            mBuildingStoreList.add(getEmptyModel());
        } else {
            mBuildingStoreList.add(getFooterModel());
        }
    }

    private BuildingStoreListModel getHeaderModel() {
        BuildingStoreListModel headerModel = new BuildingStoreListModel();
        headerModel.setType(BuildingStoreListModel.Type.Header);
        return headerModel;
    }

    private BuildingStoreListModel getFooterModel() {
        BuildingStoreListModel footerModel = new BuildingStoreListModel();
        footerModel.setType(BuildingStoreListModel.Type.Footer);
        return footerModel;
    }

    private BuildingStoreListModel getEmptyModel() {
        BuildingStoreListModel emptyModel = new BuildingStoreListModel();
        emptyModel.setType(BuildingStoreListModel.Type.NoData);
        return emptyModel;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 0 to 4 each get their own layout; every other value, which in practice is
        // VIEW_TYPE_ITEM (5), gets the store cell.
        switch (viewType) {
            case VIEW_TYPE_NO_DATA:
                return new BuildingFavoriteNoDataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_favorite_no_data, parent, false));

            case VIEW_TYPE_HEADER:
                return new BuildingFavoriteHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_favorite_header, parent, false));

            case VIEW_TYPE_FOOTER:
                return new BuildingFavoriteFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_favorite_footer, parent, false));

            case VIEW_TYPE_BUILDING:
                return new BuildingHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_header, parent, false));

            case VIEW_TYPE_SECTION:
                return new SectionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_section, parent, false));

            default:
                return new BuildingFavoriteStoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_building_favorite_store, parent, false));

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case VIEW_TYPE_NO_DATA:
                // The empty-state button only toggles its own look; nothing is sent to the view or
                // the presenter.
                FavoriteStoreButton btn = ((BuildingFavoriteNoDataViewHolder)holder).getBinding().favoriteBtn;
                btn.getButton().setOnClickListener(v -> btn.setFavorite(!btn.isFavorite()));
                break;

            case VIEW_TYPE_BUILDING:
                BuildingHeaderViewHolder buildingHeaderViewHolder = (BuildingHeaderViewHolder) holder;
                // executePendingBindings applies the new values right away, so a recycled holder
                // does not briefly show the previous row's data.
                buildingHeaderViewHolder.getBinding().setBuild(mBuildingStoreList.get(position).getBuildingModel());
                buildingHeaderViewHolder.getBinding().executePendingBindings();

                break;


            case VIEW_TYPE_SECTION:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.getBinding().setSectionLabel(mBuildingStoreList.get(position).getSection());
                sectionViewHolder.getBinding().executePendingBindings();

                break;

            case VIEW_TYPE_ITEM:
                final StoreModel storeModel = mBuildingStoreList.get(position).getStoreModel();
                BuildingFavoriteStoreViewHolder buildingFavoriteStoreViewHolder = (BuildingFavoriteStoreViewHolder) holder;
                buildingFavoriteStoreViewHolder.getBinding().setStore(storeModel);
                // The first-store flag comes from the row model, not from the position, so the
                // layout can style the first store in a group.
                buildingFavoriteStoreViewHolder.getBinding().setIsFirstStore(mBuildingStoreList.get(position).isFirstStore());
                buildingFavoriteStoreViewHolder.getBinding().executePendingBindings();

                // The selected state is set again on every bind because holders are reused across
                // rows with different favorite states.
                buildingFavoriteStoreViewHolder.getBinding().favoriteBtn.setSelected(storeModel.isFavorited());
                ClickEventUtils.INSTANCE.setViewOnClickListener(buildingFavoriteStoreViewHolder.getBinding().favoriteBtn, v -> {
                    // The listener keeps this row's StoreModel and reads mView when it is clicked.
                    if (mView != null) {
                        mView.onClickFavorite(storeModel);
                    }
                });

                break;

            default:
                break;
        }

    }


    @Override
    public int getItemCount() {
        return mBuildingStoreList.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Any Type not tested below, including Item, falls through to VIEW_TYPE_ITEM.
        if (mBuildingStoreList.get(position).getType() == Type.Header) {
            return VIEW_TYPE_HEADER;
        } else if (mBuildingStoreList.get(position).getType() == Type.NoData) {
            return VIEW_TYPE_NO_DATA;
        } else if (mBuildingStoreList.get(position).getType() == Type.Footer) {
            return VIEW_TYPE_FOOTER;
        } else if (mBuildingStoreList.get(position).getType() == Type.Building) {
            return VIEW_TYPE_BUILDING;
        } else if (mBuildingStoreList.get(position).getType() == Type.Section) {
            return VIEW_TYPE_SECTION;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }


    public BuildingStoreListModel getBuildingStoreListModel(int position) {
        // Header, footer and empty-state rows return null, so callers must check for null;
        // building, section and store rows are returned as they are.
        if (getItemViewType(position) == VIEW_TYPE_HEADER
                || getItemViewType(position) == VIEW_TYPE_FOOTER || getItemViewType(position) == VIEW_TYPE_NO_DATA) {
            return null;
        }
        return mBuildingStoreList.get(position);
    }


    public void onRefresh() {
        // This also removes the header, section and end rows, and empties the caller's list, so
        // setData must run again before the list is useful.
        mBuildingStoreList.clear();
        notifyDataSetChanged();
    }


    public void updateCell(StoreModel storeModel) {
        // Every row is scanned, so a store listed in more than one place gets each of its cells
        // redrawn. The rows are not replaced; the redraw shows whatever the row's StoreModel holds
        // now.
        for (int i = 0; i < mBuildingStoreList.size(); i++) {
            final BuildingStoreListModel cellModel = mBuildingStoreList.get(i);
            if (cellModel.getType() == Type.Item && cellModel.getStoreModel() != null && cellModel.getStoreModel().getId().equals(storeModel.getId())) {
                notifyItemChanged(i);
            }
        }
    }
}
