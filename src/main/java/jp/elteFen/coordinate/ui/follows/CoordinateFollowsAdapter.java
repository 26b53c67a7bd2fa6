/*
 * Feeds the list of followed stores and staff to a RecyclerView. Each
 * CoordinateFollowsDisplayModel row picks its cell through its own view type. Staff and store
 * cells bind their model and forward taps to the contract View, and any other type shows a
 * non-clickable placeholder with the follows-empty texts. setList appends and refresh empties, so
 * replacing the contents takes refresh followed by setList. CoordinateFollowsDecoration uses
 * hasItem and isStore to choose its dividers.
 */
package jp.elteFen.coordinate.ui.follows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellCoordinateNoneBinding;
import jp.elteFen.coordinate.domain.model.CoordinateFollowsDisplayModel;
import jp.elteFen.coordinate.ui.follows.viewmodel.StaffViewHolder;
import jp.elteFen.coordinate.ui.list.viewmodel.NoneViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CoordinateFollowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CoordinateFollowsDisplayModel> mList;

    private CoordinateFollowsContract.View mView;

    /**
     * Top padding forced onto the placeholder cell: twice the default large margin.
     */
    private int mNonePaddingTop;

    CoordinateFollowsAdapter(CoordinateFollowsContract.View view) {
        mView = view;
        mList = new ArrayList<>();
        mNonePaddingTop = ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.default_large_margin) * 2;
    }

    // view types: 2 = staff, 1 = store, otherwise the "none" cell
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new StaffViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_follows_staff, parent, false));
        } else if (viewType == 1) {
            return new jp.elteFen.coordinate.ui.follows.viewmodel.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_coordinate_follows_store, parent, false));
        } else {
            return new NoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_none, parent, false));
        }
    }

    /**
     * The casts below rely on getItemViewType returning the same code that onCreateViewHolder used
     * to choose the holder class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            setStaff((StaffViewHolder) holder, mList.get(position).getStaffModel());
        } else if (getItemViewType(position) == 1) {
            setStore((jp.elteFen.coordinate.ui.follows.viewmodel.ViewHolder) holder, mList.get(position).getStoreModel());
        } else {
            setNoneView((NoneViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    private void setStore(jp.elteFen.coordinate.ui.follows.viewmodel.ViewHolder holder, StoreModel store) {
        holder.getBinding().setStore(store);
        // The click lambda captures this row's store, so a rebound holder reports the store it now
        // shows.
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().storeArea, v -> mView.showCoordinateWithStore(store));
    }

    private void setStaff(StaffViewHolder holder, StaffModel staff) {
        holder.getBinding().setStaff(staff);
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().staffArea, v -> mView.showStaffDetail(staff));
    }

    private void setNoneView(NoneViewHolder holder) {
        CellCoordinateNoneBinding binding = holder.getBinding();
        binding.getRoot().setClickable(false);
        // Only the top padding is replaced; start, end and bottom keep the values already on the
        // root view.
        binding.getRoot().setPaddingRelative(binding.getRoot().getPaddingStart(), mNonePaddingTop, binding.getRoot().getPaddingEnd(), binding.getRoot().getPaddingBottom());
        binding.storeSearchButton.setVisibility(View.GONE);
        binding.noneTitle.setText(R.string.coordinate_follows_none_title);
        binding.noneMessage.setText(R.string.coordinate_follows_none_message);
        // Applies the new binding values now instead of on the next frame, so the cell is measured
        // with its final texts.
        binding.executePendingBindings();
    }

    void refresh() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A first row of view type 0 is rendered as the placeholder cell, so this returns false even
     * though the list is not empty.
     */
    boolean hasItem() {
        return mList != null && mList.size() > 0 && mList.get(0).getViewType() != 0;
    }

    /**
     * Appends rather than replaces, so calling it twice without refresh in between keeps both
     * batches.
     */
    public void setList(List<CoordinateFollowsDisplayModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Decided by whether the row carries a store model, not by its view type.
     */
    boolean isStore(int position) {
        return mList.get(position).getStoreModel() != null;
    }

}
