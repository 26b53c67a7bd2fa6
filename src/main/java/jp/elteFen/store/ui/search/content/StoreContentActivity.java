/*
 * Shows stores for a search under a toolbar titled by the caller. Three Intent builders cover a
 * search by title alone, by a target id and word, and by prefecture and brand group. onCreate
 * reads every extra, with missing ones as null, and passes them to a content fragment placed in
 * the container on first creation. The close menu item ends the screen with RESULT_OK, and the
 * home arrow acts as a back press.
 */
package jp.elteFen.store.ui.search.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityStoreContentBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class StoreContentActivity extends EAPBaseActivity {

    public static final String ARGS_STRING_TITLE = "ARGS_STRING_TITLE";
    public static final String ARGS_STRING_BRAND_GROUP_CODE = "ARGS_STRING_BRAND_GROUP_CODE";
    public static final String ARGS_STRING_BRAND_GROUP_NAME = "ARGS_STRING_BRAND_GROUP_NAME";
    /**
     * The key's text differs from the constant's name, so any reader of this extra must use the
     * constant rather than the literal.
     */
    public static final String ARGS_TARGET_ID = "ARGS_PREFECTURE_CODE";
    public static final String ARGS_TARGET_WORD = "ARGS_TARGET_WORD";
    private ActivityStoreContentBinding mBinding;

    /**
     * Used for a search by title: the title doubles as the target word, and no id or brand group
     * is set, so those reach the fragment as null.
     */
    public static Intent initIntent(String title) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_STRING_TITLE, title);
        intent.putExtra(ARGS_TARGET_WORD, title);
        intent.setClass(MyApplication.getInstance(), StoreContentActivity.class);
        return intent;
    }

    public static Intent initIntent(String targetId, String targetWord, String title) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_ID, targetId);
        intent.putExtra(ARGS_TARGET_WORD, targetWord);
        intent.putExtra(ARGS_STRING_TITLE, title);
        intent.setClass(MyApplication.getInstance(), StoreContentActivity.class);
        return intent;
    }

    /**
     * The prefecture code goes under the target id key; no target word is set, so the fragment
     * receives null for it.
     */
    public static Intent initIntentByGenderSearch(String prefectureCode, String brandGroupCode, String title, String brandGroupName) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_ID, prefectureCode);
        intent.putExtra(ARGS_STRING_BRAND_GROUP_CODE, brandGroupCode);
        intent.putExtra(ARGS_STRING_BRAND_GROUP_NAME, brandGroupName);
        intent.putExtra(ARGS_STRING_TITLE, title);
        intent.setClass(MyApplication.getInstance(), StoreContentActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_content);
        String title = getIntent().getStringExtra(ARGS_STRING_TITLE);

        initToolbar(title);
        // On a restore the fragment manager re-attaches the existing fragment, so a new one is
        // made only on a fresh start; it is tagged with its class name.
        if (savedInstanceState == null) {
            StoreContentFragment fragment = StoreContentFragment.newInstance(
                    getIntent().getStringExtra(ARGS_TARGET_ID),
                    getIntent().getStringExtra(ARGS_TARGET_WORD),
                    getIntent().getStringExtra(ARGS_STRING_BRAND_GROUP_CODE),
                    getIntent().getStringExtra(ARGS_STRING_BRAND_GROUP_NAME),
                    title
            );
            getSupportFragmentManager().beginTransaction().replace(R.id
                    .container, fragment, StoreContentFragment.class.getName()).commit();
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

    private void initToolbar(String title) {
        // A missing title extra gives null here, which is shown as an empty title.
        mBinding.toolbar.setTitle(title == null ? "" : title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

}
