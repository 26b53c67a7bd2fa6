/*
 * Shows one or more walkthrough images in a pager that the user cannot swipe. The page models
 * arrive in the arguments and go to an AppImagePresenter. On first inflation the presenter calls
 * back into initMainImage and updateView to build the adapter, the page dots and the bound model.
 * The presenter then moves the pager forward in response to onNext. Analytics values are taken
 * from the adapter entry at the pager's current item, and the current model is handed to the host
 * activity after each animation.
 */
package jp.elteFen.walkthrough.ui.appImage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentAppAppealImageBinding;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;
import jp.elteFen.walkthrough.ui.WalkThroughFragment;

public class AppImageFragment extends WalkThroughFragment implements AppImageContract.View {

    public static AppImageFragment newInstance(ArrayList<WalkThroughPageModel> models) {
        AppImageFragment fragment = new AppImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppImageContract.KEY_MODELS, models);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentAppAppealImageBinding mBinding;
    private AppImagePresenter mPresenter;

    private AppImageAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before setData is called just below.
        initPresenter();
        if (getArguments() != null) {
            ArrayList<WalkThroughPageModel> models = getArguments().getParcelableArrayList(AppImageContract.KEY_MODELS);
            mPresenter.setData(models);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view re-creation, so the pager, adapter and dots are built
        // only on the first inflation and later calls return the same root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
            mPresenter.updateView();
        }
        return mBinding.getRoot();
    }

    @Override
    public void initMainImage(List<WalkThroughPageModel> type) {
        if (type != null && type.size() >  0) {
            mAdapter = new AppImageAdapter(getContext(), type);
            mBinding.viewPager.setAdapter(mAdapter);
            // A single image gets no indicator, and two or more images show one dot per image.
            mBinding.tutorialPagerIndicator.setVisibility(type.size() > 1 ? View.VISIBLE : View.GONE);
            if (type.size() > 1) {
                mBinding.viewPager.setIndicator(mBinding.tutorialPagerIndicator, type.size());
                // Any existing dots are cleared before new ones are added. The pager already holds
                // a reference to this indicator and will select its children by index.
                mBinding.tutorialPagerIndicator.removeAllViews();
            }

            for (int i = 0; i < type.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.button_page);
                imageView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0,
                        getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                imageView.setLayoutParams(params);
                // With one image the dots are still created but never attached.
                if (type.size() > 1) {
                    mBinding.tutorialPagerIndicator.addView(imageView);
                }
                // The first dot starts selected to match the pager's initial item 0.
                imageView.setSelected(i == 0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onNext() {
        // Returns true when the presenter moved to another image, and false when it was already on
        // the last one.
        return mPresenter.onNext();
    }

    @Override
    public void updateCurrentItem(int pos) {
        mBinding.viewPager.setCurrentItem(pos);
    }

    @Override
    public void updateView(WalkThroughPageModel model) {
        mBinding.setWalkThroughPageModel(model);
        mBinding.executePendingBindings();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AppImagePresenter();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        if (mAdapter == null) {
            return null;
        }
        // The adapter holds the string resource id as text, so it is parsed to an int and then
        // resolved to the analytics string for the current item.
        return getString(Integer.parseInt(mAdapter.getScreenNameId(mBinding.viewPager.getCurrentItem())));
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        if (mAdapter == null) {
            return null;
        }
        return mAdapter.getScreenView(mBinding.viewPager.getCurrentItem());
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // This guard skips the update when the fragment is detached or hosted by a different
        // activity.
        if (getActivity() instanceof WalkThroughActivity && isAdded()) {
            ((WalkThroughActivity)getActivity()).setContent(mPresenter.getModel());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_app_appeal_image;
    }
}
