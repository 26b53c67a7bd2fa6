/*
 * Reports the current coordinate filter selections as tracking events. The public method reads the
 * brand, height, item-category and tag selections from the session's coordinate filters model.
 * Each non-empty selection becomes one Event, with list values joined by commas, and is passed to
 * the application's tracking manager. A single call therefore sends between zero and four events
 * that share one category string.
 */
package jp.elteFen.coordinate.ui.filter.util;

import android.text.TextUtils;

import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class FilterEAUtil {

    /**
     * Filters are sent in a fixed order: brand, height, item categories, tags. Only the height
     * selection is a single label rather than a list.
     */
    public static void sendFilterAction() {
        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedBrandValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category_ea)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_brand));

        sendFilterActionHeight(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedHeightLabel()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category_ea)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_height));

        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedCategoriesValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category_ea)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_item));

        sendFilterAction(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getSelectedTagsValue()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_category_ea)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_filter_action_tag));
    }

    /**
     * An empty list sends nothing, so an unused filter leaves no event.
     */
    private static void sendFilterAction(List<String> values, String category, String action) {
        if (values.size() > 0) {
            sendAction(category, action, getSendActionValue(values));
        }
    }

    private static void sendFilterActionHeight(String label, String category, String action) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so an unset height is
        // skipped.
        if (!TextUtils.isEmpty(label)) {
            sendAction(category, action, label);
        }
    }

    /**
     * Joins values with commas and no spaces: ["a", "b", "c"] gives "a,b,c", and a single value
     * comes back unchanged.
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
        Event event = new Event(category, action, label, null);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
    }

}
