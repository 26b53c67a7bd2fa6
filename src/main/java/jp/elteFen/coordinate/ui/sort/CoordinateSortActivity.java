/*
 * Shows the coordinate sort screen as a modal. onCreate inflates the shared modal layout, sets up
 * the toolbar with a close icon as the action bar, and adds a CoordinateSortFragment to the
 * content container only on a first start. The toolbar's home (close) button goes back through
 * onBackPressed, which closes the screen.
 */
package jp.elteFen.coordinate.ui.sort;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class CoordinateSortActivity extends EAPBaseActivity {

    /**
     * Builds an explicit intent from the application context held by MyApplication, so callers
     * need no Activity of their own; the caller starts it.
     */
    public static Intent newIntent() {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), CoordinateSortActivity.class);
        return intent;
    }

    private ActivityEapModalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);
        initToolbar();

        // After recreation the fragment manager restores the fragment it already holds under the
        // class-name tag, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            showCoordinateSortFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initToolbar() {
        // The toolbar must be set up before setSupportActionBar so the title and close icon are in
        // place when the action bar takes it over.
        mBinding.toolbar.setTitle(getString(R.string.coordinate_sort_title));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    private void showCoordinateSortFragment() {
        if (getIntent() != null) {
            // Uses replace rather than add, so a fragment already in the container is swapped out
            // instead of overlaid.
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.content.getId(), CoordinateSortFragment.newInstance(), CoordinateSortFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        // The activity reports no page name; CoordinateSortFragment returns its own through its
        // override.
        return null;
    }
}
