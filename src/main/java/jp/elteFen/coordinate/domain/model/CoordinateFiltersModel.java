/*
 * Holds the coordinate search's filter state (sort options, heights, categories, tags, brands, a
 * per-gender "select all brands" map, an extra added tag and a store) and turns it into lists of
 * selected values. Instances are built either by converts, which creates option lists from an API
 * entity, or by the constructor with isCache true, which reloads brands, heights, categories and
 * the gender map from CoordinateFiltersPrefsManager. putCache writes those same four parts back
 * only where the selection differs from what is stored. Selection lives in flags on the element
 * models, so most methods either scan a list for selected entries or flip those flags. merge,
 * mergeBrand and clone move selection state between instances, and many methods iterate the lists
 * without null checks, relying on them being non-null as init leaves them.
 */
package jp.elteFen.coordinate.domain.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CoordinateFiltersEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.coordinate.manager.pref.CoordinateFiltersPrefsManager;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * Cloneable so that clone can give a copy with its own lists and map holding cloned elements,
 * letting a screen edit selections without touching this instance.
 */
public class CoordinateFiltersModel implements Cloneable {

    /**
     * Calls init directly, so passing true makes construction read preferences through
     * CoordinateFiltersPrefsManager.
     */
    public CoordinateFiltersModel(boolean isCache) {
        init(isCache);
    }

    /**
     * ソート.
     **/
    private List<CoordinateSortModel> sorts;

    /**
     * 身長.
     **/
    private List<CoordinateFilterModel> heights;

    /**
     * カテゴリ.
     **/
    private List<CoordinateFilterModel> categories;

    /**
     * 人気のタグ.
     **/
    private List<CoordinateFilterModel> tags;

    /**
     * ブランド.
     **/
    private List<CoordinateFilterBrandModel> brands;

    /**
     * 更新フラグ.
     **/
    private boolean hasUpdate;

    /**
     * ブランドジェンダー全選択機能.
     **/
    private Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> brandGenderAllMap;

    /**
     * タグ追加.
     **/
    private CoordinateFilterModel addTag;

    /**
     * 店舗.
     **/
    private CoordinateFilterModel store;

    /**
     * デフォルトのソートで選択するインデックス.
     **/
    private int defaultSortIndex;

    /**
     * デフォルトの身長で選択するインデックス.
     **/
    private int defaultHeightIndex;

    /**
     * Resets every part: the lists become new empty ones, the update flag is off, addTag and store
     * are null, and the gender map is rebuilt with all four genders mapped to false, so lookups
     * for these genders find a value. The default indexes are not reset; they keep their previous
     * values, which are 0 on a fresh instance.
     */
    public void init(boolean isCache) {
        sorts = new ArrayList<>();
        heights = new ArrayList<>();
        categories = new ArrayList<>();
        tags = new ArrayList<>();
        brands = new ArrayList<>();
        hasUpdate = false;
        clearAddTag();
        clearStore();
        brandGenderAllMap = new HashMap<>();
        brandGenderAllMap.put(CoordinateFilterBrandTopGenderModel.Gender.WOMEN, false);
        brandGenderAllMap.put(CoordinateFilterBrandTopGenderModel.Gender.MEN, false);
        brandGenderAllMap.put(CoordinateFilterBrandTopGenderModel.Gender.KIDS, false);
        brandGenderAllMap.put(CoordinateFilterBrandTopGenderModel.Gender.OTHERS, false);

        // Cached values overwrite the empty lists just made; with false the instance stays empty
        // until converts or the setters fill it. Sorts and tags are never loaded from the cache.
        if (isCache) {
            setCache();
        }
    }

    /**
     * Replaces brands, heights and categories with whatever the prefs manager returns. The stored
     * gender map is adopted only when it has exactly four entries, the count init puts in;
     * otherwise the all-false map from init stays, e.g. a stored map with only WOMEN and MEN is
     * ignored.
     */
    private void setCache() {
        brands = CoordinateFiltersPrefsManager.getBrands();
        heights = CoordinateFiltersPrefsManager.getHeight();
        categories = CoordinateFiltersPrefsManager.getCategories();

        Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> brandGenderAllMap = CoordinateFiltersPrefsManager.getBrandAllGender();
        if (brandGenderAllMap.size() == 4) {
            this.brandGenderAllMap = brandGenderAllMap;
        }
    }

