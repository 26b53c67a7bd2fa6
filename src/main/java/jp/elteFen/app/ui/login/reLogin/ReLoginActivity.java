/*
 * Hosts ReLoginFragment under a toolbar whose close icon acts as back navigation. The fragment is
 * added only on first creation; after recreation the fragment manager restores it, so the restored
 * fragment is kept rather than replaced by a new one.
 */
package jp.elteFen.app.ui.login.reLogin;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.R;
import jp.elteFen.app.databinding.ActivityReLoginBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class ReLoginActivity extends EAPBaseActivity {

    private ActivityReLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_re_login);

        // ToolBarの初期化
        initToolbar();

        // 状態復元時はsavedInstanceStateが non-null
        if (savedInstanceState == null) {
            startLoginFragment();
        }
    }

    /**
     * ツールバー初期化
     */
    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.re_login_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * ReLoginFragmentの開始
     */
    private void startLoginFragment() {
        // Places the fragment in the layout's container view. commitAllowingStateLoss commits even
        // if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), ReLoginFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    protected String getAnalyticsPageData() {
        // Returns no page data here; ReLoginFragment returns its own.
        return null;
    }
}
