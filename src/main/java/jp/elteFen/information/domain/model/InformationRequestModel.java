/*
 * Mutable paging state for a news list request: an optional id, an offset, a limit and a total.
 * addOffset moves the offset forward by a page without checking it against total.
 */
package jp.elteFen.information.domain.model;

/**
 * お知らせ一覧のリクエスト条件とページング位置
 */
public class InformationRequestModel {

    private Integer id;
    private int offset;
    private int limit;
    private int total;

    public Integer getId() {
        return id;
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
     * Adds to the current offset. For example, offset 10 followed by addOffset(10) gives 20.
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
