/*
 * Side-menu entry for store search: it supplies the title, keeps the item enabled and opens
 * StoreMapActivity on tap.
 */
package jp.elteFen.store.ui.map;

import android.app.Activity;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class StoreMapModule extends EAPAppModule implements NavigationItemListener {
    public static StoreMapModule init(){
        return new StoreMapModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_store_search);
    }

    @Override
    public String getGaLabel() {
        // No analytics label is given for this menu item.
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        activity.startActivity(new Intent(activity, StoreMapActivity.class));
    }
}
