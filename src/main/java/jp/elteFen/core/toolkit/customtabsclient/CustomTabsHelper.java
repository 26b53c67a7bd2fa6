package jp.elteFen.core.toolkit.customtabsclient;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Custom Tabs を提供するブラウザの選択
 */
public class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    /**
     * 既定のブラウザが Custom Tabs に対応していればそれを、なければ対応する他のブラウザを返す
     * 対応するブラウザがなければ null
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
