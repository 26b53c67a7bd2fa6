/*
 * Shows the prefectures where a brand group has stores and opens the store content screen for the
 * one tapped. onCreateView builds the presenter, sets up an empty list and asks the presenter to
 * load locations. The answer arrives in setContent, which fills the adapter and stops the refresh
 * spinner, and a pull to refresh repeats the load. The brand group code and name come only from
 * the arguments set in newInstance, and they also feed the analytics values. Results from the
 * store content screen can close the host activity too.
 */
package jp.elteFen.store.ui.search.prefectures;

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
import jp.elteFen.app.databinding.FragmentStoreSearchPrefectureListBinding;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.domain.model.ContentModel;
import jp.elteFen.store.ui.search.content.StoreContentActivity;

public class StoreSearchPrefectureListFragment extends EAPBaseFragment implements StoreSearchPrefectureListContract.View {

    private static final String ARGS_BRAND_GROUP_CODE = "ARGS_BRAND_GROUP_CODE";
    private static final String ARGS_BRAND_GROUP_NAME = "ARGS_BRAND_GROUP_NAME";
    /**
     * Request code used only for the store content screen, so onActivityResult can tell its
     * results apart.
     */
    private static final int REQUEST_CODE_START_STORE_CONTENT = 226;
    private StoreSearchPrefectureListPresenter mPresenter;
    private FragmentStoreSearchPrefectureListBinding mBinding;
    private StoreSearchPrefectureListAdapter mAdapter;

    public static StoreSearchPrefectureListFragment newInstance(final String brandGroupCode, final String brandGroupName) {
        Bundle args = new Bundle();
        args.putString(ARGS_BRAND_GROUP_CODE, brandGroupCode);
        args.putString(ARGS_BRAND_GROUP_NAME, brandGroupName);
        StoreSearchPrefectureListFragment fragment = new StoreSearchPrefectureListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = ((FragmentStoreSearchPrefectureListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_store_search_prefecture_list, container, false));
        // The presenter has to exist before the load call below runs and before the refresh
        // listener can fire.
        initPresenter();
        initRecyclerView();
        // Runs on every view creation, so a recreated view loads the list again.
        mPresenter.getStoreLocation(getBrandGroupCode());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the request code, so result code 10005 from any child screen is passed to
        // the host activity unchanged and closes it.
        if (resultCode == 10005 && getActivity() != null) {
            getActivity().setResult(10005);
            getActivity().finish();
        } else if (requestCode == REQUEST_CODE_START_STORE_CONTENT) {
            // Only RESULT_OK from the store content screen closes this screen as well; any other
            // result leaves the list open.
            if (getActivity() != null && resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_store_area_list, getBrandGroupCode(), getBrandGroupName());
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_area_list_ea), getBrandGroupName(), getBrandGroupCode());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StoreSearchPrefectureListPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    private void initRecyclerView() {
        mAdapter = new StoreSearchPrefectureListAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider follows the layout manager's orientation, which is vertical by default.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is still empty at this point, so the list starts hidden until setContent
        // delivers items.
        mBinding.recyclerView.setVisibility(mAdapter.hasItem() ? View.VISIBLE : View.GONE);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getStoreLocation(getBrandGroupCode()));
    }

    @Override
    public void setContent(final List<ContentModel> itemList) {
        mAdapter.setItems(itemList);
        mAdapter.notifyDataSetChanged();
        mBinding.recyclerView.setVisibility(mAdapter.hasItem() ? View.VISIBLE : View.GONE);
        // Ends the refresh spinner after both the first load and a pull to refresh, including when
        // an error produced an empty list.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startStoreContent(final ContentModel item) {
        // Sends the item's id and name along with this fragment's brand group code and name.
        Intent intent = StoreContentActivity.initIntentByGenderSearch(item.getId(), getBrandGroupCode(), item.getName(), getBrandGroupName());
        startActivityForResult(intent, REQUEST_CODE_START_STORE_CONTENT);
    }

    private String getBrandGroupCode() {
        // Null when there are no arguments or the key is absent.
        return getArguments() != null ? getArguments().getString(ARGS_BRAND_GROUP_CODE, null) : null;
    }

    private String getBrandGroupName() {
        return getArguments() != null ? getArguments().getString(ARGS_BRAND_GROUP_NAME, null) : null;
    }
}