    /**
     * Persists only the parts whose selection differs from the stored copy, so unchanged parts are
     * not rewritten. Each part reads the stored data back through the prefs manager and compares
     * selected values, not whole lists.
     */
    public void putCache() {
        if (brands != null) {
            // Brands are compared by the ids of explicitly selected entries only, not the wider
            // set from getSelectedBrandFilterForAll; the gender select-all flags are compared
            // separately below.
            List<String> appliedBrand = getSelectedBrandValue(getSelectedBrandFilter());
            List<String> cacheBrand = getSelectedBrandValue(getSelectedBrandFilter(CoordinateFiltersPrefsManager.getBrands()));

            // The size check catches lists that differ only in repeated ids, which the containment
            // test alone misses, e.g. [1, 1] against [1].
            if (appliedBrand.size() != cacheBrand.size() || hasChangeSelectedCoordinateFilters(appliedBrand, cacheBrand)) {
                CoordinateFiltersPrefsManager.saveBrands(brands);
            }
        }

        if (brandGenderAllMap != null) {
            Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> cacheBrandGenderAllMap = CoordinateFiltersPrefsManager.getBrandAllGender();

            boolean hasChangeBrandGenderAllMap = false;
            // A map with a different entry count counts as changed without comparing values.
            if (brandGenderAllMap.size() != cacheBrandGenderAllMap.size()) {
                hasChangeBrandGenderAllMap = true;
            } else {
                for (Map.Entry<CoordinateFilterBrandTopGenderModel.Gender, Boolean> entry : brandGenderAllMap.entrySet()) {
                    // The flag is set when the stored map holds the same key with a value that
                    // compares unequal under !=; a key absent from the stored map leaves it false.
                    boolean containsSameValue = false;
                    for (Map.Entry<CoordinateFilterBrandTopGenderModel.Gender, Boolean> cacheEntry : cacheBrandGenderAllMap.entrySet()) {
                        if (entry.getKey() == cacheEntry.getKey() && entry.getValue() != cacheEntry.getValue()) {
                            containsSameValue = true;
                            break;
                        }
                    }

                    if (containsSameValue) {
                        hasChangeBrandGenderAllMap = true;
                        break;
                    }
                }
            }

            if (hasChangeBrandGenderAllMap) {
                CoordinateFiltersPrefsManager.saveBrandGenderALL(brandGenderAllMap);
            }
        }

        if (heights != null) {
            // Height is single-choice, so only the first selected value on each side is compared.
            String appliedHeight = getSelectedHeightValue();

            List<String> cacheFilter = getSelectedFilterValue(CoordinateFiltersPrefsManager.getHeight(), true);
            String cacheHeight = null;
            if (cacheFilter.size() > 0) {
                cacheHeight = cacheFilter.get(0);
            }

            // Saves when exactly one side has a selection, or when both have one and the values
            // differ; when neither side has one nothing is written. TextUtils.isEmpty treats null
            // and an empty string alike.
            if (TextUtils.isEmpty(appliedHeight) && !TextUtils.isEmpty(cacheHeight)) {
                CoordinateFiltersPrefsManager.saveHeight(heights);
            } else if (!TextUtils.isEmpty(appliedHeight) && TextUtils.isEmpty(cacheHeight)) {
                CoordinateFiltersPrefsManager.saveHeight(heights);
            } else if (!TextUtils.isEmpty(appliedHeight) && !TextUtils.isEmpty(cacheHeight)) {

                if (!appliedHeight.equals(cacheHeight)) {
                    CoordinateFiltersPrefsManager.saveHeight(heights);
                }
            }
        }

        if (categories != null) {
            // Categories are multi-choice, so every selected value is compared, with the same size
            // plus containment test as brands.
            List<String> appliedCategory = getSelectedCategoriesValue();
            List<String> cacheCategory = getSelectedFilterValue(CoordinateFiltersPrefsManager.getCategories(), false);

            if (appliedCategory.size() != cacheCategory.size() || hasChangeSelectedCoordinateFilters(appliedCategory, cacheCategory)) {
                CoordinateFiltersPrefsManager.saveCategories(categories);
            }
        }
    }

