/*
 * Side menu entry that opens a contact page in a custom browser tab. The page address comes from a
 * string resource, with the app version added as a query parameter. When the logged-in user has a
 * customer code, that code is added as well.
 */
package jp.elteFen.navigation.ui;

import android.app.Activity;
import android.net.Uri;

import jp.co.onwardapp.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.version.EAPUtility;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.membership.domain.model.MembershipInfoModel;

public class ContactUsModule extends EAPAppModule implements NavigationItemListener {

    public static ContactUsModule init() {
        return new ContactUsModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_contact_us);
    }

    @Override
    public String getGaLabel() {
        // Returning null makes the list adapter skip tracking events when this entry is tapped.
        return null;
    }

    @Override
    public void onClickNavigationMovePage(final Activity activity) {
        ChromeCustomTabsHelper.createCustomTabsIntent(activity)
                .launchUrl(activity, getContactUrl());
    }

    /**
     * The URI is rebuilt on every tap, so version and login state are read at that moment. For
     * example, the query becomes ?appver=<version>&userid=<code>, and userid is present only when
     * a customer code exists.
     */
    private Uri getContactUrl() {
        final Uri.Builder ruleUri =
                Uri.parse(ResourceUtils.INSTANCE.getString(R.string.contact_us_url)).buildUpon();
        ruleUri.appendQueryParameter("appver", EAPUtility.getVersion());

        if (OwdLoginManager.getInstance().getHasCustomerCode()) {
            final MembershipInfoModel membershipInfoModel = SharedPreferencesManagerHelper.getMembershipInfo();
            ruleUri.appendQueryParameter("userid", membershipInfoModel.getMember().getCustomerCode());
        }

        return ruleUri.build();
    }

    @Override
    public boolean getNavigationEnabled() {
        // Always enabled, so the adapter shows this entry as a tappable text row rather than a
        // section label.
        return true;
    }


}
