/*
 * Wraps one app-wide SharedPreferences file. init opens the file, and getInstance throws until
 * init has run. Typed put and get overloads map PrefsKey constants to stored values, and each put
 * commits with apply(). Strings can go through EAPBase64Cipher, byte arrays and bitmaps are stored
 * as Base64 text, and maps are stored as Gson JSON. Higher-level helpers group these writes for
 * login, logout and membership, and the user token is cached in memory until resetToken clears it.
 */
package jp.elteFen.core.toolkit.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.elteFen.core.toolkit.crypto.EAPBase64Cipher;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * SharedPreferences のためのラッパー
 */
public class SharedPreferencesManager {
    /**
     * Null until init creates it; shared by every caller afterwards.
     */
    private static SharedPreferencesManager instance;
    private SharedPreferences prefs;

    /**
     * In-memory copy of the token returned by getToken; an empty value means it is not loaded yet,
     * so the next getToken reads prefs again.
     */
    private String userToken = "";

    // インスタンスの生成を抑制
    private SharedPreferencesManager() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context. MODE_PRIVATE keeps the file private to this app.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesManager();
            instance.prefs = context.getSharedPreferences(PrefsKey.APP_DATA_NAME.getKey(), Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferencesManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SharedPreferencesManagerが初期化されていません。");
        }