    public List<CoordinateSortModel> getSorts() {
        return sorts;
    }

    private void setSorts(List<CoordinateSortModel> sorts) {
        this.sorts = sorts;
    }

    /**
     * Falls back to the sort at defaultSortIndex when none is selected and marks it selected, so
     * this getter changes state. E.g. with three sorts, none selected and defaultSortIndex 1, the
     * second sort becomes selected and its label is returned. Returns null when nothing is
     * selected and the index is out of range.
     */
    public String getSortLabel() {
        CoordinateSortModel sortModel = getSelectedSort();
        if (sortModel == null && sorts != null && sorts.size() > defaultSortIndex) {
            sortModel = sorts.get(defaultSortIndex);
            sortModel.setSelected(true);
        }

        if (sortModel == null) {
            return null;
        }
        return sortModel.getLabel();
    }

    /**
     * Returns the first selected sort, or null; sorts must be non-null.
     */
    public CoordinateSortModel getSelectedSort() {
        for (CoordinateSortModel model : sorts) {
            if (model.isSelected()) {
                return model;
            }
        }
        return null;
    }

    /**
     * Same default fallback as getSortLabel, returning the value instead of the label; a null or
     * empty sort list gives null and selects nothing.
     */
    String getSelectedSortValue() {
        String result = null;
        if (sorts != null && sorts.size() > 0) {
            for (CoordinateSortModel model : sorts) {
                if (model.isSelected()) {
                    result = model.getValue();
                    break;
                }
            }

            if (result == null && sorts.size() > defaultSortIndex) {
                result = sorts.get(defaultSortIndex).getValue();
                sorts.get(defaultSortIndex).setSelected(true);
            }
        }
        return result;
    }

