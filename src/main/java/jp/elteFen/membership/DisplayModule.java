/*
 * Adds a side-menu entry that opens DisplayActivity. The title and the getGaLabel text are read
 * from string resources through ResourceUtils each time they are requested, and the entry is
 * always enabled.
 */
package jp.elteFen.membership;

import android.app.Activity;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.ui.display.DisplayActivity;

public class DisplayModule extends EAPAppModule implements NavigationItemListener {

    public static DisplayModule init() {
        return new DisplayModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.restore_display_bar_title);
    }

    @Override
    public void onClickNavigationMovePage(Activity currentActivity) {
        // Started as a plain activity, so no result comes back to the caller.
        currentActivity.startActivity(new Intent(currentActivity, DisplayActivity.class));
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_code_pin);
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }
}
