/*
 * Contract for one navigation entry: enabled flag, title, analytics label and page opening.
 */
package jp.elteFen.core.ui.navigation;

import android.app.Activity;

public interface NavigationItemListener {

    boolean getNavigationEnabled();

    String getGaLabel();

    String getNavigationTitle();

    void onClickNavigationMovePage(Activity activity);
}
