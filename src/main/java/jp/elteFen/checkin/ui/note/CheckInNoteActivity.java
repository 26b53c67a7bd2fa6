/*
 * Hosts the check-in note screen. It inflates its layout with data binding, sets up a toolbar
 * whose close icon acts as back, and places a CheckInNoteFragment in the container. The fragment
 * is added only on a fresh start; after recreation the fragment manager restores the one it saved.
 */
package jp.elteFen.checkin.ui.note;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityCheckInNoteBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class CheckInNoteActivity extends EAPBaseActivity {

    private ActivityCheckInNoteBinding mBinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_note);
        initToolbar();
        // Skipped when state is restored, because the fragment manager re-adds the saved fragment
        // and a replace would discard it.
        if (savedInstanceState == null) {
            startFragment();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.check_in_note_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(
                view -> onBackPressed());
    }

    private void startFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(),
                        CheckInNoteFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