    /**
     * Collects the values of selected entries in list order; with isSingle it stops after the
     * first, giving at most one value. Null or empty input gives an empty list, never null.
     */
    private List<String> getSelectedFilterValue(List<CoordinateFilterModel> filters, boolean isSingle) {
        List<String> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterModel model : filters) {
                if (model.isSelected()) {
                    result.add(model.getValue());
                    if (isSingle) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Always stops at the first selected entry, so the list holds at most one label, matching the
     * single-choice height.
     */
    private List<String> getSelectedFilterLabel(List<CoordinateFilterModel> filters) {
        List<String> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterModel model : filters) {
                if (model.isSelected()) {
                    result.add(model.getLabel());
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Like getSelectedFilterValue but returns the element models themselves, the same instances
     * held in the input list.
     */
    public List<CoordinateFilterModel> getSelectedFilter(List<CoordinateFilterModel> filters, boolean isSingle) {
        List<CoordinateFilterModel> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterModel model : filters) {
                if (model.isSelected()) {
                    result.add(model);
                    if (isSingle) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * すべてのフィルター情報を解除.
     **/
    public void clearAllFilter() {
        // Only Favorite-type brands lose their selection here (see clearSelectBrand). Sorts are
        // not touched, so the chosen sort survives a full clear.
        clearSelectBrand(getBrands());
        clearSelect(getHeights());
        clearSelect(getCategories());
        clearSelect(getTags());
        clearBrandGenderAllMap();
        clearAddTag();
        clearStore();
    }

    // ---------------------
    // 身長のフィルター操作
    // ---------------------

    public List<CoordinateFilterModel> getHeights() {
        return heights;
    }

    private void setHeights(List<CoordinateFilterModel> heights) {
        this.heights = heights;
    }

    /**
     * Matching is by identity, not equals: exactly the passed instance ends selected and every
     * other entry is cleared. A null or foreign instance leaves the whole list unselected.
     */
    public static void setSelect(List<CoordinateFilterModel> heights, CoordinateFilterModel updateHeight) {
        for (CoordinateFilterModel height : heights) {
            height.setSelected(updateHeight == height);
        }
    }

    public static void clearSelect(List<CoordinateFilterModel> filters) {
        for (CoordinateFilterModel height : filters) {
            height.setSelected(false);
        }
    }

    /**
     * Joins the labels of every entry given, selected or not, with ", "; e.g. labels A and B give
     * "A, B", and an empty list gives an empty string. Callers pass an already filtered list.
     */
    public static String getDisplayLabelString(List<CoordinateFilterModel> filters) {
        StringBuilder builder = new StringBuilder();
        for (CoordinateFilterModel model : filters) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(model.getLabel());
        }
        return builder.toString();
    }

    /**
     * Shows the first selected height's label, or a resource message when none is selected.
     */
    public String getDisplaySelectedHeight() {
        List<CoordinateFilterModel> heights = getSelectedFilter(this.heights, true);
        CoordinateFilterModel model = null;
        if (heights.size() > 0) {
            model = heights.get(0);
        }
        return model != null ? model.getLabel() : ResourceUtils.INSTANCE.getString(R.string.coordinate_filter_height_none_select_with_message);
    }

    public boolean hasSelectedHeight() {
        List<CoordinateFilterModel> heights = getSelectedFilter(this.heights, true);
        return heights.size() > 0;
    }

    /**
     * Returns null rather than an empty string when no height is selected.
     */
    public String getSelectedHeightValue() {
        List<String> result = getSelectedFilterValue(heights, true);
        return result.size() > 0 ? result.get(0) : null;
    }

    public String getSelectedHeightLabel() {
        List<String> result = getSelectedFilterLabel(heights);
        return result.size() > 0 ? result.get(0) : null;
    }

    // ---------------------
    // カテゴリのフィルター操作
    // ---------------------

    public List<CoordinateFilterModel> getCategories() {
        return categories;
    }

    private void setCategories(List<CoordinateFilterModel> categories) {
        this.categories = categories;
    }

    public List<String> getSelectedCategoriesValue() {
        return getSelectedFilterValue(categories, false);
    }

    // ---------------------
    // タグのフィルター操作
    // ---------------------

    public List<CoordinateFilterModel> getTags() {
        return tags;
    }

    private void setTags(List<CoordinateFilterModel> tags) {
        this.tags = tags;
    }

    /**
     * The added tag's value is appended after the listed tags only when it exists and is selected.
     * Once mergeAddTag has folded a matching added tag into the list, addTag is null and only the
     * list contributes.
     */
    public List<String> getSelectedTagsValue() {
        List<String> result = getSelectedFilterValue(tags, false);

        if (hasAddTag() && addTag.isSelected()) {
            result.add(addTag.getValue());
        }

        return result;
    }

    /**
     * Goes through getSelectedBrandFilterForAll, so with a gender select-all flag on, every brand
     * of that gender counts, selected or not; ids are turned into strings.
     */
    public List<String> getSelectedBrandValue() {
        return getSelectedBrandValue(getSelectedBrandFilterForAll());
    }

    /**
     * Every model in the list needs a non-null brand.
     */
    private List<String> getSelectedBrandValue(List<CoordinateFilterBrandModel> filters) {
        List<String> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterBrandModel model : filters) {
                result.add(String.valueOf(model.getBrand().getBrandId()));
            }
        }
        return result;
    }

    /**
     * Same brand set as getSelectedBrandValue, reporting brand codes instead of ids.
     */
    public List<String> getSelectedBrandCode() {
        return getSelectedBrandCode(getSelectedBrandFilterForAll());
    }

    private List<String> getSelectedBrandCode(List<CoordinateFilterBrandModel> filters) {
        List<String> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterBrandModel model : filters) {
                result.add(String.valueOf(model.getBrand().getBrandCode()));
            }
        }
        return result;
    }

    // ---------------------
    // ブランドのフィルター操作
    // ---------------------

    public List<CoordinateFilterBrandModel> getBrands() {
        return brands;
    }

    /**
     * Filters brands by the matching gender flag on BrandModel, so a brand flagged for several
     * genders appears in each of their lists. With isSelected false every brand of the gender is
     * returned; with true only selected ones, since the condition reduces to !isSelected or
     * selected. A null gender matches nothing and gives an empty list.
     */
    public List<CoordinateFilterBrandModel> getBrandsForGender(CoordinateFilterBrandTopGenderModel.Gender gender, boolean isSelected) {
        List<CoordinateFilterBrandModel> models = new ArrayList<>();

        for (CoordinateFilterBrandModel brandModel : brands) {
            if ((gender == CoordinateFilterBrandTopGenderModel.Gender.WOMEN && brandModel.getBrand().isWomen())
                    || gender == CoordinateFilterBrandTopGenderModel.Gender.MEN && brandModel.getBrand().isMen()
                    || gender == CoordinateFilterBrandTopGenderModel.Gender.KIDS && brandModel.getBrand().isKids()
                    || gender == CoordinateFilterBrandTopGenderModel.Gender.OTHERS && brandModel.getBrand().isOthers()) {
                if ((!isSelected || isSelected && brandModel.isSelected())) {
                    models.add(brandModel);
                }
            }
        }

        return models;
    }

    public void setBrands(List<CoordinateFilterBrandModel> brands) {
        this.brands = brands;
    }

    /**
     * すべてのタグ、ブランド、ストアを解除して、指定したブランドを追加する.
     *
     * @param brand ブランド
     */
    public void setBrandsWithClear(BrandModel brand) {
        // すべてのタグ、ストアを解除
        clearAllTag();
        clearStore();
        // ブランド選択,ジェンダー全選択機能を解除して選択されたブランドを追加
        clearBrandGenderAllMap();
        clearSelectBrand(getBrands());
        // Only Favorite-type entries were deselected above; the new brand is appended as a new
        // element, with no check for an entry of the same brand already in the list.
        CoordinateFilterBrandModel brandModel = new CoordinateFilterBrandModel(brand);
        brandModel.setSelected(true);
        brands.add(brandModel);
    }

    /**
     * An absent key yields the none-selected text. The select-all check reads the session's shared
     * CoordinateFiltersModel rather than this instance, so on a copy the "all" label follows the
     * session state. Otherwise the local flag picks the list: false lists only selected brands of
     * the gender, true lists every brand of it; e.g. WOMEN false with selected brands X and Y
     * gives "X, Y". An empty result falls back to the none-selected text.
     */
    public String getDisplayBrandLabelForGender(CoordinateFilterBrandTopGenderModel.Gender gender) {
        Boolean genderBoolean = brandGenderAllMap.get(gender);
        if (genderBoolean == null) {
            return ResourceUtils.INSTANCE.getString(R.string.coordinate_filter_none_select);
        }

        CoordinateFiltersModel coordinateFiltersModel = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
        if (coordinateFiltersModel.hasBrandGenderAllMap(gender)) {
            return ResourceUtils.INSTANCE.getString(R.string.coordinate_filter_all);
        }

        List<CoordinateFilterBrandModel> brands = getBrandsForGender(gender, !genderBoolean);
        return brands != null && brands.size() > 0 ? getDisplayBrandLabel(brands) : ResourceUtils.INSTANCE.getString(R.string.coordinate_filter_none_select);
    }

    /**
     * Joins brand names with ", "; each model needs a non-null brand, and an empty list gives an
     * empty string.
     */
    public static String getDisplayBrandLabel(List<CoordinateFilterBrandModel> filters) {
        StringBuilder builder = new StringBuilder();
        for (CoordinateFilterBrandModel model : filters) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(model.getBrand().getBrandName());
        }
        return builder.toString();
    }

