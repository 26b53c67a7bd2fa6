/*
 * Shows the paged list of active coupons in a pull-to-refresh RecyclerView and passes user and bus
 * events on to CouponListPresenter. The presenter answers through addCoupons, addNoCoupons and
 * setRefreshing, and the fragment feeds those results to the adapter. Each full reload first
 * empties the adapter with onRefresh and then calls loadResetCoupons. A reload starts on view
 * creation, on a swipe, on a RESULT_OK from the detail screen, or on a refresh or favorite-store
 * event from RxEventBus. Scrolling near the end asks for the next page, and the presenter ignores
 * that request while a page is loading or after every page has loaded.
 */
package jp.elteFen.coupon.ui.list.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCouponListBinding;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.detail.CouponDetailActivity;

public class CouponListFragment extends EAPBaseFragment implements CouponListContract.View, CouponListRecyclerAdapter.OnItemClickListener {

    /**
     * Request code used to open the detail screen; an OK result from it reloads the list from the
     * first page.
     */
    public static final int REQUEST_CODE_UPDATE_LIST = 10020;
    private CompositeDisposable mDisposables;

    private CouponListContract.Presenter mPresenter;
    private FragmentCouponListBinding mBinding;
    private CouponListRecyclerAdapter mAdapter;
    /**
     * Kept so that initRecyclerView can detach the previous listener before it adds a new one when
     * the view is recreated.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public static CouponListFragment newInstance() {
        return new CouponListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation within one fragment instance, so the presenter and
        // the bus subscriptions are made only once. Later calls return the same root view.
        if (mBinding == null) {

            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_list, container, false);

            initPresenter();
            subscribeEvents();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_UPDATE_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    mAdapter.onRefresh();
                    mPresenter.loadResetCoupons(); // 再読み込み
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built each time the view is created, so its contents are cleared and
        // the first page is fetched again.
        initRecyclerView();
        mAdapter.onRefresh();
        mPresenter.loadResetCoupons(); // 再読み込み
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops bus events from reaching a destroyed fragment.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CouponListPresenter();
        // Both calls must come before any load call, and setView also resets the request to the
        // first page.
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    public void initRecyclerView() {
        mAdapter = new CouponListRecyclerAdapter(getContext());
        mAdapter.setOnItemClickListener(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This runs on every scroll step. Repeated calls do no harm because loadCoupons
                // returns early while a page is loading or after all pages have loaded.
                if (isListLoadPoint()) {
                    mPresenter.loadCoupons();
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAdapter.onRefresh();
                mPresenter.loadResetCoupons();
            }
        });
    }

    @Override
    public void onItemClick(CouponModel couponModel) {
        startActivityForResult(CouponDetailActivity.newIntent(couponModel), REQUEST_CODE_UPDATE_LIST);
    }

    @Override
    public void addCoupons(int totalSize, boolean inactiveCouponOn, List<CouponModel> couponModels) {
        // The total and the inactive flag go to the adapter before the new rows, so the item count
        // after the insert, which decides whether the footer button is added, reflects this
        // response.
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.emptyInfo.setVisibility(View.GONE);
        mAdapter.inactiveCouponOn(totalSize, inactiveCouponOn);
        mAdapter.addCoupons(couponModels);
        setRefreshing(false);
    }

    @Override
    public void addNoCoupons(boolean inactiveCouponOn) {
        // Hides the list and shows the empty message; the inactive-coupon flag is not used on this
        // path.
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.emptyInfo.setVisibility(View.VISIBLE);
        setRefreshing(false);
    }

    @Override
    public boolean isListLoadPoint() {

        // Returns true once the first visible row is within ten rows of the point where the last
        // row would come into view. For example, 40 items, 8 attached child views and a first
        // visible position of 22 give 40 - 8 - 10 = 22 <= 22, so the next page is requested. An
        // empty adapter never triggers paging.
        int childCount = mBinding.recyclerView.getChildCount();
        int itemCount = mBinding.recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItemPosition = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        return itemCount > 0 && (itemCount - childCount - 10) <= firstVisibleItemPosition;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void visibleFragment() {

    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Analytics are sent only when the fragment becomes visible to the user, and both a page
        // view and a custom coupon-index event are recorded.
        if (isVisibleToUser) {
            // GoogleAnalytics
            String googleAnalyticsPageLabel = ResourceUtils.INSTANCE.getString(R.string.ga_coupon_list);
            ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coupon_list_ea), null, null);
            EAPBaseApplication.getGAManagerInterface().trackingPage(googleAnalyticsPageLabel, screenView);

            EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_index), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_index_name), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_index_category), null);
        }
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();
        // Refresh events are filtered by name, so only "coupon" and "allrefresh" reload this list.
        // Both streams deliver on the main thread because the handler touches the adapter.
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxRefreshEvent>() {
                    @Override
                    public void accept(RxRefreshEvent rxRefreshEvent) throws Exception {
                        if ("coupon".equals(rxRefreshEvent.getName()) || "allrefresh".equals(rxRefreshEvent.getName())) {
                            refreshIfReady();
                        }
                    }
                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> refreshIfReady()));
    }


    /**
     * An event can arrive after onCreateView but before onViewCreated has built the adapter, so
     * the reload is skipped until both the adapter and the presenter exist.
     */
    private void refreshIfReady() {
        if (mAdapter != null && mPresenter != null) {
            mAdapter.onRefresh();
            mPresenter.loadResetCoupons(); // 再読み込み
        }
    }
}
