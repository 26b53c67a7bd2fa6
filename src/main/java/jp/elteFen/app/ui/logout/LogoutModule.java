/*
 * Side-menu entry for logout. Its title comes from resources, a click opens LogoutActivity, it is
 * always enabled and it has no GA label.
 */
package jp.elteFen.app.ui.logout;

import android.app.Activity;
import android.content.Intent;

import jp.elteFen.app.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;

/**
 * ログアウトモジュール。
 */
public class LogoutModule extends EAPAppModule implements NavigationItemListener {

    /**
     * Returns a new module each time it is called.
     */
    public static LogoutModule init() {
        return new LogoutModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_logout);
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // The caller is not finished, so it stays under the logout screen and back navigation
        // returns to it.
        activity.startActivity(new Intent(activity, LogoutActivity.class));
    }

    @Override
    public String getGaLabel() {
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }
}
