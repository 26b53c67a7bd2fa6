/*
 * Shows one tab of items, chosen by a type argument, as a three-column grid with a header,
 * infinite paging and pull-to-refresh. The presenter is built per type and loads items into the
 * adapter through setItems, while header controls route gender and favorite-only changes back to
 * the presenter. An event bus subscription made in onCreate reloads the list when favorite brands
 * change. If this tab is not current, that reload is deferred until visibleFragment. Page views
 * and item taps are reported to analytics.
 */
package jp.elteFen.item.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentItemListBinding;
import jp.elteFen.app.event.RxFavoriteBrandChangeEvent;
import jp.elteFen.brand.ui.favorite.BrandFavoriteActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.item.domain.model.ItemModel;
import jp.elteFen.item.ui.base.ItemBaseFragment;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

public class ItemListFragment extends EAPBaseFragment implements ItemListContract.View {

    private static final String KEY_TYPE = "type";
    private static final String KEY_POSITION = "position";
    /**
     * Must match the span count given to the decoration and the span lookup, which both assume
     * three columns.
     */
    private static final int GRID_COUNT = 3;
    private FragmentItemListBinding mBinding;
    private ItemListPresenter mPresenter;
    private ItemListAdapter mAdapter;
    private CompositeDisposable mDisposables;
    /**
     * Set when a favorite-brand change arrives while another tab is current; visibleFragment
     * consumes and clears it.
     */
    private boolean isUpdateAtVisibleFragment;

