/*
 * Shows the brand groups for the gender passed in its arguments and lets the user pick one. On
 * view creation it makes a presenter, wires up the RecyclerView and pull-to-refresh, then asks the
 * presenter to load. The presenter answers through setContents, which fills the adapter and stops
 * the refresh spinner. A tapped group starts the prefecture list for a result, and a RESULT_OK
 * coming back from there closes the host activity with RESULT_OK as well.
 */
package jp.elteFen.store.ui.search.brands;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentStoreSearchBrandListBinding;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.ui.search.prefectures.StoreSearchPrefectureListActivity;

public class StoreSearchBrandListFragment extends EAPBaseFragment implements StoreSearchBrandListContract.View {

    public static final String ARGS_STRING_GENDER = "ARGS_STRING_GENDER";

    private StoreSearchBrandListAdapter mAdapter;
    private FragmentStoreSearchBrandListBinding mBinding;
    private StoreSearchBrandListPresenter mPresenter;

    public static StoreSearchBrandListFragment newInstance(String selectedGender) {
        StoreSearchBrandListFragment fragment = new StoreSearchBrandListFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_STRING_GENDER, selectedGender);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initPresenter must run before the load below, and initRecyclerView before any
        // setContents reply, because both use the fields set there.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search_brand_list, container, false);
        initPresenter();
        initRecyclerView();
        mPresenter.getBrandGroupAttributes(getSelectedGender());

        return mBinding.getRoot();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10005 is passed on to the host activity and closes it whatever the
        // request code was, skipping the switch below.
        if (resultCode == 10005 && getActivity() != null) {
            getActivity().setResult(10005);
            getActivity().finish();
            return;
        }

        switch (requestCode) {
            case StoreSearchBrandListContract.REQUEST_CODE_START_PREFECTURES:
                if (getActivity() != null && resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initRecyclerView() {
        mAdapter = new StoreSearchBrandListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider follows the layout manager's orientation, which is vertical by default for a
        // LinearLayoutManager.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Pulling to refresh repeats the same load with the same gender; setContents turns the
        // spinner off again for both success and error replies.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() ->
                mPresenter.getBrandGroupAttributes(getSelectedGender())
        );
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_store_brand_list);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_brand_list_ea), null, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StoreSearchBrandListPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void setContents(List<BrandGroupModel> brandGroupList) {
        mAdapter.setItems(brandGroupList);
        mBinding.recyclerView.setAdapter(mAdapter);
        // An empty list, including the one the presenter sends on error, hides the RecyclerView
        // instead of showing an empty list.
        mBinding.recyclerView.setVisibility(mAdapter.hasItem() ? View.VISIBLE : View.GONE);
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startStorePrefectureList(String brandGroupCode, String brandGroupName) {
        startActivityForResult(
                StoreSearchPrefectureListActivity.newIntent(brandGroupCode, brandGroupName),
                StoreSearchBrandListContract.REQUEST_CODE_START_PREFECTURES);
    }

    /**
     * Returns null when no arguments were set, for example when the fragment was created without
     * newInstance.
     */
    private String getSelectedGender() {
        if (getArguments() != null) {
            return getArguments().getString(ARGS_STRING_GENDER);
        }
        return null;
    }
}
