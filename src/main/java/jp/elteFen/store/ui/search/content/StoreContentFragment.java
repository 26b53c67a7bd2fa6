/*
 * Shows store search results as a list and reports on that screen to analytics. newInstance stores
 * five strings in the argument Bundle. When the view is created, initPresenter reads them back and
 * starts the first load. The StoreContentPresenter then calls back through setContent,
 * setRefreshing, showAlert and startStoreDetailActivity. Scrolling near the end, pulling to
 * refresh and tapping a row send work back to the presenter. Opening a store detail screen returns
 * through onActivityResult.
 */
package jp.elteFen.store.ui.search.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentStoreSearchBinding;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.ui.building.MoveToDetailDecoration;
import jp.elteFen.store.ui.detail.StoreDetailActivity;

/**
 * 店舗検索結果一覧Fragment
 */
public class StoreContentFragment extends EAPBaseFragment implements StoreContentContract.View, View.OnClickListener {

    /**
     * These keys write the factory arguments and read them back in initPresenter. A value stays
     * readable only while the same key string is used for both writing and reading.
     */
    private final static String VIEW_TYPE_ID = "VIEW_TYPE_PREFECTURE_CODE";
    private final static String VIEW_TYPE_WORD = "VIEW_TYPE_WORD";
    private final static String VIEW_TYPE_BRAND_GROUP_CODE = "VIEW_TYPE_BRAND_GROUP_CODE";
    private final static String VIEW_TYPE_BRAND_GROUP_NAME = "VIEW_TYPE_BRAND_GROUP_NAME";
    private final static String VIEW_TYPE_TITLE = "VIEW_TYPE_TITLE";

    private StoreContentPresenter mPresenter;
    private FragmentStoreSearchBinding mBinding;
    private StoreContentAdapter mAdapter;

    /**
     * These fields are filled from the arguments in initPresenter. mWord being null, not merely
     * empty, is what sends the analytics methods away from the free-word branch.
     */
    private String mId;
    private String mWord;
    private String mBrandGroupCode;
    private String mBrandGroupName;
    private String mTitle;

    /**
     * The request code is passed to startActivityForResult, but onActivityResult checks only the
     * result code, not this value.
     */
    private static final int REQUEST_CODE_STORE_DETAIL = 1;

    /**
     * Fragment　初期化
     */
    public static StoreContentFragment newInstance(String id, String word,
                                                   String brandGroupCode, String brandGroupName, String title) {

        StoreContentFragment storeContentFragment = new StoreContentFragment();

        // Null arguments are stored as they are, so getString returns null for them later, and the
        // analytics methods rely on that null.
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_TYPE_ID, id);
        bundle.putString(VIEW_TYPE_WORD, word);
        bundle.putString(VIEW_TYPE_BRAND_GROUP_CODE, brandGroupCode);
        bundle.putString(VIEW_TYPE_BRAND_GROUP_NAME, brandGroupName);
        bundle.putString(VIEW_TYPE_TITLE, title);

