/*
 * Stand-in (stubs/sdk) for the engagement-analytics SDK's client, which no registry serves. It
 * reads its settings (the app id its hits carry) from the XML resource the app names, keeps the
 * session and user the app sets, queues each screen view, event and life-cycle hit, and on flush
 * writes the queued hits to the log. Nothing is sent anywhere.
 */
package jp.co.lanches.engagementanalytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EngagementAnalytics {
    private static final String TAG = "EngagementAnalytics";

    private final String mAppId;
    private final boolean mDebug;
    private final List<String> mPending = new ArrayList<>();
    private UserInfo mUser;
    private int mSession = 1;

    private EngagementAnalytics(String appId, UserInfo user, boolean debug) {
        mAppId = appId;
        mUser = user;
        mDebug = debug;
    }

    /**
     * @param settingsXml XML resource whose root element carries an appId attribute
     * @param debug       true also writes each hit to the log as it is queued
     */
    public static EngagementAnalytics initialize(Context context, int settingsXml, UserInfo user, boolean debug) {
        String appId = null;
        try (XmlResourceParser parser = context.getResources().getXml(settingsXml)) {
            while (parser.next() != XmlResourceParser.START_TAG) {
                // skip to the root element
            }
            appId = parser.getAttributeValue(null, "appId");
        } catch (Exception e) {
            Log.w(TAG, "settings not readable", e);
        }
        return new EngagementAnalytics(appId, user, debug);
    }

    /** The user for an app token, or null when there is no token to convert. */
    public static UserInfo tokenToEngagementAnalyticsUser(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // The token itself is a credential, so hits carry only a digest of it.
        return new UserInfo(Integer.toHexString(token.hashCode()));
    }

    public void startNewSession(boolean clearCustomDimensions) {
        // This client has no custom dimensions, so only the session changes.
        mSession++;
    }

    public void setUser(UserInfo user) {
        mUser = user;
    }

    public void sendScreenName(ScreenView screenView) {
        hit(screenView.toString());
    }

    public void sendEvent(Event event) {
        hit(event.toString());
    }

    public void installEvent() {
        hit("install");
    }

    public void pushEvent(String id) {
        hit("push id=" + id);
    }

    public void inStoreEvent(String storeId) {
        hit("in-store store=" + storeId);
    }

    public void loginEvent() {
        hit("login");
    }

    public void logoutEvent() {
        hit("logout");
    }

    public void newUserEvent() {
        hit("new-user");
    }

    /** Writes out and drops every queued hit. */
    public synchronized void flush() {
        for (String hit : mPending) {
            Log.i(TAG, hit);
        }
        mPending.clear();
    }

    private synchronized void hit(String what) {
        String hit = mAppId + " session=" + mSession + " user=" + (mUser == null ? "none" : mUser) + " " + what;
        if (mDebug) {
            Log.d(TAG, "queued " + hit);
        }
        mPending.add(hit);
    }
}
