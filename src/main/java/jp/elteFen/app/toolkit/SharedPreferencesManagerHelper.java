/*
 * Static helpers that keep app state in the SharedPreferencesManager singleton: membership fields,
 * a per-domain SSO time map, a membership info object stored as Gson JSON, a startup flag, an EC
 * login failure time and a first-login flag. The SSO methods work as a pair: putSSOTime records
 * the current time for a listed WebView host, and isNeedSSO checks whether that time plus 30
 * minutes has passed. The class holds no state of its own, and every call reads or writes through
 * getInstance().
 */
package jp.elteFen.app.toolkit;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.membership.domain.model.MembershipInfoModel;
import jp.elteFen.membership.domain.model.MembershipModel;

public class SharedPreferencesManagerHelper {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private SharedPreferencesManagerHelper() {}

    /**
     * 会員情報保存
     *
     * @param model 会員情報
     */
    @Deprecated
    public static void putMembership(MembershipModel model) {
        // A null model writes nothing, so the values stored earlier stay in place.
        if (model != null) {
            SharedPreferencesManager.getInstance().putMembership(model.getName(), model.getBarcodeCode(), model.getCustomerCode(), model.getOrderQty());
            SharedPreferencesManager.getInstance().putMembershipPoint(model.getPoint());
            SharedPreferencesManager.getInstance().putMembershipRank(model.getRankCode(), model.getRankName());
            SharedPreferencesManager.getInstance().putMembershipFamilySale(model.isFamilySale());
        }
    }

    /**
     * 会員情報取得
     *
     * @return 会員情報
     */
    @Deprecated
    public static MembershipModel getMembership(String defaultRankName, String defaultUserName) {
        MembershipModel model = new MembershipModel();

        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();

        model.setBarcodeCode(prefs.get(PrefsKey.PREFS_MEMBERSHIP_ID, "", true));
        model.setName(prefs.get(PrefsKey.PREFS_MEMBERSHIP_NAME, "", true), defaultUserName);
        model.setCustomerCode(prefs.get(PrefsKey.PREFS_MEMBERSHIP_CUSTOMER_CODE, "", true));
        model.setRankName(prefs.get(PrefsKey.PREFS_MEMBERSHIP_RANK_NAME, "", true), defaultRankName);
        model.setRankCode(prefs.get(PrefsKey.PREFS_MEMBERSHIP_RANK_CODE, "", true));
        model.setPoint(prefs.get(PrefsKey.PREFS_MEMBERSHIP_POINT, 0));
        // The rank background is fed the stored rank code, the same value setRankCode receives two
        // lines up, so it has no key of its own.
        model.setRankBackground(prefs.get(PrefsKey.PREFS_MEMBERSHIP_RANK_CODE, "", true));
        model.setOrderQty(prefs.get(PrefsKey.PREFS_MEMBERSHIP_ORDER_QTY, 0));
        model.setFamilySale(prefs.get(PrefsKey.PREFS_MEMBERSHIP_FAMILY_SALE, false));

        return model;
    }

    /**
     * SSO時間登録
     *
     * @param url WebView表示のアドレス(ドメイン判定をするため)
     */
    public static void putSSOTime(String url) {

        // Only the host part of the URL is used, so any path or query on the same host shares one
        // SSO entry.
        String domain = Uri.parse(url).getHost();

        String[] domains =
                ResourceUtils.INSTANCE.getStringArray(R.array.show_web_view_target_domains);

        // Hosts missing from the show_web_view_target_domains resource array are ignored and get
        // no timestamp.
        if (Arrays.asList(domains).contains(domain)) {
            // The stored map is copied into a new HashMap before the put, and the whole map is
            // written back, so entries for other domains are kept.
            Map<String, Long> sso = new HashMap<>(SharedPreferencesManager.getInstance().getSSOTime());
            sso.put(domain, Calendar.getInstance().getTimeInMillis());
            SharedPreferencesManager.getInstance().putSSOTime(sso);
        }
    }

    /**
     * SSO期限取得
     *
     * @param url WebView表示のURL(ドメイン判定をするため)
     * @return SSO期限(ミリ秒)
     */
    @SuppressWarnings("all")
    private static long getLimitTimeOfSSO(String url) {
        String domain = Uri.parse(url).getHost();

        Map<String, Long> ssoTimes = SharedPreferencesManager.getInstance().getSSOTime();
        if (ssoTimes.containsKey(domain)) {
            Long sso = ssoTimes.get(domain);
            if (null != sso) {
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(sso);
                // The SSO limit is the recorded time plus 30 minutes; a time recorded at 10:00
                // gives a limit of 10:30.
                now.add(Calendar.MINUTE, 30);
                return now.getTimeInMillis();
            }
        }
        // With no entry or a null value the limit is 0, which is always in the past, so isNeedSSO
        // returns true.
        return 0l;
    }

    /**
     * SSOの必要性判定
     */
    public static boolean isNeedSSO(String url) {
        long now = Calendar.getInstance().getTimeInMillis();
        // This returns true when no SSO time was recorded or the 30 minute window has ended; if
        // the limit equals now exactly, it returns false.
        return getLimitTimeOfSSO(url) < now;
    }

    /**
     * 会員に紐づく情報保存
     *
     * @param membershipInfo 会員に紐づく情報のModel
     */
    public static void putMembershipInfo(MembershipInfoModel membershipInfo) {
        String membershipInfoModelJson = new Gson().toJson(membershipInfo);
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_MEMBERSHIP_INFO, membershipInfoModelJson, true);
    }

    @SuppressWarnings("WeakerAccess")
    public static MembershipInfoModel getMembershipInfo() {
        // A null default separates "never saved" from saved JSON, and in that case the method
        // returns null.
        String json = SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_MEMBERSHIP_INFO, null, true);
        if (json == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // This rebuilds the object from the JSON that putMembershipInfo wrote with toJson.
            return gson.fromJson(json, MembershipInfoModel.class);
        }
    }

    public static boolean isVersion2StartUpProcessComplete() {
        return SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_VERSION_2_START_UP_PROCESS_COMPLETE, false);
    }

    public static void putVersion2StartUpProcessComplete(boolean isVersion2StartUpProcessComplete) {
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_VERSION_2_START_UP_PROCESS_COMPLETE, isVersion2StartUpProcessComplete);
    }

    private static long getEcLoginFailureDate() {
        // A value of 0 means no failure is recorded; see hasEcLoginFailureDate.
        return SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_EC_LOGIN_FAILURE_DATE, 0L);
    }

    public static void putEcLoginFailureDate() {
        // This stamps the failure with the current epoch time in milliseconds.
        putEcLoginFailureDate(System.currentTimeMillis());
    }

    public static void putEcLoginFailureDate(long ecLoginFailureDate) {
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_EC_LOGIN_FAILURE_DATE, ecLoginFailureDate);
    }

    public static void clearEcLoginFailureDate() {
        // Clearing writes 0 instead of removing the key, and hasEcLoginFailureDate treats 0 as
        // absent.
        putEcLoginFailureDate(0);
    }

    public static boolean hasEcLoginFailureDate() {
        return getEcLoginFailureDate() != 0;
    }

    public static boolean isFistEcLoginSendAA() {
        return SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_FIRST_EC_LOGIN_SEND_AA, false);
    }

    public static void putFistEcLoginSendAA(boolean isPtvSync) {
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_FIRST_EC_LOGIN_SEND_AA, isPtvSync);
    }
}
