/*
 * Hosts the login screen. It sets the layout and a toolbar whose close icon acts as back, and it
 * adds the login fragment to the container on first creation. The fragment shows or hides this
 * activity's progress view through showProgress.
 */
package jp.elteFen.app.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.R;
import jp.elteFen.app.databinding.ActivityLoginBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class LoginActivity extends EAPBaseActivity {

    private ActivityLoginBinding mBinding;

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        initToolbar();

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            startLoginFragment();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.login_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }

    private void startLoginFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), LoginFragment.newInstance())
                .commitAllowingStateLoss();
    }

    public void showProgress(boolean visible) {
        // The progress view is found by id on each call rather than read from the binding.
        View view = findViewById(R.id.progress);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
