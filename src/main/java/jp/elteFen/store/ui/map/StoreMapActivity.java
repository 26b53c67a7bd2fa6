/*
 * Hosts the store map screen. It inflates the layout through data binding, sets up a toolbar whose
 * close icon acts as home navigation, and places StoreMapFragment in the container. The fragment
 * is added only on a fresh start, because on recreation the fragment manager restores it.
 */
package jp.elteFen.store.ui.map;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityStoreMapBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 店舗検索・店舗情報マップView
 */
public class StoreMapActivity extends EAPBaseActivity {
    private ActivityStoreMapBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_map);
        initToolbar();
        // A non-null state means the fragment was restored, and replacing it again would throw
        // away the restored one.
        if (savedInstanceState == null) {
            startFragment();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // The home item, shown as the close icon, behaves like the back key.
                onBackPressed();
                return true;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.store_search_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    public void setNavigationIconVisibility(boolean isVisible) {
        if (isVisible) {
            // Showing the icon puts back the same close icon that initToolbar sets; hiding it sets
            // null.
            mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        } else {
            mBinding.toolbar.setNavigationIcon(null);
        }
    }

    private void startFragment() {
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction can be lost in that case.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), StoreMapFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
