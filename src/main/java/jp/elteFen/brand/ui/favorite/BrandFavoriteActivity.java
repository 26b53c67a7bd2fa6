/*
 * Hosts the favorite-brand screen. onCreate inflates the layout through data binding, sets up a
 * toolbar whose close icon goes back, and places a BrandFavoriteFragment in the container, which
 * handles the list itself.
 */
package jp.elteFen.brand.ui.favorite;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityBrandFavoriteBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class BrandFavoriteActivity extends EAPBaseActivity {
    private ActivityBrandFavoriteBinding mBinding;

    /**
     * ActivityのLife cycle methods
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_brand_favorite);
        initToolbar();

        // The fragment is added only on first creation. After a recreation the FragmentManager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            startFragment();
        }
    }

    /**
     * toolbarを初期化する
     */
    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.brand_favorite_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * フラグメント開始
     */
    private void startFragment() {
        // replace swaps out anything already in the container. commitAllowingStateLoss lets the
        // commit go ahead even if state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), BrandFavoriteFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
