/*
 * Routes the information host to the list or detail screens, both for incoming URIs and for intent
 * lookups by host and value, and also serves as a side-menu entry that opens the list. Both
 * routing methods compare the given host with the app_host_information string resource.
 */
package jp.elteFen.information;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.information.ui.detail.InformationDetailActivity;
import jp.elteFen.information.ui.list.InformationListActivity;

public class InformationModule extends EAPAppModule implements NavigationItemListener, UriModelListener {

    @Override
    public int getTargetUriId() {
        return R.string.app_host_information;
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener activity, String moveHost, Uri uri) {
        // Returns false for any other host, telling the caller the URI was not taken here.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(moveHost)) {
            String code = uri.getQueryParameter(ResourceUtils.INSTANCE.getString(R.string.information_detail_param));
            // A missing or empty code parameter opens the list; otherwise the code and the full
            // URI go to the page-move listener with no tab selected.
            if (TextUtils.isEmpty(code)) {
                activity.getActivity().startActivity(InformationListActivity.newIntent());
            } else {
                activity.moveUriEvent(uri.getHost(), code, null, uri);
            }
            return true;
        }
        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String moveHost, String targetValue) {
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(moveHost)) {
            // Only null selects the list here; an empty string still builds a detail intent with
            // that empty id.
            if (targetValue == null) {
                return InformationListActivity.newIntent();
            } else {
                Intent intent = InformationDetailActivity.newIntent(targetValue);
                return intent;
            }
        }
        return null;
    }

    public static InformationModule init() {
        return new InformationModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_information);
    }

    @Override
    public String getGaLabel() {
        return null;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity parentActivity) {
        parentActivity.startActivity(new Intent(parentActivity, InformationListActivity.class));
    }
}