        return instance;
    }

    /**
     * 各型に対するput(保存)メソッド
     */
    public void put(PrefsKey key, boolean flg) {
        // apply() updates the in-memory copy at once and writes to disk asynchronously, so a
        // failed write is not reported to the caller.
        prefs.edit().putBoolean(key.getKey(), flg).apply();
    }

    public void put(PrefsKey key, String value) {
        prefs.edit().putString(key.getKey(), value).apply();
    }

    public void put(PrefsKey key, String value, boolean isEncrypt) {
        // An empty value is stored as plain "" even when isEncrypt is true, and a null value
        // throws NullPointerException at length().
        if (value.length() > 0 && isEncrypt) {
            put(key, EAPBase64Cipher.getInstance().encrypt(value));
        } else {
            put(key, value);
        }
    }

    public void put(PrefsKey key, byte[] value) {
        // Base64.DEFAULT inserts line breaks into long output; getBitmap decodes with the same
        // flag.
        prefs.edit().putString(key.getKey(), Base64.encodeToString(value, Base64.DEFAULT)).apply();
    }

    public void put(PrefsKey key, int value) {
        prefs.edit().putInt(key.getKey(), value).apply();
    }

    public void put(PrefsKey key, long value) {
        prefs.edit().putLong(key.getKey(), value).apply();
    }

    public void put(PrefsKey key, float value) {
        prefs.edit().putFloat(key.getKey(), value).apply();
    }

    public void put(PrefsKey key, Set<String> value) {
        prefs.edit().putStringSet(key.getKey(), value).apply();
    }

    public void put(PrefsKey key, Bitmap value) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored; the bytes are then
        // Base64-encoded and stored as an ordinary string.
        value.compress(Bitmap.CompressFormat.PNG, 100, os);
        put(key, Base64.encodeToString(os.toByteArray(), Base64.DEFAULT));
    }

    /**
     * 各型に対するget(読み込み)メソッド
     */
    public boolean get(PrefsKey key, boolean value) {
        return prefs.getBoolean(key.getKey(), value);
    }

    public String get(PrefsKey key, String value) {
        return prefs.getString(key.getKey(), value);
    }

    public String get(PrefsKey key, String value, boolean isEncrypt) {

        if(isEncrypt) {
            // Whatever is stored, or the default when the key is absent, is handed to the cipher's
            // decrypt.
            return EAPBase64Cipher.getInstance().decrypt(get(key, value));
        } else {
            return get(key, value);
        }
    }

    public int get(PrefsKey key, int value) {
        return prefs.getInt(key.getKey(), value);
    }

    public long get(PrefsKey key, long value) {
        return prefs.getLong(key.getKey(), value);
    }

    public float get(PrefsKey key, float value) {
        return prefs.getFloat(key.getKey(), value);
    }

    /**
     * Unlike the other getters, this one takes a raw key string instead of a PrefsKey.
     */
    public Set<String> get(String key, Set<String> value) {
        return prefs.getStringSet(key, value);
    }

    public Bitmap getBitmap(PrefsKey key) {
        try {
            // A missing key yields "", which decodes to zero bytes, and decodeByteArray then
            // returns null instead of throwing.
            String str = get(key, "");
            byte[] decodedByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        } catch (Exception e) {
            EAPLogger.e(e);
            return null;
        }
    }

    public String getToken() {
        // Decrypts by default, matching putUserInfo, which stores the token through the cipher.
        return getToken(true);
    }

    public String getToken(boolean isDecrypt) {
        // The cache is filled only on the first call after a reset, so that call's isDecrypt
        // decides whether later calls get the decrypted or the raw value until resetToken runs.
        if (this.userToken == null || this.userToken.equals("")) {
            this.userToken = get(PrefsKey.PREFS_USER_TOKEN, "", isDecrypt);
        }
        return this.userToken;
    }

    public void resetToken() {
        this.userToken = "";
    }

    public String getUserCode() {
        return get(PrefsKey.PREFS_USER_CODE, "", true);
    }

    public String getUserPin() {
        return get(PrefsKey.PREFS_USER_PIN, "", true);
    }

    /**
     * SSOトークンセット処理
     * @param token SSOトークン
     */
    public void setSSOToken(String token) {
        put(PrefsKey.KEY_SSO_TOKEN, token);
    }

    /**
     * SSOトークン取得処理
     * @return SSOトークン
     */
    public String getSSOToken() { return get(PrefsKey.KEY_SSO_TOKEN, "", false); }

    /**
     * ログアウト時のユーザ情報削除処理
     */
    public void removeUserInfo() {
        put(PrefsKey.PREFS_COMPLETE_WALKTHROUGH, false);
        put(PrefsKey.PREFS_FAVORITE_DIALOG_FLAG, false);
        put(PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT, 0L);

        // Empty strings skip the cipher anyway, so passing false here stores the same plain "".
        put(PrefsKey.PREFS_USER_TOKEN, "", false);
        put(PrefsKey.PREFS_USER_CODE, "", false);
        put(PrefsKey.PREFS_USER_PIN, "", false);

        // Also clears KEY_SSO_TOKEN along with the membership fields.
        removeMembership();
        putFBToken("");

        // Drops the cached token so the next getToken rereads the now-empty stored value.
        resetToken();

        // Writing 0 keeps the key present, so hasNotificationPermissionDialogLastShowTimestamp
        // still returns true after logout.
        setNotificationPermissionDialogLastShowTimestamp(0);
    }

    /**
     * ログイン時のユーザ情報保存処理
     *
     * @param token       トークンコード
     * @param code        ユーザーコード
     * @param pin         PIN
     */
    public void putUserInfo(String token, String code, String pin) {
        put(PrefsKey.PREFS_USER_TOKEN, token, true);
        put(PrefsKey.PREFS_USER_CODE, code, true);
        put(PrefsKey.PREFS_USER_PIN, pin, true);

        // Without this reset, getToken would keep returning the previous cached token.
        resetToken();
    }

    /**
     * メンバーシップ共通情報登録
     * @param name : 氏名
     * @param id : 会員ID
     * @param customer_code : 顧客コード
     * @param order_qty : 注文数
     */
    public void putMembership(String name, String id, String customer_code, int order_qty) {
        put(PrefsKey.PREFS_MEMBERSHIP_ID, id, true);
        put(PrefsKey.PREFS_MEMBERSHIP_NAME, name, true);
        put(PrefsKey.PREFS_MEMBERSHIP_CUSTOMER_CODE, customer_code, true);
        // Order quantity goes through the int overload and is stored unencrypted.
        put(PrefsKey.PREFS_MEMBERSHIP_ORDER_QTY, order_qty);
    }

    /**
     * メンバーシップランク情報登録
     * @param rank_code : ランクコード
     * @param rank_name : ランク名
     * @deprecated 非推奨
     */
    @Deprecated
    public void putMembershipRank(String rank_code, String rank_name) {
        put(PrefsKey.PREFS_MEMBERSHIP_RANK_CODE, rank_code, true);
        put(PrefsKey.PREFS_MEMBERSHIP_RANK_NAME, rank_name, true);
    }

    /**
     * メンバーシップポイント情報登録
     * @param point : ポイント
     * @deprecated 非推奨
     */
    @Deprecated
    public void putMembershipPoint(int point) {
        put(PrefsKey.PREFS_MEMBERSHIP_POINT, point);
    }

    /**
     * メンバーシップファミリーセール情報登録
     * @param family_sale : ファミリーセール情報
     * @deprecated 非推奨
     */
    @Deprecated
    public void putMembershipFamilySale(boolean family_sale) {
        put(PrefsKey.PREFS_MEMBERSHIP_FAMILY_SALE, family_sale);
    }

    /**
     * メンバーシップ情報削除
     */
    public void removeMembership() {
        put(PrefsKey.PREFS_MEMBERSHIP_ID, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_NAME, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_CUSTOMER_CODE, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_BR, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_RANK_CODE, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_RANK_NAME, "", false);
        put(PrefsKey.PREFS_MEMBERSHIP_POINT, 0);
        put(PrefsKey.PREFS_MEMBERSHIP_ORDER_QTY, 0);
        put(PrefsKey.PREFS_MEMBERSHIP_FAMILY_SALE, false);
        // Removing membership also wipes the SSO token.
        put(PrefsKey.KEY_SSO_TOKEN, "", false);
    }

    /**
     * 会員情報削除処理
     */
    public void removeMembershipInfo() {
        put(PrefsKey.PREFS_MEMBERSHIP_INFO, "",false);
    }

    /**
     * fcmトークンを保存
     * @param token fcmトークン
     */
    public void putFBToken(String token){
        put(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, token, false);
    }

    public void removeFBToken(){
        put(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, "", false);
    }

    /**
     * fbトークンが更新されていたらtrueを返す
     * @param token fbトークン
     */
    public boolean isUpdateFBToken(String token){
        // Returns true when nothing is stored and token is non-empty; a null token also counts as
        // updated, because equals(null) is false.
        return !get(PrefsKey.PREFS_KEY_FB_REGISTRATION_ID, "", false).equals(token);
    }

    /**
     * SSO時間保存処理
     * @param ssoMap SSO時間を保存するMap
     */
    public void putSSOTime(Map<String, Long> ssoMap) {
        Gson gson = new Gson();
        // Stored as JSON text; getSSOTime parses it back with a TypeToken.
        put(PrefsKey.KEY_SSO_TIME, gson.toJson(ssoMap));
    }

    /**
     * SSO時間取得処理
     * @return SSO時間を保存するMap
     */
    public Map<String, Long> getSSOTime() {
        // The TypeToken keeps the generic Map<String, Long> type, so Gson returns Long values
        // instead of its default Double for untyped numbers.
        TypeToken<Map<String, Long>> tt = new TypeToken<Map<String, Long>>(){};
        String json = get(PrefsKey.KEY_SSO_TIME, "");
        // A missing or cleared value gives a new empty HashMap rather than null.
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(json, tt.getType());
    }

    /**
     * SSO時間クリア処理
     */
    public void clearSSOTime() {
        // Stores an empty string instead of removing the key; getSSOTime treats the two cases the
        // same way.
        put(PrefsKey.KEY_SSO_TIME, "");
    }

    /**
     * 広告IDの使用可否情報
     */
    public void setUseAdId(boolean adId) {
        // Stored as the text "true" or "false" so that getUseAdId can tell an unset key apart
        // through its "null" default.
        put(PrefsKey.KEY_AD_ID_USE, String.valueOf(adId));
    }

    // 未設定の場合はnullを返す
    public Boolean getUseAdId() {
        // The default "null" comes back only when the key is absent, because setUseAdId writes
        // only "true" or "false".
        if (("null").equals(get(PrefsKey.KEY_AD_ID_USE, "null"))) {
            return null;
        }
        // The key is known to exist here, so the "false" default is not used.
        return Boolean.valueOf(get(PrefsKey.KEY_AD_ID_USE, "false"));
    }

    /**
     * 通知権限の設定を選択したかフラグの保存
     */
    public void setSelectedPostNotificationPermission(boolean isSelect) {
        put(PrefsKey.REFS_SELECTED_POST_NOTIFICATION_PERMISSION, String.valueOf(isSelect));
    }

    /**
     * 通知権限の設定を選択したかフラグの取得
     */
    public boolean isSelectedPostNotificationPermission() {
        // A missing key reads as false; hasSelectedPostNotificationPermissionFlag separates "never
        // set" from an explicit false.
        return Boolean.parseBoolean(get(PrefsKey.REFS_SELECTED_POST_NOTIFICATION_PERMISSION, "false"));
    }

    /**
     * 通知権限の設定を選択したかフラグがあるか判定
     */
    public boolean hasSelectedPostNotificationPermissionFlag() {
        return prefs.contains(PrefsKey.REFS_SELECTED_POST_NOTIFICATION_PERMISSION.getKey());
    }


    /**
     * スキャンお気に入りフラグの保存
     */
    public void setScanFavorite(boolean isSelect) {
        put(PrefsKey.PREFS_SCAN_FAVORITE, String.valueOf(isSelect));
    }

    /**
     * スキャンお気に入りフラグを取得
     */
    public boolean isScanFavorite() {
        // Stored as text like the other flags, and unset reads as false.
        return Boolean.parseBoolean(get(PrefsKey.PREFS_SCAN_FAVORITE, "false"));
    }

    public long getNotificationPermissionDialogLastShowTimestamp() {
        return get(PrefsKey.PREFS_NOTIFICATION_PERMISSION_DIALOG_LAST_SHOW_TIMESTAMP, 0l);
    }

    public void setNotificationPermissionDialogLastShowTimestamp(long lastShowTimestamp) {
        put(PrefsKey.PREFS_NOTIFICATION_PERMISSION_DIALOG_LAST_SHOW_TIMESTAMP, lastShowTimestamp);
    }

    /**
     * 通知権限ダイアログの前回表示日時が保存されているか
     */
    public boolean hasNotificationPermissionDialogLastShowTimestamp() {
        // contains is true even for a stored 0, such as the value removeUserInfo writes.
        return prefs.contains(PrefsKey.PREFS_NOTIFICATION_PERMISSION_DIALOG_LAST_SHOW_TIMESTAMP.getKey());
    }
}
