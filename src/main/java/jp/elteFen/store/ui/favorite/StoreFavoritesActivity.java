/*
 * Shows the favorite-stores screen: it inflates the layout with data binding, gives the toolbar
 * the list title and a close icon, and places a StoreFavoritesFragment in the container.
 */
package jp.elteFen.store.ui.favorite;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityStoreFavoritesBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class StoreFavoritesActivity extends EAPBaseActivity {

    private ActivityStoreFavoritesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_favorites);

        initToolbar();

        // Runs only on first creation; after a recreate the fragment manager restores the fragment
        // itself, so adding one here again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.store_detail_container, StoreFavoritesFragment.newInstance(), StoreFavoritesFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.store_favorites_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
    }
}
