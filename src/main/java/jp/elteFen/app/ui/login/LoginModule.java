/*
 * Links login to the app's navigation menu and URI routing. The navigation item opens a membership
 * web page with single sign-on when the user is both logged in and a temporary member, and the
 * login-or-register choice screen otherwise. A routed URI whose target part equals the login host
 * string opens LoginActivity.
 */
package jp.elteFen.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import jp.elteFen.app.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.selectLoginOrRegist.SelectLoginOrRegisterActivity;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/**
 * ログイン
 */
public class LoginModule extends EAPAppModule implements NavigationItemListener, UriModelListener {

    public static LoginModule init() {
        return new LoginModule();
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_login;
    }

    @Override
    public String getNavigationTitle() {
        return OwdLoginManager.getInstance().getMembershipLoginButtonText();
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Both conditions are needed for the web page, so a logged-in member who is not temporary
        // also goes to the choice screen.
        if(OwdLoginManager.getInstance().isEcLoggedIn() && OwdLoginManager.getInstance().isTemporaryMember()) {
            Intent intent = new Intent(activity.getApplicationContext(), BaseWebViewActivity.class);
            intent.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page)));
            intent.putExtra("KeyWebViewTitle",
                    ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page_title));
            // The web view gets the page title and two flags, both set to true.
            intent.putExtra("KeyIsShowBottom", true);
            intent.putExtra("KeyUseSSO", true);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, SelectLoginOrRegisterActivity.class));
        }
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String targetUriPart, Uri uri) {
        // Compares the target part with the string behind getTargetUriId; returning true reports
        // that this module took the URI, and any other target returns false and is left unhandled
        // here.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(targetUriPart)) {
            listener.getActivity().startActivity(new Intent(listener.getActivity(), LoginActivity.class));
            return true;
        }

        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String targetUriDomain, String idStr) {
        // Login has no detail screen, so this returns null for every id.
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public String getGaLabel() {
        return null;
    }
}
