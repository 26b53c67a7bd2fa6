/*
 * Shows a paged list of news items and banners in a linear list or a staggered grid, and turns
 * taps on them into tracking events plus navigation to a web view, a deep link or a detail screen.
 * The presenter does the loading and calls back through the view contract to fill the adapter and
 * drive the progress and refresh indicators. Scrolling near the end asks for the next page.
 * Swipe-to-refresh, a brand-only toggle and three event-bus events all reset paging and reload.
 * The binding, adapter and presenter are created once and reused when the view is recreated.
 */
package jp.elteFen.contents.ui.news;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentContentNewsBinding;
import jp.elteFen.app.event.RxFavoriteBrandChangeEvent;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.brand.ui.favorite.BrandFavoriteActivity;
import jp.elteFen.contents.domain.model.BannerModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.contents.ui.detail.ui.ContentDetailPresenter;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.handler.SharedElementsHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.EAPTabBaseActivity;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.webview.ui.util.WebViewUtils;

public class ContentNewsFragment extends EAPBaseFragment implements ContentNewsContract.View, UriPageMoveListener {
    private static final String BUNDLE_REQUEST_SEGMENT = "BUNDLE_REQUEST_SEGMENT";
    private static final String BUNDLE_KEY_STYLE = "style";
    private static final String BUNDLE_KEY_LIST_LINE = "line";
    private FragmentContentNewsBinding mBinding;
    private ContentNewsContract.Presenter mPresenter;
    private ContentNewsAdapter mAdapter;
    private ImageView mTragetImageView;
    private int mListStyle;
    private String mSegment;
    private int mLineSize;
    private CompositeDisposable mDisposables;

