/*
 * Hosts the version screen: it binds the activity layout, sets up a toolbar whose close icon acts
 * as back, and places one version fragment into the layout's container.
 */
package jp.elteFen.app.ui.version;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.elteFen.app.R;
import jp.elteFen.app.databinding.ActivityVersionBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class VersionActivity extends EAPBaseActivity {

    private ActivityVersionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_version);
        initToolbar();
        // On recreation the fragment manager restores the fragment already in the container, so it
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            startVersionFragment();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.version_toolbar_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void startVersionFragment() {
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), VersionFragment.newInstance()).commitAllowingStateLoss();
    }
}
