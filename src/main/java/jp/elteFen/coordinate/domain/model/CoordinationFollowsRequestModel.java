/*
 * Mutable paging state for the follows list: offset, page limit, a maximum count and a total.
 * Nothing here checks these values against each other. The offset is either replaced with
 * setOffset or advanced with addOffset.
 */
package jp.elteFen.coordinate.domain.model;

/**
 * フォロー一覧のページング条件.
 */
public class CoordinationFollowsRequestModel {

    private int offset;
    private int limit;
    private int maxCount;
    private int total;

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
        // Example: an offset of 20 becomes 35 after addOffset(15).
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
}