    /**
     * A null lineSize leaves the line key out of the arguments, so onCreate falls back to 1 and
     * the list uses a linear layout.
     */
    public static ContentNewsFragment newInstance(String segment, Integer lineSize, int listStyle) {
        ContentNewsFragment fragment = new ContentNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_REQUEST_SEGMENT, segment);
        if (lineSize != null) {
            bundle.putInt(BUNDLE_KEY_LIST_LINE, lineSize);
        }
        bundle.putInt(BUNDLE_KEY_STYLE, listStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void visibleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing before the presenter exists is tolerated because refreshIfReady does nothing
        // until both the adapter and the presenter are set.
        subscribeEvents();
        mPresenter = new ContentNewsPresenter();
        if (getArguments() != null) {
            // setSegment must come before setBrandFilter: it creates the request model and resets
            // the filter to false, which the stored brand-only choice then overrides.
            mPresenter.setSegment(getArguments().getString(BUNDLE_REQUEST_SEGMENT));
            mPresenter.setBrandFilter(MyApplication.getAppSessionManager().isBrandOnly(this, false));
            mSegment = getArguments().getString(BUNDLE_REQUEST_SEGMENT);
            mListStyle = getArguments().getInt(BUNDLE_KEY_STYLE);
            mLineSize = getArguments().getInt(BUNDLE_KEY_LIST_LINE, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so the presenter wiring, list setup and first page
        // load happen only on the first call. initPresenter must run before loadNews because it
        // gives the presenter its repository and view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_news, container, false);
            initPresenter();
            initRecyclerView();
            mPresenter.loadNews();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Clears the toolbar's scroll flags, so the toolbar no longer keeps the -1 value that
            // the deep-link methods set before leaving this screen.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getActivity().findViewById(R.id.toolbar).getLayoutParams();
            params.setScrollFlags(0);
        }
        notifyStartAutoScroll();
    }

    @Override
    public void onPause() {
        notifyStopAutoScroll();
        super.onPause();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    public void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new ContentNewsAdapter(this);
            mAdapter.setViewType(mListStyle);
            mAdapter.setWindowSize(getWindowSize());
            mAdapter.setIsBrandOnly(isBrandOnly());
            // A line size of 2 or more gives that many vertical columns in a staggered grid. The
            // default of 1 gives a plain vertical list.
            if (mLineSize > 1) {
                mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(mLineSize, StaggeredGridLayoutManager.VERTICAL));
            } else {
                mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Checked on every scroll callback. Repeat calls are harmless because the
                    // presenter ignores a load while one is already in flight.
                    if (isListLoadPoint()) {
                        mPresenter.loadNews();
                    }
                }
            });
            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.setHasFixedSize(true);
            mBinding.recyclerView.setAdapter(mAdapter);
            // Shows the overlay progress and resets the adapter before the presenter restarts
            // paging from offset 0.
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                showProgress(true);
                mAdapter.onRefresh(true);
                mPresenter.onRefresh();
            });
        }
    }

    @Override
    public void setContent(List<NewsModel> newsList, NewsModel newsModel) {
        // Called for each page and for errors. Afterwards both the overlay progress and the swipe
        // indicator are turned off.
        mAdapter.setData(newsList);
        mAdapter.setBanners(newsModel);
        mAdapter.notifyDataSetChanged();
        showProgress(false);
        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean state) {
        mBinding.swipeRefreshLayout.setRefreshing(state);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public boolean isListLoadPoint() {
        // No further pages are requested when there is no adapter yet or the adapter reports
        // hasESContent.
        if (!(mAdapter != null && !mAdapter.hasESContent())) {
            return false;
        }
        // The grid style uses a StaggeredGridLayoutManager, which is not a LinearLayoutManager
        RecyclerView.LayoutManager layoutManager = mBinding.recyclerView.getLayoutManager();
        // In grid mode the first visible position is taken from the first span only.
        int firstVisiblePosition = layoutManager instanceof StaggeredGridLayoutManager
                ? ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0]
                : ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        // True once the first visible item is within 10 items plus one screenful of the end. For
        // example, with 40 items, 6 attached children and the first visible item at 24: 40 - 6 -
        // 10 = 24 <= 24, so the next page loads.
        return mBinding.recyclerView.getLayoutManager().getItemCount() > 0 &&
                mBinding.recyclerView.getLayoutManager().getItemCount() -
                        mBinding.recyclerView.getChildCount() - 10 <=
                        firstVisiblePosition;
    }

    @Override
    public void moveUrl(NewsModel newsModel) {
        moveNewsTrackingEvent(newsModel);
        WebViewUtils.showWebViewOrChrome(getActivity(), newsModel.getUrl());
    }

    @Override
    public void moveDeepLink(NewsModel newsModel) {
        moveNewsTrackingEvent(newsModel);
        AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appBarLayout);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getActivity().findViewById(R.id.toolbar).getLayoutParams();
        // Sets the toolbar's scroll flags to -1 and reapplies the params. The URI opens 100 ms
        // later, after the relayout request has been posted.
        params.setScrollFlags(-1);
        getActivity().findViewById(R.id.toolbar).setLayoutParams(params);
        appBarLayout.invalidate();
        appBarLayout.postDelayed(() -> openUri(newsModel), 100);
    }

    public void openUri(NewsModel newsModel) {
        UriPageMoveManager.openUri(newsModel.getUrl(), this);
    }

    private void openUri(BannerModel bannerModel) {
        UriPageMoveManager.openUri(bannerModel.getUrl(), this);
    }

    @Override
    public void startContentDetailActivity(NewsModel newsModel) {
        moveNewsTrackingEvent(newsModel);
        Intent intent = ContentDetailActivity.newIntent(newsModel);
        // The shared-element transition is used only when the adapter has handed over an image
        // view through setImageView. It gets the transition name the detail screen expects.
        // Otherwise the activity starts without animation.
        if (mTragetImageView != null) {
            mTragetImageView.setTransitionName(getString(R.string.story_detail_image_tag_name));
            ActivityOptionsCompat options = getActivityOptionsCompat(mTragetImageView);
            ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void notifyStartAutoScroll() {
        if (mAdapter != null) {
            mAdapter.startAutoScroll();
        }
    }

    @Override
    public void notifyStopAutoScroll() {
        if (mAdapter != null) {
            mAdapter.stopAutoScroll();
        }
    }

    @Override
    public void showAlert(String title, String message, String tag) {
        // Does nothing without an activity or fragment manager, or when a dialog with the same tag
        // is already showing, so repeated errors do not stack alerts. Both buttons only dismiss.
        if (getActivity() != null && getFragmentManager() != null && getFragmentManager().findFragmentByTag(tag) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, null, null, new AlertDialogFragment.DialogListener() {
                @Override
                public void onPositiveButtonClick() {
                }

                @Override
                public void onNegativeButtonClick() {
                }
            });
            alertDialogFragment.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void showFavoriteUnregisteredAlert() {
        final String title = getString(R.string.brand_favorite_unregistered_alert_title);
        final String message = getString(R.string.brand_favorite_unregistered_alert_message);
        // Posted on the main looper with a 500 ms delay, so the alert appears shortly after the
        // error is handled rather than inside the callback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> showAlert(title, message, "FavoriteUnregisteredAlert"), 500);
    }

    private void moveNewsTrackingEvent(NewsModel newsModel) {
        // The GA label is the id, followed by "_" and the title when the title is non-null. For
        // example, id 42 with title "Sale" gives "42_Sale", which is passed as the format argument
        // of the label string.
        GAEvent gaEvent = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_content_news_list_tap_category),
                ResourceUtils.INSTANCE.getString(R.string.ga_content_news_list_tap_action),
                ResourceUtils.INSTANCE.getString(R.string.ga_content_news_list_tap_label,
                        newsModel.getId() + (newsModel.getTitle() != null ? "_" + newsModel.getTitle() : "")),
                null);
        // The analytics Event calls toString on the id, so the news id must be non-null here.
        Event event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_content_news_list_tap_category_ea),
                ResourceUtils.INSTANCE.getString(R.string.ga_content_news_list_tap_action),
                ContentDetailPresenter.getScreenViewLabel(newsModel), newsModel.getId().toString());

                trackingEvent(gaEvent,event);
    }

    @Override
    public void setImageView(ImageView imageView) {
        mTragetImageView = imageView;
    }

    @Override
    public void setBrandOnly(boolean brandOnly) {
        // Persists the choice, clears the current items and reloads from the first page. Passing
        // true lets the presenter show the favorite-unregistered alert if the server reports that
        // error.
        MyApplication.getAppSessionManager().putBrandOnly(this, brandOnly);
        mAdapter.clearData();
        mPresenter.setBrandFilter(brandOnly);
        showProgress(true);
        mPresenter.onRefresh(true);
    }

    @Override
    public void startBrandListActivity() {
        startActivity(new Intent(getContext(), BrandFavoriteActivity.class));
    }

    @Override
    public void showProgress(boolean state) {
        if (mBinding == null) {
            return;
        }
        // The overlay follows state. The small progress bar is hidden while the swipe-refresh
        // indicator is active and shown otherwise, whatever state is.
        mBinding.progress.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.progressBar.setVisibility(mBinding.swipeRefreshLayout.isRefreshing() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isBrandOnly() {
        return MyApplication.getAppSessionManager().isBrandOnly(this, false);
    }

    public ActivityOptionsCompat getActivityOptionsCompat(View... views) {
        // Keeps the status bar and navigation bar as shared elements as well. Each extra view must
        // already have a transition name, because its current name is used as the key.
        List<Pair<View, String>> pairs = SharedElementsHelper.createStatusBarAndNavigaitonBarPair(getActivity().getWindow().getDecorView());
        for (View view : views) {
            pairs.add(Pair.create(view, view.getTransitionName()));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), SharedElementsHelper.convertListToArray(pairs));
    }

    @Override
    public void moveUriEvent(String uriString, String label, Integer actionId, Uri data) {
        // A URI string takes priority. Otherwise an action id selects that bottom-navigation tab,
        // which requires the host activity to be an EAPTabBaseActivity. When both are null,
        // nothing happens.
        if (uriString != null) {
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), uriString, label);
        } else if (actionId != null) {
            ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setVisibility(View.VISIBLE);
            ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setSelectedItemId(actionId);
        }
    }

    @Override
    public int getWindowSize() {
        if (getActivity() != null) {
            Point size = new Point(0, 0);
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(size);
            // Returns the shorter side of the real display size, so the value is the same in
            // portrait and landscape. Without an activity it returns 0.
            return size.x > size.y ? size.y : size.x;
        }
        return 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The "favorite_store_only" segment is tracked under the style page names, and every
            // other segment under the news names. A page view and a custom event are sent each
            // time the fragment becomes visible.
            String action = "favorite_store_only".equals(mSegment) ?
                    ResourceUtils.INSTANCE.getString(R.string.ga_content_style) : ResourceUtils.INSTANCE.getString(R.string.ga_content_news);
            ScreenView screenView = new ScreenView("favorite_store_only".equals(mSegment) ?
                    ResourceUtils.INSTANCE.getString(R.string.ga_content_style_ea) : ResourceUtils.INSTANCE.getString(R.string.ga_content_news_ea),null,null);

            EAPBaseApplication.getGAManagerInterface().trackingPage(action, screenView);
            EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_news_index),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_news_index_name),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_news_index_category),
                    null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the event-bus subscriptions made in onCreate, so no refresh reaches a destroyed
        // fragment.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only refresh events named "allrefresh" reload the list. Any change to
                    // favorite stores or brands reloads it unconditionally.
                    if ("allrefresh".equals(event.getName())) {
                        refreshIfReady();
                    }
                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> refreshIfReady()));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteBrandChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> refreshIfReady()));
    }
    private void refreshIfReady() {
        if (mAdapter != null && mPresenter != null) {
            // Unlike swipe-to-refresh, this passes no flag to the adapter and does not show the
            // overlay progress.
            mAdapter.onRefresh();
            mPresenter.onRefresh();
        }
    }

    @Override
    public void moveUrl(BannerModel bannerModel) {
        sendBannerTapEvent(bannerModel);
        WebViewUtils.showWebViewOrChrome(getActivity(), bannerModel.getUrl());
    }

    @Override
    public void moveDeepLink(BannerModel bannerModel) {
        sendBannerTapEvent(bannerModel);
        AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appBarLayout);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getActivity().findViewById(R.id.toolbar).getLayoutParams();
        params.setScrollFlags(-1);
        getActivity().findViewById(R.id.toolbar).setLayoutParams(params);
        appBarLayout.invalidate();
        appBarLayout.postDelayed(() -> openUri(bannerModel), 100);
    }

    private void sendBannerTapEvent(BannerModel bannerModel) {
        // Banner taps are tracked only when the banner has a non-empty URL and a non-null id. The
        // GA event carries the id as its numeric value.
        if (!TextUtils.isEmpty(bannerModel.getUrl()) && bannerModel.getId() != null) {
            GAEvent gaEventNews = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_content_news_banner_category),
                    ResourceUtils.INSTANCE.getString(R.string.ga_content_news_banner_tap_action),
                    bannerModel.getUrl(), Long.valueOf(bannerModel.getId().longValue()));
            Event event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_content_news_banner_category),
                    ResourceUtils.INSTANCE.getString(R.string.ga_content_news_banner_tap_action),
                    bannerModel.getUrl(), bannerModel.getId().toString());

                    EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEventNews);
                    EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
        }
    }
}
