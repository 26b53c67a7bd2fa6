/*
 * Screen of developer actions built from the activity_develop layout: onCreate inflates it through
 * data binding, sets up the close toolbar, then wires four message views to click actions. The
 * first clears stored user info and logs out. The next two open a link built from the app scheme,
 * one through an outside handler and one in the in-app web view. The last opens a fixed link in
 * the web view. The dialog listener callbacks do nothing.
 */
package jp.elteFen.develop.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityDevelopBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

public class DevelopActivity extends EAPBaseActivity implements AlertDialogFragment.DialogListener {
    private ActivityDevelopBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initToolbar and showVersion run, since both reach the
        // views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_develop);

        //toolbar
        initToolbar();
        showVersion();
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle("開発者メニュー");
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the close icon through the same path as the back key.
                onBackPressed();
            }
        });
    }

    private void showVersion() {
        mBinding.message1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog only informs and has no buttons; it is shown before the data is
                // cleared.
                Dialog dialog = new AlertDialog.Builder(DevelopActivity.this)
                        .setTitle("開発用")
                        .setMessage(" SharedPreferencesManager.getInstance().removeUserInfo(); " + "を行いました")
                        .create();
                dialog.show();

                // Clears the stored user info first, then ends the login session through the login
                // manager.
                SharedPreferencesManager.getInstance().removeUserInfo();
                OwdLoginManager.getInstance().logout();
            }
        });

        mBinding.message2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An implicit ACTION_VIEW intent leaves the choice of handler to the system; the
                // URL is the sidemenu_develop_link_url format filled with the appScheme string.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(ResourceUtils.INSTANCE.getString(R.string.sidemenu_develop_link_url, getString(R.string.appScheme)));
                intent.setData(uri);
                startActivity(intent);
            }
        });


        mBinding.message3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same URL as the previous entry, but opened explicitly in BaseWebViewActivity,
                // with the clicked view's text passed as the title under KeyWebViewTitle; message3
                // must be a TextView for the cast.
                Intent intent = new Intent(getBaseContext(), BaseWebViewActivity.class);
                Uri uri = Uri.parse(getString(
                        R.string.sidemenu_develop_link_url, getString(R.string.appScheme)));
                intent.setData(uri);
                intent.putExtra("KeyWebViewTitle", ((TextView) view).getText());
                startActivity(intent);
            }
        });

        mBinding.message4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getBaseContext(), BaseWebViewActivity.class);
                Uri uri = Uri.parse(DevelopActivity.this.getString(R.string.sidemenu_link_url));
                intent.setData(uri);

                intent.putExtras(BaseWebViewActivity.getActivityArgs(((TextView) view).getText().toString(), true));
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public void onPositiveButtonClick() {

    }

    @Override
    public void onNegativeButtonClick() {

    }
}
