/*
 * Builds error descriptions from a failed API response, from a code and a message, or from a
 * string resource. Each of the three static init factories creates a fresh instance, sets the code
 * and picks the message. The first two replace any message with the general error string when the
 * code is the internal server error. The code setter is private, so only the factories set it,
 * while the message stays writable so later handlers can fill in a default.
 */
package jp.elteFen.app.domain.model;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * エラーレスポンスモデルのクラスとなります
 *
 */
public class ErrorResponseModel {

    private EapResponseCode errorCode;

    private String          errorMessage;

    public EapResponseCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * True for a null or zero-length message; a whitespace-only message counts as set.
     */
    public boolean isErrorMessageUnSet() {
        return getErrorMessage() == null || getErrorMessage().isEmpty();
    }

    private void setErrorCode(EapResponseCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param response API通信失敗時のレスポンス
     * @return ErrorResponseModel
     */
    public static ErrorResponseModel init(EapResponse response) {
        // Maps the numeric error code in the response result to an enum value via EapResponseCode;
        // response and its result must be non-null or this throws.
        ErrorResponseModel errorResponseModel = new ErrorResponseModel();
        // エラーコードのセット
        errorResponseModel.setErrorCode(EapResponseCode.getEapResponseCode(response.getResult().getErrorCode()));
        // エラーコードが５００の場合はエラーメッセージの形式に関係なくエラーメッセージをセット
        if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_INTERNAL_SERVER_ERROR) {
            errorResponseModel.setErrorMessage(ResourceUtils.INSTANCE.getString(R.string.error_general));
        } else {
            // エラーメッセージのセット
            errorResponseModel.setErrorMessage(response.getResult().getErrorMessage());
        }
        return errorResponseModel;
    }

    /**
     * エラーコードとエラーメッセージからエラーレスポンスを作成する
     *
     * @param errorCode エラーコード
     * @param errorMessage エラーメッセージ
     * @return ErrorResponseModel
     */
    public static ErrorResponseModel init(EapResponseCode errorCode, String errorMessage) {
        ErrorResponseModel errorResponseModel = new ErrorResponseModel();
        // エラーコードのセット
        errorResponseModel.setErrorCode(errorCode);
        // エラーコードが５００の場合はエラーメッセージの形式に関係なくエラーメッセージをセット
        if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_INTERNAL_SERVER_ERROR) {
            errorResponseModel.setErrorMessage(ResourceUtils.INSTANCE.getString(R.string.error_general));
        } else {
            // エラーメッセージのセット
            errorResponseModel.setErrorMessage(errorMessage);
        }
        return errorResponseModel;
    }

    /**
     * @param resId 置き換えるエラーメッセージのリソースID
     * @return errorCode に CODE_NONE をセットしたエラーレスポンス
     */
    public static ErrorResponseModel init(int resId) {
        ErrorResponseModel errorResponseModel = new ErrorResponseModel();
        errorResponseModel.setErrorMessage(ResourceUtils.INSTANCE.getString(resId));
        // In RxBusinessErrorEvent no case matches CODE_NONE, so such an error falls to the default
        // branch, which posts this message.
        errorResponseModel.setErrorCode(EapResponseCode.CODE_NONE);
        return errorResponseModel;
    }

}
