/*
 * Sends screen views and events through a Google Analytics tracker and adds custom dimensions to
 * each hit. Persistent dimensions go on every hit until startNewSession(true) clears them.
 * One-time dimensions go on only the next hit of either kind and are then cleared. startNewSession
 * also sets a flag so that the next hit is marked as a new session, after which the flag is reset.
 * Each private helper comes in two overloads, one for each builder type, with the same logic.
 */
package jp.elteFen.core.toolkit.ga;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * GA ヘルパークラスです。<br>
 * トラッカーを作成し、スクリーン名やイベントをGoogle Analyticsに送信します。<br>
 * カスタムディメンションは毎回送るものと、次の送信時のみ送るもの（ワンタイム）を設定できます。
 */
@Deprecated
public class GALogger {
    private final Tracker tracker;
    private final Map<Integer, String> customDimensions;
    private final Map<Integer, String> oneTimeCustomDimensions;
    /**
     * Read and reset by the next hit, so the new-session marker goes out at most once per
     * startNewSession call.
     */
    private Boolean newSession = false;

    /**
     * コンストラクター.<br>
     * @param context コンテキスト
     * @param trackerId トラッカー設定のリソースID
     */
    public GALogger(Context context, int trackerId) {
        this.tracker = GoogleAnalytics.getInstance(context).newTracker(trackerId);
        // Uncaught exceptions are also reported through this tracker.
        this.tracker.enableExceptionReporting(true);

        customDimensions = new HashMap<>();
        oneTimeCustomDimensions = new HashMap<>();
    }

    /**
     * 新しいセッションを開始.<br>
     * @param resetCustomDimensions カスタムディメンションをクリアするかどうか
     */
    public void startNewSession(Boolean resetCustomDimensions) {
        newSession = true;
        if (resetCustomDimensions) {
            customDimensions.clear();
            oneTimeCustomDimensions.clear();
        }
    }

    /**
     * GAにスクリーン名を送る.<br>
     * @param screenName スクリーン名
     */
    public void sendScreenName(String screenName) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // Sets the screen-name field directly by its parameter key.
        builder.set("&cd", screenName);
        setNewSessionIfNeeded(builder);
        setCustomDimensions(builder);
        // The one-time dimensions are applied after the persistent ones. A one-time value for an
        // index that also has a persistent value is set later, so it is the one sent.
        setOneTimeCustomDimensions(builder);

        tracker.send(builder.build());
    }

    /**
     * GAにイベント送る.<br>
     * @param category category名
     * @param action gaAction名
     * @param label gaLabel
     * @param value gaValue
     */
    public void sendEvent(String category, String action, String label, Long value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        // A null argument leaves that field unset on the hit.
        if (category != null) {
            builder = builder.setCategory(category);
        }
        if (action != null) {
            builder = builder.setAction(action);
        }
        if (label != null) {
            builder = builder.setLabel(label);
        }
        if (value != null) {
            builder = builder.setValue(value);
        }
        setNewSessionIfNeeded(builder);
        setCustomDimensions(builder);
        setOneTimeCustomDimensions(builder);
        tracker.send(builder.build());
    }

    /**
     * セットカスタムディメンジョン.<br>
     * @param index dimensionのindex
     * @param value 値
     */
    public void setCustomDimension(Integer index, String value) {
        // A new value for the same index replaces the old one and is kept for every later hit.
        customDimensions.put(index, value);
    }

    /**
     * セットワンタイムカスタムディメンション.<br>
     * @param index dimensionのindex
     * @param value 値
     */
    public void setOneTimeCustomDimension(Integer index, String value) {
        oneTimeCustomDimensions.put(index, value);
    }

    /**
     * カスタムディメンジョンが設定されているか.<br>
     * @param index dimensionのindex
     */
    public boolean hasCustomDimension(Integer index) {
        // Checks only the persistent map, not the one-time one.
        return customDimensions.containsKey(index);
    }

    private void setNewSessionIfNeeded(HitBuilders.EventBuilder builder) {
        if (newSession) {
            builder.setNewSession();
        }
        // The flag is cleared even when it was false, so only the first hit after startNewSession
        // carries the marker.
        newSession = false;
    }

    private void setCustomDimensions(HitBuilders.EventBuilder builder) {
        for (Map.Entry<Integer, String> dimension : customDimensions.entrySet()) {
            builder.setCustomDimension(dimension.getKey(), dimension.getValue());
        }
    }

    private void setOneTimeCustomDimensions(HitBuilders.EventBuilder builder) {
        for (Map.Entry<Integer, String> dimension : oneTimeCustomDimensions.entrySet()) {
            builder.setCustomDimension(dimension.getKey(), dimension.getValue());
        }
        // Cleared after copying. For example, setOneTimeCustomDimension(3, "x") followed by two
        // sendEvent calls sends dimension 3 with the first event only, unless index 3 is also set
        // as a persistent dimension.
        oneTimeCustomDimensions.clear();
    }

    private void setNewSessionIfNeeded(HitBuilders.ScreenViewBuilder builder) {
        if (newSession) {
            builder.setNewSession();
        }
        // Same reset as the event overload, so a screen view can also consume the marker.
        newSession = false;
    }

    private void setCustomDimensions(HitBuilders.ScreenViewBuilder builder) {
        for (Map.Entry<Integer, String> dimension : customDimensions.entrySet()) {
            builder.setCustomDimension(dimension.getKey(), dimension.getValue());
        }
    }

    private void setOneTimeCustomDimensions(HitBuilders.ScreenViewBuilder builder) {
        for (Map.Entry<Integer, String> dimension : oneTimeCustomDimensions.entrySet()) {
            builder.setCustomDimension(dimension.getKey(), dimension.getValue());
        }
        // Same clearing as the event overload, so a screen view also consumes the one-time
        // dimensions.
        oneTimeCustomDimensions.clear();
    }
}
