/*
 * Displays one coordinate model as a detail screen and keeps it in step with a presenter that
 * loads the model and toggles its favorite state. A model or a bare id arrives through the
 * arguments in onCreate. onViewCreated asks the presenter to load by id, and the presenter answers
 * through setCoordinate, which runs setCoordinateView to fill the image pager, staff, favorite,
 * tags, item list and the staff, brand and store coordinate strips. Favorite taps go to the
 * presenter and come back through afterFavorite, which updates the button, the activity result and
 * the toolbar menu. Scrolling slides a favorite button into the toolbar, and each onStart loads a
 * page-view tracking URL in a WebView created only for that.
 */
package jp.elteFen.coordinate.ui.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateDetailBinding;
import jp.elteFen.app.event.RxCartChangeEvent;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateImageModel;
import jp.elteFen.coordinate.domain.model.CoordinateItemModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.ui.list.viewmodel.ViewHolder;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.handler.SharedElementsHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.navigation.ToolbarMenu;
import jp.elteFen.scan.ScanActivity;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.staff.ui.detail.StaffDetailActivity;
import jp.elteFen.webview.ui.CustomWebView;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/**
 * Serves as the presenter's view and as the listener for in-app URI navigation; the fields below
 * are shared between the lifecycle callbacks, the render methods and the scroll and animation
 * callbacks.
 */
