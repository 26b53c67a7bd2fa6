/*
 * Shows the coupon history in a swipe-refreshable RecyclerView, driving a
 * CouponHistoryListPresenter and filling a CouponHistoryListRecyclerAdapter. onCreateView builds
 * the binding, the presenter and the event subscription, while onViewCreated builds the adapter
 * and list and starts a reset load. Scrolling near the end asks the presenter for the next page. A
 * swipe refresh, or a bus event named coupon or allrefresh, clears the adapter and reloads from
 * the first page. The presenter calls back addCoupons, addNoCoupons and setRefreshing to update
 * the rows, the empty notice and the spinner.
 */
package jp.elteFen.coupon.ui.list.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import jp.elteFen.app.databinding.FragmentCouponHistoryListBinding;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.ui.detail.CouponDetailActivity;

public class CouponHistoryListFragment extends EAPBaseFragment implements CouponHistoryListContract.View, CouponHistoryListRecyclerAdapter.OnHistoryItemClickListener {

    /**
     * presenter
     */
    private CouponHistoryListContract.Presenter mPresenter;
    /**
     * databinding宣言
     */
    private FragmentCouponHistoryListBinding mBinding;
    /**
     * adapter
     */
    private CouponHistoryListRecyclerAdapter mAdapter;

    /**
     * Holds the event bus subscription made in initRefreshEvent, cleared in onDestroy.
     */
    private CompositeDisposable mDisposables;

    public CouponHistoryListFragment() {
    }

    public static CouponHistoryListFragment newInstance() {
        return  new CouponHistoryListFragment();
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so the presenter and the event
        // subscription are made only on the first call, and later calls return the same root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_history_list, container,false);
            initPresenter();
            initRefreshEvent();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made each time the view is created, so the list starts empty and the
        // reset load below refills it.
        initRecyclerView();

        // Clearing must come before the reset load because addCoupons appends; without it, the
        // first page would follow rows left from earlier.
        mAdapter.onRefresh();
        mPresenter.loadResetCoupons();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    /**
     * Presenter初期化
     */
    @Override
    protected void initPresenter() {
        mPresenter = new CouponHistoryListPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    /**
     * RecyclerView初期化
     */
    public void initRecyclerView(){
        mAdapter = new CouponHistoryListRecyclerAdapter(getContext());
        mAdapter.setOnItemClickListener(CouponHistoryListFragment.this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        // The binding outlives the view, so the listener of an earlier view is removed first.
        mBinding.recyclerView.clearOnScrollListeners();
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checked on every scroll event; the presenter itself ignores the call while a
                // request is running or once offset has reached total.
                if (isListLoadPoint()) {
                    mPresenter.loadCoupons();
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // A pull to refresh empties the rows, then pages again from offset 0.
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
        this.startActivity(CouponDetailActivity.newIntent(couponModel));
    }

    @Override
    public void addCoupons(List<CouponModel> couponModels) {
        // Each page shows the list, hides the empty notice and stops the refresh spinner.
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.emptyInfo.setVisibility(View.GONE);
        mAdapter.addCoupons(couponModels);
        this.setRefreshing(false);
    }

    @Override
    public void addNoCoupons() {
        // Called by the presenter for a page with no items and for an error on the first page.
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.emptyInfo.setVisibility(View.VISIBLE);
        this.setRefreshing(false);
    }

    @Override
    public boolean isListLoadPoint() {
        // getChildCount counts the row views now attached, so this is the number of rows on
        // screen, not a height.
        int totalViewHeight = mBinding.recyclerView.getChildCount();
        int totalItemCount = mBinding.recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        int rowNum = 10;
        // Loading starts once the first visible row is within a screenful plus 10 rows of the end;
        // with 40 items and 8 rows shown, position is 40 - 8 - 10 = 22, so the check passes once
        // row 22 reaches the top.
        int position = totalItemCount - totalViewHeight - rowNum;
        // An empty adapter never asks for more, so an empty list is filled only by a reset load.
        return totalItemCount > 0 && position <= firstVisibleItem;
    }

    @Override
    public void setRefreshing(boolean b) {
        mBinding.swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void visibleFragment() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics are sent each time the page becomes visible to the user, not when it is
        // created.
        if (isVisibleToUser) {
            //Google Analytics 処理を追加
            String ga = ResourceUtils.INSTANCE.getString(R.string.ga_coupon_history_list);
            ScreenView mScreenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coupon_history_list_ea), null, null);
            EAPBaseApplication.getGAManagerInterface().trackingPage(ga,mScreenView);
            EAPBaseApplication.getGAManager().sendCustomEvent(
                    getActivity(),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_history_index),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_history_index_name),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_history_index_category),
                    null);
        }
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    public void initRefreshEvent() {
        mDisposables = new CompositeDisposable();
        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxRefreshEvent>() {
                    @Override
                    public void accept(RxRefreshEvent event) {
                        // The subscription is made in onCreateView, before onViewCreated creates
                        // the adapter, so an event that arrives earlier is skipped.
                        if (mAdapter != null && mPresenter != null) {
                            // Only the names coupon and allrefresh clear and reload the list; any
                            // other event is ignored.
                            if ("coupon".equals(event.getName()) || "allrefresh".equals(event.getName())) {
                                mAdapter.onRefresh();
                                mPresenter.loadResetCoupons();
                            }
                        }
                    }
                })
        );
    }
}
