/*
 * Feeds the favorite-stores RecyclerView with one row per store plus a trailing footer, and
 * switches all rows between a browse mode and an edit mode. setData copies the stores and rebuilds
 * the row list. Click listeners attached at bind time route taps to the presenter, which opens a
 * store in browse mode or reacts to a selection toggle in edit mode. The mode setters do not
 * redraw, so the fragment calls notifyDataSetChanged after them, and it reads the selection back
 * through getSelectItems and hasSelectedItem.
 */
package jp.elteFen.store.ui.favorite;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.store.domain.model.StoreModel;

public class StoreFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two modes; mViewType holds one of them and starts in browse mode.
     */
    private static int VIEW_MODE_START = 1;
    private static int VIEW_MODE_EDIT = 2;

    private StoreFavoritesContract.Presenter mPresenter;
    private int mViewType = VIEW_MODE_START;

    /**
     * Raw stores kept beside the rows so that hasContents ignores the footer.
     */
    private List<StoreModel> mStoreModels = new ArrayList<>();
    private ArrayList<StoreFavoriteViewModel> mStoreViewModelList = new ArrayList<>();

    StoreFavoritesAdapter(Resources resources) {
    }

    /**
     * Replaces both lists without notifying RecyclerView. Example: 3 stores give rows 0 to 2 as
     * content and row 3 as the footer, so getItemCount is 4.
     */
    public void setData(List<StoreModel> storeModels, StoreFavoritesContract.Presenter presenter) {
        mPresenter = presenter;
        mStoreModels.clear();
        mStoreModels.addAll(storeModels);
        mStoreViewModelList.clear();
        mStoreViewModelList.addAll(StoreFavoriteViewModel.converts(storeModels));
        mStoreViewModelList.add(StoreFavoriteViewModel.getFooter());
    }

    /**
     * Leaving edit mode drops every selection, so entering edit mode again starts with nothing
     * ticked.
     */
    void setListMode() {
        mViewType = VIEW_MODE_START;
        StoreFavoriteViewModel.clearSelectOn(mStoreViewModelList);
    }

    void setEditMode() {
        mViewType = VIEW_MODE_EDIT;
    }

    @Override
    public int getItemViewType(int position) {
        return mStoreViewModelList.get(position).getViewType();
    }

    /**
     * Any view type other than the footer's gets the store cell layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == StoreFavoriteViewModel.VIEW_TYPE_FOOTER) {
            return new StoreFavoriteFooterViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.cell_store_favorite_footer, parent, false));
        }
        return new StoreFavoriteViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreFavoriteViewModel viewModel = mStoreViewModelList.get(position);
        if (viewModel.isContent()) {
            StoreFavoriteViewHolder viewHolder = (StoreFavoriteViewHolder) holder;
            viewHolder.getBinding().setStore(viewModel);
            // The root view carries the position it was last bound at, and the click listeners
            // read it back at tap time to find their row.
            viewHolder.getBinding().getRoot().setTag(position);

            if (mViewType == VIEW_MODE_START) {
                // Start
                viewHolder.getBinding().check.setVisibility(View.GONE);
                viewHolder.getBinding().pointServiceIcon.setVisibility(View.VISIBLE);
                // In browse mode, a tap on a store row asks the presenter to open that store's
                // detail.
                ClickEventUtils.INSTANCE.setViewOnClickListener(viewHolder.getBinding().getRoot(), view -> {
                    int storePosition = (int) view.getTag();
                    StoreFavoriteViewModel storeViewModel = mStoreViewModelList.get(storePosition);
                    mPresenter.startStoreDetail(storeViewModel);
                });
            } else {
                // Edit
                viewHolder.getBinding().check.setVisibility(View.VISIBLE);
                viewHolder.getBinding().check.setSelected(viewModel.isSelectOn());
                viewHolder.getBinding().pointServiceIcon.setVisibility(View.GONE);
                // In edit mode, a tap flips the row's selection, marks the row view selected, and
                // then tells the presenter through onSelectDeleteStore.
                viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int storePosition = (int) view.getTag();
                        StoreFavoriteViewModel viewModel = mStoreViewModelList.get(storePosition);
                        viewModel.setSelectOn(!viewModel.isSelectOn());
                        view.setSelected(viewModel.isSelectOn());
                        mStoreViewModelList.set(storePosition, viewModel);
                        mPresenter.onSelectDeleteStore();
                    }
                });
            }
            viewHolder.getBinding().setStore(viewModel);
            // Applies pending binding changes at once instead of waiting for the next frame.
            viewHolder.getBinding().executePendingBindings();
        } else {
            StoreFavoriteFooterViewHolder footerViewHolder = (StoreFavoriteFooterViewHolder) holder;
            footerViewHolder.setOnClickFooterButton(view -> mPresenter.startStoreMap());
            // The footer's store search button shows only in browse mode.
            footerViewHolder.setFooterButtonVisibility(mViewType == VIEW_MODE_START);
        }
    }

    @Override
    public int getItemCount() {
        return mStoreViewModelList.size();
    }

    /**
     * Empties only the rows and leaves mStoreModels as it was, so hasContents still reflects the
     * previous stores until setData runs again.
     */
    public void onRefresh() {
        mStoreViewModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, footer included, not a copy.
     */
    public List<StoreFavoriteViewModel> getItems() {
        return mStoreViewModelList;
    }

    /**
     * @return true if has any selected item otherwise false.
     */
    public boolean hasSelectedItem() {
        return StoreFavoriteViewModel.hasSelected(mStoreViewModelList);
    }

    boolean hasContents() {
        return !mStoreModels.isEmpty();
    }

    boolean isListMode() {
        return mViewType == VIEW_MODE_START;
    }

    boolean isEditMode() {
        return mViewType == VIEW_MODE_EDIT;
    }

    /**
     * Collects the rows with selectOn set, in list order, into a new list; the list is empty when
     * nothing is selected.
     */
    public List<StoreFavoriteViewModel> getSelectItems() {
        ArrayList<StoreFavoriteViewModel> storeViewModels = new ArrayList<>();
        for (StoreFavoriteViewModel storeViewModel : mStoreViewModelList) {
            if (storeViewModel.isSelectOn()) {
                storeViewModels.add(storeViewModel);
            }
        }
        return storeViewModels;
    }
}
