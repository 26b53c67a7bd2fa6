/*
 * Maps numeric result codes to named constants, grouped by leading digit into system (1xxx),
 * request (4xxx) and server (5xxx) errors.
 */
package jp.elteFen.api.response;

/**
 * レスポンス用のコードクラス
 *
 */
public enum EapResponseCode {
    CODE_NONE(0),
    CODE_NETWORK(1), // ネットワークエラー

    // システムエラー
    CODE_INVALID_API_KEY(1001),
    CODE_INVALID_PTK(1002),
    CODE_FORCE_UPDATE(1005),

    // リクエストエラー
    CODE_INVALID_REQUEST(4000),
    CODE_URL_NOT_FOUND(4040),
    CODE_INVALID_PARAMETER(4220),
    CODE_FAVORITE_UNREGISTERED(4300),

    // サーバーエラー
    CODE_INTERNAL_SERVER_ERROR(5000),
    CODE_SERVER_MESSAGE_ERROR(5001),
    CODE_SERVER_MAINTENANCE(5030),
    CODE_SERVER_INVALID_TOKEN(5040);

    private int mCode;

    private EapResponseCode(int code) {
        mCode = code;
    }

    public int getmCode() {
        return mCode;
    }

    /**
     * Scans values() in declaration order and returns the first match, falling back to CODE_NONE,
     * so 5030 gives CODE_SERVER_MAINTENANCE while 9999 gives CODE_NONE.
     */
    public static EapResponseCode getEapResponseCode(int code) {
        for (EapResponseCode info : values()) {
            if (info.getmCode() == code) {
                return info;
            }
        }
        return CODE_NONE;
    }
}
