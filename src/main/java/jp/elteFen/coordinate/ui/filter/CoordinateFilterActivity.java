/*
 * Shows the filter fragment as a modal and brackets its edits to the session's coordinate filter
 * model. On first creation it asks the session manager to keep a copy of the current filters.
 * Closing by back or by the toolbar home button resets the session filters. applyFilters instead
 * caches the edited filters, records whether they changed, and returns to MainActivity.
 */
package jp.elteFen.coordinate.ui.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.ui.filter.util.FilterEAUtil;
import jp.elteFen.coordinate.ui.filter.util.FilterGAUtil;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 絞り込みモーダル. 開いた時点の条件を控え、検索せずに閉じた場合は元に戻す.
 */
public class CoordinateFilterActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    public static Intent newIntent() {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), CoordinateFilterActivity.class);
        return intent;
    }

    /**
     * 編集した条件を保存して変更の有無を記録し、一覧(MainActivity)に戻る.
     */
    public static void applyFilters(Activity activity) {
        // Both analytics events are sent before the filters are saved, on every apply.
        FilterGAUtil.sendFilterAction();
        FilterEAUtil.sendFilterAction();

        MyApplication.getAppSessionManager().getCoordinateFiltersModel().putCache();
        // hasUpdate is taken from the session manager right after putCache, so it reflects the
        // filters as they are being applied.
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(MyApplication.getAppSessionManager().isCoordinateFiltersUpdate());
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity in the task to the front and finishes every
        // activity above it, including this modal and any selection screen still open.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);
        initToolbar();
        // When the activity is recreated, the fragment manager restores the fragment, and the copy
        // is not taken again. The copy therefore still holds the filters from when the modal first
        // opened.
        if (state == null) {
            // 検索せずに閉じた時に戻すための控え
            MyApplication.getAppSessionManager().initDummyCoordinateFiltersModel();
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.content.getId(),
                            CoordinateFilterFragment.newInstance(),
                            CoordinateFilterFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed so the reset runs here as well.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The reset runs before super, which finishes the activity. Any edits not applied are
        // discarded.
        MyApplication.getAppSessionManager().resetCoordinateFiltersModel();
        super.onBackPressed();
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.layout_filter));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }
}
