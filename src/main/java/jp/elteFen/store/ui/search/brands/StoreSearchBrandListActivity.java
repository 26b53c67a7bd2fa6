/*
 * Hosts the brand-group list screen. It takes a gender string from the launching Intent and shows
 * a toolbar with a back arrow and a close menu item. On first creation it places a list fragment
 * built from that gender into the container view. The close item ends the screen with RESULT_OK so
 * the caller can close as well, while the home arrow acts as a back press.
 */
package jp.elteFen.store.ui.search.brands;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityStoreSearchBrandListBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class StoreSearchBrandListActivity extends EAPBaseActivity {

    private static final String ARGS_GENDER = "gender";

    /**
     * Builds the launch Intent against the application context; selectedGender may be null, and
     * the fragment then receives null as its gender.
     */
    public static Intent newIntent(String selectedGender) {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), StoreSearchBrandListActivity.class);
        intent.putExtra(ARGS_GENDER, selectedGender);
        return intent;
    }

    private ActivityStoreSearchBrandListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_search_brand_list);

        initToolbar();

        // A restored activity already has its fragment re-attached by the fragment manager, so
        // adding one only on a fresh start avoids a second copy stacked in the container.
        if (savedInstanceState == null) {
            startFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.closeBtn) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_search_cancel, menu);
        return true;
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.store_search_brand_list_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after state was saved, at the cost
     * of that transaction being lost on a restore.
     */
    private void startFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(mBinding.container.getId(), StoreSearchBrandListFragment.newInstance(getIntent().getStringExtra(ARGS_GENDER)))
                .commitAllowingStateLoss();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

}
