/*
 * Displays one store's detail screen. onCreate builds the presenter and subscribes to
 * favorite-change events. onCreateView inflates the binding, measures the screen and asks the
 * presenter for the store whose id came through newInstance's arguments. showStoreDetail then
 * fills the image pager, news list, coordinate strip and staff grid, and wires the buttons. Those
 * buttons send analytics events and open a map, a dial confirmation or a web tab, while news,
 * staff and coordinate taps lead to other screens or to MainActivity through URI moves. The screen
 * size stored in mPoint sizes the pager and the coordinate and staff cells, so it must be measured
 * before showStoreDetail runs.
 */
package jp.elteFen.store.ui.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentStoreDetailBinding;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.contents.ui.detail.ui.ContentDetailPresenter;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.handler.SharedElementsHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.detail.StaffDetailActivity;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.webview.ui.util.WebViewUtils;

public class StoreDetailFragment extends EAPBaseFragment implements StoreDetailContract.View, UriPageMoveListener {

    /**
     * Argument key under which newInstance stores the store id and from which onCreateView reads
     * it back.
     */
    private static final String STORE_ID = "store_id";

    /**
     * Image view handed in through setTargetImageView and used as the shared element when a
     * coordinate detail opens; while it is null, that screen opens without a transition.
     */
    private ImageView mTargetImageView;

    /**
     * The id travels in the fragment arguments rather than a field, so it is still available when
     * the system recreates the fragment from those arguments.
     */
    public static StoreDetailFragment newInstance(String id) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putString(STORE_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentStoreDetailBinding mBinding;
    private StoreDetailPresenter mPresenter;

    private StoreDetailCoordinationAdapter mCoordinationAdapter;
    private StoreDetailStaffAdapter mStaffAdapter;
    /**
     * Default display size in pixels, filled in onCreateView; its x value drives the pager height
     * and the coordinate and staff cell sizes.
     */
    private Point mPoint;
    /**
     * Holds the event-bus subscriptions made in subscribeEvents so that onDestroy can drop them
     * all at once.
     */
    private CompositeDisposable mDisposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets its repository and this view before anything is requested, because
        // requestViewModel reports back through the view.
        mPresenter = new StoreDetailPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);

