/*
 * Feeds a RecyclerView with one row per store that allows check-in, followed by exactly one footer
 * row. setData clears and refills the store list from a CheckInAvailableStoreListModel and keeps
 * that result for the footer, but it does not notify, so the caller must refresh the list
 * afterwards. Taps on a row's check-in button and on the footer's two buttons are forwarded to the
 * CheckInContract.View. The footer's visibility follows setShowFooter, and its parts depend on
 * whether a result is held and whether any stores were found.
 */
package jp.elteFen.checkin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.checkin.domain.model.CheckInItemModel;
import jp.elteFen.checkin.ui.viewmodel.FooterViewHolder;
import jp.elteFen.checkin.ui.viewmodel.ViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

public class CheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * The adapter owns this list; setData and reset clear it in place rather than replace it.
     */
    private List<CheckInItemModel> mStoreList = new ArrayList<>();
    private CheckInContract.View mView;
    private CheckInAvailableStoreListModel mCheckInResult;
    private boolean mIsShowFooter;

    CheckInAdapter(final CheckInContract.View view) {
        this.mView = view;
    }

    /**
     * A null result leaves the list empty and the footer in its no-result state.
     */
    public void setData(final CheckInAvailableStoreListModel checkInResult) {
        this.mStoreList.clear();
        this.mCheckInResult = checkInResult;
        CheckInItemModel.converts(this.mStoreList, checkInResult);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_check_in_footer, parent, false);
            return new FooterViewHolder(footerView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_check_in, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                setItem((ViewHolder) holder, mStoreList.get(position));
                break;
            case VIEW_TYPE_FOOTER:
                setFooter((FooterViewHolder) holder);
                break;
            default:
                break;
        }
    }

    /**
     * Always one more than the store list, so the footer row exists even with no stores: 3 stores
     * give 4 rows, with the footer at index 3.
     */
    @Override
    public int getItemCount() {
        // 店舗一覧 + フッター
        return mStoreList.size() + 1;
    }

    /**
     * 通常セルのViewTypeを返却
     * フッターのViewTypeを返却
     *
     * @param position int
     * @return int
     */
    @Override
    public int getItemViewType(int position) {
        // The footer sits at the index equal to the list size, in step with getItemCount.
        if (position == mStoreList.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * 表示データをセット
     *
     * @param holder Viewholder
     * @param model  店舗情報
     */
    private void setItem(final ViewHolder holder, final CheckInItemModel model) {
        // チェックインボタン
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().checkInState, v -> mView.clickCheckIn(model.getStoreModel()));

        // executePendingBindings applies the new item right away instead of at the next frame, so
        // a recycled row does not briefly show the previous store.
        holder.getBinding().setItem(model);
        holder.getBinding().executePendingBindings();
    }

    /**
     * フッターを表示
     *
     * @param holder Viewholder
     */
    private void setFooter(final FooterViewHolder holder) {
        // GONE collapses the footer row entirely when it is switched off.
        holder.getBinding().getRoot().setVisibility(mIsShowFooter ? View.VISIBLE : View.GONE);
        if (!mIsShowFooter) {
            return;
        }

        holder.getBinding().setItem(mCheckInResult);

        // Title and body appear only when a result is held; emptyText shows when there is no
        // result or the result has no stores, so a result with 0 stores shows all three.
        holder.getBinding().title.setVisibility(mCheckInResult != null ? View.VISIBLE : View.GONE);
        holder.getBinding().body.setVisibility(mCheckInResult != null ? View.VISIBLE : View.GONE);
        holder.getBinding().emptyText.setVisibility(mCheckInResult != null && mStoreList.size() != 0 ? View.GONE : View.VISIBLE);

        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().storeSearchButton, v -> mView.clickStoreSearch());
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().checkInNoteButton, v -> mView.clickCheckInNote());
    }

    public void setShowFooter(boolean flag) {
        mIsShowFooter = flag;
    }

    /**
     * adapterの状態をリセット
     */
    public void reset() {
        // Unlike setData, reset also notifies, so the list redraws with only the footer row.
        mCheckInResult = null;
        mStoreList.clear();
        notifyDataSetChanged();
    }
}
