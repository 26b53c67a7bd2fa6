package jp.elteFen.store.ui.search.content;

/**
 * 店舗検索結果一覧のリクエストパラメータ.
 * The target id is the prefecture code sent with the search; limit, offset and total hold the
 * paging state that StoreContentPresenter resets and checks before each request.
 */
public class StoreRequestModel {
    // 都道府県コード
    private String tragetId;
    // 検索ワード
    private String word;
    // ブランドグループコード
    private String brandGroupCode;
    private int limit;
    private int offset;
    private int total;

    public StoreRequestModel(String tragetId, String word, String brandGroupCode) {
        this.tragetId = tragetId;
        this.word = word;
        this.brandGroupCode = brandGroupCode;
    }

    public String getTragetId() {
        return tragetId;
    }

    public String getWord() {
        return word;
    }

    public String getBrandGroupCode() {
        return brandGroupCode;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
