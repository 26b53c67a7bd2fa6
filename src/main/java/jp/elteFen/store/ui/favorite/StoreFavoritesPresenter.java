/*
 * Drives the favourite-store list screen: it loads the favourites, switches between list mode and
 * edit mode, and removes the selected stores. Each request runs on an io thread and delivers its
 * result on the main thread, where the cached mStoreModelList and the view are updated. mViewMode
 * decides what the button and back do. In list mode the button enters edit mode and back closes
 * the screen; in edit mode the button asks for confirmation and back returns to list mode. setView
 * and setRepository must be called first, since the loading, mode and delete methods use mView and
 * mStoreRepository.
 */
package jp.elteFen.store.ui.favorite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * StoreFavoritesPresenter
 */
public class StoreFavoritesPresenter implements StoreFavoritesContract.Presenter {
    private StoreFavoritesContract.View mView;
    private StoreRepository mStoreRepository;
    /**
     * The two mode values. setViewMode stores any value it is given but changes the view only for
     * these two.
     */
    private static int VIEW_MODE_EDIT = 2;
    static int VIEW_MODE_START = 1;
    private int mViewMode;
    /**
     * Copy of the last store list the server returned; the first successful load creates it.
     */
    private ArrayList<StoreModel> mStoreModelList;

    @Override
    public void setView(StoreFavoritesContract.View view) {
        mView = view;
        // Attaching a view also resets the mode to list mode.
        mViewMode = VIEW_MODE_START;
    }

    @Override
    public void setRepository() {
        mStoreRepository = new StoreRepository();
    }

    @Override
    public void initStoreFavorites(){
        // subscribeOn applies to the whole upstream wherever it is placed, so the request runs on
        // io while the callbacks run on the main thread.
        mStoreRepository.getStoreFavorites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<StoreModel>>(){
                    @Override
                    public void onRequestSuccess(List<StoreModel> result){
                        // Each load builds a new list, so the result replaces any earlier cache.
                        mStoreModelList = new ArrayList<>();
                        mStoreModelList.addAll(result);
                        mView.setContent(result);
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        // A server-supplied message is shown as an alert, and every other error
                        // goes to NetworkObserver's default handling; in both cases the refresh
                        // indicator is then cleared.
                        if(model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR){
                            mView.showAlert(model.getErrorMessage());
                        }else{
                            super.onRequestError(model);
                        }
                        mView.setRefreshing(false);
                    }
                });

    }
    @Override
    public void setViewMode(int viewMode){
        mViewMode = viewMode;
        // The mode is stored before the view is switched, so getViewMode already reports the new
        // mode while setListMode or setEditMode runs.
        if(viewMode == VIEW_MODE_START){
            mView.setListMode();
        }else if(viewMode == VIEW_MODE_EDIT){
            mView.setEditMode();
        }
    }

    @Override
    public void setListMode() {
        setViewMode(VIEW_MODE_START);
    }
    @Override
    public int getViewMode(){
        return mViewMode;
    }
    @Override
    public void clickButton(){
        // Example: a first press in list mode enters edit mode, and a second press shows the
        // confirmation dialog rather than deleting at once.
        if(mViewMode == VIEW_MODE_START){
            setViewMode(VIEW_MODE_EDIT);
        }else if(mViewMode == VIEW_MODE_EDIT){
            mView.showConfirmDialog();
        }
    }
    @Override
    public void onBack(){
        if(mViewMode == VIEW_MODE_START){
            mView.viewFinish();
        }else if(mViewMode == VIEW_MODE_EDIT){
            setViewMode(VIEW_MODE_START);
        }
    }

    @Override
    public void editViewMode(List<StoreFavoriteViewModel> dataSet) {
        // Stops at the first selected item. With three items where only the second is selected,
        // the mode becomes edit; with none selected, or an empty list, it becomes list mode.
        Boolean selectOn = false;
        for(StoreFavoriteViewModel model : dataSet){
            if(model.isSelectOn()){
                selectOn = true;
                break;
            }
        }
        setViewMode(selectOn ? VIEW_MODE_EDIT : VIEW_MODE_START);
    }

    @Override
    public void startStoreDetail(StoreFavoriteViewModel model) {
        mView.startStoreDetail(model);
    }

    @Override
    public void startStoreMap() {
        mView.startStoreMap();
    }

    @Override
    public void onSelectDeleteStore(){
        mView.setDeleteButton();
    }

    @Override
    public void unFavoriteStore(){
        // Collects the ids of the rows the view reports as selected; the server replies with the
        // favourites that remain.
        ArrayList<String> authCodeList = new ArrayList<>();
        for (StoreFavoriteViewModel model: mView.getSelectStoreViewModel()){
            authCodeList.add(model.getId());
        }
        mStoreRepository.getUnStoreFavorites(authCodeList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<StoreModel>>(){
                    @Override
                    public void onRequestSuccess(List<StoreModel> storeModel){
                        // On success the reply replaces both the shown list and the cache, the
                        // screen returns to list mode and hides both indicators, and the new
                        // favourite store codes and ids are posted on the event bus.
                        mView.setContent(storeModel);
                        mStoreModelList.clear();
                        mStoreModelList.addAll(storeModel);
                        setViewMode(VIEW_MODE_START);
                        mView.setRefreshing(false);
                        mView.showProgress(false);
                        RxEventBus.INSTANCE.post(new RxFavoriteStoresChangeEvent(StoreModel.getFavoriteStoreCodes(storeModel),StoreModel.getFavoriteStoreIds(storeModel)));
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel model) {
                        if(model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR){
                            mView.showAlert(model.getErrorMessage());
                        }else{
                            super.onRequestError(model);
                        }
                        mView.setRefreshing(false);
                        mView.showProgress(false);
                    }
                });
    }


}
