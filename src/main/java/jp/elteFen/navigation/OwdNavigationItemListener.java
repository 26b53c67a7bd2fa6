/*
 * Extends NavigationItemListener with the side-menu data: a nullable menu type, a tag line and an
 * icon resource ID, as NavigationDrawerItem supplies them.
 */
package jp.elteFen.navigation;

import androidx.annotation.Nullable;

import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.navigation.domain.model.SideMenuType;

public interface OwdNavigationItemListener extends NavigationItemListener {

    @Nullable
    SideMenuType getType();

    String getTagLineText();

    int getIconId();
}
