/*
 * Holds the coupons shown in the history list and binds each one to a cell_coupon row through
 * CouponViewHolder. Pages are appended by addCoupons and all are dropped by onRefresh. A tap on a
 * row goes to the OnHistoryItemClickListener set by the fragment.
 */
package jp.elteFen.coupon.ui.list.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellCouponBinding;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.list.CouponViewHolder;

public class CouponHistoryListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CouponModel> mCouponModels;
    private LayoutInflater mInflater;
    private OnHistoryItemClickListener listener;

    public void setOnItemClickListener(OnHistoryItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnHistoryItemClickListener {
        void onItemClick(CouponModel model);
    }

    public CouponHistoryListRecyclerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mCouponModels = new ArrayList<>();
    }

    public void addCoupons( List<CouponModel> couponModels) {
        int listSize = mCouponModels.size();
        mCouponModels.addAll(couponModels);
        // Only the new range is announced, starting at the old size; with 20 rows held and 20
        // added, rows 20 to 39 are inserted.
        notifyItemRangeInserted(listSize, couponModels.size());
    }

    public CouponModel getCoupon(int position) {
        return mCouponModels.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_coupon, parent, false);
        CouponViewHolder viewHolder = new CouponViewHolder(view);
        // Each new holder gets a blank model, so the binding has a coupon before onBindViewHolder
        // sets the real one.
        CouponModel informationVariableHolder = new CouponModel();
        viewHolder.getBinding().setCoupon(informationVariableHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CellCouponBinding binding = ((CouponViewHolder)holder).getBinding();
        final CouponModel informationModel = mCouponModels.get(position);
        binding.setCoupon(informationModel);
        binding.getRoot().setClickable(true);
        // A new click listener is set on every bind, so a recycled row reports the coupon now at
        // its position; taps are dropped while no listener is set.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(informationModel);
                }
            }
        });
        // Applies the binding now rather than on the next frame, so the row shows the new coupon
        // when it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mCouponModels.size();
    }

    public void onRefresh() {
        mCouponModels.clear();
        // The whole list is gone, so every row is redrawn instead of announcing a range.
        notifyDataSetChanged();
    }
}
