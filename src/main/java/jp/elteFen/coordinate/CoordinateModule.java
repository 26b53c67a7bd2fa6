/*
 * Plugs the coordinate feature into the tab framework by supplying the tab's root fragment and
 * bottom-menu resource. It also claims deep-link URIs whose host equals the app_host_coordinate
 * string. onTargetUri chooses between opening the tab and opening one coordinate, and
 * getTargetDetailIntent turns the matched host plus an id string into a detail intent.
 */
package jp.elteFen.coordinate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import jp.co.onwardapp.R;
import jp.elteFen.coordinate.ui.base.CoordinateBaseFragment;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailActivity;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;

public class CoordinateModule implements TabModule, UriModelListener {

    public static CoordinateModule init() {
        return new CoordinateModule();
    }

    @Override
    public Fragment getRootFragment() {
        return CoordinateBaseFragment.newInstance();
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_coordinate;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_coordinate;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
        // Any other host returns false, so the URI is left for another handler.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            String coordinateId = uri.getQueryParameter(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_param));
            EAPLogger.d("### eventDetail id=" + coordinateId);

            // A missing or empty id resets the saved content tab to 0 and moves to the coordinate
            // tab with null host and id. Otherwise host and id are passed on for a detail move.
            if (TextUtils.isEmpty(coordinateId)) {
                SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, 0);
                listener.moveUriEvent(null, null, R.id.menu_coordinate, uri);
            } else {
                listener.moveUriEvent(host, coordinateId, R.id.menu_coordinate, uri);
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, String link) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // link must be a decimal integer string, since Integer.parseInt throws
            // NumberFormatException otherwise.
            return CoordinateDetailActivity.newIntent(Integer.parseInt(link));
        }
        return null;
    }
}
