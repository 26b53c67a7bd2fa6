/*
 * Drives the store detail screen: requestViewModel fetches a store and caches it, favoriteOn sends
 * the favorite request for that cached store, and favoriteCoordination sends one for a coordinate.
 * Each request runs off the main thread and delivers its result on the main thread through a
 * NetworkObserver, whose callbacks update the view, post favorite-change events on RxEventBus and
 * record analytics. setView and setRepository must be called before any request. favoriteOn also
 * needs an earlier successful requestViewModel, because it reads the cached store model.
 */
package jp.elteFen.store.ui.detail;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.CoordinateRepository;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.store.StoreModule;
import jp.elteFen.store.domain.model.StoreChangeModel;
import jp.elteFen.store.domain.model.StoreModel;

public class StoreDetailPresenter implements StoreDetailContract.Presenter {

    private StoreDetailContract.View  mView;
    private StoreRepository            mStoreRepository;
    private CoordinateRepository       mCoordinateRepository;
    /**
     * Set only when requestViewModel succeeds; favoriteOn reads and updates it.
     */
    private StoreModel                 mStoreModel;

    @Override
    public void setView(StoreDetailContract.View view) {
        this.mView = view;
    }

    /**
     * Creates new repositories on each call; the request methods use them without null checks.
     */
    public void setRepository() {
        this.mStoreRepository = new StoreRepository();
        this.mCoordinateRepository = new CoordinateRepository();
    }

    @Override
    public void favoriteOn() {
        // The progress indicator is hidden again in both the success and the error callback.
        mView.showProgress(true);

        // The server response decides whether the store ends up favorited: the success callback
        // copies the returned state into the cached model.
        mStoreRepository.saveStoreFavorite(mStoreModel.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<StoreChangeModel>() {

            @Override
                public void onRequestSuccess(StoreChangeModel result) {
                    mView.showProgress(false);

                    // If the response has no changed store, the cached flag keeps its old value
                    // and the events below report that old state.
                    if (result.getChangeStore() != null) {
                        mStoreModel.setFavorited(result.getChangeStore().isFavorited());
                    }
                    // Broadcasts the full favorite code and id lists returned by the server to
                    // RxEventBus subscribers.
                    RxEventBus.INSTANCE.post(new RxFavoriteStoresChangeEvent(result.getFavoriteCodes(), result.getFavoriteIds()));

                    // Both tracking events pick the on or off label from the cached flag after the
                    // update, so a store that became favorited is tracked as on.
                    GAEvent event = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store),
                                                mStoreModel.isFavorited() ? ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_on) : ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_off),
                                                mStoreModel.getStoreCode(),
                                                null
                    );

                    Event eaEvent = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_ea),
                            !mStoreModel.isFavorited() ? ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_off) : ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_on),
                            mStoreModel.getStoreCode(),
                            null
                    );

                    EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
                    EAPBaseApplication.getGAManagerInterface().trackingEvent(eaEvent);

                    // Google Analytics
                    HashMap<String, String> params = new HashMap<String, String>() {{
                        // The double-brace initializer builds the map as an anonymous HashMap
                        // subclass; the value is a formatted string containing the store code.
                        put(ResourceUtils.INSTANCE.getString(R.string.ga_event_add_favorite_shop_shop_code_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_add_favorite_shop_shop_code_val, mStoreModel.getStoreCode()));
                    }};

                    // The event name is add or remove favorite shop, chosen by the updated flag.
                    EAPBaseApplication.getGAManager().sendCustomEvent(
                            null,
                            mStoreModel.isFavorited() ? ResourceUtils.INSTANCE.getString(R.string.ga_event_add_favorite_shop) : ResourceUtils.INSTANCE.getString(R.string.ga_event_remove_favorite_shop),
                            null,
                            null,
                            params
                    );

                    // Called last, after all tracking, with the final favorite state.
                    mView.onFavorite(mStoreModel.isFavorited());
                }

                @Override
                public void onRequestError(@NonNull ErrorResponseModel model) {
                    // Errors that carry a server message are shown as an alert; every other error
                    // code goes to the NetworkObserver base handling.
                    if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                        mView.showAlert(model.getErrorMessage());
                    } else {
                        super.onRequestError(model);
                    }
                    mView.showProgress(false);
                }
            });
}

    @Override
    public void favoriteCoordination(final CoordinateModel storeCoordinationModel) {
        mView.showProgress(true);
        // The coordinate's id is sent; the view gets the server result, while the bus event
        // carries the model passed in.
        mCoordinateRepository.favorite(storeCoordinationModel.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CoordinateFavoriteModel>() {
                    @Override
                    public void onRequestSuccess(CoordinateFavoriteModel result) {
                        mView.showProgress(false);
                        mView.afterFavoriteCoordination(result);

                        RxEventBus.INSTANCE.post(new RxFavoriteCoordinateChangeEvent(storeCoordinationModel));
                        // Analytics for the coordinate favorite are left to StoreModule, which
                        // receives the server result.
                        StoreModule.trackingFavoriteCoordination(result);
                    }
                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(model.getErrorMessage());
                        } else {
                            super.onRequestError(model);
                        }
                        mView.showProgress(false);
                    }
                });
    }

    @Override
    public void requestViewModel(String storeId) {
        // A null storeId sends no request, so this method then never turns the loading indicator
        // off.
        if (storeId != null) {
            mStoreRepository.getStore(storeId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<StoreModel>() {

                @Override
                public void onRequestSuccess(StoreModel object) {
                        // Cached before the view is updated, so a later favoriteOn can use its id.
                        mStoreModel = object;
                        mView.showStoreDetail(object);

                        mView.showLod(false);
                    }

                    @Override
                    public void onRequestError(@NonNull ErrorResponseModel model) {
                        if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(model.getErrorMessage());
                        } else {
                            super.onRequestError(model);
                        }

                        // The loading indicator is cleared on error too, after any alert.
                        mView.showLod(false);
                    }
                });
        }
    }

    /**
     * Shows the given store without a request and without changing the cached model.
     */
    @Override
    public void showTask(StoreModel store) {
        mView.showStoreDetail(store);
    }




}