        // Subscribing in onCreate means events can arrive before showStoreDetail has built the
        // adapters, which is why each handler returns early while its adapter is null.
        subscribeEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail, container, false);
        // mPoint is measured here, before the data request below, so that the init methods called
        // from showStoreDetail can size views from it.
        mPoint = new Point();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(mPoint);

        // Requests the store for the id given to newInstance, then raises the loading flag on the
        // binding.
        mPresenter.requestViewModel(getArguments().getString(STORE_ID));
        showLod(true);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // clear disposes every subscription added in subscribeEvents, so the bus stops calling
            // into this fragment once it is destroyed.
            mDisposables.clear();
        }
    }

    @Override
    public void showLod(boolean isVisible) {
        mBinding.setLoading(isVisible);
    }

    /**
     * Handles the loaded store. It wires the favorite, map, phone and web buttons, converts the
     * model to StoreDetailViewModel for the sections and the binding, and then sends a page view
     * and a store-detail custom event.
     */
    @Override
    public void showStoreDetail(StoreModel storeModel) {
        // The title is set only when the host is StoreDetailActivity; any other host keeps its own
        // title.
        if (getActivity() != null && (getActivity() instanceof StoreDetailActivity)) {
            ((StoreDetailActivity) getActivity()).setTitle(storeModel);
        }
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.favoriteBtn, view -> mPresenter.favoriteOn());
        mBinding.shopMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> customParams = new HashMap<String, String>() {{
                    put(ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_map_shop_code_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_map_shop_code_val, storeModel.getStoreCode()));
                }};
                // The custom event carries the store code, formatted through a string resource,
                // under a key that also comes from resources.
                EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_map), null, null, customParams);

                /* 旧GA用 */
                GAEvent oldGaEvent = 
                        new GAEvent(
                                ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_category)
                                , ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_action_route)
                                , storeModel.getName()
                                , null);
                /* 新GA用 */
                jp.co.lanches.engagementanalytics.Event newAnalytics = 
                        new jp.co.lanches.engagementanalytics.Event(
                                ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_category_ea)
                                , ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_action_route)
                                , storeModel.getName()
                                , null);

                // Both tracking events share the route action and use the store name as their
                // label; only the category resource differs between them.
                trackingEvent(oldGaEvent, newAnalytics);
                // The map button's tag is cast to Uri and opened with ACTION_VIEW, so whichever
                // app handles that Uri shows the map.
                startActivity(new Intent(Intent.ACTION_VIEW, (Uri) v.getTag()));
            }
        });
        mBinding.shopPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number comes from the button tag. Dialing starts only after the user
                // confirms the dialog, while the tracking below is sent on every tap, whatever the
                // answer.
                confirmOpen(getString(R.string.store_start_tel_message, String.valueOf(v.getTag())), Intent.ACTION_DIAL, String.valueOf(v.getTag()));
                /* 旧GA用 */
                GAEvent event
                        = new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_category)
                        , ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_action_call)
                        , storeModel.getName()
                        , null);
                /* 新GA用 */
                jp.co.lanches.engagementanalytics.Event newAnalytics = 
                        new jp.co.lanches.engagementanalytics.Event(
                                ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_category_ea)
                                , ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_action_call)
                                , storeModel.getName()
                                , null);

                trackingEvent(event, newAnalytics);

                /* 電話 タップ イベント */
                HashMap<String, String> customParams = new HashMap<String, String>() {{
                    put(ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_phone_shop_code_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_phone_shop_code_val, storeModel.getStoreCode()));
                }};
                EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_tap_phone), null, null, customParams);

            }
        });
        mBinding.webUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web button's tag is turned into a string and parsed as the URL that the
                // custom tab opens.
                ChromeCustomTabsHelper.createCustomTabsIntent(getContext()).launchUrl(getContext(), Uri.parse(String.valueOf(v.getTag())));
            }
        });

        // The view model feeds the image pager, the coordinate strip, the staff grid and the
        // binding, while the news list and the favorite state come straight from the StoreModel.
        StoreDetailViewModel model = StoreDetailViewModel.convert(storeModel);
        initMainImage(model.getImages());
        initNews(storeModel.getNews());
        // initCoordination and initStaff read mPoint, so they depend on onCreateView having run
        // first.
        initCoordination(model);
        initStaff(storeModel, model);
        onFavorite(storeModel.isFavorited());
        mBinding.setStoreDetail(model);

        // The page path is the resource format filled with the store code; the screen view carries
        // the store name and code.
        String path = ResourceUtils.INSTANCE.getString(R.string.ga_store_detail, storeModel.getStoreCode());
        ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_detail_ea), storeModel.getName(), storeModel.getStoreCode());
        EAPBaseApplication.getGAManagerInterface().trackingPage(path, screenView);

        HashMap<String, String> storeDetailCustomParams = new HashMap<String, String>();
        // An empty or null store code yields an empty shop_code value instead of a formatted
        // string.
        storeDetailCustomParams.put("shop_code", TextUtils.isEmpty(storeModel.getStoreCode()) ? "" : ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_shop_code, storeModel.getStoreCode()));
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity()
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_name)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_category)
                , storeDetailCustomParams);
    }

    @Override
    public void showStaffDetail(StaffModel staffModel) {
        startActivity(StaffDetailActivity.newIntent(staffModel));
    }

    /**
     * Opens the coordinate list filtered to this store. It builds a selected filter with the store
     * name as label and the id as value, stores it in the session's shared filter model and opens
     * the app-scheme coordinate URI with this fragment as listener.
     */
    @Override
    public void showCoordinateWithStore(StoreModel storeModel) {
        CoordinateFilterModel coordinateFilterModel = new CoordinateFilterModel();
        coordinateFilterModel.setLabel(storeModel.getName());
        coordinateFilterModel.setValue(storeModel.getId());
        coordinateFilterModel.setSelected(true);

        // clearAllTag runs before setStore, so earlier tag selections are dropped before this
        // store filter is set.
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllTag();
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().setStore(coordinateFilterModel);
        UriPageMoveManager.openUri(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass) + ResourceUtils.INSTANCE.getString(R.string.app_host_coordinate)), this);
    }

    public void initMainImage(final List<String> images) {
        // Does nothing for a null or empty list, or when mPoint is not yet set; the pager then
        // keeps its layout defaults.
        if (images != null && images.size() > 0 && mPoint != null) {
            // The pager height is three quarters of the screen width; for example, a 1080 px wide
            // screen gives 810 px.
            mBinding.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPoint.x * 3 / 4));
            mBinding.viewPager.setAdapter(new StoreDetailImageAdapter(getContext(), images));
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Selects only the dot at the new position. This relies on there being one
                    // indicator child per image, which the loop below builds.
                    for (int i = 0; i < images.size(); i++) {
                        mBinding.tutorialPagerIndicator.getChildAt(i).setSelected(i == position);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //do nothing
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // do nothing
                }
            });

            /* Page Indicatorを追加 */
            mBinding.tutorialPagerIndicator.removeAllViews();
            // The indicator is emptied first and then rebuilt with one dot per image, each with
            // horizontal padding and bottom gravity, so repeated calls do not stack dots.
            for (int i = 0; i < images.size(); i++) {
                ImageView page = new ImageView(getContext());

                page.setImageResource(R.drawable.button_page);
                page.setPadding(getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0, getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                page.setLayoutParams(params);

                mBinding.tutorialPagerIndicator.addView(page);
                // Only the first dot starts selected, matching the pager's initial page 0.
                page.setSelected(i == 0 ? true : false);
            }
            mBinding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void initNews(List<NewsModel> newsModels) {
        // With no news the list is hidden; otherwise it gets an adapter that is given this
        // fragment.
        if (newsModels != null && newsModels.size() > 0) {
            mBinding.newsList.setVisibility(View.VISIBLE);
            mBinding.newsList.setAdapter(new StoreDetailNewsAdapter(newsModels, this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // The temporary LinearLayoutManager only supplies its default vertical orientation for
            // the divider decoration.
            mBinding.newsList.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
            mBinding.newsList.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.newsList.setNestedScrollingEnabled(true);
            mBinding.newsList.setHasFixedSize(true);
            mBinding.newsList.getAdapter().notifyDataSetChanged();
        } else {
            mBinding.newsList.setVisibility(View.GONE);
        }
    }

    private void initCoordination(StoreDetailViewModel model) {
        // Each coordinate cell is half the screen wide, and its height is 4/3 of that half. For
        // example, a 1080 px width gives cells of 540 x 720, and the strip is set to 1080 wide and
        // 720 high.
        Point point = new Point(
                mPoint.x / 2
                , ((mPoint.x * 4 / 3) / 2)
        );
        mCoordinationAdapter = new StoreDetailCoordinationAdapter(this, mPresenter, model);
        mCoordinationAdapter.setImageSize(point);
        mBinding.coordinates.getLayoutParams().width = mPoint.x;
        mBinding.coordinates.getLayoutParams().height = point.y;
        mBinding.coordinates.setAdapter(mCoordinationAdapter);
    }

    private void initStaff(StoreModel storeModel, StoreDetailViewModel model) {
        // Staff cells are laid out three per row, and the adapter receives the screen size to size
        // them.
        mStaffAdapter = new StoreDetailStaffAdapter(this, model.getStaffs(), mPoint);
        mBinding.staffs.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.staffs.setAdapter(mStaffAdapter);

        // The staff "more" button opens the coordinate list filtered to this store through
        // showCoordinateWithStore.
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.staffMore, view -> showCoordinateWithStore(storeModel));
    }

    /**
     * Shows a yes/no dialog; only the positive button runs startAction, and the negative button
     * has no listener.
     */
    private void confirmOpen(String message, final String action, final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.store_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startAction(action, path);
            }
        });
        builder.setNegativeButton(R.string.store_no, null);
        builder.show();
    }

    private void startAction(String action, String path) {
        // An empty path returns without launching anything.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (action.equals(Intent.ACTION_DIAL)) {
            // Dial actions need a tel: URI; for example, 0312345678 becomes tel:0312345678.
            path = String.format("tel:%s", path);
        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(path));
        // The intent starts only when some installed activity can handle it, so a device with no
        // matching app gets no launch attempt at all.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Restarts MainActivity in a new task that replaces the current one. The tapped view's Uri tag
     * becomes the intent data, and the current time goes in as the notification timestamp extra.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(getContext(), MainActivity.class);
        intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData((Uri) v.getTag());
        startActivity(intent);
        // Replaces the default transition with the app's start and end animations.
        getActivity().overridePendingTransition(R.anim.act_from_start, R.anim.act_from_end);
    }

    @Override
    public void showProgress(boolean isShow) {
        // Does nothing when called before onCreateView has created the binding.
        if (mBinding == null) {
            return;
        }
        mBinding.progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(String message) {
        // Without a fragment manager no dialog is shown; the dialog's listener ignores both
        // buttons.
        if (getFragmentManager() == null) {
            return;
        }

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onPositiveButtonClick() {

            }
        });
        dialogFragment.show(getFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Each news route sends the same tracking event first. moveUrl opens the URL in a web view or
     * the browser, moveDeepLink routes it as an in-app URI, and startContentDetailActivity opens
     * the content screen.
     */
    @Override
    public void moveUrl(NewsModel model) {
        sendMoveNewsTrackingEvent(model);
        WebViewUtils.showWebViewOrChrome(getActivity(),model.getUrl());
    }

    @Override
    public void moveDeepLink(NewsModel model) {
        sendMoveNewsTrackingEvent(model);
        UriPageMoveManager.openUri(model.getUrl(), this);
    }

    @Override
    public void startContentDetailActivity(NewsModel newsModel) {
        sendMoveNewsTrackingEvent(newsModel);
        startActivity(ContentDetailActivity.newIntent(newsModel));
    }

    @Override
    public void afterFavoriteCoordination(CoordinateFavoriteModel coordinateFavoriteModel) {
        // Updates the adapter's favorite data. If the coordination is found, its cell is re-bound
        // by passing the current child to getView as the reused view; an index of -1 redraws
        // nothing.
        mCoordinationAdapter.setUpdateFavorite(coordinateFavoriteModel);

        View updateView = null;
        int index = mCoordinationAdapter.indexOfCoordination(coordinateFavoriteModel);
        if (index != -1) {
            // getChildAt takes the adapter index directly as the child position.
            updateView = mBinding.coordinates.getChildAt(index);
            mCoordinationAdapter.getView(index, updateView, mBinding.coordinates);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showMissingTask() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    /**
     * Builds two events for a news tap. The first labels it with the news id plus "_title" when a
     * title exists; for example, id 12 titled Sale gives 12_Sale inside the label format. The
     * second uses the content screen-view label, with the id as its value.
     */
    public void sendMoveNewsTrackingEvent(NewsModel newsModel) {
        GAEvent oldGAEvent =
                new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_news_link_category)
                        , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_news_link_action)
                        , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_news_link_label, newsModel.getId() + (newsModel.getTitle() != null ? ("_" + newsModel.getTitle()) : ""))
                        , null);
        Event newGAEvent = new Event(
                ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_news_link_category_ea)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_store_detail_news_link_action)
                , ContentDetailPresenter.getScreenViewLabel(newsModel)
                , newsModel.getId().toString());
        trackingEvent(oldGAEvent, newGAEvent);
    }

    @Override
    public void onFavorite(boolean isFavorite) {
        // The button's selected state shows whether this store is a favorite.
        mBinding.favoriteBtn.setSelected(isFavorite);
    }

    @Override
    public void moveUriEvent(String name, String id, Integer selectTabId, Uri uri) {
        // A non-null selectTabId restarts MainActivity with the URI and the scheme extra.
        // Otherwise the application performs the move itself.
        if (selectTabId != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // A null uri leaves the intent without data, so MainActivity receives only the
            // url_scheme extra and the timestamp.
            if (uri != null) {
                intent.setData(uri);
            }

            Bundle extras = new Bundle();
            extras.putString("url_scheme", name);
            intent.putExtras(extras);
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
            // NEW_TASK together with CLEAR_TASK ends the current task, this screen included,
            // before MainActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        } else {
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
        }
    }

    /**
     * Opens a coordinate detail. With a target image view and an attached activity, that image
     * becomes the shared element under the coordinate-detail transition name; otherwise a plain
     * start is used.
     */
    @Override
    public void startContentDetailActivity(CoordinateModel coordinate) {
        Intent intent = CoordinateDetailActivity.newIntent(coordinate);
        if (mTargetImageView == null || getActivity() == null) {
            startActivity(intent);
            return;
        }

        mTargetImageView.setTransitionName(getString(R.string.coordinate_detail_image_tag_name));
        ActivityCompat.startActivity(getActivity(), intent, getActivityOptionsCompat(mTargetImageView).toBundle());
    }

    @Override
    public void setTargetImageView(ImageView imageView) {
        mTargetImageView = imageView;
    }

    /**
     * Builds scene-transition options from the decor view's status-bar and navigation-bar pairs
     * plus one pair per given view, keyed by its current transition name. Each view therefore
     * needs its transition name set beforehand, as startContentDetailActivity does.
     */
    public ActivityOptionsCompat getActivityOptionsCompat(View... sharedViews) {
        List<Pair<View, String>> list = SharedElementsHelper.createStatusBarAndNavigaitonBarPair(getActivity().getWindow().getDecorView());
        for (View view : sharedViews) {
            Pair<View, String> pair = Pair.<View, String>create(view, view.getTransitionName());
            list.add(pair);
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), SharedElementsHelper.convertListToArray(list));
    }

    /**
     * Three bus subscriptions, each observed on the main thread because the handlers touch
     * adapters and views.
     */
    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteCoordinateChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mCoordinationAdapter == null) {
                        return;
                    }

                    mCoordinationAdapter.setUpdateFavorite(event.getFavoriteCoordinate());
                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Besides updating store favorites in the coordinate cells, sets this screen's
                    // favorite button from whether the shown store's id is in the new list;
                    // skipped until the binding holds a store detail.
                    if (mCoordinationAdapter == null || mBinding.getStoreDetail() == null) {
                        return;
                    }

                    List<String> favoriteStoreIds = event.getFavoriteStoreIds();
                    mCoordinationAdapter.setUpdateStoreFavorite(favoriteStoreIds);
                    onFavorite(favoriteStoreIds.contains(mBinding.getStoreDetail().getId()));
                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStaffChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mStaffAdapter == null) {
                        return;
                    }
                    // A full notifyDataSetChanged after updateStaff redraws the grid with the
                    // changed favorite staff.
                    mStaffAdapter.updateStaff(event.getFavoriteStaff());
                    mStaffAdapter.notifyDataSetChanged();
                }));
    }
}