public class CoordinateDetailFragment extends EAPBaseFragment
        implements CoordinateDetailContract.View, UriPageMoveListener {

    /**
     * A full model is stored under ARGS_COORDINATE and a bare id under ARGS_COORDINATE_ID;
     * onCreate prefers the model when both are present, and ARGS_COORDINATE also keys the result
     * intent in afterFavorite.
     */
    private static final String ARGS_COORDINATE_ID = "ARGS_COORDINATE_ID";
    public static final String ARGS_COORDINATE = "ARGS_COORDINATE";
    /**
     * Length in milliseconds of the toolbar favorite slide, in either direction.
     */
    private static final int DURATION_TOOLBAR_FAVORITE = 200;

    private CoordinateModel mCoordinate;
    /**
     * -1 marks that no id was passed; onViewCreated, the refresh listener and the analytics
     * getters skip loading or return null on it.
     */
    private int mCoordinateId = -1;
    private FragmentCoordinateDetailBinding mBinding;
    private CoordinateDetailContract.Presenter mPresenter;
    /**
     * Image of the last tapped related-coordinate cell, used as the shared element when that
     * coordinate is opened.
     */
    private ImageView mTargetImageView;
    private MenuItem mFavoriteMenuItem;
    /**
     * Last settled visibility of the toolbar favorite, written only when a slide finishes, so
     * onCreateOptionsMenu can restore it after the menu is rebuilt.
     */
    private boolean mIsFavoriteMenuVisible;
    /**
     * True while a slide runs; the scroll listener ignores scroll changes during that time, so a
     * second animation cannot start on the same action view.
     */
    private boolean mIsInAnimation;
    private CompositeDisposable mDisposables;
    private WebView mPvTrackingWebView;
    /**
     * Makes fbTrackState fire only once per onCreate, on the first render that is not a
     * placeholder.
     */
    private boolean mSendFirstAdobe;

    /**
     * Id and password given to HTTP auth challenges from the tracking WebView, both read from
     * string resources in onCreate.
     */
    private String mBasicId;
    private String mBasicPassword;

    /**
     * Factory for when the caller already has the model; the screen draws it at once as a
     * placeholder and then refreshes it by id.
     */
    public static CoordinateDetailFragment newInstance(CoordinateModel coordinate){
        CoordinateDetailFragment fragment = new CoordinateDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_COORDINATE, coordinate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for when only an id is known; nothing is drawn until the presenter delivers the
     * model.
     */
    public static CoordinateDetailFragment newInstance(int coordinateId){
        CoordinateDetailFragment fragment = new CoordinateDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_COORDINATE_ID, coordinateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only while no model is held, so a model already set on this instance
        // is not replaced; if neither key is present the id stays -1 and onViewCreated loads
        // nothing.
        if(getArguments() != null && mCoordinate == null){
            if(getArguments().containsKey(ARGS_COORDINATE)) {
                mCoordinate = getArguments().getParcelable(ARGS_COORDINATE);
            }else if(getArguments().containsKey(ARGS_COORDINATE_ID)){
                mCoordinateId = getArguments().getInt(ARGS_COORDINATE_ID);
            }
        }
        // The presenter and the event subscriptions live from here to onDestroy, longer than the
        // view; showProgress and showBottomProgress return early when the binding is not yet
        // inflated.
        initPresenter();
        subscribeEvents();
        // Resets the once-only flag so every new creation sends the state event again.
        mSendFirstAdobe = false;
        mBasicId = ResourceUtils.INSTANCE.getString(R.string.crosset_staging_id);
        mBasicPassword = ResourceUtils.INSTANCE.getString(R.string.crosset_staging_password);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for menu callbacks so onCreateOptionsMenu and onPrepareOptionsMenu run for
        // this fragment.
        setHasOptionsMenu(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a full model the page is drawn immediately in placeholder mode, and only the small
        // bottom progress shows while the fresh copy loads; with just an id the full progress
        // covers the empty page.
        if(mCoordinate != null){
            setCoordinateView(true);
            showBottomProgress(true);
            mPresenter.loadCoordinate(mCoordinate.getId());

        }else if(mCoordinateId != -1){
            showProgress(true);
            mPresenter.loadCoordinate(mCoordinateId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so a page view is tracked
        // each time the screen becomes visible again.
        pvTracking();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mPvTrackingWebView != null){
            // Paused here and resumed in pvTracking on the next onStart.
            mPvTrackingWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mDisposables != null){
            // Ends the cart and staff-favorite subscriptions made in onCreate so they no longer
            // call into this fragment.
            mDisposables.clear();
        }

        if(mPvTrackingWebView != null){
            // Destroyed and then nulled, so a later pvTracking would build a new WebView instead
            // of reusing this one.
            mPvTrackingWebView.destroy();
            mPvTrackingWebView = null;
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter gets its repository and then this fragment as its view, all before
        // onViewCreated asks it to load.
        mPresenter = new CoordinateDetailPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void moveUriEvent(@Nullable String name, @Nullable String id, @Nullable Integer selectTabId, @Nullable Uri uri) {

        //selectTabIdを持っていないときは、EAPBaseApplication側からdeep linkイベントとして処理
        if(selectTabId == null || getActivity() == null) {
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
            return;
        }

        // Otherwise MainActivity is started with flags that replace the current task, carrying the
        // URI, the scheme name under "url_scheme" and the current time in milliseconds.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        if(uri != null){
            intent.setData(uri);
        }

        Bundle bundle = new Bundle();
        bundle.putString("url_scheme", name);
        intent.putExtras(bundle);

        intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Nullable
    @Override
    protected String getAnalyticsPageData() {

        // The id comes from the model when one is held, otherwise from the arguments; -1 means
        // neither, and then no page data is reported. Example: opened with id 42 before loading,
        // the string is formatted with "42".
        int id = mCoordinate != null ? mCoordinate.getId() : mCoordinateId;
        if(id != -1){
            return ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_detail, String.valueOf(id));
        }
        return null;
    }

    @Nullable
    @Override
    protected ScreenView getAnalyticsScreenView() {

        // Uses the same id choice as getAnalyticsPageData and returns a screen view with the id as
        // its second argument, or null when there is no id.
        int id = mCoordinate != null ? mCoordinate.getId() : mCoordinateId;
        if(id != -1){
            return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_detail_ea), String.valueOf(id), null);
        }
        return null;
    }

    @Override
    public void setCoordinate(CoordinateModel coordinateModel) {

        // A null argument keeps the previous model, but the menu is still refreshed and the page
        // redrawn.
        if(coordinateModel != null) {
            mCoordinate = coordinateModel;
        }
        // Rebuilds the toolbar menu so onPrepareOptionsMenu picks up the favorite state;
        // setCoordinateView(false) then renders the page in full and triggers the one-time state
        // event.
        supportInvalidateOptionsMenu();
        setCoordinateView(false);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Drives the pull-to-refresh spinner whose listener is set in setCoordinateView.
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showProgress(boolean show) {

        if(mBinding == null){
            return;
        }

        mBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBottomProgress(boolean show) {

        if(mBinding == null){
            return;
        }

        mBinding.bottomProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(String message) {

        if(getFragmentManager() == null){
            return;
        }

        // Both button callbacks are empty, so a press triggers no action in this fragment.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(message,  new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        alertDialogFragment.show(getFragmentManager(), alertDialogFragment.getTag());
    }

    @Override
    public void afterFavorite(CoordinateModel coordinate) {

        // A null argument leaves the model and the button as they were, but the result intent
        // below is still set with the current model.
        if(coordinate != null){
            mCoordinate = coordinate;
            mBinding.favorite.setSelected(mCoordinate.isFavorited());
        }

        if(getActivity() != null){
            // The hosting activity's result carries the model, with its new favorite state, under
            // ARGS_COORDINATE together with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra(CoordinateDetailFragment.ARGS_COORDINATE, mCoordinate);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        // The toolbar copy of the favorite button is refreshed from the model in
        // onPrepareOptionsMenu.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void transImageLoadComplete(String url) {
        // Only CoordinateDetailActivity is told about the first loaded image; with any other host
        // the call is ignored.
        if(getActivity() == null || !(getActivity() instanceof CoordinateDetailActivity)){
            return;
        }

        ((CoordinateDetailActivity)getActivity()).onFirstImageLoaded(url);
    }

    @Override
    public void showItem(CoordinateItemModel item) {

        // Tracking is sent before the item page opens; it sends nothing when the URL has no PC
        // query value.
        moveItemTrackingEvent(item.getUrl());

        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        // Opens the item URL in the app's web screen with the KeyIsShowBottom and KeyUseSSO extras
        // set to true, the same as showWebView.
        intent.setData(Uri.parse(item.getUrl()));
        intent.putExtra("KeyIsShowBottom", true);
        intent.putExtra("KeyUseSSO", true);
        startActivity(intent);
    }

    public void setImageViewPager(boolean isPlaceholder){

        // Builds the page list with the main image at index 0 followed by the sub-images. The
        // insertion goes into a copy of the list returned by getSubImages. After it the size is
        // always at least 1, so the check before setIndicator always passes.
        List<CoordinateImageModel> coordinateImages = new ArrayList<>();
        if(mCoordinate.getSubImages() != null){
            coordinateImages.addAll(mCoordinate.getSubImages());
        }

        final CoordinateImageModel coordinateImage = new CoordinateImageModel();
        coordinateImage.setImageThumbnailUrl(mCoordinate.getImageThumbnailUrl());
        coordinateImage.setImageUrl(mCoordinate.getImageUrl());
        coordinateImages.add(0, coordinateImage);

        //コーディネート画像が1枚の時はインジケーターを非表示にする
        mBinding.imagePagerIndicator.setVisibility(coordinateImages.size() > 1 ? View.VISIBLE : View.GONE);

        // isPlaceholder goes to the adapter, so the first render of an argument model and the
        // render after loading build different adapters.
        CoordinateDetailImagePagerAdapter imagePagerAdapter = new CoordinateDetailImagePagerAdapter(this, isPlaceholder, coordinateImages);

        int width = getResources().getDisplayMetrics().widthPixels;
        // The pager height is four thirds of the screen width, a 3:4 portrait frame; a
        // 1080-pixel-wide screen gets 1440 pixels.
        mBinding.viewPager.getLayoutParams().height = width * 4 / 3;
        mBinding.viewPager.setAdapter(imagePagerAdapter);

        if(coordinateImages.size() > 0){
            mBinding.viewPager.setIndicator(mBinding.imagePagerIndicator, coordinateImages.size());
            mBinding.viewPager.setImageCount(mBinding.imageCount);
            // Old dots are removed before the loop adds new ones, since this runs once for the
            // placeholder render and again after loading; without it the dots would double.
            mBinding.imagePagerIndicator.removeAllViews();
        }
        // One dot per image, each with the mini margin on both sides and aligned to the bottom;
        // dots are added only when there are at least two images, and the first is selected to
        // match page 0.
        for (int i = 0; i < coordinateImages.size(); i++) {

            ImageView img = new ImageView(getContext());
            img.setImageResource(R.drawable.button_page);
            img.setPadding(getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0,
                    getResources().getDimensionPixelSize(R.dimen.default_mini_margin), 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;

            img.setLayoutParams(params);

            if(coordinateImages.size() > 1) {
                mBinding.imagePagerIndicator.addView(img);
            }

            img.setSelected(i == 0);
        }
        imagePagerAdapter.notifyDataSetChanged();
    }

    private void setCoordinateView(boolean isPlaceholder){

        // The state event is sent before the null-model check, so it is reported even when no
        // model is held, in which case fbTrackState falls back to the argument id.
        if(!mSendFirstAdobe && !isPlaceholder){
            fbTrackState();
            mSendFirstAdobe = true;
        }

        // Returns when there is no model or the fragment is not attached, since the steps below
        // need the binding, resources and context.
        if(mCoordinate == null || !isAdded()){
            return;
        }

        //データセット
        mBinding.setCoordinate(mCoordinate);

        //画像の設定
        setImageViewPager(isPlaceholder);

        //スタッフセット
        mBinding.staffFavorite.setSelected(mCoordinate.getStaff().isFavorited());
        // Listeners read mCoordinate when tapped, not when set, so they follow later model
        // replacements from setCoordinate and afterFavorite.
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.staffArea, v -> showStaffDetail(mCoordinate.getStaff()));

        // お気に入りセット
        mBinding.favorite.setVisibility(View.VISIBLE);
        mBinding.favorite.setSelected(mCoordinate.isFavorited());

        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.favorite, v -> mPresenter.favorite(mCoordinate));
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.storeArea, v -> goCoordinateListWithStore());

        // Shows the toolbar favorite when a downward scroll passes the in-page favorite button's y
        // position, and hides it when an upward scroll goes back above it. Example: with the
        // button at y 600, scrolling from 590 to 610 shows it and scrolling from 610 back to 590
        // hides it.
        mBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if(mFavoriteMenuItem != null && !mFavoriteMenuItem.isVisible() && mBinding.favorite.getY() < scrollY && oldScrollY < scrollY && !mIsInAnimation){
                setToolbarFavorite();
            }else if(mFavoriteMenuItem != null && mFavoriteMenuItem.isVisible() && mBinding.favorite.getY() > scrollY && oldScrollY > scrollY && !mIsInAnimation){
                setToolbarFavorite();
            }
        });

        // Each section method hides its views when the model has no data for it, so sections from
        // a previous model do not linger.
        setTagsView();
        setItems();
        setStaffCoordinates();
        setBrandCoordinates();
        setStoreCoordinates();

        // Pull-to-refresh reloads by the model's id, or by the argument id if no model is held
        // yet.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mCoordinate != null) {
                mPresenter.loadCoordinate(mCoordinate.getId());
            } else if (mCoordinateId != -1) {
                mPresenter.loadCoordinate(mCoordinateId);
            }
        });
    }

    private void setTagsView(){
        //タップされたタグを選択状態にしてコーディネート一覧へ遷移する
        if(mCoordinate.getTags() != null && mCoordinate.getTags().size() > 0){
            mBinding.tagsView.setVisibility(View.VISIBLE);
            // A tapped tag replaces all tag and store filters in the session-wide filter model
            // with that one tag, then opens the coordinate list URI with this fragment as
            // listener; the filter must be set before openUri because the URI holds only scheme
            // and host.
            mBinding.tagsView.setTags(mCoordinate.getTags(), option -> {
                option.setSelected(true);
                MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllTag();
                MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearStore();
                MyApplication.getAppSessionManager().getCoordinateFiltersModel().setAddTag(option);
                UriPageMoveManager.openUri(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass) +
                        ResourceUtils.INSTANCE.getString(R.string.app_host_coordinate)), this);
            }, R.style.CoordinateTagStyle, null, false);
        }else{
            mBinding.tagsView.setVisibility(View.GONE);
        }
    }

    private void setItems(){

        if(getContext() == null){
            return;
        }

        // True only for a non-null, non-empty list; an empty list hides the label and the list
        // just as a null one does.
        boolean hasItems = (mCoordinate.getItems() != null && mCoordinate.getItems().size() > 0);

        mBinding.itemsLabel.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        mBinding.itemRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);

        if(hasItems){
            mBinding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // setItems runs on every render, so the divider is added only when none exists;
            // otherwise each reload would stack another divider.
            if(mBinding.itemRecyclerView.getItemDecorationCount() == 0){
                mBinding.itemRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }

            CoordinateDetailItemAdapter coordinateDetailItemAdapter = new CoordinateDetailItemAdapter(mCoordinate.getItems(), this);
            mBinding.itemRecyclerView.setAdapter(coordinateDetailItemAdapter);
        }
    }

    private void setStaffCoordinates(){

        mBinding.staffCoordinatesLabel.setVisibility(mCoordinate.hasStaffCoordinates() ? View.VISIBLE : View.GONE);
        mBinding.staffCoordinates.setVisibility(mCoordinate.hasStaffCoordinates() ? View.VISIBLE : View.GONE);
        // The More link appears only when the total exceeds 3, so a total of 5 shows it and a
        // total of 3 hides it; the label and strip depend on hasStaffCoordinates instead.
        mBinding.staffCoordinatesMore.setVisibility(mCoordinate.getStaffCoordinateTotal() > 3 ? View.VISIBLE : View.GONE);

        if(mCoordinate.hasStaffCoordinates()){
            mBinding.staffCoordinatesLabel.setText(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_staff_coordinates_label, mCoordinate.getStaff().getName()));
            createCoordinatesView(mCoordinate.getStaffCoordinates(), mBinding.staffCoordinates);
        }

        if(mCoordinate.getStaffCoordinateTotal() > 3) {
            // The listener is attached only when the link is visible, and it opens the staff
            // detail the same way a tap on the staff area does.
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.staffCoordinatesMore, v -> showStaffDetail(mCoordinate.getStaff()));
        }
    }

    private void setBrandCoordinates(){

        mBinding.brandCoordinatesLabel.setVisibility(mCoordinate.hasBrandCoordinates() ? View.VISIBLE : View.GONE);
        mBinding.brandCoordinates.setVisibility(mCoordinate.hasBrandCoordinates() ? View.VISIBLE : View.GONE);
        mBinding.brandCoordinatesMore.setVisibility(mCoordinate.getBrandCoordinateTotal() > 3 ? View.VISIBLE : View.GONE);

        if(mCoordinate.hasBrandCoordinates()){
            // The brand name is read from the model's store, so this branch needs getStore to
            // return a store whenever hasBrandCoordinates is true.
            mBinding.brandCoordinatesLabel.setText(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_brand_coordinates_label, mCoordinate.getStore().getBrandName()));
            createCoordinatesView(mCoordinate.getBrandCoordinates(), mBinding.brandCoordinates);
        }

        if(mCoordinate.getBrandCoordinateTotal() > 3) {
            // Builds a brand filter from the store's brand id and name, replaces the session's
            // brand filters with it, then opens the coordinate list URI as setTagsView does.
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.brandCoordinatesMore, v -> {
                BrandModel brand = new BrandModel();
                brand.setBrandId(mCoordinate.getStore().getBrandId());
                brand.setBrandName(mCoordinate.getStore().getBrandName());
                MyApplication.getAppSessionManager().getCoordinateFiltersModel().setBrandsWithClear(brand);
                UriPageMoveManager.openUri(Uri.parse(
                        ResourceUtils.INSTANCE.getString(R.string.appSchemePass) +
                                ResourceUtils.INSTANCE.getString(R.string.app_host_coordinate)), this);
            });
        }
    }

    private void setStoreCoordinates(){

        mBinding.storeCoordinatesLabel.setVisibility(mCoordinate.hasStoreCoordinates() ? View.VISIBLE : View.GONE);
        mBinding.storeCoordinates.setVisibility(mCoordinate.hasStoreCoordinates() ? View.VISIBLE : View.GONE);
        mBinding.storeCoordinatesMore.setVisibility(mCoordinate.getStoreCoordinateTotal() > 3 ? View.VISIBLE : View.GONE);

        if(mCoordinate.hasStoreCoordinates()){
            // Unlike the staff and brand labels, the store label is a fixed string with no name
            // inserted.
            mBinding.storeCoordinatesLabel.setText(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_store_coordinates_label));
            createCoordinatesView(mCoordinate.getStoreCoordinates(), mBinding.storeCoordinates);
        }

        if(mCoordinate.getStoreCoordinateTotal() > 3) {
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.storeCoordinatesMore, v -> goCoordinateListWithStore());
        }
    }

    /**
     * The model's store becomes the selected store filter after all tags are cleared, so a tag
     * chosen earlier does not narrow the list; setTagsView does the reverse and clears the store.
     * Both the store area and the store More link land here.
     */
    private void goCoordinateListWithStore(){
        CoordinateFilterModel storeFilter = new CoordinateFilterModel();
        storeFilter.setLabel(mCoordinate.getStore().getName());
        storeFilter.setValue(mCoordinate.getStore().getId());
        storeFilter.setSelected(true);
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllTag();
        MyApplication.getAppSessionManager().getCoordinateFiltersModel().setStore(storeFilter);
        UriPageMoveManager.openUri(Uri.parse(
                ResourceUtils.INSTANCE.getString(R.string.appSchemePass) +
                        ResourceUtils.INSTANCE.getString(R.string.app_host_coordinate)), this);
    }

    private void createCoordinatesView(List<CoordinateModel> models, ViewGroup container){

        if(getContext() == null){
            return;
        }

        // Old cells are removed first because each render rebuilds the strip.
        container.removeAllViews();

        int margin = ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.default_margin);

        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Three cells fit across the screen with four margins, one left of each cell and one right
        // of the last. Example: width 1080 and margin 32 give (1080 - 128) / 3 = 317, and an image
        // height of 317 * 4 / 3 = 422 after integer division.
        int width = (windowWidth - (4 * margin)) / 3;
        int imageWidth = width;
        int imageHeight = width * 4 / 3;

        // position counts from 1, so position == models.size() marks the last cell, which alone
        // gets right padding.
        int position = 0;
        for (CoordinateModel model : models) {
            position++;
            ViewHolder holder = new ViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.cell_coordinate, container, false));
            holder.getBinding().setCoordinate(model);

            // These compact cells hide the brand, store, favorite and staff parts of the shared
            // cell layout.
            holder.getBinding().brandName.setVisibility(View.GONE);
            holder.getBinding().storeName.setVisibility(View.GONE);
            holder.getBinding().favorite.setVisibility(View.GONE);
            holder.getBinding().staffArea.setVisibility(View.GONE);

            holder.getBinding().getRoot().setBackground(null);
            holder.getBinding().getRoot().setPadding(margin, 0, position == models.size() ? margin : 0, 0);
            holder.getBinding().getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            ImageView imageView = holder.getBinding().image;
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
            imageView.setLayoutParams(imageParams);

            // The tapped cell's image is stored before navigating so showCoordinateDetail can use
            // it as the shared element.
            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().getRoot(), v -> {
                mTargetImageView = imageView;
                showCoordinateDetail(model);
            });

            container.addView(holder.getBinding().getRoot());
        }

    }

    private void showCoordinateDetail(CoordinateModel coordinateModel){
        Intent intent = CoordinateDetailActivity.newIntent(coordinateModel);
        // With an activity and a stored image, the detail opens with a shared-element transition
        // under the detail image transition name; otherwise it opens plainly. mTargetImageView
        // keeps the last tapped image between calls.
        if(getActivity() != null && mTargetImageView != null) {

            mTargetImageView.setTransitionName(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_image_tag_name));
            ActivityCompat.startActivity(getActivity(), intent,
                    getActivityOptionsCompat(mTargetImageView).toBundle());
        } else{
            startActivity(intent);
        }
    }

    /**
     * Pairs the status and navigation bar views with their transition names, then adds each given
     * view under its own transition name, so views need a transition name set first; it requires
     * an attached activity, which showCoordinateDetail checks before calling.
     */
    public ActivityOptionsCompat getActivityOptionsCompat(View... views) {
        List<Pair<View, String>> list = SharedElementsHelper.createStatusBarAndNavigaitonBarPair(getActivity().getWindow().getDecorView());
        for (View view : views) {
            list.add(Pair.create(view, view.getTransitionName()));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                SharedElementsHelper.convertListToArray(list));
    }

    /**
     * Same web screen and extras as showItem, but without item tracking; the cart button uses it.
     */
    private void showWebView(Uri uri){
        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        intent.setData(uri);
        intent.putExtra("KeyIsShowBottom", true);
        intent.putExtra("KeyUseSSO", true);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_coordinate, menu);
        MenuItem cartItem = menu.findItem(R.id.cartButton);
        // Custom action views are set for cart, camera and favorite, and their clicks are wired
        // directly because clicks on a custom action view do not reach onOptionsItemSelected.
        cartItem.setActionView(R.layout.menu_cart);

        MenuItem cameraItem = menu.findItem(R.id.cameraButton);
        cameraItem.setActionView(R.layout.menu_camera);

        ClickEventUtils.INSTANCE.setViewOnClickListener(cartItem.getActionView(),
                v -> showWebView(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.cart_url))));

        ClickEventUtils.INSTANCE.setViewOnClickListener(cameraItem.getActionView(),
                v ->  startActivity(ScanActivity.Companion.createIntent()));

        mFavoriteMenuItem = menu.findItem(R.id.favoriteButton);
        mFavoriteMenuItem.setActionView(R.layout.menu_favorite);
        // Visibility is restored from the settled flag, so rebuilding the menu through
        // supportInvalidateOptionsMenu does not undo a finished slide.
        mFavoriteMenuItem.setVisible(mIsFavoriteMenuVisible);

        // The toolbar favorite acts like the in-page favorite button, and the presenter answers
        // through afterFavorite.
        ClickEventUtils.INSTANCE.setViewOnClickListener(mFavoriteMenuItem.getActionView(), v -> mPresenter.favorite(mCoordinate));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem cartItem = menu.findItem(R.id.cartButton);
        // The cart action view is refreshed on every menu preparation, which a RxCartChangeEvent
        // triggers through supportInvalidateOptionsMenu.
        ToolbarMenu.INSTANCE.updateCart(cartItem);

        if(mCoordinate != null) {
            // Needs mFavoriteMenuItem from onCreateOptionsMenu; its action view's selected state
            // mirrors the model's favorite flag.
            mFavoriteMenuItem.getActionView().setSelected(mCoordinate.isFavorited());
        }
    }

    /**
     * Has empty callbacks so the anonymous listeners in setToolbarFavorite override only start and
     * end.
     */
    private class AnimatorListener implements Animator.AnimatorListener{

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    private void startToolbarFavoriteAnimation(View view, float from, float to, AnimatorListener animatorListener){
        // Animates the given view's translationY between the two pixel offsets over
        // DURATION_TOOLBAR_FAVORITE milliseconds.
        ObjectAnimator toolbarFavoriteAnimator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        toolbarFavoriteAnimator.setDuration(DURATION_TOOLBAR_FAVORITE);
        toolbarFavoriteAnimator.addListener(animatorListener);
        toolbarFavoriteAnimator.start();
    }

    private void subscribeEvents(){

        mDisposables = new CompositeDisposable();
        // A cart change rebuilds the menu so the cart view is updated in onPrepareOptionsMenu;
        // events are observed on the main thread because they touch views.
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxCartChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> supportInvalidateOptionsMenu()));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStaffChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The subscription starts in onCreate, so events before a model is loaded are skipped.
                    if(mCoordinate == null || !TextUtils.equals(mCoordinate.getStaff().getCode(), event.getFavoriteStaff().getCode())){
                        return;
                    }
                    // Only a change for this coordinate's staff, matched by code, updates the
                    // model's staff flag and the staff favorite view.
                    mCoordinate.getStaff().setFavorited(event.getFavoriteStaff().isFavorited());
                    mBinding.staffFavorite.setVisibility(mCoordinate.getStaff().isFavorited() ? View.VISIBLE : View.GONE);
                }));
    }

    private void setToolbarFavorite(){

        // Before onCreateOptionsMenu has run there is no item to animate.
        if(mFavoriteMenuItem == null){
            return;
        }

        // The slide distance is the theme's action bar height, so the button moves between its
        // slot and one bar height below it; without a context the height is 0 and the slide covers
        // no distance.
        int toolbarHeight = getToolbarHeight();

        if(!mFavoriteMenuItem.isVisible()) {
            // The item becomes visible when the animation starts, but the settled flag and
            // mIsInAnimation change only at the end, so the scroll listener ignores scrolling
            // until the slide completes.
            mIsInAnimation = true;
            startToolbarFavoriteAnimation(mFavoriteMenuItem.getActionView(), toolbarHeight, 0.0f,
                    new AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            mFavoriteMenuItem.setVisible(true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            mIsFavoriteMenuVisible = true;
                            mIsInAnimation = false;
                        }
                    });
        }else{
            mIsInAnimation = true;
            startToolbarFavoriteAnimation(mFavoriteMenuItem.getActionView(), 0.0f, toolbarHeight,
                    new AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // On hide the item stays visible while it slides down and is hidden only at
                    // the end.
                    mFavoriteMenuItem.setVisible(true);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mFavoriteMenuItem.setVisible(false);
                    mIsFavoriteMenuVisible = false;
                    mIsInAnimation = false;
                }

            });
        }
    }

    private int getToolbarHeight(){

        if(getContext() == null){
            return 0;
        }

        int[] attrs = new int[] { R.attr.actionBarSize };
        // Resolves actionBarSize from the current theme as a pixel dimension, and the TypedArray
        // is recycled after reading.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
        int toolbarHeight = (int) ta.getDimension(0, 0);
        ta.recycle();
        return toolbarHeight;
    }

    private void supportInvalidateOptionsMenu(){
        // Only CoordinateDetailActivity is asked to rebuild the menu; under any other host the
        // call does nothing.
        if(getActivity() != null && getActivity() instanceof CoordinateDetailActivity) {
            ((CoordinateDetailActivity) getActivity()).supportInvalidateOptionsMenu();
        }
    }

    private void moveItemTrackingEvent(String url){
        if(TextUtils.isEmpty(url)){
            return;
        }

        Uri uri = Uri.parse(url);
        // Reads the PC query parameter; for a URL ending in ?PC=123 the value is "123", which
        // becomes the label of both tap events. With no PC value nothing is sent.
        String trackingValue = uri.getQueryParameter("PC");
        if(uri.getQueryParameterNames() != null && !TextUtils.isEmpty(trackingValue)){
            trackingEvent(new GAEvent(
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_item_tap_category),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_item_tap_action),
                            trackingValue, null),
                    new Event(ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_item_tap_category_ea),
                            ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_item_tap_action_ea),
                            trackingValue, null));
            // A further custom search event, built from fixed resource strings with no data, is
            // sent along with the tap events.
            EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_name),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_category),
                    null);
        }
    }

    private void showStaffDetail(StaffModel staffModel){
        // Opens the staff detail for the given staff; the staff area and the staff More link both
        // use it.
        Intent intent = StaffDetailActivity.newIntent(staffModel);
        startActivity(intent);
    }

    @Override
    public void fbTrackState() {

        // Builds key-value pairs from string resources: always the coordinate id, the store code
        // and brand id only when the model has a store, and the staff code only when hasStaff is
        // true.
        HashMap<String, String> data = new HashMap<String, String>();

        String coordinateId;
        if(mCoordinate != null) {
            // Uses the model id when one is held, otherwise the argument id, which is -1 when
            // neither was passed.
            coordinateId = ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_coordinate_id_val, mCoordinate.getId());
        }else{
            coordinateId = ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_coordinate_id_val, mCoordinateId);
        }
        data.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_coordinate_id_key), coordinateId);

        if(mCoordinate != null && mCoordinate.getStore() != null) {
            data.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_shop_code_key),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_shop_code_val, mCoordinate.getStore().getStoreCode()));
            data.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_brand_key),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_brand_val, mCoordinate.getStore().getBrandId()));
        }

        if(mCoordinate != null && mCoordinate.hasStaff()) {
            data.put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_staff_key),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_staff_val, mCoordinate.getStaff().getCode()));
        }

        // Sent from setCoordinateView once per creation; the method is also part of the view
        // contract.
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_detail_category),
                data);
    }

    private void pvTracking(){

        // The WebView and its HTTP auth handler are created on the first start; later starts
        // resume the WebView after the pause in onStop.
        if(mPvTrackingWebView == null) {
            mPvTrackingWebView = new CustomWebView(getContext());
            mPvTrackingWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // Answers an auth challenge with the id and password from onCreate, only when
                    // the id resource is non-empty.
                    if (!TextUtils.isEmpty(mBasicId)) {
                        handler.proceed(mBasicId, mBasicPassword);
                    }
                }
            });
        }else{
            mPvTrackingWebView.onResume();
        }

        // IDだけで開かれた場合はコーディネートの読み込み前に呼ばれる
        int id = mCoordinate != null ? mCoordinate.getId() : mCoordinateId;
        // The tracker URL resource is formatted with the id as a string, for example "42", or "-1"
        // when neither model nor id was passed; the URL is loaded again on every start.
        String url = ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_pv_tracker_url, String.valueOf(id));
        mPvTrackingWebView.loadUrl(url);
    }
}
