/*
 * Drives a paged coordinate list screen: it keeps one request model, fetches pages from the
 * repository on an IO thread and hands results to the view on the main thread. loadFilter fetches
 * filters first and then calls loadCoordinate whether that fetch succeeds or fails, while
 * onRefresh resets paging before taking either path. The fields mLoading and mRequestId, together
 * with the model's offset and maxCount, are shared state that gate page loads and discard stale
 * responses. setRepository must be called before any load, because the constructor leaves
 * mRepository unset. favorite toggles one coordinate and posts the new state on the event bus.
 */
package jp.elteFen.coordinate.ui.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.handler.PagingResponseObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.domain.model.CoordinateListModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.model.CoordinationListRequestModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

/**
 * The presenter for {@link CoordinateListContract.Presenter}
 */

public class CoordinateListPresenter implements CoordinateListContract.Presenter {

    /**
     * Page size sent as the limit of every list request.
     */
    private static final int LIMIT = 30;
    private static final int INITIAL_OFFSET = 0;
    /**
     * With offset 0, a maxCount of 1 makes maxCount > offset true, so the first load passes the
     * guard before any total is known; a successful response then replaces it with the server
     * total.
     */
    private static final int INITIAL_MAX_COUNT = 1;

    private CoordinateListContract.View mView;
    private CoordinateRepository mRepository;
    private CoordinationListRequestModel mRequestModel;
    /**
     * Acts as a gate against overlapping page loads: it is false while a list request is pending
     * and true otherwise. It starts true so the first load can run.
     */
    private boolean mLoading = true;
    /**
     * Identifies the latest list request; results of earlier requests are ignored.
     */
    private int mRequestId;
    /**
     * The type the request returns to when favorite-only mode is switched off.
     */
    private String mDefaultSegment;

    /**
     * setView must run first, because initRequestModel reads mView.isOnlyFavorite().
     */
    CoordinateListPresenter(final CoordinateListContract.View view, final String defaultSegment) {
        setView(view);
        initRequestModel(defaultSegment);
    }

    private void initRequestModel(final String defaultSegment) {
        this.mDefaultSegment = defaultSegment;
        mRequestModel = new CoordinationListRequestModel();
        mRequestModel.setType(defaultSegment);
        mRequestModel.setLimit(LIMIT);
        // mDefaultSegment must already be set here, since this call falls back to it; in
        // favorite-only mode it overwrites the type set above with "favorite_brands".
        setFavoriteBrand(mView.isOnlyFavorite());
        resetPagingRequest();
    }

    private void resetPagingRequest() {
        mRequestModel.setOffset(INITIAL_OFFSET);
        mRequestModel.setMaxCount(INITIAL_MAX_COUNT);
    }

    @Override
    public void setView(CoordinateListContract.View view) {
        this.mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }

    /**
     * Only the request type changes here; paging is not reset and nothing is reloaded.
     */
    @Override
    public void setFavoriteBrand(boolean isOnlyFavorite) {
        if (isOnlyFavorite) {
            mRequestModel.setType("favorite_brands");
        } else {
            mRequestModel.setType(mDefaultSegment);
        }
    }

