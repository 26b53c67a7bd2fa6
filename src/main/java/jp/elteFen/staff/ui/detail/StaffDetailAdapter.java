/*
 * RecyclerView adapter for the staff detail list. Position 0 is a header showing the View's staff
 * and the total count. Every later position shows one coordinate, so the list index is the adapter
 * position minus one. Clicks on the staff favorite, a coordinate cell and a coordinate's favorite
 * are forwarded to the View. addData appends a page without notifying the adapter; refresh clears
 * the list and the total and then notifies.
 */
package jp.elteFen.staff.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.staff.ui.detail.viewmodel.HeaderViewHolder;
import jp.elteFen.staff.ui.detail.viewmodel.ViewHolder;

public class StaffDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private StaffDetailContract.View mView;

    private List<CoordinateModel> mCoordinateList = new ArrayList<>();
    /**
     * Total count shown in the header, set separately from how many coordinates are loaded.
     */
    private int mTotal;
    private final int mImageHeight;

    /**
     * セルのView Type
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_COORDINATE = 2;

    StaffDetailAdapter(Context context, StaffDetailContract.View view) {
        mView = view;
        // Cells are 3:4 portrait, with height four thirds of the column width; e.g. a width of 531
        // px gives 708 px.
        mImageHeight = getImageWidth(context) * 4 / 3;
        setHasStableIds(true);
        mTotal = 0;
    }

    /**
     * 画像の表示サイズを計算する。
     * @param context Context.
     * @return 2列表示時の画像幅
     */
    private int getImageWidth(Context context) {
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final int dividerSize = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
        // Two columns share the width left after three dividers (left, middle, right); e.g. a 1080
        // px screen with 6 px dividers gives (1080 - 18) / 2 = 531 px.
        return (screenWidth - (dividerSize * 3)) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_staff_detail_header, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_staff_detail_coordinate, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            setHeader((HeaderViewHolder) holder);
        } else {
            setCoordinate((ViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // コーディネート分＋ヘッダー
        return mCoordinateList.size() + 1;
    }

    private void setHeader(final HeaderViewHolder holder) {
        holder.getBinding().setStaff(mView.getStaff());
        holder.getBinding().staffFavorite.setSelected(mView.getStaff().isFavorited());
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().staffFavorite, v -> mView.clickStaffFavorite());
        // The count label area is hidden while the total is 0 or less.
        holder.getBinding().coordinateListLabelArea.setVisibility(mTotal > 0 ? View.VISIBLE : View.GONE);
        holder.getBinding().coordinateListCount.setText(String.valueOf(mTotal));
    }

    private void setCoordinate(final ViewHolder holder, final int position) {
        // ダミーアイテムを排除
        if (mCoordinateList.size() == 0) {
            return;
        }

        // The header occupies adapter position 0, so adapter position p maps to list index p - 1.
        final CoordinateModel model = mCoordinateList.get(position-1);
        holder.getBinding().setCoordinate(model);
        holder.getBinding().image.getLayoutParams().height = mImageHeight;

        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().getRoot(), v -> mView.startCoordinateDetailActivity(model));

        holder.getBinding().favorite.setSelected(model.isFavorited());
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().favorite, v -> mView.clickCoordinateFavorite(model));
    }

    boolean hasItem() {
        return mCoordinateList.size() > 0;
    }

    void addData(List<CoordinateModel> items) {
        List<CoordinateModel> coordinateList = items;
        if (items == null) {
            coordinateList = new ArrayList<>();
        }
        // Null is treated as an empty page; new items go after those already loaded.
        mCoordinateList.addAll(mCoordinateList.size(), coordinateList);
    }

    void refresh() {
        mTotal = 0;
        // Both the list and the total are reset before the single full redraw.
        mCoordinateList.clear();
        notifyDataSetChanged();
    }

    public void setTotal(final int total) {
        mTotal = total;
    }

    void updateData(CoordinateModel coordinateModel) {
        if (coordinateModel == null) {
            return;
        }

        // The model is found by equals, and the stored instance is updated in place with the given
        // model's favorite flags.
        int index = mCoordinateList.indexOf(coordinateModel);
        if (index < 0) {
            return;
        }

        mCoordinateList.get(index).setFavorited(coordinateModel.isFavorited());
        // Both this stored model's store and the given one's must be non-null, or this line
        // throws.
        mCoordinateList.get(index).getStore().setFavorited(coordinateModel.getStore().isFavorited());
        // 先頭のヘッダー分を加えた位置を通知する
        notifyItemChanged(index + 1);
    }

    @Override
    public long getItemId(int position) {
        // IDs are adapter positions, so an item's ID changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_COORDINATE;
    }
}
