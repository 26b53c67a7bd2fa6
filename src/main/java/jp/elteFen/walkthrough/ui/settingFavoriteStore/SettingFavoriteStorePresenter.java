/*
 * Presenter for the favorite-store setting screen: it loads nearby buildings from StoreRepository,
 * turns them into flat list rows for the view, and toggles the favorite flag on a single store.
 * setView must run before anything else, because it stores the view and also creates the
 * repository that both requests use. Each request turns the view's refreshing or progress
 * indicator on before it starts and off in its success and error callbacks. Results are observed
 * on the Android main thread so the callbacks can touch the view. A favorite change is broadcast
 * on the shared event bus and tracked as two analytics events.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.location.Location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.store.domain.model.BuildingModel;
import jp.elteFen.store.domain.model.BuildingStoreListModel;
import jp.elteFen.store.domain.model.StoreChangeModel;
import jp.elteFen.store.domain.model.StoreModel;

public class SettingFavoriteStorePresenter implements SettingFavoriteStoreContract.Presenter {

    private SettingFavoriteStoreContract.View mView;
    private StoreRepository mStoreRepository;


    @Override
    public void setView(SettingFavoriteStoreContract.View view) {
        mView = view;
        mStoreRepository = new StoreRepository();
    }


    @Override
    public void getStoresNears(Location location) {

        // The indicator is turned on before subscribing and turned off in both callbacks, so it
        // cannot stay on after the request ends.
        mView.setRefreshing(true);
        mStoreRepository.getStoresNears(location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<BuildingModel>>() {

                    @Override
                    public void onRequestSuccess(List<BuildingModel> o) {

                        mView.setRefreshing(false);

                        // A null result and an empty list both show the empty-content state
                        // instead of an empty list.
                        if (o != null && o.size() > 0) {
                            mView.setStoresNears(BuildingStoreListModel.convert(o));
                        } else {
                            mView.setEmptyContent();
                        }
                    }


                    @Override
                    public void onRequestError(ErrorResponseModel errorResponseModel) {
                        // A failure is shown the same way as an empty result; unlike the error
                        // path in favorite, this one does not call super.onRequestError.
                        mView.setRefreshing(false);
                        mView.setEmptyContent();
                    }
                });
    }


    @Override
    public void favorite(StoreModel storeModel) {

        mView.showProgress(true);
        // Only the store id is sent; the new favorite state comes from the response, not from
        // flipping the flag locally.
        mStoreRepository.saveStoreFavorite(storeModel.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<StoreChangeModel>() {

                    @Override
                    public void onRequestSuccess(StoreChangeModel model) {

                        mView.showProgress(false);
                        // The caller's StoreModel is changed in place from the server's answer, so
                        // the analytics labels and afterFavorite below see that state. If
                        // getChangeStore is null, the flag keeps its old value.
                        if (model.getChangeStore() != null) {
                            storeModel.setFavorited(model.getChangeStore().isFavorited());
                        }

                        // Listeners elsewhere receive the complete current favorite code and id
                        // lists, not just the store that changed.
                        RxEventBus.INSTANCE.post(
                                new RxFavoriteStoresChangeEvent(model.getFavoriteCodes(), model.getFavoriteIds())
                        );

                        // The on/off label follows the updated flag. The second event negates the
                        // condition but swaps the branches, so both events get the same label.
                        GAEvent event = new GAEvent(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store),
                                ResourceUtils.INSTANCE.getString(storeModel.isFavorited() ? R.string.ga_event_store_fav_store_on : R.string.ga_event_store_fav_store_off),
                                storeModel.getStoreCode(),
                                null
                        );

                        Event analyticsEvent = new Event (
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_store_ea),
                                ResourceUtils.INSTANCE.getString(!storeModel.isFavorited() ? R.string.ga_event_store_fav_store_off : R.string.ga_event_store_fav_store_on),
                                storeModel.getStoreCode(),
                                null);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(analyticsEvent);
                        // The view receives the same StoreModel instance that was updated above.
                        mView.afterFavorite(storeModel);
                    }


                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        // The base error handling runs before the progress indicator is hidden.
                        super.onRequestError(model);
                        mView.showProgress(false);
                    }
                });
    }
}
