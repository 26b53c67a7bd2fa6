/*
 * Holds the conditions for one coordinate list request: a type, the paging counters and the filter
 * choices. The filter fields are filled only by setFilters, which copies them from the session's
 * coordinate filter model. Offset moves forward through addOffset as each page arrives. Empty
 * filter lists become null through emptyToNull, so a null field means no condition for that
 * filter. brandCodes and height are copied exactly as the session returns them.
 */
package jp.elteFen.coordinate.domain.model;

import java.util.List;

import jp.elteFen.app.MyApplication;

/**
 * コーディネート一覧の取得条件(種別、ページング、絞り込み). null の条件は送らない.
 */
public class CoordinationListRequestModel {

    private String type;
    private int offset;
    private int limit;
    private int maxCount;
    private int total;
    private String sort;
    private List<String> brandIds;
    private List<String> brandCodes;
    private String height;
    private List<String> items;
    private List<String> tagIds;
    private List<String> staffIds;
    private List<String> storeIds;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 取得した件数だけ offset を進める.
     */
    public void addOffset(int count) {
        // No bound check against total or maxCount is made here. Example: offset 0, then a page of
        // 20 results gives offset 20, and the next request starts from there.
        this.offset += count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSort() {
        return sort;
    }

    public List<String> getBrandIds() {
        return brandIds;
    }

    /**
     * getBrandIds と同じ順のブランドコード.
     */
    public List<String> getBrandCodes() {
        return brandCodes;
    }

    public String getHeight() {
        return height;
    }

    /**
     * カテゴリ ID.
     */
    public List<String> getItems() {
        return items;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public List<String> getStaffIds() {
        return staffIds;
    }

    public void setStaffIds(List<String> staffIds) {
        this.staffIds = staffIds;
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    /**
     * セッションの絞り込み条件(並び替え、ブランド、身長、カテゴリ、タグ、店舗)を取り込む. 選択のない条件は null.
     */
    public void setFilters() {
        // Each call overwrites all seven filter fields from the session's current state. staffIds,
        // type and the paging fields are left untouched.
        CoordinateFiltersModel filters = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
        sort = filters.getSelectedSortValue();
        brandIds = emptyToNull(filters.getSelectedBrandValue());
        // brandCodes skips emptyToNull. With no brand chosen, brandIds becomes null but brandCodes
        // stays whatever list the session returned.
        brandCodes = filters.getSelectedBrandCode();
        height = filters.getSelectedHeightValue();
        items = emptyToNull(filters.getSelectedCategoriesValue());
        tagIds = emptyToNull(filters.getSelectedTagsValue());
        storeIds = emptyToNull(filters.getSelectedStoreValue());
    }

    /**
     * Calls isEmpty on the argument, so the session must return a list and not null. An empty list
     * gives null, and a list such as ["12"] is returned as the same instance.
     */
    private static List<String> emptyToNull(List<String> values) {
        return values.isEmpty() ? null : values;
    }
}
