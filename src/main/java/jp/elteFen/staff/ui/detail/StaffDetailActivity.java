/*
 * Screen for one staff member. The StaffModel arrives in the launching Intent as a Parcelable
 * extra built by newIntent. It supplies the toolbar title and is handed to StaffDetailFragment,
 * which is placed in the content area of the modal layout. The fragment is added only on first
 * creation, so after recreation the restored fragment is kept. onFirstImageLoaded resumes a
 * postponed enter transition once an image URL is available.
 */
package jp.elteFen.staff.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.staff.domain.model.StaffModel;

public class StaffDetailActivity extends EAPBaseActivity {

    /**
     * Targets this activity through the application context; the model is read back under
     * ARGS_TARGET_MODEL.
     */
    public static Intent newIntent(final StaffModel staffModel) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_MODEL, staffModel);
        intent.setClass(MyApplication.getInstance(), StaffDetailActivity.class);
        return intent;
    }

    private static final String ARGS_TARGET_MODEL = "ARGS_TARGET_MODEL";
    private ActivityEapModalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        initToolbar();

        // A restored state already contains the fragment, and replacing it again would discard its
        // state.
        if(savedInstanceState == null) {
            showStaffDetailFragment();
        }
    }

    private void initToolbar(){
        mBinding.toolbar.setTitle(getModelTitle());
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setSupportActionBar(mBinding.toolbar);
    }

    private void showStaffDetailFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which is passed to the fragment unchanged.
            StaffModel staffModel = intent.getParcelableExtra(ARGS_TARGET_MODEL);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(mBinding.content.getId(), StaffDetailFragment.newInstance(staffModel), StaffDetailFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    private String getModelTitle(){
        // The title stays empty when there is no intent or no model.
        String result = "";
        Intent intent = getIntent();
        if (intent != null) {
            StaffModel staffModel = intent.getParcelableExtra(ARGS_TARGET_MODEL);
            if (staffModel != null) {
                result = staffModel.getName();
            }
        }
        return result;
    }

    /**
     * 先頭の写真がロードされた時点でアニメーションを再開するためのコールバック
     */
    public void onFirstImageLoaded(final String imageUrl) {
        EAPLogger.d("onFirstImageLoaded");
        if (imageUrl != null) {
            // A null URL leaves the enter transition postponed.
            supportStartPostponedEnterTransition();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            // The toolbar's back arrow behaves like the system back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