    /**
     * When any gender select-all flag is on, returns every selected brand plus each unselected
     * brand belonging to a flagged gender, in list order. E.g. with WOMEN on and brands A (women,
     * unselected), B (men, selected), C (men, unselected), the result is [A, B]. With no flag on
     * it is just the selected brands.
     */
    public List<CoordinateFilterBrandModel> getSelectedBrandFilterForAll() {
        if (hasBrandGenderAllMap()) {
            boolean isWomen = hasBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender.WOMEN);
            boolean isMen = hasBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender.MEN);
            boolean isKids = hasBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender.KIDS);
            boolean isOthers = hasBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender.OTHERS);

            List<CoordinateFilterBrandModel> models = new ArrayList<>();

            for (CoordinateFilterBrandModel model : brands) {
                if (!model.isSelected()) {
                    // Unselected entries with a null brand are skipped; selected entries are added
                    // below without checking their brand.
                    if (model.getBrand() != null && ((isWomen && model.getBrand().isWomen()) || (isMen && model.getBrand().isMen()) || (isKids && model.getBrand().isKids()) || (isOthers && model.getBrand().isOthers()))) {
                        models.add(model);
                    }
                    continue;
                }

                models.add(model);
            }

            return models;
        }
        return getSelectedBrandFilter();
    }

    private List<CoordinateFilterBrandModel> getSelectedBrandFilter() {
        return getSelectedBrandFilter(brands);

    }

    /**
     * Null-safe scan returning selected entries; putCache also runs it over the stored brand list.
     */
    private List<CoordinateFilterBrandModel> getSelectedBrandFilter(List<CoordinateFilterBrandModel> filters) {
        List<CoordinateFilterBrandModel> result = new ArrayList<>();
        if (filters != null && filters.size() > 0) {
            for (CoordinateFilterBrandModel model : filters) {
                if (model.isSelected()) {
                    result.add(model);
                }
            }
        }
        return result;
    }

    /**
     * Passing a null gender clears every Favorite entry regardless of gender.
     */
    public static void clearSelectBrand(List<CoordinateFilterBrandModel> brands) {
        clearSelectBrand(brands, null);
    }

    /**
     * ブランドの選択を解除.
     *
     * @param brands ブランド一覧
     * @param gender null指定の場合は全て解除。通常は指定した性別を解除
     */
    public static void clearSelectBrand(List<CoordinateFilterBrandModel> brands, CoordinateFilterBrandTopGenderModel.Gender gender) {
        // Entries of any other type are never changed here, so their selection survives both
        // clearAllFilter and setBrandsWithClear.
        for (CoordinateFilterBrandModel brand : brands) {
            if (brand.getType() == CoordinateFilterBrandModel.Type.Favorite) {
                if (gender != null) {
                    if (gender == brand.getGender()) {
                        brand.setSelected(false);
                    }
                } else {
                    brand.setSelected(false);
                }
            }
        }
    }

    /**
     * Copies the selection onto the first entry with the same brand id and stops. Entries without
     * a brand are skipped, and if no id matches nothing changes; selectBrand must have a brand.
     */
    public void updateSelectBrand(CoordinateFilterBrandModel selectBrand) {
        for (CoordinateFilterBrandModel brand : brands) {
            if (brand.getBrand() == null) {
                continue;
            }
            if (brand.getBrand().getBrandId() == selectBrand.getBrand().getBrandId()) {
                brand.setSelected(selectBrand.isSelected());
                break;
            }
        }
    }

    /**
     * Builds a non-cache model, so brands stay the empty list from init and every gender flag is
     * false; brands must be supplied later, e.g. through setBrands or mergeBrand.
     */
    public static CoordinateFiltersModel converts(CoordinateFiltersEntity entity) {
        CoordinateFiltersModel model = new CoordinateFiltersModel(false);
        model.setSorts(CoordinateSortModel.converts(entity.getSorts()));
        model.setHeights(CoordinateFilterModel.converts(entity.getHeights()));
        model.setCategories(CoordinateFilterModel.converts(entity.getCategories()));
        model.setTags(CoordinateFilterModel.converts(entity.getTags()));
        model.setDefaultSortIndex(entity.getDefaultSortIndex());
        model.setDefaultHeightIndex(entity.getDefaultHeightIndex());
        return model;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    /**
     * True when at least one gender's select-all flag is on.
     */
    private boolean hasBrandGenderAllMap() {
        for (Map.Entry<CoordinateFilterBrandTopGenderModel.Gender, Boolean> entry : brandGenderAllMap.entrySet()) {
            if (hasBrandGenderAllMap(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An absent or null value counts as off, which avoids unboxing a null Boolean.
     */
    public boolean hasBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender gender) {
        Boolean value = brandGenderAllMap.get(gender);
        return value != null && value;
    }

    /**
     * Adds the key if it is missing, which raises the map size that putCache compares against the
     * stored map.
     */
    public void setBrandGenderAllMap(CoordinateFilterBrandTopGenderModel.Gender gender, boolean value) {
        brandGenderAllMap.put(gender, value);
    }

    /**
     * Sets every existing key to false but keeps the keys, so lookups such as
     * getDisplayBrandLabelForGender still find a value.
     */
    public void clearBrandGenderAllMap() {
        for (Map.Entry<CoordinateFilterBrandTopGenderModel.Gender, Boolean> entry : brandGenderAllMap.entrySet()) {
            entry.setValue(false);
        }
    }

    public CoordinateFilterModel getAddTag() {
        return addTag;
    }

    public void setAddTag(CoordinateFilterModel addTag) {
        this.addTag = addTag;
    }

    public boolean hasAddTag() {
        return addTag != null;
    }

    /**
     * When a listed tag equals the added one, the added tag's selection is copied onto that listed
     * tag and addTag is dropped, so its value is then reported only through the list. If no listed
     * tag matches, addTag is left as it is.
     */
    public void mergeAddTag() {
        // 追加したタグをタグ一覧に反映する
        if (hasAddTag()) {
            // contains and indexOf use equals, so a distinct instance with equal content counts as
            // a match.
            if (tags != null && tags.size() > 0 && tags.contains(addTag)) {
                List<CoordinateFilterModel> cacheTags = tags;
                CoordinateFilterModel cacheAddTag = cacheTags.get(tags.indexOf(addTag));
                cacheAddTag.setSelected(addTag.isSelected());
                addTag = null;
            }
        }
    }

    public void clearAddTag() {
        addTag = null;
    }

    /**
     * Clears listed tag selections and drops the added tag entirely.
     */
    public void clearAllTag() {
        clearSelect(getTags());
        clearAddTag();
    }

    /**
     * Returns zero or one value: the store's value only when a store is set and selected.
     */
    List<String> getSelectedStoreValue() {
        List<String> result = new ArrayList<>();
        if (hasStore() && store.isSelected()) {
            result.add(store.getValue());
        }
        return result;
    }

    public CoordinateFilterModel getStore() {
        return store;
    }

    public void setStore(CoordinateFilterModel store) {
        this.store = store;
    }

    public boolean hasStore() {
        return store != null;
    }

    public void clearStore() {
        store = null;
    }

    /**
     * Only converts sets the default indexes.
     */
    private void setDefaultSortIndex(int defaultSortIndex) {
        this.defaultSortIndex = defaultSortIndex;
    }

    public int getDefaultHeightIndex() {
        return defaultHeightIndex;
    }

    private void setDefaultHeightIndex(int defaultHeightIndex) {
        this.defaultHeightIndex = defaultHeightIndex;
    }

    @Override
    public String toString() {
        return "CoordinateFiltersModel{" +
                "sorts=" + sorts +
                ", heights=" + heights +
                ", categories=" + categories +
                ", tags=" + tags +
                ", brands=" + brands +
                ", hasUpdate=" + hasUpdate +
                ", brandGenderAllMap=" + brandGenderAllMap +
                ", addTag=" + addTag +
                ", store=" + store +
                ", defaultSortIndex=" + defaultSortIndex +
                ", defaultHeightIndex=" + defaultHeightIndex +
                '}';
    }

    /**
     * For sorts, heights, categories and tags, each entry here takes the selection of the equal
     * entry in the given model. Entries with no match keep their state, and a null or empty list
     * on the other side leaves that part unchanged; this instance keeps its own option lists.
     */
    public void merge(CoordinateFiltersModel model) {
        if (model == null) {
            return;
        }

        // 各フィルターの選択状態を引数のフィルターの選択状態に合わせる
        if (model.sorts != null && model.sorts.size() > 0) {
            for (CoordinateSortModel sort : sorts) {
                // indexOf relies on equals, so entries are paired by the models' equality, not
                // identity.
                int same = model.sorts.indexOf(sort);
                if (same != -1) {
                    sort.setSelected(model.sorts.get(same).isSelected());
                }
            }
        }


        if (model.heights != null && model.heights.size() > 0) {
            for (CoordinateFilterModel height : heights) {
                int same = model.heights.indexOf(height);
                if (same != -1) {
                    height.setSelected(model.heights.get(same).isSelected());
                }
            }
        }


        if (model.categories != null && model.categories.size() > 0) {
            for (CoordinateFilterModel category : categories) {
                int same = model.categories.indexOf(category);
                if (same != -1) {
                    category.setSelected(model.categories.get(same).isSelected());
                }
            }
        }


        if (model.tags != null && model.tags.size() > 0) {
            for (CoordinateFilterModel tag : tags) {
                int same = model.tags.indexOf(tag);
                if (same != -1) {
                    tag.setSelected(model.tags.get(same).isSelected());
                }
            }
        }

        // Brands, the gender map, addTag and store are taken by reference rather than copied, so
        // afterwards both models share these objects and a change through either shows in the
        // other; passing a clone avoids that.
        brands = model.brands;

        brandGenderAllMap = model.brandGenderAllMap;
        addTag = model.addTag;
        store = model.store;
    }

    /**
     * Moves selection from the current brand list onto a new one by brand id, then adopts the new
     * list. Brands missing from the new list are dropped with their selection, and new brands with
     * no old match keep the selection they arrived with. E.g. old [1 selected, 2] and new [2, 3]
     * give [2 unselected, 3 as given]. The new list must be non-null when the current one is
     * non-empty.
     */
    public void mergeBrand(List<CoordinateFilterBrandModel> brands) {
        if (this.brands != null && this.brands.size() > 0) {
            for (CoordinateFilterBrandModel oldModel : this.brands) {
                for (CoordinateFilterBrandModel newModel : brands) {
                    if (oldModel.getBrand().getBrandId() == newModel.getBrand().getBrandId()) {
                        newModel.setSelected(oldModel.isSelected());
                        break;
                    }
                }
            }
        }

        this.brands = brands;
    }

    /**
     * The sort choice is not counted. Brands count when explicitly selected or when any gender
     * select-all flag is on; an added tag or store counts by merely existing, even when
     * unselected.
     */
    public boolean hasCondition() {
        return getSelectedFilter(this.heights, true).size() > 0
                || getSelectedFilter(this.categories, false).size() > 0
                || getSelectedFilter(this.tags, false).size() > 0
                || getSelectedBrandFilter().size() > 0
                || hasBrandGenderAllMap()
                || getAddTag() != null
                || getStore() != null;
    }

    /**
     * super.clone copies the scalar fields, then each list, the gender map, addTag and store are
     * replaced with new containers of cloned elements. If CloneNotSupportedException is raised it
     * is logged and whatever model exists at that point is returned: the fresh empty model if
     * super.clone itself threw, otherwise a partly copied clone.
     */
    @Override
    public CoordinateFiltersModel clone() {
        CoordinateFiltersModel model = new CoordinateFiltersModel(false);
        try {
            model = (CoordinateFiltersModel) super.clone();
            model.sorts = new ArrayList<>();
            for (CoordinateSortModel sort : sorts) {
                model.sorts.add(sort.clone());
            }

            model.heights = new ArrayList<>();
            for (CoordinateFilterModel height : heights) {
                model.heights.add(height.clone());
            }

            model.categories = new ArrayList<>();
            for (CoordinateFilterModel category : categories) {
                model.categories.add(category.clone());
            }

            model.tags = new ArrayList<>();
            for (CoordinateFilterModel tag : tags) {
                model.tags.add(tag.clone());
            }

            model.brands = new ArrayList<>();
            for (CoordinateFilterBrandModel brand : brands) {
                model.brands.add(brand.clone());
            }

            model.brandGenderAllMap = new HashMap<>();
            for (Map.Entry<CoordinateFilterBrandTopGenderModel.Gender, Boolean> entry : brandGenderAllMap.entrySet()) {
                model.brandGenderAllMap.put(entry.getKey(), entry.getValue());
            }

            if (hasAddTag()) {
                model.addTag = addTag.clone();
            }

            if (hasStore()) {
                model.store = store.clone();
            }
        } catch (CloneNotSupportedException e) {
            EAPLogger.e(e);
        }
        return model;
    }

    /**
     * Compares as sets by two-way containment, so order and repeat counts are ignored; e.g.
     * ["1","2"] against ["2","3"] is true because "1" is missing, while ["1","1","2"] against
     * ["1","2","2"] is false. putCache pairs it with a size check; both lists must be non-null.
     */
    public static boolean hasChangeSelectedCoordinateFilters(List<String> appliedCategory, List<String> cacheCategory) {
        for (String category : appliedCategory) {
            if (!cacheCategory.contains(category)) {
                return true;
            }
        }

        for (String cacheCat : cacheCategory) {
            if (!appliedCategory.contains(cacheCat)) {
                return true;
            }
        }
        return false;
    }
}
