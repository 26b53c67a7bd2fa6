/*
 * Generic envelope for API replies: Gson fills a "result" status block and a "content" payload
 * whose type is the T chosen by the caller that deserializes it.
 */
package jp.elteFen.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * リクエストレスポンス用のモデルクラス
 *
 */
public class EapResponse<T> {
    @SerializedName("result")
    private Result mResult;

    @SerializedName("content")
    private T mContent;

    public Result getResult() {
        return mResult;
    }

    /**
     * Status block of a reply; statusCode and errorCode read 0 when their keys are missing, and
     * errorMessage reads null.
     */
    public static class Result {
        @SerializedName("status_code")
        private int statusCode;

        @SerializedName("code")
        private int errorCode;

        /**
         * エラーメッセージはsetErrorMessageで変更できる
         */
        @SerializedName("message")
        private String errorMessage;

        public int getStatusCode() {
            return statusCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    public T getContent() {
        return mContent;
    }
}
