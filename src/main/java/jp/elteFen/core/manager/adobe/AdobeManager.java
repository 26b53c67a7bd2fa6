/*
 * Wraps static Adobe Mobile SDK Config calls. The constructor sets the context and turns on debug
 * logging, and the two methods start and pause lifecycle data collection.
 */
package jp.elteFen.core.manager.adobe;

import android.app.Activity;
import android.content.Context;

import com.adobe.mobile.Config;

public class AdobeManager {
    public AdobeManager(Context context) {
        // コンテキストを設定する
        Config.setContext(context);
        // ログ出力を有効にする
        Config.setDebugLogging(true);
    }

    public enum StartUpStatus {
        StartUp,
        None
    }

    public enum AfterLoginState {
        /**
         * ログイン、ログアウトしていない状態
         */
        None,
        Login,
        Logout
    }

    public void collectLifecycleData(Activity activity) {
        Config.collectLifecycleData(activity);
    }

    public void pauseCollectingLifecycleData() {
        Config.pauseCollectingLifecycleData();
    }
}