    public static ItemListFragment newInstance(String type, int position) {
        ItemListFragment fragment = new ItemListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeEvents();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The binding is kept across view recreation, so setup and the first load run only for the
        // first view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_list, container, false);
            initPresenter();
            initSwitch();
            initRecyclerView();
            // The first load runs only when the adapter has no real items and this tab is the
            // current one; other tabs load on visibleFragment.
            if (!mAdapter.hasItem() && isCurrentTab()) {
                mPresenter.loadItems(false);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event bus subscription made in onCreate.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ItemListPresenter(getType());
        // The view is attached before the repository is set.
        mPresenter.setView(this);
        mPresenter.setRepository();
    }

    private String getType() {
        return getArguments() != null ? getArguments().getString(KEY_TYPE) : null;
    }

    private void initSwitch() {
    }

    private void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new ItemListAdapter(getContext(), this);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GRID_COUNT);
            // The header and the "none" cell take all three spans; every other cell takes one.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // HeaderとNoneDataは横幅いっぱい使う
                    if (position == 0 || mAdapter.isNoneData(position)) {
                        return GRID_COUNT;
                    }
                    return 1;
                }
            });

            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires on every scroll step, so repeated calls to loadItems are possible
                    // while the threshold holds.
                    if (isListLoadPoint()) {
                        mPresenter.loadItems(false);
                    }
                }
            });
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.setHasFixedSize(true);
            mBinding.recyclerView.setAdapter(mAdapter);
            mBinding.recyclerView.addItemDecoration(new ItemListDecoration(getResources(), GRID_COUNT));
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                // Clears the adapter before asking the presenter to reload, so new pages are
                // appended to an empty list.
                mAdapter.refresh();
                mPresenter.onRefresh();
            });
        }
    }

    @Override
    public void visibleFragment() {
        // Reloads when a deferred favorite change is pending or when no real items are shown,
        // including when only the "none" placeholder is shown.
        if (isUpdateAtVisibleFragment || (mAdapter != null && !mAdapter.hasItem())) {
            isUpdateAtVisibleFragment = false;
            if (mAdapter != null) {
                mAdapter.refresh();
                mPresenter.onRefresh();
            }
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public boolean isListLoadPoint() {
        // Paging starts near the end. Example: 61 items with 12 attached children gives 61 - 12 -
        // 10 = 39, so loading triggers once the first visible position reaches 39. The cast holds
        // because GridLayoutManager extends LinearLayoutManager.
        return mAdapter.hasItem()
                && mBinding.recyclerView.getLayoutManager().getItemCount() > 1
                && (mBinding.recyclerView.getLayoutManager().getItemCount() - mBinding.recyclerView.getChildCount()
                - 10) <= ((LinearLayoutManager)
                mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void setItems(List<ItemModel> itemList) {
        // A non-empty page is appended. An empty or null result shows the "none" placeholder only
        // when no real items exist; otherwise the list stays as is.
        if (itemList != null && itemList.size() > 0) {
            // 正常時
            mAdapter.addData(itemList);
        } else if (!mAdapter.hasItem()) {
            // データが見つかりませんでした表示のデータセットを作成
            mAdapter.setNone();
        }

        // Needed because addData and setNone do not notify on their own.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFavoriteBrand(boolean isFavoriteOnly) {
        mPresenter.setFavoriteBrand(isFavoriteOnly);
        // The favorite switch passes true to onRefresh, while a gender change below uses the
        // no-argument onRefresh.
        mPresenter.onRefresh(true);
    }

    @Override
    public void showProgress(boolean isVisible) {
        if (mBinding != null) {
            mBinding.progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            // The progress bar stays hidden while the swipe indicator is spinning, so only one
            // spinner shows at a time.
            mBinding.progressBar.setVisibility(mBinding.swipeRefreshLayout.isRefreshing() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setGender(String gender) {
        mPresenter.setGender(gender);
        mPresenter.onRefresh();
    }

    @Override
    public String getGender() {
        return mPresenter.getGender();
    }

    @Override
    public void clickItem(ItemModel itemModel) {
        // Tracking is sent before the web view opens with the item's URL.
        moveDetailTrackingEvent(itemModel);
        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        intent.setData(Uri.parse(itemModel.getUrl()));
        intent.putExtra("KeyIsShowBottom", true);
        intent.putExtra("KeyUseSSO", true);
        startActivity(intent);
    }

    @Override
    public void startBrandListActivity() {
        // ブランド編集画面へ遷移
        startActivity(new Intent(getContext(), BrandFavoriteActivity.class));
    }

    @Override
    public void resetList() {
        mAdapter.refresh();
    }

    @Override
    public void showAlert(String title, String message, String tag) {
        // Skips when the fragment has no activity or fragment manager, or when a dialog with the
        // same tag is already shown, so repeated calls do not stack dialogs.
        if (getActivity() == null || getFragmentManager() == null || getFragmentManager().findFragmentByTag(tag)
                != null) {
            return;
        }

        AlertDialogFragment.newInstance(title, message, null, null,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onNegativeButtonClick() {
                    }

                    @Override
                    public void onPositiveButtonClick() {
                    }
                }).show(getFragmentManager(), tag);
    }

    @Override
    public void showFavoriteUnregisteredAlert() {
        final String title = getString(R.string.brand_favorite_unregistered_alert_title);
        final String message = getString(R.string.brand_favorite_unregistered_alert_message);
        // Shown after 500 ms on the main thread; showAlert rechecks the activity at that point.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showAlert(title, message,
                "FavoriteUnregisteredAlert"), 500);
    }

    private boolean isCurrentTab() {
        // False when the parent is not an ItemBaseFragment or the arguments are missing.
        return getParentFragment() instanceof ItemBaseFragment
                && getArguments() != null
                && ((ItemBaseFragment) getParentFragment()).isCurrentTab(getArguments().getInt(KEY_POSITION));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            final String gaIndex = ResourceUtils.INSTANCE.getString(R.string.ga_ec_index);
            // Only the type "new" selects the new-arrivals names; any other type, including null,
            // is reported as popular.
            final String pageName = "new".equals(getType())
                    ? gaIndex + ResourceUtils.INSTANCE.getString(R.string.ga_ec_index_new)
                    : gaIndex + ResourceUtils.INSTANCE.getString(R.string.ga_ec_index_popular);

            final String screenName = "new".equals(getType())
                    ? ResourceUtils.INSTANCE.getString(R.string.ga_ec_index_new_ea)
                    : ResourceUtils.INSTANCE.getString(R.string.ga_ec_index_popular_ea);
            final ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_ec_index_ea),
                    screenName, null);
            EAPBaseApplication.getGAManagerInterface().trackingPage(pageName, screenView);
        }
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    /**
     * Sends the item code as the label of both tap events, then a separate custom search event.
     */
    private void moveDetailTrackingEvent(ItemModel type) {
        final GAEvent v2Event = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_ec_list_tap_category),
                ResourceUtils.INSTANCE.getString(R.string.ga_ec_list_tap_action),
                type.getItemCode(), null);
        final Event v3Event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_ec_list_tap_category_ea),
                ResourceUtils.INSTANCE.getString(R.string.ga_ec_list_tap_action_ea),
                type.getItemCode(), null);
        trackingEvent(v2Event, v3Event);
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_category), null);
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();
        mDisposables.add(
                RxEventBus.INSTANCE.toFlowable(RxFavoriteBrandChangeEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // The current tab reloads at once; other tabs set the flag and reload
                            // in visibleFragment.
                            if (isCurrentTab()) {
                                mAdapter.refresh();
                                mPresenter.onRefresh();
                            } else {
                                isUpdateAtVisibleFragment = true;
                            }
                        }));
    }
}
