/*
 * Appends a tracking query parameter to a URL. The parameter key comes from a string resource, and
 * the value is a formatted string resource filled with today's date and, in one variant, a link
 * name. Both public methods parse the URL, build the value, and hand both to the private builder,
 * which appends the parameter.
 */
package jp.elteFen.app.manager.adobe;

import android.net.Uri;

import androidx.annotation.StringRes;

import java.util.Date;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class OwdAdobeManager {

    /**
     * appendQueryParameter adds a new pair rather than replacing one, so a URL that already
     * carries this key ends up with it twice.
     */
    private static Uri getAddAdobeParamUri(Uri uri, String value) {
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(ResourceUtils.INSTANCE.getString(R.string.adobe_url_param_key), value);
        return builder.build();
    }

    public static Uri getAddAdobeParamUri(String url, @StringRes int stringResId) {
        return getAddAdobeParamUri(Uri.parse(url), getAddAdobeParamValue(stringResId));
    }

    public static String getAddAdobeParamUrl(String url, String linkName, @StringRes int stringResId) {
        Uri uri = Uri.parse(url);
        // The format arguments are passed in the order link name, then date, so the resource's
        // placeholders must expect that order.
        String value = ResourceUtils.INSTANCE.getString(stringResId, linkName, getAddAdobeParamTodayString());
        return getAddAdobeParamUri(uri, value).toString();
    }

    private static String getAddAdobeParamValue(@StringRes int stringResId) {
        return ResourceUtils.INSTANCE.getString(stringResId, getAddAdobeParamTodayString());
    }

    private static String getAddAdobeParamTodayString() {
        // The current device time, formatted as eight digits: year, month, day.
        return DateFormatUtils.INSTANCE.format(new Date().getTime(), "yyyyMMdd");
    }
}
