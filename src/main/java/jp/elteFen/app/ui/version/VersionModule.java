/*
 * Plugs the version screen into the side navigation: it supplies the menu title and analytics
 * label from string resources, always reports the item as enabled, and on click starts the version
 * activity from the given activity.
 */
package jp.elteFen.app.ui.version;

import android.app.Activity;
import android.content.Intent;

import jp.elteFen.app.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class VersionModule extends EAPAppModule implements NavigationItemListener {

    public static VersionModule init() {
        return new VersionModule();
    }

    // NavigationItemListener

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_version);
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // An explicit intent with no extras, since the fragment gathers its own data.
        Intent intent = new Intent(activity, VersionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_version);
    }
}