        storeContentFragment.setArguments(bundle);
        return storeContentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initPresenter. The request it starts delivers results on
        // the main-thread scheduler, so they arrive after this method returns, by which time
        // initRecyclerView has created mAdapter for setContent to use.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search, container, false);
        initPresenter();
        initRecyclerView();
        // Focusable-in-touch-mode has to be set first, because in touch mode requestFocus has no
        // effect on a view that is not focusable in touch mode.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().requestFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 10005 result from the opened screen is passed on to the host activity, which then
        // closes. Any other result goes to the default handling. The null check skips this when
        // the fragment is detached.
        if (resultCode == 10005 && getActivity() != null) {
            getActivity().setResult(10005);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * RecyclerViewの初期化
     */
    public void initRecyclerView() {
        // apdapterの初期化
        mAdapter = new StoreContentAdapter(this);

        // 詳細画面へ遷移時のデコレーション
        mBinding.recyclerView.addItemDecoration(new MoveToDetailDecoration());

        // レイアウト設定
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        // This tells the RecyclerView that changes to its items do not change its own size, so
        // adapter updates need not relayout the RecyclerView itself.
        mBinding.recyclerView.setHasFixedSize(true);

        // スクロールリスナー設定
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll callback and can fire repeatedly near the end. The
                // presenter's initContent only sends a request while its total exceeds its offset.
                if (isListLoadPoint()) {
                    // リスト更新
                    mPresenter.initContent();
                }
            }
        });

        // アダプター設定
        mBinding.recyclerView.setAdapter(mAdapter);

        // リフレッシュ処理
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared first, then the presenter resets paging and reloads. The
                // presenter stops the spinner after both success and error.
                mAdapter.onRefresh();
                mPresenter.loadResetCoupons();
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setContent(List<BuildingStoreListModel> list) {
        mAdapter.setContents(list);

        // The count is read after setContents, so an empty or null-derived result hides the list
        // and shows the empty message instead.
        if (mAdapter.getItemCount() <= 0) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.emptyInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.emptyInfo.setVisibility(View.GONE);
        }

        // This redraws every row because the whole content was replaced.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void startStoreDetailActivity(String id) {
        // The detail screen's result comes back through onActivityResult.
        startActivityForResult(StoreDetailActivity.newIntent(id), REQUEST_CODE_STORE_DETAIL);
    }

    @Override
    public void showAlert(String message) {
        // getFragmentManager returns null when the fragment is not attached, and in that case no
        // dialog is shown.
        if (getFragmentManager() == null) {
            return;
        }

        AlertDialogFragment alert = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // 特に処理なし
            }

            @Override
            public void onNegativeButtonClick() {
                //なし
            }
        });

        alert.show(getFragmentManager(), alert.getTag());
    }

    @Override
    protected void initPresenter() {
        // When there are no arguments, all five fields stay null. The presenter is then built with
        // null criteria, and analytics takes the prefecture-resource branch.
        if (getArguments() != null) {
            mId = getArguments().getString(VIEW_TYPE_ID);
            mWord = getArguments().getString(VIEW_TYPE_WORD);
            mBrandGroupCode = getArguments().getString(VIEW_TYPE_BRAND_GROUP_CODE);
            mBrandGroupName = getArguments().getString(VIEW_TYPE_BRAND_GROUP_NAME);
            mTitle = getArguments().getString(VIEW_TYPE_TITLE);
        }

        // The order matters. loadResetCoupons uses the repository, the request model created by
        // setViewType, and the view for its callbacks.
        mPresenter = new StoreContentPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
        mPresenter.setViewType(mId, mWord, mBrandGroupCode);
        mPresenter.loadResetCoupons();
    }

    @Override
    public void moveMapFragment(String data) {
        // The data is returned as EXTRA_TEXT with RESULT_OK, and the host activity is closed.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_TEXT, data);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * リストの下まで到達しているか
     */
    public boolean isListLoadPoint() {
        // childCount counts the rows currently attached. For example, with total 40, 8 attached
        // and first visible 22, the check is 40−8−10=22 ≤ 22, which is true. With first visible 21
        // it is false. A total of 15 with 8 attached gives −3, so the check is true at once. An
        // empty list always returns false.
        int childCount = mBinding.recyclerView.getChildCount();
        int totalItemCount = mBinding.recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItemPosition = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        return totalItemCount > 0 && (totalItemCount - childCount - 10) <= firstVisibleItemPosition;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag is cast to BuildingStoreListModel. A tag of any other type throws
        // ClassCastException, and a null tag reaches the presenter and fails there on
        // getStoreModel.
        mPresenter.clickContent((BuildingStoreListModel) v.getTag());
    }

    @Override
    protected String getAnalyticsPageData() {
        // A non-null mWord always picks the free-word string, even when it is empty. Otherwise a
        // non-empty brand code picks the brand string, and anything else falls through to the
        // prefecture-resource string.
        if (mWord == null) {
            if (!TextUtils.isEmpty(mBrandGroupCode)) {
                return getString(R.string.ga_store_search_content_brand, mBrandGroupCode, mBrandGroupName, mId, mTitle);
            } else {
                return getString(R.string.ga_store_search_content_prefecture, mId, mTitle);
            }
        } else {
            return getString(R.string.ga_store_search_content_freeword, mWord);
        }
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // This uses the same three-way choice as getAnalyticsPageData. All three branches share
        // the first ScreenView string and pass null as the last argument.
        if (mWord == null) {
            if (!TextUtils.isEmpty(mBrandGroupCode)) {
                return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_ea), ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_brand_ea, mBrandGroupCode, mBrandGroupName, mId, mTitle), null);
            } else {
                return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_ea), ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_prefecture_ea, mId, mTitle), null);
            }
        } else {
            return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_ea), ResourceUtils.INSTANCE.getString(R.string.ga_store_search_content_freeword_ea, mWord), null);
        }
    }

    @Override
    public void fbTrackState() {
        // The keyword is cut to its first 100 characters, so a 130-character word sends only the
        // first 100. The brand entry is added whenever the code is non-null, even when it is
        // empty, unlike the isEmpty check used in the analytics methods.
        HashMap<String, String> custom = new HashMap<>();

        if (mWord != null) {
            String key = mWord;
            if(key.length()>100) {
                key = key.substring(0,100);
            }
            custom.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_search_shop_ssearch_shop_keyword_key), key);
        }

        if (mBrandGroupCode != null) {
            custom.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_search_shop_search_shop_brand_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_search_shop_search_shop_brand_val, mBrandGroupCode));
        }

        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_search_shop),
                null,
                null,
                custom
        );
    }
}
