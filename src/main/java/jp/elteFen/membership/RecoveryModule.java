/*
 * Adds a side-menu entry that opens RecoveryFragment inside EAPModalActivity. The fragment class
 * name and bar title travel as the "fragmentClass" and "title" extras. The activity is started for
 * a result, so the calling activity receives it in onActivityResult under request code 45535.
 */
package jp.elteFen.membership;

import android.app.Activity;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPModalActivity;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.ui.recovery.RecoveryFragment;

public class RecoveryModule extends EAPAppModule implements NavigationItemListener {

    public static RecoveryModule init() {
        return new RecoveryModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_restore_recovery);
    }

    @Override
    public void onClickNavigationMovePage(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, EAPModalActivity.class);
        // The class name is passed as a string, so renaming RecoveryFragment stays consistent only
        // through getName().
        intent.putExtra("fragmentClass", RecoveryFragment.class.getName());
        intent.putExtra("title", ResourceUtils.INSTANCE.getString(R.string.restore_recovery_bar_title));
        currentActivity.startActivityForResult(intent, 45535);
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_restore);
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }
}
