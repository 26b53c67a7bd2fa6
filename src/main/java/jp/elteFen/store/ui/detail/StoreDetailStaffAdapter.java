/*
 * Lists at most three staff members of a store in equal-width cells; the cell width and the square
 * icon size are derived once from the screen size given to the constructor. Each bind sets the
 * cell width, sizes the icon, hands the StaffModel to the cell binding and routes taps to the
 * view's staff detail. updateStaff changes favorite flags in the shared list in place.
 */
package jp.elteFen.store.ui.detail;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.staff.domain.model.StaffModel;

public class StoreDetailStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private StoreDetailContract.View mView;
    private List<StaffModel> mStaffs;
    private int mWidth;
    private int mImageSize;
    /**
     * Caps the number of cells shown and is also the divisor for the cell width.
     */
    private final static int MAX_COUNT = 3;

    StoreDetailStaffAdapter(StoreDetailContract.View view, List<StaffModel> staffs, Point size){
        this.mStaffs = staffs;
        this.mView = view;
        // Example: size.x 1080 gives cells 360 px wide; with a 32 px large margin the icon is 360
        // − 96 = 264 px square.
        this.mWidth = size.x / MAX_COUNT;
        mImageSize = mWidth - ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.default_large_margin) * MAX_COUNT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreDetailStaffViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_detail_staff, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Setting the width on every bind keeps recycled cells at the computed width.
        holder.itemView.getLayoutParams().width = mWidth;

        setStaff((StoreDetailStaffViewHolder) holder, mStaffs.get(position));
    }

    @Override
    public int getItemCount() {
        if (mStaffs == null) {
            return 0;
        }

        // Example: five staff show three cells and two staff show two; a null list shows none.
        return mStaffs.size() < MAX_COUNT ? mStaffs.size() : MAX_COUNT;
    }

    /**
     * スタッフの設定
     * @param holder ViewHolder
     * @param staff Staff model.
     */
    private void setStaff(StoreDetailStaffViewHolder holder, StaffModel staff) {

        // Width and height are both set so the icon stays square.
        holder.getBinding().staffIcon.getLayoutParams().width = mImageSize;
        holder.getBinding().staffIcon.getLayoutParams().height = mImageSize;

        holder.getBinding().setStaff(staff);

        // 詳細画面遷移
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().getRoot(), v -> {
            mView.showStaffDetail(staff);
        });
    }

    /**
     * スタッフの更新
     * 対象のスタッフのお気に入り状態を更新する。
     * @param staff Staff model.
     */
    public void updateStaff(StaffModel staff) {

        if (mStaffs == null || mStaffs.size() == 0) {
            return;
        }

        for (StaffModel mStaff : mStaffs) {
            // Matches on staff code, so every entry with that code is updated, not only the first.
            if (mStaff.getCode().equals(staff.getCode())){
                mStaff.setFavorited(staff.isFavorited());
            }
        }
    }

}
