/*
 * Shows the followed stores and staff as one tab inside a CoordinateBaseFragment, with paging,
 * pull-to-refresh and analytics when the tab becomes visible. As the view side of
 * CoordinateFollowsContract, onCreateView builds the presenter and RecyclerView once. The
 * presenter then pushes rows back through setFollows, resetList and the progress methods, and
 * scrolling calls loadFollows again once isListLoadPoint is near the end. Event-bus subscriptions
 * made in onCreate either reload at once on the current tab or set isUpdateAtVisibleFragment,
 * which visibleFragment later consumes.
 */
package jp.elteFen.coordinate.ui.follows;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateFollowsBinding;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.event.RxLogoutEvent;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateFollowsDisplayModel;
import jp.elteFen.coordinate.ui.base.CoordinateBaseFragment;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.detail.StaffDetailActivity;
import jp.elteFen.store.domain.model.StoreModel;

/**
 お気に入りのそれぞれの表示
 */

public class CoordinateFollowsFragment extends EAPBaseFragment implements CoordinateFollowsContract.View, UriPageMoveListener {

    /**
     * Bundle key for this tab's index in the parent, written by newInstance and read by
     * isCurrentTab.
     */
    private static final String KEY_POSITION = "position";

    /**
     * Kept across view destruction: onCreateView inflates only while this is null and otherwise
     * returns the same root view, so the adapter, presenter and rows survive tab switches.
     */
    private FragmentCoordinateFollowsBinding mBinding;
    private CoordinateFollowsAdapter mAdapter;
    private CoordinateFollowsContract.Presenter mPresenter;
    /**
     * Set by a bus event that arrived while another tab was current; visibleFragment reloads and
     * clears it.
     */
    private boolean isUpdateAtVisibleFragment;
    /**
     * Holds the three event-bus subscriptions from onCreate; cleared in onDestroy so the handlers
     * stop reaching into this fragment.
     */
    private CompositeDisposable mDisposables;

