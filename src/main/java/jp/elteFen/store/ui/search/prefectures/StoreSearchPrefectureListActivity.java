/*
 * Hosts the prefecture list screen for one brand group. newIntent packs the group code and name as
 * extras. onCreate binds the layout and toolbar, and on a first launch passes those extras to a
 * new StoreSearchPrefectureListFragment placed in the container. The options menu has a close
 * button that ends the screen with RESULT_OK, and the back arrow acts like the back key.
 */
package jp.elteFen.store.ui.search.prefectures;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityStoreSearchPrefectureListBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class StoreSearchPrefectureListActivity extends EAPBaseActivity {

    private static final String ARGS_BRAND_GROUP_CODE = "ARGS_BRAND_GROUP_CODE";
    private static final String ARGS_BRAND_GROUP_NAME = "ARGS_BRAND_GROUP_NAME";
    private ActivityStoreSearchPrefectureListBinding mBinding;

    /**
     * Uses the application instance as the context, so the Intent can be built without an activity
     * at hand. Either value may be null, and the fragment then receives null for it.
     */
    public static Intent newIntent(final String brandGroupCode, final String brandGroupName) {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), StoreSearchPrefectureListActivity.class);
        intent.putExtra(ARGS_BRAND_GROUP_CODE, brandGroupCode);
        intent.putExtra(ARGS_BRAND_GROUP_NAME, brandGroupName);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ((ActivityStoreSearchPrefectureListBinding) DataBindingUtil.setContentView(this, R.layout.activity_store_search_prefecture_list));
        initToolbar();
        // After recreation the fragment manager restores the existing fragment, so a new fragment
        // is made only on first launch instead of replacing the restored one.
        if (savedInstanceState == null) {
            startFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.closeBtn) {
            // Reports RESULT_OK to whichever activity started this one for a result, then closes.
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.store_search_cancel, menu);
        return true;
    }

    @Override
    protected String getAnalyticsPageData() {
        // Returns null here; the hosted fragment supplies its own page data built from the brand
        // group arguments.
        return null;
    }

    private void initToolbar() {
        /* Default title */
        mBinding.toolbar.setTitle(R.string.store_search_prefecture_list_title);
        /* Set back icon */
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    private void startFragment() {
        String brandGroupCode = getIntent().getStringExtra(ARGS_BRAND_GROUP_CODE);
        String brandGroupName = getIntent().getStringExtra(ARGS_BRAND_GROUP_NAME);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, though
        // the change may then be missing when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(mBinding.container.getId(), StoreSearchPrefectureListFragment.newInstance(brandGroupCode, brandGroupName)).commitAllowingStateLoss();
    }

}
