/*
 * Supplies the coupon tab to the app: its root fragment, bottom menu id, navigation title and
 * deep-link routing. Both the navigation click and the URI checks use the same coupon host string
 * from getTargetUriId, so a link this module builds is also one it accepts. A matching link with
 * no coupon_id opens the standalone coupon screen; with an id, it is handed to the listener for
 * the coupon menu item. getTargetDetailIntent turns a matching host and id into a coupon detail
 * intent.
 */
package jp.elteFen.coupon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import jp.co.onwardapp.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.coupon.ui.base.CouponBaseActivity;
import jp.elteFen.coupon.ui.base.CouponBaseFragment;
import jp.elteFen.coupon.ui.detail.CouponDetailActivity;

/**
 * Module of Coupon
 */
public class CouponModule implements TabModule, NavigationItemListener, UriModelListener {

    public static CouponModule init() {
        return new CouponModule();
    }

    @Override
    public Fragment getRootFragment() {
        return CouponBaseFragment.newInstance();
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_coupon;
    }

    @Override
    public String getGaLabel() {
        return "";
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.coupon_title);
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Only MainActivity can run the deep link; from any other activity the click does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).callDeepLink(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass)+ResourceUtils.INSTANCE.getString(getTargetUriId())));
        }
    }

    @Override
    public boolean onAdvanceSelectTab() {
        return true;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_coupon;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String host, Uri appLinkData) {
        // The host must equal the coupon host string exactly; any other host returns false without
        // touching the listener.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            String id = appLinkData.getQueryParameter("coupon_id");
            EAPLogger.d("### eventDetail id=" + id);
            // isEmpty covers both a missing parameter and an empty one, so "?coupon_id=" also
            // opens the coupon screen rather than a detail.
            if (TextUtils.isEmpty(id)) {
                listener.getActivity().startActivity(CouponBaseActivity.newIntent());
            } else {
                listener.moveUriEvent(host, id, R.id.menu_coupon, appLinkData);
            }
            return true;
        }
        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String urlHost, String id) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(urlHost)) {
            // The id must parse as a decimal int; for example "12" gives detail 12, while "abc"
            // makes parseInt throw NumberFormatException.
            return CouponDetailActivity.newIntent(Integer.parseInt(id));
        }
        // Null tells the caller this module has no detail screen for the given host.
        return null;
    }
}
