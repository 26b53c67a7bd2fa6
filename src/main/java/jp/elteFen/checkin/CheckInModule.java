/*
 * Plugs the check-in tab into the app's tab framework by supplying its root fragment, its
 * bottom-menu resource and a URI handler. When an incoming scheme equals the check-in host string,
 * it asks the listener to switch to the check-in menu tab, passing the URI along. It builds no
 * detail intent.
 */
package jp.elteFen.checkin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import jp.co.onwardapp.R;
import jp.elteFen.checkin.ui.CheckInFragment;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;

/**
 * {@link TabModule}の主となるFragmentを返却するクラス
 */
public class CheckInModule implements TabModule, UriModelListener {

    public static CheckInModule init() {
        return new CheckInModule();
    }

    @Override
    public Fragment getRootFragment() {
        return CheckInFragment.newInstance();
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_check_in;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String targetUri, String infoType) {
        // Returns null regardless of arguments, so this module offers no detail screen for a
        // target URI.
        return null;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_check_in;
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener uriPageMoveListener, String scheme, Uri data) {
        // Compares the scheme argument, not the URI host, with the string from getTargetUriId; a
        // null scheme gives false because String.equals(null) is false.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(scheme)) {
            // タブ指定
            uriPageMoveListener.moveUriEvent(null, null, R.id.menu_check_in, data);
            return true;
        }

        return false;
    }
}
