/*
 * Hosts the store detail screen. newIntent puts a target id into an intent, and onCreate reads
 * that id to build a StoreDetailFragment in the container, but only on first creation. Tapping the
 * menu close item sets result code 10005 before finishing. The navigation arrow and the back key
 * finish without setting a result. setTitle lets callers show a store name in the toolbar.
 */
package jp.elteFen.store.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityStoreDetailBinding;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * 店舗詳細画面
 */
public class StoreDetailActivity extends EAPBaseActivity {

    /**
     * Extra key used by both newIntent and onCreate, so the id reaches the fragment only while the
     * two agree.
     */
    private static final String ARGS_TARGET_ID = "target_id";

    private ActivityStoreDetailBinding mBinding;

    public static Intent newIntent(String targetId) {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), StoreDetailActivity.class);
        intent.putExtra(ARGS_TARGET_ID, targetId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_detail);

        String targetId = getIntent().getStringExtra(ARGS_TARGET_ID);

        mBinding.toolbar.setTitle("");
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mBinding.toolbar.inflateMenu(R.menu.store_detail);
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.closeBtn) {
                setResult(10005);
                finish();
                return true;
            }
            return false;
        });

        // Runs on first creation only, because after recreation the fragment manager restores the
        // existing fragment and a second replace would add a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.store_detail_container, StoreDetailFragment.newInstance(targetId), StoreDetailFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                // Finishing here skips default back handling, which would pop the back-stack entry
                // added in onCreate and leave the container empty.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void setTitle(StoreModel page) {
        // A null model clears the title, matching the empty title set in onCreate.
        mBinding.toolbar.setTitle(page != null ? page.getName() : "");
    }

}
