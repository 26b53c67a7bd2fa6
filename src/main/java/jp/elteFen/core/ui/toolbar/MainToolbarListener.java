/*
 * Contract for one toolbar item: menu and item ids, analytics label, optional action layout, click
 * and refresh.
 */
package jp.elteFen.core.ui.toolbar;

import android.app.Activity;
import android.view.MenuItem;

public interface MainToolbarListener {

    int getToolbarMenuId();

    int getToolbarMenuItemId();

    String getGaLabel();

    Integer getActionView();

    void onClick(Activity activity, final MenuItem item);

    void updateItem(final MenuItem item);
}
