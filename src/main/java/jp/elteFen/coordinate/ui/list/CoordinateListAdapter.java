/*
 * Feeds a RecyclerView of coordinates with three kinds of cell: an optional header, coordinate
 * cells, and one placeholder cell shown when there is no data. The header appears only for the
 * "all" and "favorite_coordinates" segments reported by the view, so list indices are shifted by
 * one while it is shown. The placeholder is a model whose id is -1; setNone puts it in, and
 * isNoneData and hasItem recognise it. Data arrives through addData, setNone, setTotal and
 * setIsGetApi, and callers notify changes themselves except through refresh and updateData. Clicks
 * are forwarded to the contract's View.
 */
package jp.elteFen.coordinate.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.CellCoordinateNoneBinding;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.usecase.CoordinateUsecase;
import jp.elteFen.coordinate.ui.list.viewmodel.HeaderViewHolder;
import jp.elteFen.coordinate.ui.list.viewmodel.NoneViewHolder;
import jp.elteFen.coordinate.ui.list.viewmodel.ViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class CoordinateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder inflates a coordinate cell
     * for any code other than header or none.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_COORDINATE = 2;
    private static final int VIEW_TYPE_NONE = 3;
    /**
     * Id given to the placeholder model by setNone; a list entry carrying it is treated as "no
     * data" rather than a coordinate.
     */
    private static final int MODEL_NO_DATA_ID = -1;

    /**
     * Cell image height in pixels, computed once at construction as 4:3 over the column width.
     */
    private final int mImageHeight;
    private List<CoordinateModel> mCoordinateList = new ArrayList<>();
    private CoordinateListContract.View mView;
    /**
     * Total hit count shown in the header; while it is null the header text is blanked.
     */
    private Integer mTotal;
    /**
     * Whether data has come back from the API; until then the header buttons are drawn with
     * transparent text and icons.
     */
    private boolean mIsGetApi;
    //ブランドお気に入りが無いフラグ
    private boolean mIsNoFavoriteBrand;

    CoordinateListAdapter(
            Context context,
            CoordinateListContract.View view
    ) {
        mView = view;
        // Example: on a 1080 px wide screen with a 4 px divider, the width is (1080 - 12) / 2 =
        // 534 and the height is 534 * 4 / 3 = 712.
        mImageHeight = getImageWidth(context) * 4 / 3;
        // Stable ids are the adapter positions, so an id follows a slot rather than a model.
        setHasStableIds(true);
        mTotal = null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int getImageWidth(Context context) {
        // Width of one of two columns after three divider widths are taken off the screen width;
        // integer division drops any odd pixel.
        return (context.getResources().getDisplayMetrics().widthPixels - (context.getResources().getDimensionPixelSize(R.dimen.divider_height) * 3)) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The else branch covers VIEW_TYPE_COORDINATE and any unknown type.
        if (viewType == VIEW_TYPE_HEADER) {
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_header, parent, false);
            return new HeaderViewHolder(header);
        } else if (viewType == VIEW_TYPE_NONE) {
            View none = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_none, parent, false);
            return new NoneViewHolder(none);
        } else {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate, parent, false);
            return new ViewHolder(cell);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder casts rely on onCreateViewHolder having built the holder for the same view
        // type.
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            setHeader((HeaderViewHolder) holder);
        } else if (getItemViewType(position) == VIEW_TYPE_NONE) {
            setNoneView((NoneViewHolder) holder);
        } else {
            setCoordinate((ViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header; the placeholder model counts as an ordinary
        // entry.
        return (isShowHeader()) ? mCoordinateList.size() + 1 : mCoordinateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder check comes first so that a placeholder slot is never bound as a
        // coordinate cell.
        if (isNoneData(position)) {
            return VIEW_TYPE_NONE;
        }

        return (position == 0 && isShowHeader()) ? VIEW_TYPE_HEADER : VIEW_TYPE_COORDINATE;
    }

    private void setHeader(HeaderViewHolder holder) {
        // Totals above 999999 switch to the "over" string instead of a formatted count; for
        // example 1000000 shows the over text, while 999999 shows the number.
        if (mTotal != null) {
            holder.getBinding().total.setText(
                    (mTotal > 999999) // 1000000以上
                            ? holder.itemView.getResources().getString(R.string.coordinate_list_total_over)
                            : holder.itemView.getResources().getString(R.string.coordinate_list_total, mTotal)
            );
        } else {
            holder.getBinding().total.setText("");
        }
        // Filter and sort buttons appear only in the "all" segment; the other header segment shows
        // the sort message instead.
        holder.getBinding().filterButton.setVisibility(isTypeAll() ? View.VISIBLE : View.GONE);
        if (mIsGetApi) {
            holder.getBinding().filterButton.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.app_text_color));
            // The filter icon reflects whether the session's coordinate filters hold any
            // condition.
            holder.getBinding().filterButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.INSTANCE.getDrawable((MyApplication.getAppSessionManager().getCoordinateFiltersModel().hasCondition()) ? R.drawable.ic_coordinate_top_check_on : R.drawable.ic_coordinate_top_check_disable), null);
        } else {
            holder.getBinding().filterButton.setTextColor(ResourceUtils.INSTANCE.getColor(android.R.color.transparent));
            holder.getBinding().filterButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.INSTANCE.getDrawable(R.drawable.ic_coordinate_top_check_trans), null);
        }
        holder.getBinding().filterButton.setSelected(MyApplication.getAppSessionManager().getCoordinateFiltersModel().hasCondition());
        holder.getBinding().sortMessage.setVisibility(isTypeAll() ? View.GONE : View.VISIBLE);

        holder.getBinding().sortButton.setVisibility(isTypeAll() ? View.VISIBLE : View.GONE);
        if (isTypeAll()) {
            // Sort counts as active when the session's filters hold at least one sort.
            boolean hasSort = (MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSorts().size() > 0);
            holder.getBinding().sortButton.setSelected(hasSort);
            if (mIsGetApi) {
                holder.getBinding().sortButton.setText(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSortLabel());
                holder.getBinding().sortButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.INSTANCE.getDrawable(hasSort ? R.drawable.ic_check_on : R.drawable.ic_check_disable), null);
            } else {
                holder.getBinding().sortButton.setText(null);
                holder.getBinding().sortButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.INSTANCE.getDrawable(R.drawable.ic_check_trans), null);
            }

            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().sortButton, view ->
                    mView.startCoordinateSortActivity());

            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().filterButton, view ->
                    mView.startCoordinateFilterActivity());
        }
    }

    private void setNoneView(final NoneViewHolder holder) {
        CellCoordinateNoneBinding binding = holder.getBinding();
        // The placeholder cell itself takes no clicks; only its store search button can react.
        binding.getRoot().setClickable(false);
        // Texts depend on the segment name, and any other segment leaves the views unchanged.
        switch (mView.getDefaultSegment()) {
            case "all":
                binding.storeSearchButton.setVisibility(View.GONE);
                binding.noneTitle.setText(R.string.coordinate_list_none_title);
                binding.noneMessage.setText(R.string.coordinate_list_none_message);
                break;
            case "favorite_coordinates":
                binding.storeSearchButton.setVisibility(View.GONE);
                binding.noneTitle.setText(R.string.coordinate_list_favorite_coordinate_none_title);
                binding.noneMessage.setText(R.string.coordinate_list_favorite_coordinate_none_message);
                break;
            case "favorite_stores":
                // The flag comes from setNone. With no favourite brand the cell offers a store
                // search; otherwise it shows the generic empty message.
                if (mIsNoFavoriteBrand) {
                    binding.storeSearchButton.setVisibility(View.VISIBLE);
                    binding.noneTitle.setText(R.string.coordinate_list_favorite_store_none_title);
                    binding.noneMessage.setText(R.string.coordinate_list_favorite_store_none_message);

                    ClickEventUtils.INSTANCE.setViewOnClickListener(binding.storeSearchButton, view ->
                            mView.startStoreMapActivity());

                } else {
                    binding.storeSearchButton.setVisibility(View.GONE);
                    binding.noneTitle.setText(R.string.coordinate_list_none_title);
                    binding.noneMessage.setText(R.string.coordinate_list_none_message);

                }
                break;
            default:
        }
        // Applies the binding's pending changes now rather than at the next frame.
        binding.executePendingBindings();
    }

    private void setCoordinate(final ViewHolder holder, int position) {

        // Guard against binding a coordinate cell while the list is empty.
        if (mCoordinateList.size() == 0) return;

        // The adapter position is reduced by one when the header holds slot 0; for example,
        // position 3 with a header reads list index 2.
        final CoordinateModel model = mCoordinateList.get(isShowHeader() ? position - 1 : position);
        holder.getBinding().setCoordinate(model);
        // The height is forced on the layout params at each bind so every image keeps the 4:3
        // height from the constructor.
        holder.getBinding().image.getLayoutParams().height = mImageHeight;
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().getRoot(), view -> {
            // Passes the image view only when it already shows a drawable, otherwise null, before
            // handing the model to CoordinateUsecase.
            mView.setTargetImageView((holder.getBinding().image.getDrawable() != null) ? holder.getBinding().image : null);
            CoordinateUsecase.actionPageModel(mView, model);
        });
        holder.getBinding().favorite.setSelected(model.isFavorited());
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().favorite, view ->
                mView.clickFavorite(model));
        // The staff area gets a listener only for models that have staff.
        if (model.hasStaff()) {
            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().staffArea, view ->
                    mView.showStaffDetail(model.getStaff()));
        }
    }

    private boolean isTypeAll() {
        return mView.getDefaultSegment().equals("all");
    }

    private boolean isTypeFavoriteCoordinate() {
        return mView.getDefaultSegment().equals("favorite_coordinates");
    }

    /**
     * CoordinateListDecoration also reads this to decide spacing, so cell layout and offsets agree
     * on which segments have a header.
     */
    boolean isShowHeader() {
        return isTypeAll() || isTypeFavoriteCoordinate();
    }

    void addData(List<CoordinateModel> models) {
        // Appends at the end; callers must notify the adapter themselves.
        mCoordinateList.addAll(mCoordinateList.size(), models);
    }


    /**
     * Replaces the whole list with a single placeholder model and does not notify the adapter.
     */
    public void setNone(boolean isNoFavoriteBrand) {
        mIsNoFavoriteBrand = isNoFavoriteBrand;
        // noneに変更
        CoordinateModel model = new CoordinateModel();
        model.setId(MODEL_NO_DATA_ID);
        mCoordinateList.clear();
        mCoordinateList.add(model);
    }

    void refresh() {
        mCoordinateList.clear();
        // A full notify is used because every row, and the header's presence in the count, may
        // change.
        notifyDataSetChanged();
    }

    boolean isNoneData(int position) {
        // With a header, any position above 0 whose model at position - 1 is the placeholder
        // counts, so position 1 checks index 0. Without a header, only position 0 is checked.
        return mCoordinateList.size() != 0
                && (
                isShowHeader() && position > 0 && mCoordinateList.get(position - 1).getId() == MODEL_NO_DATA_ID ||
                        !isShowHeader() && position == 0 && mCoordinateList.get(position).getId() == MODEL_NO_DATA_ID
        );
    }

    boolean hasItem() {
        // Real data exists only when the first entry is not the placeholder.
        return mCoordinateList.size() > 0 && mCoordinateList.get(0).getId() != MODEL_NO_DATA_ID;
    }

    void updateData(CoordinateModel model) {
        if (model == null) return;
        // indexOf matches through CoordinateModel.equals; a model not found in the list is
        // ignored.
        int index = mCoordinateList.indexOf(model);
        if ((index < 0)) return;

        mCoordinateList.get(index).setFavorited(model.isFavorited());
        // Copies the favourite flags onto the stored instance instead of replacing it, then
        // notifies the adapter position shifted for the header.
        mCoordinateList.get(index).getStore().setFavorited(model.getStore().isFavorited());
        notifyItemChanged(isShowHeader() ? index + 1 : index);
    }

    List<CoordinateModel> getCoordinateList() {
        // Returns the live list, so changes made by callers alter what the adapter shows.
        return mCoordinateList;
    }

    public void setTotal(int total) {
        // The header picks this up only at its next bind.
        mTotal = total;
    }

    public void setIsGetApi(boolean isGetApi) {
        // As with setTotal, this takes effect when the header is next bound.
        mIsGetApi = isGetApi;
    }
}
