/*
 * Shows the category filter as a modal screen. A toolbar with a title and a back arrow serves as
 * the action bar, and the category fragment is placed in the content area.
 */
package jp.elteFen.coordinate.ui.filter.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * カテゴリ(アイテム)選択モーダル
 */
public class CoordinateFilterCategoryActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    public static Intent newIntent() {
        // The intent is built on the application instance, so it needs no caller context; the
        // caller still has to start it.
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), CoordinateFilterCategoryActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);
        mBinding.toolbar.setTitle(getString(R.string.layout_items));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
        // On recreation the fragment manager restores the existing fragment. Adding it only on a
        // fresh start keeps a second copy out of the content area.
        if (state == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.content.getId(),
                            CoordinateFilterCategoryFragment.newInstance(),
                            CoordinateFilterCategoryFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as the home item and acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
