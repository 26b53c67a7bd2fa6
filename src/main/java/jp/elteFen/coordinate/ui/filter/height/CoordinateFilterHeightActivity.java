/*
 * Hosts the height filter screen as a modal with a back-arrow toolbar. On first creation it places
 * CoordinateFilterHeightFragment into the layout's content container, tagged by the fragment's
 * class name. The toolbar home button behaves like the back key.
 */
package jp.elteFen.coordinate.ui.filter.height;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 身長選択モーダル
 */
public class CoordinateFilterHeightActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    /**
     * Builds the intent from the application instance, so callers need no Activity context to
     * create it.
     */
    public static Intent newIntent() {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), CoordinateFilterHeightActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);
        initToolbar();
        // When state is non-null the fragment manager restores the earlier fragment, so adding it
        // again would stack a duplicate.
        if (state == null) {
            showCoordinateFilterHeightFragment();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's navigation icon reports android.R.id.home. It goes through the normal back
        // path instead of its own finish logic.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.coordinate_filter_height_title));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    private void showCoordinateFilterHeightFragment() {
        // Without a launching intent, no fragment is placed and the content area stays empty.
        if (getIntent() == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.content.getId(),
                        CoordinateFilterHeightFragment.newInstance(),
                        CoordinateFilterHeightFragment.class.getName())
                .commit();
    }
}
