/*
 * Registers the membership detail screen with the app's navigation and URI routing, and loads the
 * address master list. The side menu opens the screen in edit mode, while a matching URI host
 * opens it in new-registration mode. readAddress parses a bundled JSON asset that the presenter
 * uses to resolve address codes to names.
 */
package jp.elteFen.membership.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.membership.domain.model.AccountAddressModel;

public class MembershipDetailModule extends EAPAppModule implements NavigationItemListener, UriModelListener {

    /**
     * 01 is an octal literal whose value is 1. This value and TYPE_NEW's 0 are what the presenter
     * compares the screen type against.
     */
    public static int TYPE_EDIT = 01;
    public static int TYPE_NEW = 0;

    public static MembershipDetailModule init() {
        return new MembershipDetailModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_membership_detail);
    }

    @Override
    public void onClickNavigationMovePage(@NonNull Activity activity) {
        activity.startActivity(MembershipDetailActivity.newIntent(TYPE_EDIT));
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_account_info);
    }

    /**
     * Reads only the first line of the "address" asset, expecting the whole JSON array on that
     * line, and maps it to AccountAddressModel objects with Gson. Any exception while opening or
     * parsing is logged, and the empty list created at the start is returned.
     */
    public static List<AccountAddressModel> readAddress(){
        List<AccountAddressModel> reaAddress = new ArrayList<>();
        try {
            InputStream is = MyApplication.getInstance().getAssets().open("address");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            Gson gson = new Gson();
            reaAddress = gson.fromJson(reader.readLine(), new TypeToken<ArrayList<AccountAddressModel>>(){}.getType());
            try {
                // Close failures are caught separately, so the list already parsed is still
                // returned.
                is.close();
                reader.close();
            } catch (IOException e) {
                EAPLogger.e(e);
            }
        } catch (Exception e) {
            EAPLogger.e(e);
        }
        return reaAddress;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    //uri 定義があれば追加してください
    @Override
    public boolean onTargetUri(@NonNull UriPageMoveListener activityListener, String host, @Nullable Uri uri) {
        // Matches the incoming host against the string resource from getTargetUriId and returns
        // false for any other host.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(host)) {
            EAPLogger.d("onTargetUri:" + this.getClass().getName());
            Intent intent = new Intent(activityListener.getActivity(), MembershipDetailActivity.class);
            // Entry by URI always opens the screen for new registration.
            intent.putExtra(MembershipDetailActivity.MEMBERSHIPDETAIL_TYPE, TYPE_NEW);
            activityListener.getActivity().startActivity(intent);
            return true;
        }
        return false;    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_membership_detail;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String host, @Nullable String key) {
        return null;
    }

}
