/*
 * Plugs the developer menu into the side navigation: the title comes from a string resource, the
 * entry is always enabled, and choosing it starts DevelopActivity from the activity that hosts the
 * menu.
 */
package jp.elteFen.develop;

import android.app.Activity;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.develop.ui.DevelopActivity;

public class DevelopModule implements NavigationItemListener {

    public static DevelopModule init() {
        return new DevelopModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_develop);
    }

    @Override
    public String getGaLabel() {
        // No analytics label is supplied for this entry.
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity parentActivity) {
        parentActivity.startActivity(new Intent(parentActivity, DevelopActivity.class));
    }
}
