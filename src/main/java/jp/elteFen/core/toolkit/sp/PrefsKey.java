/*
 * Names the keys the app stores in SharedPreferences. Each constant carries the literal string
 * that is actually written, and getKey returns it. That string can differ from the constant's own
 * name, for example user_token for PREFS_USER_TOKEN. APP_DATA_NAME names the preferences file
 * itself rather than an entry in it.
 */
package jp.elteFen.core.toolkit.sp;

/**
 * 各ユーザ情報を保存するためのKey
 */
public enum PrefsKey {
    /**
     * Passed by SharedPreferencesManager.init to getSharedPreferences as the file name, not used
     * as an entry key.
     */
    APP_DATA_NAME("sp_datas"),
    PREFS_KEY_FB_REGISTRATION_ID("PREFS_KEY_FB_REGISTRATION_ID"),
    /**
     * The stored string is what identifies saved data on a device, so changing it leaves values
     * written under the old string unreadable.
     */
    PREFS_COMPLETE_WALKTHROUGH("complete_walthrough"),
    /**
     * SharedPreferencesManager writes this value through the cipher and caches the decrypted
     * result in its userToken field.
     */
    PREFS_USER_TOKEN("user_token"),
    PREFS_USER_CODE("user_code"),
    PREFS_USER_PIN("user_pin"),
    PREFS_LOGIN_ID("login_id"),
    PREFS_LOGIN_PASSWORD("login_password"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_ID("PREFS_MEMBERSHIP_ID"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_NAME("PREFS_MEMBERSHIP_NAME"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_POINT("PREFS_MEMBERSHIP_POINT"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_RANK_CODE("PREFS_MEMBERSHIP_RANK_CODE"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_RANK_NAME("PREFS_MEMBERSHIP_RANK_NAME"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_CUSTOMER_CODE("PREFS_MEMBERSHIP_CUSTOMER_CODE"),
    /**
     * Still written by putMembership and zeroed by removeMembership, alongside the deprecated
     * membership keys.
     */
    PREFS_MEMBERSHIP_ORDER_QTY("PREFS_MEMBERSHIP_ORDER_QTY"),
    /** @deprecated */
    @Deprecated
    PREFS_MEMBERSHIP_FAMILY_SALE("PREFS_MEMBERSHIP_FAMILY_SALE"),
    PREFS_MEMBERSHIP_IMG("PREFS_MEMBERSHIP_IMG"),
    PREFS_MEMBERSHIP_BR("PREFS_MEMBERSHIP_BR"),
    PREFS_MEMBERSHIP_REGISTER_CARD_BUTTON_FORCE_TO_HIDE("PREFS_MEMBERSHIP_REGISTER_CARD_BUTTON_FORCE_TO_HIDE"),
    PREFS_MEMBERSHIP_INFO("PREFS_MEMBERSHIP_INFO"),
    PREFS_VERSION_2_START_UP_PROCESS_COMPLETE("PREFS_VERSION_2_START_UP_PROCESS_COMPLETE"),
    PREFS_EC_LOGIN_FAILURE_DATE("PREFS_EC_LOGIN_FAILURE_DATE"),
    PREFS_EC_LOGGED_IN("PREFS_EC_LOGGED_IN"),
    PREFS_FIRST_EC_LOGIN_SEND_AA("PREFS_FIRST_EC_LOGIN_SEND_AA"),
    PREFS_FAVORITE_DIALOG_FLAG("favorite_dialog_flag"),
    PREFS_INFORMATION_LAST_UPDATED_AT("information_last_updated_at"),
    PREFS_CONTENT_SELECT_TAB("content_select_tab"),
    PREFS_CHECK_IN_SHOW_FIRST("check_in_show_first"),
    PREFS_CODE_CONDITION_BRAND("PREFS_CODE_CONDITION_BRAND"),
    PREFS_CODE_CONDITION_BRAND_GENDER_ALL("PREFS_CODE_CONDITION_BRAND_GENDER_ALL"),
    PREFS_CODE_CONDITION_HEIGHT("PREFS_CODE_CONDITION_HEIGHT"),
    PREFS_CODE_CONDITION_CATEGORIES("PREFS_CODE_CONDITION_CATEGORIES"),
    KEY_START_ACTIVITY("KEY_START_ACTIVITY"),
    /**
     * Holds the JSON form of a Map<String, Long> written by putSSOTime and parsed by getSSOTime.
     */
    KEY_SSO_TIME("KEY_SSO_TIME"),
    /**
     * 通知のタイムスタンプ用キー
     */
    KEY_NOTIFICATION_TIMESTAMP("KEY_NOTIFICATION_TIMESTAMP"),
    /**
     * トークン保存用キー
     */
    KEY_SSO_TOKEN("KEY_SSO_TOKEN"),
    /**
     * 広告識別子キー
     */
    KEY_AD_ID_USE("KEY_AD_ID_USE"),
    /**
     * 通知権限利用可否を保持するキー
     */
    REFS_SELECTED_POST_NOTIFICATION_PERMISSION("REFS_SELECTED_POST_NOTIFICATION_PERMISSION"),
    /**
     * スキャンお気に入りダイアログの表示判定キー
     */
    PREFS_SCAN_FAVORITE("PREFS_SCAN_FAVORITE"),
    /**
     * 通知権限ダイアログの前回表示日時
     */
    PREFS_NOTIFICATION_PERMISSION_DIALOG_LAST_SHOW_TIMESTAMP("PREFS_NOTIFICATION_PERMISSION_DIALOG_LAST_SHOW_TIMESTAMP");

    /**
     * Fixed per constant by the constructor; never reassigned.
     */
    private String mKey;

    PrefsKey(String key) {
        mKey = key;
    }

    /**
     * Callers must pass this string, not name(), to SharedPreferences, because several constants
     * map to different lowercase strings.
     */
    public String getKey() {
        return mKey;
    }
}
