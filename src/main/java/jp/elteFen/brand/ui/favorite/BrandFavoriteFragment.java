/*
 * Shows the user's favorite brands for one selected gender in a list with pull-to-refresh, and
 * reloads the list when the gender changes. The fragment builds its binding, presenter and adapter
 * once and keeps them across view recreation. It then hands each load request to the presenter,
 * which calls back into the view methods here with progress, refresh state, the list, alerts or a
 * re-login request. mGender is the state shared between the gender tabs, the swipe refresh and the
 * initial load.
 */
package jp.elteFen.brand.ui.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentBrandFavoriteBinding;
import jp.elteFen.app.ui.login.reLogin.ReLoginActivity;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

/**
 * Acts as the view side of the favorite-brand screen: the presenter drives it only through the
 * contract methods overridden below.
 */
public class BrandFavoriteFragment extends EAPBaseFragment implements BrandFavoriteContract.View {

    /**
     * Must match one of the four gender keys used in initGender, otherwise no gender tab would
     * appear selected.
     */
    private static final String DEFAULT_GENDER = "women";

    private BrandFavoriteAdapter mAdapter;
    private FragmentBrandFavoriteBinding mBinding;

    private BrandFavoriteContract.Presenter mPresenter;

    /**
     * Currently selected gender key, sent to every getBrands call; it stays set for the life of
     * this fragment instance.
     */
    private String mGender;

    public static BrandFavoriteFragment newInstance() {
        return new BrandFavoriteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first onCreate on this instance applies the default, so a gender picked later
        // is not reset.
        if (mGender == null) {
            mGender = DEFAULT_GENDER;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created only once, so returning to this fragment reuses the same views,
        // presenter and adapter instead of rebuilding them.
        if (mBinding == null) {
            mBinding = FragmentBrandFavoriteBinding.inflate(inflater, container, false);
            // The presenter must exist first because the adapter is built with it and the refresh
            // listener calls it.
            initPresenter();
            initRecyclerView();
            initGender();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads brands every time a view is attached, using the gender kept from earlier
        // selections.
        mPresenter.getBrands(mGender);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BrandFavoritePresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_favorite_brand_list);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_favorite_brand_list_ea), null, null);
    }

    @Override
    public void fbTrackState() {
        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_brand_list),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_brand_list_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_brand_list_category),
                null);
    }

    public void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new BrandFavoriteAdapter(mPresenter);

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.addItemDecoration(new BrandFavoriteDecoration(getResources()));
            mBinding.recyclerView.setAdapter(mAdapter);
            // A pull clears the adapter through onRefresh and reloads with the current gender; the
            // presenter then skips its progress view because the swipe spinner is already showing.
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                mAdapter.onRefresh();
                mPresenter.getBrands(mGender);
            });
        }
    }

    @Override
    public void setBrands(List<BrandFavoriteModel> brands) {
        mAdapter.setBrands(brands);
    }

    @Override
    public void showProgress(boolean isOpen) {
        // The presenter's callbacks can arrive after the view has been destroyed, so the progress
        // update is skipped then.
        if(getView() == null) {
            return;
        }

        getView().findViewById(R.id.progress).setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterFavorite() {
        if (getActivity() == null) {
            return;
        }

        // Marks the hosting activity's result as OK so its caller can tell favorites may have
        // changed; the rows are then rebound after the presenter has updated the brand's favorite
        // flag.
        getActivity().setResult(Activity.RESULT_OK);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initGender() {
        setGenderSelected();
        // Each tab's key must match the strings tested in setGenderSelected, or that tab never
        // shows as selected.
        setGenderClickListener(mBinding.selectGender.women, "women");
        setGenderClickListener(mBinding.selectGender.men, "men");
        setGenderClickListener(mBinding.selectGender.kids, "kids");
        setGenderClickListener(mBinding.selectGender.others, "others");
    }

    private void setGenderClickListener(View v, String gender) {
        ClickEventUtils.INSTANCE.setViewOnClickListener(v, view -> {
            // The selection is stored before the reload so a later swipe refresh asks for the same
            // gender.
            mGender = gender;
            setGenderSelected();
            mPresenter.getBrands(gender);
        });
    }

    @Override
    public void setGenderSelected() {
        // Exactly one tab is selected when mGender is one of the four keys; for any other value
        // none is.
        mBinding.selectGender.women.setSelected(mGender.equals("women"));
        mBinding.selectGender.men.setSelected(mGender.equals("men"));
        mBinding.selectGender.kids.setSelected(mGender.equals("kids"));
        mBinding.selectGender.others.setSelected(mGender.equals("others"));
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mBinding.swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public boolean isRefreshing() {
        return mBinding.swipeRefreshLayout.isRefreshing();
    }

    @Override
    public void startReLoginActivity() {
        startActivity(new Intent(getContext(), ReLoginActivity.class));
    }

    @Override
    public void showAlert(String message) {
        // With no fragment manager, for example when detached, the alert is simply dropped.
        if (getFragmentManager() == null) {
            return;
        }

        // The dialog only shows the message; neither button triggers anything further here.
        AlertDialogFragment f = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // nop
            }
            @Override
            public void onNegativeButtonClick() {
                // nop
            }
        });
        f.show(getFragmentManager(), f.getTag());
    }
}
