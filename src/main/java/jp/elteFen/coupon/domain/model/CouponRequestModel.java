/*
 * Mutable paging state for a coupon list request. It holds a filter fixed at construction, plus an
 * offset, limit and total that callers update page by page. addOffset moves the offset forward
 * without checking it against total.
 */
package jp.elteFen.coupon.domain.model;

/**
 * クーポン一覧のリクエスト条件 (filter: active / inactive) とページング位置
 */
public class CouponRequestModel {

    /**
     * Final, so changing the filter needs a new instance.
     */
    private final String filter;
    private Integer id;
    private int offset;
    private int limit;
    private int total;

    public CouponRequestModel(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Adds to the current offset rather than replacing it. For example, offset 0 followed by
     * addOffset(20) twice gives 40.
     */
    public void addOffset(int offset) {
        this.offset += offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
