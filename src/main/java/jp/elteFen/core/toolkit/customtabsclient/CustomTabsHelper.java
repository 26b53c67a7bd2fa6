/*
 * Finds the package name of a browser that offers Custom Tabs, for use when binding to that
 * service.
 */
package jp.elteFen.core.toolkit.customtabsclient;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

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
        List<String> packages = new ArrayList<>();
        // Collects every installed package that exposes a Custom Tabs connection service. Flags of
        // 0 apply no extra filtering.
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)) {
            packages.add(info.serviceInfo.packageName);
        }
        // The androidx helper makes the choice between the default browser and the other
        // candidates.
        return CustomTabsClient.getPackageName(context, packages);
    }
}
