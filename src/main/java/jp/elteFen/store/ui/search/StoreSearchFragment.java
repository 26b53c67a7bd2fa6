/*
 * Shows the store search option list inside a parent fragment, handing choices to a parent
 * StoreMapFragment when there is one. onCreateView builds the presenter, which starts loading at
 * once, and then sets up the RecyclerView. The result reaches setRootContent on the main thread
 * after that setup. Row taps reach onClick and go to the presenter. The presenter then calls one
 * of the navigation methods: a content activity started by the parent, a brand list started for
 * result, or a search parameter passed to the map. Swipe refresh clears the adapter and loads
 * again.
 */
package jp.elteFen.store.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentStoreSearchBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.domain.model.ContentModel;
import jp.elteFen.store.domain.model.StoreSearchModel;
import jp.elteFen.store.ui.map.StoreMapFragment;
import jp.elteFen.store.ui.search.brands.StoreSearchBrandListActivity;
import jp.elteFen.store.ui.search.content.StoreContentActivity;

/**
 * 店舗検索画面
 */

public class StoreSearchFragment extends EAPBaseFragment implements StoreSearchContract.View, View.OnClickListener {

    private FragmentStoreSearchBinding mBinding;
    private StoreSearchPresenter mPresenter;
    /**
     * Created in initRecyclerView and set on the RecyclerView again after each data delivery.
     */
    private StoreSearchAdapter mAdapter;

    public static StoreSearchFragment newInstance() {
        return new StoreSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search, container, false);
        // The presenter's request is delivered on the main thread after this method returns, so
        // mAdapter exists when setRootContent runs.
        initPresenter();
        initRecyclerView();

        // The root must be focusable and hold focus for its key listener to receive the back key.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                // Back is acted on at key-up only: it pops this manager's back stack if it has
                // entries, or else passes null to the map, which converts it into a search model.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if(getFragmentManager().getBackStackEntryCount() > 0){
                        getFragmentManager().popBackStack();
                    }else{
                        moveMapFragment(null);
                    }
                    return true;
                }
                // The back key-down is consumed as well; other keys pass on to other handlers.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        mBinding.getRoot().requestFocus();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10005 from any request closes the host activity with the same code, and it
        // is checked before the request code.
        if(resultCode == 10005 && getActivity() != null) {
            getActivity().setResult(10005);
            getActivity().finish();
            return;
        }

        switch (requestCode) {
            case StoreSearchContract.REQUEST_CODE_START_BRAND_LIST:{
                // Only RESULT_OK from the brand list hides the search list; other results are
                // ignored.
                if(resultCode == Activity.RESULT_OK){
                    showStoreMap();
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * RecyclerView初期化
     */
    public void initRecyclerView() {
        mAdapter = new StoreSearchAdapter(this);
        // The divider orientation comes from a throwaway LinearLayoutManager, which is vertical by
        // default, matching the manager set below.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), new LinearLayoutManager(getActivity()).getOrientation()));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        // スクロールする度キーボードを閉じる
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, including the settle to idle, so the keyboard
                // closes whenever the list moves.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared first because setRootData appends, and reloaded rows would otherwise
                // follow the old ones.
                mAdapter.onRefresh();
                // The presenter's requests do not use the id.
                mPresenter.initContent("");
            }
        });
    }

    @Override
    public void setRootContent(List<ContentModel> list) {
        // The count checked below includes the header rows setRootData adds.
        mAdapter.setRootData(list);
        if (mAdapter.getItemCount() <= 0) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.emptyInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.emptyInfo.setVisibility(View.GONE);
        }
        // Setting the same adapter again forces a full rebind, because the adapter's set methods
        // do not notify.
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setContent(List<ContentModel> list) {
        // Appended rows show only because the adapter is set again.
        mAdapter.setCommonData(list);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * @param bool swipe更新
     */
    @Override
    public void setRefreshing(boolean bool) {
        mBinding.swipeRefreshLayout.setRefreshing(bool);
    }

    /**
     * 店舗一覧画面へ遷移(スタックに追加)
     */
    @Override
    public void startStoreContentActivity(String id,String name,String menuName) {
        if(getParentFragment() == null){
            return;
        }
        // Started from the parent so the result goes to the parent's onActivityResult; with no
        // parent the tap does nothing.
        getParentFragment().startActivityForResult(StoreContentActivity.initIntent(id,name,menuName),10001);
    }

    /**
     * （ジャンル選択）詳細ブランド一覧画面へ遷移(スタックに追加)
     */
    @Override
    public void startStoreBrandListActivity(String searchParam) {
        // Started from this fragment so the result returns here under
        // REQUEST_CODE_START_BRAND_LIST.
        startActivityForResult(StoreSearchBrandListActivity.newIntent(searchParam), StoreSearchContract.REQUEST_CODE_START_BRAND_LIST);
    }

    @Override
    protected void initPresenter() {
        // setRepository must come before initContent, and setView resets the view type to
        // walkthrough, so the first load fetches store locations.
        mPresenter = new StoreSearchPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
        mPresenter.initContent("");
    }

    /**
     * マップFragmentに遷移（性別、カテゴリ選択後）
     */
    @Override
    public void moveMapFragment(String searchParam) {
        Fragment parentFragment = getParentFragment();
        // Only a StoreMapFragment parent receives the parameter; under any other parent the call
        // does nothing.
        if(parentFragment instanceof StoreMapFragment) {
            EAPLogger.d("searchTopResponse:" + searchParam);
            StoreMapFragment storeMapFragment = (StoreMapFragment) parentFragment;
            storeMapFragment.searchTopResponse(StoreSearchModel.convert(searchParam));
        }
    }

    @Override
    public void showAlert(String msg) {
        // With no fragment manager the message is dropped.
        if(getFragmentManager() == null){
            return;
        }

        // Both button callbacks are empty, so the dialog only shows the message.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(msg, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        alertDialogFragment.show(getFragmentManager(), alertDialogFragment.getTag());
    }

    private void showStoreMap() {
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof StoreMapFragment) {
            StoreMapFragment storeMapFragment = (StoreMapFragment) parentFragment;
            // Same parent check as moveMapFragment: the brand list result only hides the list when
            // the parent is the map.
            storeMapFragment.goneSearchList();
        }
    }

    @Override
    public void onClick(View view) {
        // Only rows whose tag the adapter set to a ContentModel have this listener.
        ContentModel model = (ContentModel) view.getTag();
        mPresenter.clickContent(model);
    }

    @Override
    protected String getAnalyticsPageData() {
        // The analytics page is reported only while the parent container is visible; when it is
        // hidden, null is returned.
        View layout = (View) mBinding.getRoot().getParent();
        if(layout.getVisibility() == View.VISIBLE) {
            // 店舗オプション一覧
            return getString(R.string.ga_store_option_list);
        } else {
            return null;
        }
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // Uses the same visibility check as getAnalyticsPageData, so both report or skip together.
        View layout = (View) mBinding.getRoot().getParent();
        if(layout.getVisibility() == View.VISIBLE) {
            // 店舗オプション一覧
            return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_option_list_ea), null, null);
        } else {
            return null;
        }
    }
}
