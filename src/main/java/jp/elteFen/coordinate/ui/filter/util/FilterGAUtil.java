/*
 * Turns the selected coordinate filters into GAEvent tracking calls. The public method pulls the
 * brand, height, item-category and tag selections from the session's coordinate filters model and
 * sends one GAEvent for each non-empty selection. All of them use the
 * ga_event_coordinate_filter_category string with a per-filter action, so one call yields up to
 * four events. It differs from FilterEAUtil only in that category string and the event class.
 */
package jp.elteFen.coordinate.ui.filter.util;

import android.text.TextUtils;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

public class FilterGAUtil {

    /**
     * Events go out in the order brand, height, items, tags, and each selection is read fresh from
     * the session at call time.
     */
    public static void sendFilterAction() {
        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedBrandValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_brand));

        sendFilterActionHeight(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedHeightLabel()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_height));

        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedCategoriesValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_item));

        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedTagsValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_tag));
    }

    private static void sendFilterAction(List<String> values, String category, String action) {
        // Skips lists with no entries, so the join never produces an empty label.
        if (values.size() > 0) {
            sendAction(category, action, getSendActionValue(values));
        }
    }

    private static void sendFilterActionHeight(String label, String category, String action) {
        // A null or empty height label produces no event.
        if (!TextUtils.isEmpty(label)) {
            sendAction(category, action, label);
        }
    }

    /**
     * No leading comma appears, because the separator is appended only once the builder already
     * holds something: ["x", "y"] becomes "x,y".
     */
    private static String getSendActionValue(List<String> values) {
        StringBuilder id = new StringBuilder();
        for (String cat : values) {
            if (id.length() > 0) {
                id.append(",");
            }
            id.append(cat);
        }
        return id.toString();
    }

    private static void sendAction(String category, String action, String label) {
        GAEvent event = new GAEvent(category, action, label, null);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
    }

}
