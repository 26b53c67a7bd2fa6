/*
 * Gives favorite coordinates a side-menu entry and one deep-link host. A menu tap builds a URI
 * from the app scheme string and this module's host string, then passes it to MainActivity's
 * deep-link handling. In that way both entry points arrive at onTargetUri. There the host is
 * matched, the favorite tab type is saved in shared preferences, and the listener is asked to move
 * to the coordinate menu with the original URI.
 */
package jp.elteFen.coordinate.ui.favorite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import jp.co.onwardapp.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinatePageModel;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;

/**
 * お気に入りコーデ. サイドメニューとディープリンクからコーディネートタブのお気に入りを開く.
 */
public class CoordinateFavoriteModule extends EAPAppModule implements NavigationItemListener, UriModelListener {

    public static CoordinateFavoriteModule init() {
        return new CoordinateFavoriteModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_coordinate_favorite);
    }

    @Override
    public String getGaLabel() {
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Only MainActivity can dispatch the link, so a tap from any other activity does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).callDeepLink(Uri.parse(
                    ResourceUtils.INSTANCE.getString(R.string.appSchemePass)
                            + ResourceUtils.INSTANCE.getString(getTargetUriId())));
        }
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_coordinate_favorite;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri) {
        // Compares the whole host string with the resource value. Any other host returns false
        // without touching preferences.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            // コーディネートタブを開き、お気に入りのページを選択させる
            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, CoordinatePageModel.TYPE_FAVORITE_COORDINATE);
            listener.moveUriEvent(null, null, R.id.menu_coordinate, uri);
            return true;
        }
        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, String id) {
        return null;
    }
}
