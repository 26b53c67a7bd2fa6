/*
 * Hosts LogoutFragment under a toolbar whose close icon acts as back navigation. It also owns the
 * progress view that the fragment shows or hides while the logout request runs. Despite its name,
 * startLoginFragment adds LogoutFragment, and only on first creation; after recreation the
 * restored fragment is kept.
 */
package jp.elteFen.app.ui.logout;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.R;
import jp.elteFen.app.databinding.ActivityLogoutBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class LogoutActivity extends EAPBaseActivity {

    private ActivityLogoutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout);

        // ToolBarの初期化
        initToolbar();

        // 状態復元時はsavedInstanceStateが non-null
        if (savedInstanceState == null) {
            // Skipped on recreation so the fragment manager's restored fragment stays in place.
            startLoginFragment();
        }
    }

    /**
     * ツールバー初期化
     */
    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.logout_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * LogoutFragmentの開始
     */
    private void startLoginFragment() {
        // commitAllowingStateLoss commits even if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), LogoutFragment.newInstance()).commitAllowingStateLoss();
    }

    /**
     * Looks up R.id.progress on each call, so the activity_logout layout must contain that view.
     * GONE rather than INVISIBLE means the hidden bar takes no layout space.
     */
    public void showProgress(boolean show) {
        android.view.View progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