    /**
     * The position goes into the arguments rather than a field, so isCurrentTab can still read it
     * after the system recreates the fragment.
     */
    public static CoordinateFollowsFragment newInstance (int position) {
        final CoordinateFollowsFragment fragment = new CoordinateFollowsFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here rather than in onCreateView keeps events arriving while the view is
        // gone; each handler returns early while mBinding is still null.
        subscribeEvents();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_follows, container, false);
            initPresenter();
            initRecyclerView();
            // The first page is requested only for an empty adapter on the tab currently shown;
            // other tabs wait for visibleFragment.
            if (!mAdapter.hasItem() && isCurrentTab()) {
                mPresenter.loadFollows();
            }
        }
        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CoordinateFollowsPresenter(this);
        mPresenter.setRepository();
    }

    @Override
    public void showProgress(final boolean isVisible) {
        if (mBinding == null) {
            return;
        }
        mBinding.progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // While the swipe-refresh spinner is running the bar is hidden, so only one spinner shows
        // at a time.
        mBinding.progressBar.setVisibility(mBinding.swipeRefreshLayout.isRefreshing() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void resetList() {
        mAdapter.refresh();
    }

    /**
     * True once the first visible position reaches ten rows before the last screenful: with 40
     * rows and 8 attached children, 40 - 8 - 10 = 22, so loading starts when
     * findFirstVisibleItemPosition is 22 or more. Requiring more than one row keeps the single
     * placeholder row from an empty result from triggering a load.
     */
    @Override
    public boolean isListLoadPoint() {
        // ロード直後はリストがまだ作成されていないため、全件取得されないように個数を指定する。
        return mAdapter.hasItem()
                && mBinding.recyclerView.getLayoutManager() != null
                && mBinding.recyclerView.getLayoutManager().getItemCount() > 1
                && (mBinding.recyclerView.getLayoutManager().getItemCount()
                - mBinding.recyclerView.getChildCount() - 10)
                <= ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void setFollows(final List<CoordinateFollowsDisplayModel> list) {
        mAdapter.setList(list);
    }

    /**
     * Makes the store the only active filter: its name and id become a selected filter, all other
     * tags are cleared in the session-wide filter model, the model is marked as updated, and the
     * parent switches to tab 0.
     */
    @Override
    public void showCoordinateWithStore(StoreModel storeModel) {

        final CoordinateFilterModel filterModel = new CoordinateFilterModel();
        filterModel.setLabel(storeModel.getName());
        filterModel.setValue(storeModel.getId());
        filterModel.setSelected(true);
        // 他のフィルタをクリア
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllTag();
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().setStore(filterModel);
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(true);

        if (getParentFragment() instanceof CoordinateBaseFragment) {
            ((CoordinateBaseFragment)getParentFragment()).setCurrentTab(0);
        }
    }

    @Override
    public void showStaffDetail(final StaffModel staff) {
        startActivity(StaffDetailActivity.newIntent(staff));
    }

    @Override
    public void showAlert(String message) {
        // Returns silently when detached, since there is no FragmentManager to show the dialog.
        if (getFragmentManager() == null) {
            return;
        }
        // Both callbacks are empty, so the dialog does nothing beyond showing the message.
        final AlertDialogFragment fragment = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {}
        });
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    /**
     * The null check makes this run once per adapter, so a second call cannot add another scroll
     * listener or decoration.
     */
    public void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new CoordinateFollowsAdapter(CoordinateFollowsFragment.this);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This can fire on every scroll tick; the presenter's guard drops calls while
                    // a page is pending or after the last page.
                    if (isListLoadPoint()) {
                        mPresenter.loadFollows();
                    }
                }
            });
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.setHasFixedSize(true);
            mBinding.recyclerView.setAdapter(mAdapter);
            // The decoration reads resources, so it is added only while a context is attached.
            if (getContext() != null) {
                mBinding.recyclerView.addItemDecoration(new CoordinateFollowsDecoration(getResources()));
            }
            // Pull-to-refresh clears the rows first, then the presenter restarts paging from
            // offset 0.
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                mAdapter.refresh();
                mPresenter.onRefresh();
            });
        }
    }

    /**
     * Sends a page view and a custom event each time the tab becomes visible to the user; hiding
     * sends nothing.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            final String gaPageName =
                    ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_favorite_follow);
            final String gaCategory =
                    ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_ea);
            final String gaLabel =
                    ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_favorite_follow_ea);
            final ScreenView screenView = new ScreenView(gaCategory, gaLabel, null);

            EAPBaseApplication.getGAManagerInterface().trackingPage(gaPageName, screenView);

            // イベント送信：お気に入り店舗・スタッフタブの閲覧
            final String eventName =
                    ResourceUtils.INSTANCE
                            .getString(R.string.ga_event_coordinate_index_favorite_storestaff);
            final String eventCategory =
                    ResourceUtils.INSTANCE
                            .getString(R.string.ga_event_coordinate_index_favorite_storestaff_name);
            final String eventAction =
                    ResourceUtils.INSTANCE
                            .getString(R.string.ga_event_coordinate_index_favorite_storestaff_category);
            EAPBaseApplication.getGAManager()
                    .sendCustomEvent(getActivity(), eventName, eventCategory, eventAction, null);
        }
    }

    /**
     * Returns null; this fragment's page tracking is sent from setUserVisibleHint instead.
     */
    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }
    @Override
    protected String getAnalyticsPageData() {
        return null;
    }


    /**
     * True only when the parent is a CoordinateBaseFragment that reports this fragment's stored
     * position as current. Without such a parent or arguments it is false, so events then only set
     * the pending-update flag.
     */
    private boolean isCurrentTab() {
        final boolean isCurrent;
        if ((getParentFragment() instanceof CoordinateBaseFragment) && getArguments() != null) {
            isCurrent = ((CoordinateBaseFragment) getParentFragment()).isCurrentTab(getArguments().getInt(KEY_POSITION));
        } else {
            isCurrent = false;
        }
        return isCurrent;
    }

    @Override
    public void visibleFragment() {
        // Reloads when a change arrived while hidden or when nothing is shown yet. If the view has
        // not been created, the flag is still cleared and the first load is left to onCreateView.
        if (isUpdateAtVisibleFragment || mAdapter == null || !mAdapter.hasItem()) {
            isUpdateAtVisibleFragment = false;
            if (mAdapter != null) {
                mAdapter.refresh();
                mPresenter.onRefresh();
            }
        }
    }

    @Override
    public void moveUriEvent(String name, String id, Integer selectTabId, Uri uri) {
        // 通知から起動された場合はMainActivityを起動し直し、それ以外は現在のActivityからそのまま遷移する。
        if (selectTabId != null && getActivity() != null) {

            // MainActivity is restarted as the root of a fresh task, carrying the URI, the scheme
            // name under url_scheme and the current time; id is not passed on this path.
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            if (uri != null) {
                intent.setData(uri);
            }
            final Bundle bundle = new Bundle();
            bundle.putString("url_scheme", name);
            intent.putExtras(bundle);
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        } else {
            // Without a tab id the base application handles navigation from the current activity.
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
        }
    }

    private void subscribeEvents() {
        // A new composite per onCreate. The three subscriptions below share one handler body:
        // ignore events until a view exists, reload now on the current tab, otherwise defer to
        // visibleFragment.
        mDisposables = new CompositeDisposable();

        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            if (mBinding == null) {
                                return;
                            }
                            if (isCurrentTab()) {
                                mAdapter.refresh();
                                mPresenter.onRefresh();
                            } else {
                                isUpdateAtVisibleFragment = true;
                            }
                        }));
        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxFavoriteStaffChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            if (mBinding == null) {
                                return;
                            }
                            if (isCurrentTab()) {
                                mAdapter.refresh();
                                mPresenter.onRefresh();
                            } else {
                                isUpdateAtVisibleFragment = true;
                            }
                        }));
        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxLogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            if (mBinding == null) {
                                return;
                            }
                            if (isCurrentTab()) {
                                mAdapter.refresh();
                                mPresenter.onRefresh();
                            } else {
                                isUpdateAtVisibleFragment = true;
                            }
                        }));
    }
}
