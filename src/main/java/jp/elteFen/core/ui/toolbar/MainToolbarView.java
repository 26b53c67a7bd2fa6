/*
 * Builds toolbar menu items from a list of MainToolbarListener entries and routes their clicks
 * back to those entries. initToolbar inflates each entry's menu resource into one Menu and keeps
 * that Menu for later setIcon calls. updateToolbar lets each entry refresh its item in whichever
 * Menu it is given.
 */
package jp.elteFen.core.ui.toolbar;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

/**
 * メインツールバーを管理するためのView
 */

public class MainToolbarView {

    private Menu          mToolbarMenu;

    /**
     * Returns a new instance on each call; instances share nothing.
     */
    public static MainToolbarView init() {
        MainToolbarView toolbarManager = new MainToolbarView();
        return toolbarManager;
    }

    public void initToolbar(ArrayList<MainToolbarListener> listeners, final Activity activity,
            MenuInflater inflater, Menu menu) {
        // Stored so setIcon can find items later; until initToolbar runs, setIcon only logs.
        mToolbarMenu = menu;

        for (MainToolbarListener navigationListener: listeners) {
            inflater.inflate(navigationListener.getToolbarMenuId(), menu);
            // Each entry's menu resource is inflated into the same Menu, so the entry's item id
            // must belong to that resource for this lookup to find it.
            final MenuItem menuItem = menu.findItem(navigationListener.getToolbarMenuItemId());
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    navigationListener.onClick(activity, item);
                    // Returning true marks the click as handled.
                    return true;
                }
            });
            Integer actionView = navigationListener.getActionView();
            if (actionView != null) {
                // An action view replaces the item's plain icon, so clicks on it go to the view's
                // own single-click listener below rather than to the menu item listener. Both
                // paths call onClick with the same item.
                menuItem.setActionView(actionView);

                ClickEventUtils.INSTANCE.setViewOnClickListener(menuItem.getActionView(), new ClickEventUtils.OnSingleClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigationListener.onClick(activity, menuItem);
                    }
                });
            }
        }
    }

    public void setIcon(int resId, int iconResId) {
        if (mToolbarMenu != null && mToolbarMenu.findItem(resId) != null) {
            mToolbarMenu.findItem(resId).setIcon(iconResId);
        } else {
            EAPLogger.d("mToolbarMenuが初期化されていません");
        }
    }

    public void updateToolbar(ArrayList<MainToolbarListener> listeners, Menu menu) {
        for (MainToolbarListener navigationListener: listeners) {
            MenuItem menuItem = menu.findItem(navigationListener.getToolbarMenuItemId());
            // updateItem receives null when the menu lacks the id, because Menu.findItem returns
            // null in that case.
            navigationListener.updateItem(menuItem);
        }
    }
}
