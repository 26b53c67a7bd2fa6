/*
 * Hosts the choose-login-or-register screen in a modal layout with a toolbar. The toolbar's close
 * icon acts as back. The content area holds the SelectLoginOrRegisterFragment, and showProgress
 * lets that content toggle the shared progress view.
 */
package jp.elteFen.app.ui.selectLoginOrRegist;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.R;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class SelectLoginOrRegisterActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        initToolbar();
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second replace would rebuild it.
        if (savedInstanceState == null) {
            startLoginFragment();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.select_login_or_register_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void startLoginFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(mBinding.content.getId(), SelectLoginOrRegisterFragment.Companion.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * Looks the progress view up by id on each call, showing it for true and removing it from
     * layout with GONE for false.
     */
    public void showProgress(boolean isShowProgress) {
        findViewById(R.id.progress).setVisibility(isShowProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
