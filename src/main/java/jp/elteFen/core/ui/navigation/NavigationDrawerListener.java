/*
 * Reports a screen view to the analytics manager each time the navigation drawer finishes opening.
 * Sliding, closing and state changes do nothing.
 */
package jp.elteFen.core.ui.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class NavigationDrawerListener implements DrawerLayout.DrawerListener {

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // The side-menu page name comes from one string resource and the ScreenView label from
        // another. Both are read through ResourceUtils when the drawer opens, so each open sends
        // its own event.
        String page = ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu);
        ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_ea), null, null);
        EAPBaseApplication.getGAManagerInterface().trackingPage(page, screenView);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
