/*
 * Hosts the account restore screen: a toolbar with a fixed title and a close icon that acts as the
 * back button, and RecoveryFragment in walk-through mode inside the container view.
 */
package jp.elteFen.membership.ui.recovery;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityRestoreBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class RecoveryActivity extends EAPBaseActivity {
	private ActivityRestoreBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore);
		initToolbar();

		// After recreation the fragment manager restores the fragment itself, so it is added only
		// on first creation.
		if (savedInstanceState == null) {
			startRecoveryFragment();
		}

	}

	private void initToolbar() {
		mBinding.toolbarTitle.setText(R.string.restore_recovery_bar_title);
		mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
		mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onBackPressed();
			}
		});
	}

	private void startRecoveryFragment() {
		// Passing true selects the walk-through tracking names in RecoveryFragment;
		// commitAllowingStateLoss lets the transaction proceed even after the activity's state has
		// been saved.
		getSupportFragmentManager().beginTransaction().replace(mBinding.container.getId(), RecoveryFragment.newInstance(true)).commitAllowingStateLoss();
	}

	@Override
	protected String getAnalyticsPageData() {
		return null;
	}
}
