package jp.elteFen.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * ページング情報付きのリクエストレスポンス用のモデルクラス
 */
public class EapPagingResponse<T> extends EapResponse<T> {
    /**
     * Null when the body has no paging object, as in error responses.
     */
    @SerializedName("paging")
    private Paging mPaging;

    public Paging getPaging() {
        return mPaging;
    }

    /**
     * total items, the page's offset and limit as requested, and count, the items on this page.
     */
    public static class Paging {
        @SerializedName("total")
        private int total;

        @SerializedName("offset")
        private int offset;

        @SerializedName("limit")
        private int limit;

        @SerializedName("count")
        private int count;

        public int getTotal() {
            return total;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }

        public int getCount() {
            return count;
        }
    }
}
