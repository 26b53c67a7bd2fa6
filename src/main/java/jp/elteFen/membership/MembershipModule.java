/*
 * Registers the membership tab: it supplies the bottom menu resource, a new MembershipFragment as
 * the tab root, and the string resource used to match incoming URIs. A match is handled by
 * switching to the member card menu item, not by opening a detail screen.
 */
package jp.elteFen.membership;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import jp.co.onwardapp.R;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.membership.ui.MembershipFragment;

public class MembershipModule implements TabModule, UriModelListener {

    public static MembershipModule init() {
        return new MembershipModule();
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_membership;
    }

    @Override
    public Fragment getRootFragment() {
        return MembershipFragment.newInstance();
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_membership;
    }

    @Override
    public Intent getTargetDetailIntent(Activity currentActivity, String host, String path) {
        // No detail screen exists for this host, so callers get null.
        return null;
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener pageMoveListener, String uriMatchEntityId, Uri newIntentUri) {
        // The resource string is the receiver of equals, so a null uriMatchEntityId simply gives
        // false. On a match the URI goes to the member card menu item and true is returned;
        // otherwise false lets the caller try other modules.
        if (pageMoveListener.getActivity().getString(getTargetUriId()).equals(uriMatchEntityId)) {
            pageMoveListener.moveUriEvent(null, null, R.id.menu_memberscard, newIntentUri);
            EAPLogger.d("onTargetUri:" + getClass().getName());
            return true;
        }
        return false;
    }
}
