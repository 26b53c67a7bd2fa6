/*
 * Shows one segment of a two-column coordinate grid as the passive view of a presenter contract:
 * the presenter loads data and calls back here to fill the adapter, toggle progress and open other
 * screens. The segment string and tab position come from the fragment arguments. The view and
 * adapter are built once per instance and reused when the view is recreated. Event-bus
 * subscriptions live from onCreate to onDestroy and either reload the list at once or, when this
 * tab is not current, set a pending flag that visibleFragment consumes. For the "all" segment, a
 * filter-update flag held by the session manager also forces a reload in onResume and
 * visibleFragment.
 */
package jp.elteFen.coordinate.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateListBinding;
import jp.elteFen.app.event.RxFavoriteBrandChangeEvent;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.event.RxLogoutEvent;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.ui.base.CoordinateBaseFragment;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailActivity;
import jp.elteFen.coordinate.ui.filter.CoordinateFilterActivity;
import jp.elteFen.coordinate.ui.sort.CoordinateSortActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.handler.SharedElementsHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.EAPTabBaseActivity;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.detail.StaffDetailActivity;
import jp.elteFen.store.ui.map.StoreMapActivity;

public class CoordinateListFragment extends EAPBaseFragment implements
        CoordinateListContract.View,
        UriPageMoveListener {
    /**
     * Argument keys read back by getDefaultSegment, initPresenter and isCurrentTab.
     */
    private static final String KEY_SEGMENT = "segment";
    private static final String KEY_POSITION = "position";
    /**
     * Column count shared by the grid layout manager, the span lookup and the item decoration, so
     * full-width rows span exactly this many columns.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Created in subscribeEvents during onCreate and cleared in onDestroy, so handlers can run
     * while no view exists; each handler therefore checks mBinding first.
     */
    private CompositeDisposable mDisposables;
    /**
     * Kept across view destruction; onCreateView inflates only when this is still null and
     * otherwise returns the same root.
     */
    private FragmentCoordinateListBinding mBinding;
    private CoordinateListAdapter mAdapter;
    private CoordinateListContract.Presenter mPresenter;
    /**
     * Set through setTargetImageView and used as the shared element when
     * startContentDetailActivity opens the detail screen.
     */
    private ImageView mTargetImageView;
    /**
     * Set when an event arrives while this tab is not current, so the next visibleFragment call
     * reloads even if the adapter already has items; cleared there.
     */
    private boolean isUpdateAtVisibleFragment;

    /**
     * initPresenter and getDefaultSegment read these arguments without a null check, so instances
     * are expected to come from this factory.
     */
    public static CoordinateListFragment newInstance(String segment, int position) {
        CoordinateListFragment fragment = new CoordinateListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEGMENT, segment);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscriptions start here, before any view exists, which is why every handler returns
        // early while mBinding is null.
        subscribeEvents();
        initPresenter();
        if (getArguments() != null) {
            // Reads the stored brand-only preference, defaulting to false, and hands it to the
            // presenter.
            mPresenter.setFavoriteBrand(
                    MyApplication.getAppSessionManager().isBrandOnly(this, false));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_coordinate_list, container, false);
            initPresenter();
            initRecyclerView();
            // The first load runs only for the current tab with an empty adapter; other tabs wait
            // until visibleFragment fires.
            if (!mAdapter.hasItem() && isCurrentTab()) {
                mPresenter.loadFilter();
            }

        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the "all" segment reacts to a pending filter change; the flag is cleared before
        // reloading so the next resume or visibility call does not reload again.
        if (isTabUpdateForAll()) {
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(false);
            mAdapter.refresh();
            mPresenter.onRefresh(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposes every bus subscription so no handler runs against this destroyed fragment.
            mDisposables.clear();
        }
    }

    @Override
    public void visibleFragment() {
        // Skips reloading when nothing is pending, the list already has items and no filter update
        // exists; an empty adapter always falls through to a reload.
        if (!isUpdateAtVisibleFragment && mAdapter.hasItem() && !isTabUpdateForAll()) {
            return;
        }
        if (isTabUpdateForAll()) {
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(false);
        }
        isUpdateAtVisibleFragment = false;
        if (mAdapter != null) {
            mAdapter.refresh();
            // The refresh argument is true only for the "all" segment, matching the
            // pull-to-refresh and bus handlers.
            mPresenter.onRefresh(getDefaultSegment().equals("all"));
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CoordinateListPresenter(this, getArguments().getString(KEY_SEGMENT));
        // setRepository must follow construction, because every later presenter call needs the
        // repository.
        mPresenter.setRepository();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    /**
     * 画面固有のトラッキングに使う
     */
    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    public void initRecyclerView() {
        // Guarded so the adapter, layout manager, listeners and decoration are attached only once,
        // even though onCreateView can run again.
        if (mAdapter == null) {
            mAdapter = new CoordinateListAdapter(getContext(), this);
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An empty-state row or the header at position 0 spans both columns; for
                    // example, with a header shown, position 0 fills a row and positions 1 and 2
                    // share the next.
                    if (mAdapter.isNoneData(position)) {
                        return SPAN_COUNT;
                    }
                    if (mAdapter.isShowHeader() && position == 0) {
                        return SPAN_COUNT;
                    }
                    return 1;
                }
            });
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Runs on every scroll callback while the threshold holds, so loadCoordinate
                    // can be called repeatedly during one scroll.
                    if (isListLoadPoint()) {
                        mPresenter.loadCoordinate();
                    }
                }
            });

            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.setHasFixedSize(true);
            mBinding.recyclerView.setAdapter(mAdapter);
            mBinding.recyclerView.addItemDecoration(new CoordinateListDecoration(getResources(), SPAN_COUNT));
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                // Pull-to-refresh clears the adapter first, so the reload replaces the list
                // instead of appending to it.
                mAdapter.refresh();
                mPresenter.onRefresh(getDefaultSegment().equals("all"));
            });
            // The cast assumes the default item animator; turning off change animations redraws
            // updated items in place without a crossfade.
            final DefaultItemAnimator animator = (DefaultItemAnimator) mBinding.recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void moveUriEvent(String name, String id, Integer selectTabId, @Nullable Uri uri) {
        // A non-null name takes precedence and is routed through the application; otherwise a tab
        // id shows the bottom navigation and selects that tab, which needs the host activity to be
        // an EAPTabBaseActivity; if both are null nothing happens.
        if (name != null) {
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
        } else if (selectTabId != null) {
            ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setVisibility(View.VISIBLE);
            ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setSelectedItemId(selectTabId);
        }
    }

    @Override
    public boolean isListLoadPoint() {
        // True when the first visible position is within 10 items plus the visible child count of
        // the end; for example, with 50 items and 8 children, loading starts once the first
        // visible position reaches 32.
        return mAdapter.hasItem()
                && mBinding.recyclerView.getLayoutManager().getItemCount() > 1
                && mBinding.recyclerView.getLayoutManager().getItemCount()
                - mBinding.recyclerView.getChildCount() - 10
                <= ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void showProgress(boolean isShow) {
        // The presenter can call this before the view exists, so a missing binding is ignored.
        if (mBinding == null) {
            return;
        }
        mBinding.progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The inline progress bar is hidden while the swipe indicator is showing, independent of
        // isShow.
        mBinding.progressBar.setVisibility(mBinding.swipeRefreshLayout.isRefreshing() ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mBinding.swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setFavoriteBrand(boolean isFavorite) {
        // Stores the choice per segment, then reloads without clearing the adapter first.
        MyApplication.getAppSessionManager().putBrandOnly(this, getDefaultSegment(), isFavorite);
        mPresenter.setFavoriteBrand(isFavorite);
        mPresenter.onRefresh(false);
    }

    @Override
    public boolean isOnlyFavorite() {
        // Reads the per-segment brand-only setting, defaulting to false.
        return MyApplication.getAppSessionManager().isBrandOnly(this, getDefaultSegment(), false);
    }

    @Override
    public void clickFavorite(CoordinateModel model) {
        mPresenter.favorite(model);
    }

    @Override
    public void afterFavorite(CoordinateModel model) {
        mAdapter.updateData(model);
    }

    @Override
    public void setCoordinateList(int totalCount, List<CoordinateModel> list, boolean isNoneLayout) {
        // A non-empty page is appended; an empty result shows the empty layout only when nothing
        // is loaded yet, so a last empty page keeps the existing items; the total is always
        // updated and the whole grid rebinds.
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        } else if (!mAdapter.hasItem()) {
            mAdapter.setNone(isNoneLayout);
        }
        mAdapter.setTotal(totalCount);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void startStoreMapActivity() {
        startActivity(new Intent(getContext(), StoreMapActivity.class));
    }

    @Override
    public void startCoordinateSortActivity() {
        startActivity(CoordinateSortActivity.newIntent());
    }

    @Override
    public void startCoordinateFilterActivity() {
        startActivity(CoordinateFilterActivity.newIntent());
    }

    @Override
    public void resetList() {
        mAdapter.refresh();
    }

    @Override
    public String getDefaultSegment() {
        return getArguments().getString(KEY_SEGMENT);
    }

    @Override
    public void showAlert(String message) {
        showAlert(null, message, null);
    }

    private void showAlert(String title, String message, final String tag) {
        // Does nothing when detached or when a dialog with the same tag is already showing; both
        // dialog buttons only dismiss.
        if (getActivity() == null || getFragmentManager() == null
                || getFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(title,
                message, null, null,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // do nothing.
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        // do nothing.
                    }
                });
        dialog.show(getFragmentManager(), tag);
    }

    @Override
    public void setTargetImageView(ImageView imageView) {
        mTargetImageView = imageView;
    }

    @Override
    public void showStaffDetail(StaffModel staff) {
        startActivity(StaffDetailActivity.newIntent(staff));
    }

    @Override
    public void afterLoadingFilter() {
        mAdapter.setIsGetApi(true);
    }

    @Override
    public void startContentDetailActivity(CoordinateModel model) {
        final Intent intent = CoordinateDetailActivity.newIntent(model);
        // With a target image the image gets the shared transition name from resources and the
        // detail screen opens with a scene transition; without one it opens plainly.
        if (mTargetImageView != null) {
            mTargetImageView.setTransitionName(
                    getString(R.string.coordinate_detail_image_tag_name));
            ActivityCompat.startActivity(getActivity(),
                    intent, getActivityOptionsCompat(mTargetImageView).toBundle());
        } else {
            startActivity(intent);
        }
    }

    public ActivityOptionsCompat getActivityOptionsCompat(View... views) {
        // Starts from the status bar and navigation bar pairs and adds each given view under its
        // own transition name, so callers set that name before calling.
        final List<Pair<View, String>> pairs =
                SharedElementsHelper.createStatusBarAndNavigaitonBarPair(
                        getActivity().getWindow().getDecorView());
        for (View v : views) {
            pairs.add(Pair.create(v, v.getTransitionName()));
        }

        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                SharedElementsHelper.convertListToArray(pairs));
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();
        // For the favorite-coordinates tab: a hidden tab defers, a resumed tab patches the single
        // item, and a current but not resumed tab clears and reloads; other segments always patch
        // the item in place.
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteCoordinateChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mBinding == null) {
                        return;
                    }
                    if (getDefaultSegment().equals("favorite_coordinates")) {
                        if (!isCurrentTab()) {
                            isUpdateAtVisibleFragment = true;
                        } else if (isResumed()) {
                            afterFavorite(event.getFavoriteCoordinate());
                        } else {
                            mAdapter.refresh();
                            mPresenter.onRefresh(true);
                        }
                    } else {
                        afterFavorite(event.getFavoriteCoordinate());
                    }

                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mBinding == null) {
                        return;
                    }
                    final List<String> storeIds = event.getFavoriteStoreIds();
                    // The favorite-stores tab reloads or defers because its membership changes;
                    // other segments only update store flags on loaded items.
                    if (getDefaultSegment().equals("favorite_stores")) {

                        if (!isCurrentTab()) {
                            isUpdateAtVisibleFragment = true;
                        } else {
                            mAdapter.refresh();
                            mPresenter.onRefresh(false);
                        }
                    } else {
                        setUpdateStoreFavorite(storeIds);
                    }
                }));

        // ブランドフィルター
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteBrandChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mBinding == null) {
                        return;
                    }
                    // A brand favorite change can alter which items match, so the current tab
                    // reloads from scratch and hidden tabs defer.
                    if (isCurrentTab()) {
                        mAdapter.refresh();
                        mPresenter.onRefresh(getDefaultSegment().equals("all"));
                    } else {
                        isUpdateAtVisibleFragment = true;
                    }
                }));

        // StaffFavorite
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStaffChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mBinding == null) {
                        return;
                    }
                    // Staff favorites only change flags on loaded items, so the current tab
                    // patches them and hidden tabs defer a full reload.
                    if (isCurrentTab()) {
                        setUpdateStaffFavorite(event.getFavoriteStaff());
                    } else {
                        isUpdateAtVisibleFragment = true;
                    }
                }));

        // ログアウト
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxLogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mBinding == null) {
                        return;
                    }
                    // After logout the current tab reloads from scratch; hidden tabs defer until
                    // they become visible.
                    if (isCurrentTab()) {
                        mAdapter.refresh();
                        mPresenter.onRefresh(getDefaultSegment().equals("all"));
                    } else {
                        isUpdateAtVisibleFragment = true;
                    }
                }));
    }

    private boolean isCurrentTab() {
        // Returns false when the parent is not a CoordinateBaseFragment or arguments are missing;
        // otherwise the parent decides using this fragment's stored position.
        if (!(getParentFragment() instanceof CoordinateBaseFragment) || getArguments() == null) {
            return false;
        }
        final CoordinateBaseFragment parent = ((CoordinateBaseFragment) getParentFragment());
        if (parent.isCurrentTab(getArguments().getInt(KEY_POSITION))) {
            return true;
        }
        return false;
    }

    private void setUpdateStoreFavorite(List<String> storeIds) {
        if (mAdapter.getCoordinateList().size() == 0) {
            return;
        }

        // 取得ストアのお気に入りフラグを更新
        for (CoordinateModel model : mAdapter.getCoordinateList()) {
            if (!model.hasStore()) {
                continue;
            }
            // Every item with a store is reset from the list, so stores missing from it become
            // unfavorited; for example, with ids [A], an item whose store is B gets false.
            model.getStore().setFavorited(storeIds.contains(model.getStore().getId()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setUpdateStaffFavorite(StaffModel staff) {
        if (mAdapter.getCoordinateList().size() == 0) {
            return;
        }
        for (CoordinateModel model : mAdapter.getCoordinateList()) {

            // Items are matched by staff code and copy the flag from the event's staff.
            if (staff.getCode().equals(model.getStaff().getCode())) {
                model.getStaff().setFavorited(staff.isFavorited());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Builds the screen name from a base string plus a segment suffix; only "all" and
        // "favorite_coordinates" add a suffix, category and custom event, so other segments track
        // the base name with an empty category.
        if(isVisibleToUser){
            final StringBuilder screenName = new StringBuilder(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index));
            String category = "";
            switch (getDefaultSegment()) {
                case "all":
                    screenName.append(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_all));
                    category = ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_all_ea);
                    // 全てコーディネートへ遷移時のイベント
                    EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_all),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_all_name),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_all_category),
                            null);
                    break;
                case "favorite_coordinates":
                    screenName.append(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_favorite_coordinate));
                    category = ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_favorite_coordinate_ea);
                    // お気に入りへ遷移時のイベント
                    EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_favorite_coordinate),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_favorite_coordinate_name),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_index_favorite_coordinate_category),
                            null);
                    break;
            }
            // ScreenView設定
            final ScreenView screenView = new ScreenView(
                    ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_index_ea), category, null);
            // 一覧画面へ遷移時のページビュー
            EAPBaseApplication.getGAManagerInterface().trackingPage(screenName.toString(), screenView);
        }
    }

    private boolean isTabUpdateForAll() {
        // True only for the "all" segment while the shared filters model reports a pending update.
        return getDefaultSegment().equals("all")
                && MyApplication.getAppSessionManager().getCoordinateFiltersModel().isHasUpdate();
    }

}
