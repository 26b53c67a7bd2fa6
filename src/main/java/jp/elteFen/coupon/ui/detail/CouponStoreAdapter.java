/*
 * Feeds a fixed list of stores into a RecyclerView, one data-bound `cell_coupon_detail_store` row
 * per store.
 */
package jp.elteFen.coupon.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.usecase.NewsUsecase;
import jp.elteFen.store.domain.model.StoreModel;

public class CouponStoreAdapter extends RecyclerView.Adapter<CouponDetailStoreViewModel> {

    //MARK -- my properties
    private List<StoreModel> mStoreList = new ArrayList<>();
    private NewsUsecase.NewsActionUsecaseInterface mListener;

    /**
     * The stores are copied into the adapter's own list, so later changes to the caller's list are
     * not shown; a null argument gives an empty list.
     */
    public CouponStoreAdapter(List<StoreModel> data) {
        if(null != data) {
            mStoreList.addAll(data);
        }

    }

    @Override
    public CouponDetailStoreViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponDetailStoreViewModel(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coupon_detail_store, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponDetailStoreViewModel holder, int position) {
        holder.getBinding().setStore(mStoreList.get(position));
        // Applies the new store to the row at once rather than on the next frame, so the row is
        // laid out with its final content.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStoreList.size();
    }
}
