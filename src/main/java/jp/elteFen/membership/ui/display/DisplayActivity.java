/*
 * Hosts the account display screen: it sets the activity_restore layout through data binding,
 * gives the toolbar a title and a close icon that runs onBackPressed, and places a DisplayFragment
 * in the binding's container.
 */
package jp.elteFen.membership.ui.display;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityRestoreBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * アカウント管理画面
 */
public class DisplayActivity extends EAPBaseActivity {
    private ActivityRestoreBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore);
        initToolbar();
        // Skipped on recreation, because the fragment manager restores the fragment that is
        // already there.
        if (savedInstanceState == null) {
            startDisplayFragment();
        }
    }

    /**
     * ツールバーの設定
     */
    private void initToolbar() {
        mBinding.toolbarTitle.setText(R.string.restore_display_bar_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * アカウント表示画面の開始
     */
    private void startDisplayFragment() {
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(mBinding.container.getId(), DisplayFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
