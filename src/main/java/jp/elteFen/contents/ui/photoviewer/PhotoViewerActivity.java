/*
 * Shows a NewsModel's pictures full screen by hosting one photo viewer fragment. newIntent packs
 * the model as a parcelable extra. onCreate inflates the content detail layout and hides its
 * toolbar. On a fresh start, it unpacks the extra and places the fragment in the container.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityContentDetailBinding;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 画像を全画面で表示する　Activity
 */
public class PhotoViewerActivity extends EAPBaseActivity {

    private static final String ARGS_TARGET_MODEL = "target_model";

    private ActivityContentDetailBinding mBinding;

    public static Intent newIntent(NewsModel model) {
        Intent intent = new Intent();
        // Uses the application as the package context, so the intent can be built without an
        // Activity.
        intent.setClass(MyApplication.getInstance(), PhotoViewerActivity.class);
        intent.putExtra(ARGS_TARGET_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail);
        mBinding.toolbar.setVisibility(View.GONE);

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one by itself.
        if (savedInstanceState == null) {
            startPhotoViewerFragment((NewsModel) getIntent().getParcelableExtra(ARGS_TARGET_MODEL));
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean isUpdateAPI() {
        return false;
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }

    private void startPhotoViewerFragment(NewsModel model) {
        // Without a model nothing is placed, and the container stays empty.
        if (model == null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PhotoViewerFragment.newInstance(model), PhotoViewerFragment.class.getName())
                .commit();
    }
}
