/*
 * Feeds a three-column item grid whose first row is always a full-width header holding a
 * favorite-only switch, a four-way gender segment and a brand edit button. Adapter position 0 is
 * the header, and position p > 0 shows list entry p - 1. An entry whose item code is
 * MODEL_NO_DATA_ID stands for "no results" and gets its own cell. The host view supplies the
 * current gender and receives switch, gender, brand edit and item taps. addData and setNone change
 * the list without notifying, so the caller must notify afterwards; refresh clears the list and
 * notifies by itself.
 */
package jp.elteFen.item.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.databinding.CellEapNoneBinding;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.item.domain.model.ItemModel;
import jp.elteFen.item.ui.list.viewmodel.HeaderViewHolder;
import jp.elteFen.item.ui.list.viewmodel.NoneViewHolder;
import jp.elteFen.item.ui.list.viewmodel.ViewHolder;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item code of the placeholder entry made by setNone; getItemViewType, isNoneData and hasItem
     * all test for it.
     */
    private static final String MODEL_NO_DATA_ID = "-1";
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_NONE = 3;
    private ItemListContract.View mView;
    private List<ItemModel> mItemModelList = new ArrayList<>();
    /**
     * Computed once in the constructor and applied to every item image, so all grid cells share
     * one image height.
     */
    private final int mImageHeight;

    ItemListAdapter(Context context, ItemListContract.View view) {
        mView = view;
        // 画像部が6:5なので縦を6、横を5の係数で計算しimageのheightを決定する
        mImageHeight = getImageWidth(context) * 6 / 5;
        // Ids come from getItemId, which returns the adapter position.
        setHasStableIds(true);
    }

    /**
     * Splits the screen width across three columns after removing two outer and two middle divider
     * widths. Example: width 1080 px, outer 8, middle 4 gives (1080 - 24) / 3 = 352, and the
     * constructor then sets the height to 352 * 6 / 5 = 422 (integer division).
     */
    private int getImageWidth(Context context) {
        return (context.getResources().getDisplayMetrics().widthPixels - (
                (context.getResources().getDimensionPixelSize(R.dimen.item_cell_divider_size) * 2) + (
                        context.getResources().getDimensionPixelSize(R.dimen.item_cell_divider_size_middle) * 2))) / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types other than header and none fall through to the normal item cell.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_header, parent, false));
            case VIEW_TYPE_NONE:
                return new NoneViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_eap_none, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            setHeader((HeaderViewHolder) holder);
        } else if (getItemViewType(position) == VIEW_TYPE_NONE) {
            setNoneView((NoneViewHolder) holder);
        } else {
            setItem((ViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row, so the count is never zero, even with an empty list.
        return mItemModelList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions above 0 map to list entry position - 1; only the placeholder entry becomes a
        // "none" cell.
        if (position != 0 && mItemModelList.get(position - 1).getItemCode().equals(MODEL_NO_DATA_ID)) {
            return VIEW_TYPE_NONE;
        }
        return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The listener is attached before the segment visibility is set, and that visibility comes
     * from the switch's current state, because the listener only fires on later changes.
     */
    private void setHeader(HeaderViewHolder headerViewHolder) {
        CompoundButton favoriteOnlySwitch = headerViewHolder.getBinding().favoriteOnlySwitch;
        favoriteOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            headerViewHolder.getBinding().genderSegment.getRoot().setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mView.setFavoriteBrand(isChecked);
        });
        headerViewHolder.getBinding().genderSegment.getRoot().setVisibility(favoriteOnlySwitch.isChecked() ? View.GONE : View.VISIBLE);
        setGenders(headerViewHolder);
        // ブランド編集ボタン
        ClickEventUtils.INSTANCE.setViewOnClickListener(headerViewHolder.getBinding().favoriteBrandEditButton, view ->
                mView.startBrandListActivity());
    }

    private void setGenders(HeaderViewHolder headerViewHolder) {
        // Gender
        setGender(headerViewHolder.getBinding().genderSegment.women, "women", headerViewHolder);
        setGender(headerViewHolder.getBinding().genderSegment.men, "men", headerViewHolder);
        setGender(headerViewHolder.getBinding().genderSegment.kids, "kids", headerViewHolder);
        setGender(headerViewHolder.getBinding().genderSegment.others, "others", headerViewHolder);
    }

    /**
     * The selected segment gets no click listener, so tapping it again does nothing. Tapping any
     * other segment rebinds all four segments and then passes its gender to the host view.
     */
    private void setGender(View view, String gender, HeaderViewHolder headerViewHolder) {
        final boolean isSelected = mView.getGender().equals(gender);
        view.setSelected(isSelected);
        if (isSelected) {
            view.setOnClickListener(null);
        } else {
            ClickEventUtils.INSTANCE.setViewOnClickListener(view, view1 -> {
                setGenders(headerViewHolder);
                mView.setGender(gender);
            });
        }
    }

    private void setNoneView(NoneViewHolder noneViewHolder) {
        CellEapNoneBinding binding = noneViewHolder.getBinding();
        // The "no results" cell ignores taps.
        binding.getRoot().setClickable(false);
        binding.noneTitle.setText(R.string.item_none_title);
        binding.noneMessage.setText(R.string.item_none_text);
        binding.executePendingBindings();
    }

    /**
     * Reads entry position - 1 because of the header offset. The cell is enabled only when the
     * item has a non-empty URL.
     */
    private void setItem(ViewHolder holder, int position) {
        ItemModel model = mItemModelList.get(position - 1);
        holder.getBinding().setItem(model);
        ViewGroup.LayoutParams imgParams = holder.getBinding().image.getLayoutParams();
        // Mutates the existing layout params in place to use the height computed in the
        // constructor.
        imgParams.height = mImageHeight;
        holder.getBinding().getRoot().setEnabled(!TextUtils.isEmpty(model.getUrl()));
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().getRoot(), view -> mView.clickItem(model));
    }

    public void addData(List<ItemModel> itemList) {
        // Appends to the end for paging; it does not notify the adapter.
        mItemModelList.addAll(mItemModelList.size(), itemList);
    }

    /**
     * Replaces all entries with one placeholder whose item code is MODEL_NO_DATA_ID; it does not
     * notify the adapter.
     */
    public void setNone() {
        ItemModel noneDummy = new ItemModel();
        noneDummy.setItemCode(MODEL_NO_DATA_ID);
        mItemModelList.clear();
        mItemModelList.add(noneDummy);
    }

    public void refresh() {
        mItemModelList.clear();
        notifyDataSetChanged();
    }


    /**
     * True only for position 1 when the list holds exactly one entry and that entry is the
     * placeholder.
     */
    public boolean isNoneData(int position) {
        return position == 1 && mItemModelList.size() == 1 && mItemModelList.get(position - 1).getItemCode().equals(MODEL_NO_DATA_ID);
    }

    public boolean hasItem() {
        // False for an empty list and for a list whose first entry is the placeholder.
        return mItemModelList.size() > 0 && !mItemModelList.get(0).getItemCode().equals(MODEL_NO_DATA_ID);
    }
}
