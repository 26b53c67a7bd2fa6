/*
 * Shows one coordinate's detail in a modal-layout activity by placing a detail fragment in its
 * content container. Callers build the intent with either a parcelable model or a bare id. When
 * the model has an image URL, the activity postpones the shared-element enter transition, which
 * restarts only when onFirstImageLoaded receives a non-null URL. The fragment is added only on
 * first creation, because after re-creation the fragment manager restores it.
 */
package jp.elteFen.coordinate.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.ui.EAPBaseActivity;

public class CoordinateDetailActivity extends EAPBaseActivity {
    private static final String ARGS_TARGET_MODEL = "ARGS_TARGET_MODEL";
    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";

    private ActivityEapModalBinding mBinding;

    /**
     * The class is set against the application instance, so no activity context is needed to build
     * the intent.
     */
    public static Intent newIntent(final CoordinateModel coordinateModel) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_MODEL, coordinateModel);
        intent.setClass(MyApplication.getInstance(), CoordinateDetailActivity.class);
        return intent;
    }

    /**
     * The fragment is built from this id only when no model extra is present.
     */
    public static Intent newIntent(final int coordinateId) {
        Intent intent = new Intent();
        intent.putExtra(ARGS_TARGET_ID, coordinateId);
        intent.setClass(MyApplication.getInstance(), CoordinateDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        initToolbar();

        // A non-null state means the fragment manager has already restored the fragment, and
        // replacing it would throw that restored fragment away.
        if (savedInstanceState == null) {
            showCoordinateDetailFragment();
        }
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
    }

    private void showCoordinateDetailFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            // try send parcelable model data.
            CoordinateModel coordinateModel = intent.getParcelableExtra(ARGS_TARGET_MODEL);

            // add image transition.
            if (coordinateModel != null && coordinateModel.getImageUrl() != null) {
                setImageTransition(coordinateModel.getImageUrl());
            }

            // if model is null, try send id data.
            int coordinateId = intent.getIntExtra(ARGS_TARGET_ID, -1);

            // add transition image model to fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment fragment;
            if (coordinateModel != null) {
                fragment = CoordinateDetailFragment.newInstance(coordinateModel);
            } else {
                fragment = CoordinateDetailFragment.newInstance(coordinateId);
            }

            // replace, tagged with the fragment class name, swaps out anything already in the
            // container.
            transaction.replace(mBinding.content.getId(), fragment,
                    CoordinateDetailFragment.class.getName()).commit();
        }
    }

    // region image transition.
    public void setImageTransition(final String imageUrl) {
        // The enter transition is held until onFirstImageLoaded starts it; a null URL postpones
        // nothing.
        if (imageUrl != null) {
            // 画像読み込みまでトランジションを延期する
            supportPostponeEnterTransition();
        }
    }

    /**
     * Called once the first detail image has loaded or failed; a non-null URL restarts the
     * postponed transition.
     */
    public void onFirstImageLoaded(final String imageUrl) {
        EAPLogger.d("onFirstImageLoaded");
        if (imageUrl != null) {
            supportStartPostponedEnterTransition();
        }
    }
    // endregion

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's navigation icon is reported as android.R.id.home, so tapping it behaves
        // like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
