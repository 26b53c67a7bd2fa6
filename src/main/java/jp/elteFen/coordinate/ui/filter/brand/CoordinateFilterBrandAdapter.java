/*
 * Builds a flat row list from the session's CoordinateFiltersModel and draws each row with one of
 * five layouts. Rows exist only after refresh; until then the list is empty. Taps change the
 * session model in place and call notifyDataSetChanged, so every row works out its check again
 * from the model. The row list itself is not rebuilt, so if the model's brands change, refresh is
 * needed again.
 */
package jp.elteFen.coordinate.ui.filter.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandAllBinding;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandFavoriteBinding;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandGenderBinding;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandTopGenderModel.Gender;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * ブランド選択の一覧: 「すべてのブランド」、お気に入りブランド、性別ごとの「すべて」.
 * 選択はセッションの絞り込み条件を直接書き換える.
 */
public class CoordinateFilterBrandAdapter extends RecyclerView.Adapter<CoordinateFilterBrandAdapter.BindingHolder> {

    /**
     * These values are used both as view types and as the Integer markers stored in mRows for the
     * "all" row and the section headers.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_FAVORITE_SEGMENT = 1;
    private static final int TYPE_FAVORITE = 2;
    private static final int TYPE_GENDER_SEGMENT = 3;
    private static final int TYPE_GENDER = 4;

    /**
     * 行ごとに、区切りなら種類(Integer)、お気に入りならブランド、性別なら Gender.
     */
    private final List<Object> mRows = new ArrayList<>();

    /**
     * Row order: "all brands", then a favorite header and each favorite brand (only when at least
     * one brand is a favorite), then a gender header and one row per Gender. Example: two
     * favorites and two Gender values give ALL, FAVORITE_SEGMENT, b1, b2, GENDER_SEGMENT, g1, g2,
     * which is 7 rows. With no favorites it gives 4 rows.
     */
    void refresh() {
        mRows.clear();
        mRows.add(TYPE_ALL);
        List<CoordinateFilterBrandModel> favorites = new ArrayList<>();
        for (CoordinateFilterBrandModel brand : getFilters().getBrands()) {
            if (brand.getType() == CoordinateFilterBrandModel.Type.Favorite) {
                favorites.add(brand);
            }
        }
        if (favorites.size() > 0) {
            mRows.add(TYPE_FAVORITE_SEGMENT);
            mRows.addAll(favorites);
        }
        mRows.add(TYPE_GENDER_SEGMENT);
        for (Gender gender : Gender.values()) {
            mRows.add(gender);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is neither a brand nor a Gender is cast to Integer. mRows may hold only
        // those three kinds, or the cast fails.
        Object row = mRows.get(position);
        if (row instanceof CoordinateFilterBrandModel) {
            return TYPE_FAVORITE;
        } else if (row instanceof Gender) {
            return TYPE_GENDER;
        }
        return (Integer) row;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case TYPE_ALL:
                layoutId = R.layout.cell_coordinate_filter_brand_all;
                break;
            case TYPE_FAVORITE_SEGMENT:
                layoutId = R.layout.cell_coordinate_filter_brand_favorite_segment;
                break;
            case TYPE_FAVORITE:
                layoutId = R.layout.cell_coordinate_filter_brand_favorite;
                break;
            case TYPE_GENDER_SEGMENT:
                layoutId = R.layout.cell_coordinate_filter_brand_gender_segment;
                break;
            // TYPE_GENDER and any other value both use the gender layout.
            default:
                layoutId = R.layout.cell_coordinate_filter_brand_gender;
                break;
        }
        // attachToParent is false because RecyclerView adds the view itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        CoordinateFiltersModel filters = getFilters();
        Object row = mRows.get(position);
        // Header rows fall through to default. They get no data and only run
        // executePendingBindings.
        switch (getItemViewType(position)) {
            case TYPE_ALL:
                CellCoordinateFilterBrandAllBinding all = (CellCoordinateFilterBrandAllBinding) holder.binding;
                all.label.setText(R.string.coordinate_filter_brand_all);
                // The box cannot change on its own; its state only follows the model on each bind.
                all.check.setClickable(false);
                // Checked only when no gender flag is set and no brand, favorite or not, is
                // selected.
                all.check.setChecked(!hasBrandCondition(filters));
                ClickEventUtils.INSTANCE.setViewOnClickListener(all.brandArea, view -> {
                    // Clears every brand selection and every gender flag. The full rebind then
                    // updates all rows.
                    CoordinateFiltersModel.clearSelectBrand(filters.getBrands());
                    filters.clearBrandGenderAllMap();
                    notifyDataSetChanged();
                });
                break;
            case TYPE_FAVORITE:
                CoordinateFilterBrandModel brand = (CoordinateFilterBrandModel) row;
                CellCoordinateFilterBrandFavoriteBinding favorite = (CellCoordinateFilterBrandFavoriteBinding) holder.binding;
                favorite.setModel(brand);
                favorite.check.setClickable(false);
                favorite.check.setChecked(brand.isSelected());
                ClickEventUtils.INSTANCE.setViewOnClickListener(favorite.brandArea, view -> {
                    // Selecting a favorite does not change the gender flags. The "all" row goes
                    // unchecked on rebind through hasBrandCondition.
                    brand.setSelected(!brand.isSelected());
                    notifyDataSetChanged();
                });
                break;
            case TYPE_GENDER:
                Gender gender = (Gender) row;
                CellCoordinateFilterBrandGenderBinding genderBinding = (CellCoordinateFilterBrandGenderBinding) holder.binding;
                genderBinding.icon.setImageResource(gender.getImageId());
                // Indexed by ordinal, so the names array must follow Gender's enum order, the same
                // rule as in the filter fragment.
                genderBinding.label.setText(ResourceUtils.INSTANCE.getStringArray(R.array.coordinate_filter_brand_gender_names)[gender.ordinal()]);
                genderBinding.value.setText(filters.getDisplayBrandLabelForGender(gender));
                genderBinding.check.setChecked(filters.hasBrandGenderAllMap(gender));
                ClickEventUtils.INSTANCE.setViewOnClickListener(genderBinding.brandArea, view -> {
                    // Toggles the flag for this gender. Turning it on also clears that gender's
                    // own brand picks; turning it off leaves the brands as they are.
                    boolean genderAll = !filters.hasBrandGenderAllMap(gender);
                    filters.setBrandGenderAllMap(gender, genderAll);
                    if (genderAll) {
                        // 「すべて」に含まれるので個別の選択は外す
                        CoordinateFiltersModel.clearSelectBrand(filters.getBrands(), gender);
                    }
                    notifyDataSetChanged();
                });
                break;
            default:
                break;
        }
        // Applies the pending binding values now, in this bind pass, and not on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Scans all brands, not just the favorites shown here, so a brand selected elsewhere also
     * unchecks "all".
     */
    private static boolean hasBrandCondition(CoordinateFiltersModel filters) {
        for (Gender gender : Gender.values()) {
            if (filters.hasBrandGenderAllMap(gender)) {
                return true;
            }
        }
        for (CoordinateFilterBrandModel brand : filters.getBrands()) {
            if (brand.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the session each time, so binds always use whatever model the session holds now.
     */
    private static CoordinateFiltersModel getFilters() {
        return MyApplication.getAppSessionManager().getCoordinateFiltersModel();
    }

    /**
     * The holder keeps a generic binding, and onBindViewHolder casts it by view type. Each layout
     * must therefore produce the binding class that type expects.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
