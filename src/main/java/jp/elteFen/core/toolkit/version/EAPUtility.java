/*
 * Reads the app's own versionName through the application singleton's package manager. It returns
 * an empty string when no value is available.
 */
package jp.elteFen.core.toolkit.version;

import android.content.pm.PackageManager;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;

public class EAPUtility {

    private EAPUtility() {
    }

    /**
     * アプリのバージョン名 (versionName)。取得できなければ空文字
     */
    public static String getVersion() {
        EAPBaseApplication app = EAPBaseApplication.getInstance();
        try {
            String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup targets the app's own package. If it still fails, the error is logged and
            // an empty string is returned.
            EAPLogger.e(e);
            return "";
        }
    }
}
