/*
 * Hosts the information detail fragment in a modal layout, started with either an id or a
 * parcelled model through the two newIntent factories. The toolbar title comes from the passed
 * model when there is one; otherwise it starts empty and the fragment sets it later through
 * setTitle once the data is shown.
 */
package jp.elteFen.information.ui.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationDetailActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";
    private static final String ARGS_TARGET_MODEL = "ARGS_TARGET_MODEL";

    public static Intent newIntent(String targetId) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_ID, targetId);
        // The class is bound through the application context, so the intent can be built without
        // an activity at hand.
        intent.setClass(MyApplication.getInstance(), InformationDetailActivity.class);
        return intent;
    }

    public static Intent newIntent(InformationModel informationModel) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_MODEL, informationModel);
        intent.setClass(MyApplication.getInstance(), InformationDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //layout
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        //toolbar
        initToolbar();

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showInformationDetailFragment();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.setTitle(getModelTitle());
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void showInformationDetailFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            InformationModel informationModel = intent.getParcelableExtra(ARGS_TARGET_MODEL);
            String targetCode = intent.getStringExtra(ARGS_TARGET_ID);
            // A passed model takes priority over the id; when neither extra is present the
            // fragment gets a null code.
            InformationDetailFragment contentFragment = informationModel != null ? InformationDetailFragment.newInstance(informationModel) : InformationDetailFragment.newInstance(targetCode);
            getSupportFragmentManager().beginTransaction().replace(mBinding.content.getId(), contentFragment).commit();
        }
    }

    private String getModelTitle() {
        Intent intent = getIntent();
        // Empty title is the fallback when there is no intent or no model extra.
        String title = "";
        if (intent != null) {
            InformationModel informationModel = intent.getParcelableExtra(ARGS_TARGET_MODEL);
            if (informationModel != null) {
                title = informationModel.getTitle();
            }
        }
        return title;
    }


    public void setTitle(InformationModel informationModel) {
        // Clears the title when the model is null or reports no title.
        mBinding.toolbar.setTitle(informationModel != null && informationModel.hasTitle() ? informationModel.getTitle() : "");
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
