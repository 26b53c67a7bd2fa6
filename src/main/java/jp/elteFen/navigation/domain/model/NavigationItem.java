/*
 * Wraps each navigation listener as a menu entry for the side menu list. The static init turns a
 * list of listeners into items, and most getters just forward to the wrapped listener. Each item
 * also keeps its own count label, which callers set later. Type checks on the listener (login,
 * store-style with icon, social) let the list adapter choose a row layout. Tagline and icon are
 * read from the listener only when it is the store-style kind; otherwise null and 0 are returned.
 */
package jp.elteFen.navigation.domain.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.app.ui.login.LoginModule;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.navigation.OwdNavigationItemListener;
import jp.elteFen.navigation.ui.sns.SnsModule;

public class NavigationItem {

    /**
     * This is the only state not taken from the listener. It stays null until setCountLabel is
     * called, so items freshly made by init have no count.
     */
    private String mCountLabel;
    private NavigationItemListener mNavigationItemListener;

    /**
     * Makes one item per listener and keeps the input order; an empty list gives an empty list.
     */
    public static List<NavigationItem> init(final List<NavigationItemListener> listeners) {
        final List<NavigationItem> ret = new ArrayList<>();
        for (final NavigationItemListener l : listeners) {
            ret.add(new NavigationItem(l));
        }
        return ret;
    }

    public String getTitle() {
        return mNavigationItemListener.getNavigationTitle();
    }

    public void setCountLabel(final String text) {
        mCountLabel = text;
    }

    public String getCountLabel() {
        return mCountLabel;
    }

    public boolean getNavigationEnabled() {
        return mNavigationItemListener.getNavigationEnabled();
    }

    public String getGaLabel() {
        return mNavigationItemListener.getGaLabel();
    }

    public void onClickNavigationMovePage(final Activity activity) {
        mNavigationItemListener.onClickNavigationMovePage(activity);
    }

    /**
     * Private, so items are made only through init.
     */
    private NavigationItem(NavigationItemListener navigationItemListener) {
        mNavigationItemListener = navigationItemListener;
    }

    public boolean isProfileArea() {
        return mNavigationItemListener != null && mNavigationItemListener instanceof LoginModule;
    }

    public boolean isOnlineStore() {
        // True only for a store-style listener whose type is WithIcon; a Normal, SNS or null type
        // falls through to the other row checks.
        return mNavigationItemListener != null && mNavigationItemListener instanceof OwdNavigationItemListener && ((OwdNavigationItemListener)  mNavigationItemListener).getType() != null && ((OwdNavigationItemListener) mNavigationItemListener).getType() == SideMenuType.WithIcon;
    }

    public boolean isSNS() {
        return mNavigationItemListener != null && mNavigationItemListener instanceof SnsModule;
    }

    public String getTagLineText() {
        return mNavigationItemListener != null && mNavigationItemListener instanceof OwdNavigationItemListener ? ((OwdNavigationItemListener)  mNavigationItemListener).getTagLineText() : null;
    }

    public int getIconId() {
        // A result of 0 means no icon, and the adapter then skips setting an image.
        return mNavigationItemListener != null && mNavigationItemListener instanceof OwdNavigationItemListener ? ((OwdNavigationItemListener)  mNavigationItemListener).getIconId() : 0;
    }

    public NavigationItemListener getNavigationItemListener() {
        return mNavigationItemListener;
    }
}