    @Override
    public void loadFilter() {
        // Show the progress bar only when loading the first page
        mView.showProgress(mRequestModel.getOffset() == 0);
        // Work is subscribed on the IO scheduler and results are observed on the main thread, so
        // view calls in the callbacks run on the UI thread.
        mRepository.getCoordinateFilters()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFiltersModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFiltersModel coordinateFiltersModel) {
                        // Filters are stored in the app session before the list load starts.
                        MyApplication.getAppSessionManager().setCoordinateFiltersModelApi(coordinateFiltersModel);
                        mView.afterLoadingFilter();
                        CoordinateListPresenter.this.loadCoordinate();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        // A failed filter fetch still hides the filter loading state and loads the
                        // list.
                        mView.afterLoadingFilter();
                        CoordinateListPresenter.this.loadCoordinate();
                    }
                });
    }

    @Override
    public void loadCoordinate() {
        // Loads only when no request is pending and items remain. Example: total 45 with pages of
        // 30 gives offset 30 and maxCount 45, so the next call loads; after 15 more, offset is 45,
        // 45 > 45 is false, and the call only stops refreshing.
        if (mLoading && mRequestModel.getMaxCount() > mRequestModel.getOffset()) {
            // Offset 0 means a fresh first page, so old rows are cleared before new ones arrive.
            if (mRequestModel.getOffset() == INITIAL_OFFSET) {
                mView.resetList();
            }

            mLoading = false;
            // Each callback captures this id; any later request increments the field, which marks
            // this one as stale.
            final int requestId = ++mRequestId;

            // Show the progress bar only when loading the first page
            mView.showProgress(mRequestModel.getOffset() == INITIAL_OFFSET);

            // If type is general model, then add filters
            if (mRequestModel.getType().equals("all")) {
                // Filters are applied to the request only for the "all" type.
                mRequestModel.setFilters();
            }

            // Analytics dimensions are built from the current request on every load that passes
            // the guard, later pages included.
            HashMap<String, String> customDimensions = new HashMap<>();

            if (mRequestModel.getSort() != null) {
                customDimensions.put(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_sort_key),
                        mRequestModel.getSort().equals("new") ? "time" : "pv");
            }

            if (mRequestModel.getBrandIds() != null) {
                StringBuilder stringBuilder = new StringBuilder();

                // Each brand code is formatted through a string resource and joined with commas;
                // for codes A and B the value is "fmt(A),fmt(B)".
                for (String code : mRequestModel.getBrandCodes()) {
                    // A comma is added only between entries, so there is none at the start or end.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }

                    stringBuilder.append(ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_brand_val, code));
                }

                customDimensions.put(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_brand_key),
                        stringBuilder.toString());
            }

            if (mRequestModel.getHeight() != null) {
                customDimensions.put(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_height_key),
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_height_val, mRequestModel.getHeight()));

            }

            if (mRequestModel.getItems() != null) {
                StringBuilder stringBuilder = new StringBuilder();

                for (String code : mRequestModel.getItems()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }

                    stringBuilder.append(ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_item_val, code));
                }

                customDimensions.put(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_item_key),
                        stringBuilder.toString());
            }

            if (mRequestModel.getTagIds() != null) {
                StringBuilder stringBuilder = new StringBuilder();

                // Tag ids are joined as they are, with no resource formatting.
                for (String code : mRequestModel.getTagIds()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }

                    stringBuilder.append(code);
                }

                customDimensions.put(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate_hashtag_key),
                        stringBuilder.toString());
            }

            // track event
            EAPBaseApplication.getGAManager().sendCustomEvent(
                    null,
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_search_coordinate),
                    null,
                    null,
                    customDimensions);

            // The analytics event is sent before the request, so it is recorded even if the
            // request later fails.
            mRepository.getCoordinateList(mRequestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PagingResponseObserver<CoordinateListModel>() {
                        @Override
                        public void onRequestSuccess(CoordinateListModel coordinateListModel, BasePagingResponseModel.Paging paging) {
                            // Responses from a request that a later load or refresh replaced are
                            // dropped without touching the view.
                            if (requestId != mRequestId) {
                                return;
                            }
                            mView.showProgress(false);
                            mView.setRefreshing(false);

                            // Passes the server total and this page's coordinates; the false flag
                            // marks a normal result, unlike the favorite-unregistered case below.
                            mView.setCoordinateList(paging.getTotal(), coordinateListModel.getCoordinates(), false);

                            mRequestModel.setTotal(paging.getTotal());
                            // Offset grows by the count actually returned, and maxCount is set to
                            // the total so the guard stops once every item has been fetched.
                            mRequestModel.addOffset(paging.getCount());
                            mRequestModel.setMaxCount(paging.getTotal());
                            // Reopens the gate so scrolling can request the next page.
                            mLoading = true;
                        }

                        @Override
                        public void onRequestError(ErrorResponseModel errorResponseModel) {
                            if (requestId != mRequestId) {
                                return;
                            }
                            mView.showProgress(false);
                            mView.setRefreshing(false);
                            // Paging is not advanced on error, so a retry asks for the same
                            // offset.
                            mLoading = true;
                            // Having no registered favorites shows an empty list with the true
                            // flag and no alert.
                            if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_FAVORITE_UNREGISTERED) {
                                mView.setCoordinateList(0, null, true);
                            } else {
                                mView.setCoordinateList(0, null, false);
                                // A server-supplied message is shown as an alert; other errors go
                                // to the base observer's handling.
                                if (errorResponseModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                                    mView.showAlert(errorResponseModel.getErrorMessage());
                                } else {
                                    super.onRequestError(errorResponseModel);
                                }
                            }
                        }
                    });
        } else {
            // When the guard blocks a load, the refresh indicator is still stopped so it does not
            // keep spinning.
            mView.setRefreshing(false);
        }

    }

    @Override
    public void favorite(final CoordinateModel model) {
        // show progress bar
        mView.showProgress(true);

        // Unlike list loads, this call is neither gated by mLoading nor checked for staleness.
        mRepository.favorite(model.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFavoriteModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFavoriteModel coordinateFavoriteModel) {
                        mView.showProgress(false);

                        // Track Favorite Coordination
                        GAEvent gaEvent = new GAEvent(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_fav_cd_category),
                                ResourceUtils.INSTANCE.getString(coordinateFavoriteModel.isFavorited()
                                        ? R.string.ga_event_coordinate_fav_cd_action_on : R.string.ga_event_coordinate_fav_cd_action_off),
                                String.valueOf(coordinateFavoriteModel.getId()),
                                null
                        );

                        Event eapEvent = new Event(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_fav_cd_category_ea),
                                ResourceUtils.INSTANCE.getString(coordinateFavoriteModel.isFavorited()
                                        ? R.string.ga_event_coordinate_fav_cd_action_on : R.string.ga_event_coordinate_fav_cd_action_off),
                                String.valueOf(coordinateFavoriteModel.getId()),
                                null
                        );

                        EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEvent);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(eapEvent);

                        // The caller's model is updated with the server's state and then posted,
                        // so other bus subscribers can refresh their copy.
                        model.setFavorited(coordinateFavoriteModel.isFavorited());
                        RxEventBus.INSTANCE.post(new RxFavoriteCoordinateChangeEvent(model));
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                        // Progress is hidden only after the error has been reported.
                        mView.showProgress(false);
                    }
                });
    }

    @Override
    public void onRefresh(boolean needLoadFilter) {
        // Offset 0 and maxCount 1 let loadCoordinate pass its guard and clear the list. A request
        // still in flight is superseded and its result ignored.
        mLoading = true;
        resetPagingRequest();

        // loadFilter calls loadCoordinate itself, so the list loads once on either path.
        if (needLoadFilter) {
            loadFilter();
        } else {
            loadCoordinate();
        }
    }
}
