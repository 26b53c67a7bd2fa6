/*
 * Adapter for the active coupon list, with one row per CouponModel and an optional footer button
 * row after the last coupon. The footer appears only when the presenter reports that inactive
 * coupons exist and every page has loaded, meaning the total is no greater than the rows held.
 * Rows are appended page by page through addCoupons and cleared with onRefresh. Clicks on a coupon
 * row go to the registered OnItemClickListener.
 */
package jp.elteFen.coupon.ui.list.active;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellCouponBinding;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.list.ButtonViewHolder;
import jp.elteFen.coupon.ui.list.CouponViewHolder;

public class CouponListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;

    private List<CouponModel> mCouponModels;
    /**
     * View type of the footer button row, which can only sit at position mCouponModels.size().
     */
    private int VIEW_TYPE_FUTTER = 0;
    private int VIEW_TYPE_ITEM = 1;
    private LayoutInflater mInflater;

    /**
     * Server total from the latest page, compared with the loaded rows to decide whether the
     * footer is shown.
     */
    private int mTotalListSize;
    private boolean mInactiveCouponOn;

    public interface OnItemClickListener {
        void onItemClick(CouponModel couponModel);
    }

    public CouponListRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mCouponModels = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addCoupons(List<CouponModel> couponModels) {
        // New rows go after the existing ones; for example, 20 held plus 20 new notifies positions
        // 20 to 39.
        int positionStart = mCouponModels.size();
        mCouponModels.addAll(couponModels);
        notifyItemRangeInserted(positionStart, couponModels.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FUTTER) {
            View view = mInflater.inflate(R.layout.cell_button, parent, false);
            return new ButtonViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.cell_coupon, parent, false);
            CouponViewHolder holder = new CouponViewHolder(view);
            // Each new coupon holder starts bound to an empty model, and onBindViewHolder replaces
            // it with the real one.
            CouponModel couponModel = new CouponModel();
            holder.getBinding().setCoupon(couponModel);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The footer row has no coupon to bind
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            CellCouponBinding binding = ((CouponViewHolder) viewHolder).getBinding();
            CouponModel couponModel = mCouponModels.get(position);

            binding.setCoupon(couponModel);
            binding.getRoot().setClickable(true);
            // The listener is read when the click happens, so a listener set after binding still
            // receives the event.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(couponModel);
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (mInactiveCouponOn && mCouponModels.size() == position) {
            itemViewType = VIEW_TYPE_FUTTER;
        } else {
            itemViewType = VIEW_TYPE_ITEM;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {

        // For example, with inactive coupons present, a total of 45 and 45 rows loaded, the count
        // is 46 and the last item is the footer. With 40 of 45 loaded, or with no rows, there is
        // no footer.
        return mInactiveCouponOn && mCouponModels.size() > 0 && mTotalListSize <= mCouponModels.size()
                ? mCouponModels.size() + 1 : mCouponModels.size();
    }

    /**
     * Must be called before addCoupons so that the count reported after the insert uses the new
     * total and flag.
     */
    public void inactiveCouponOn(int totalListSize, boolean inactiveCouponOn) {
        mTotalListSize = totalListSize;
        mInactiveCouponOn = inactiveCouponOn;
    }

    public void onRefresh() {
        // Clearing the rows also hides the footer, because the footer needs at least one row. The
        // flag and total stay until the next page sets them.
        mCouponModels.clear();
        notifyDataSetChanged();
    }
}
