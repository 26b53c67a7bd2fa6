/*
 * Runs store search for the map screen. searchStore asks StoreRepository for stores around the
 * search model's point, filtered by mFavoriteBrand, then caches the result in mStoreListResponse
 * and pushes list data, markers and progress state to the view. The search model is created on the
 * first search and kept until resetSearchModel; setSearchWord changes it only when it exists.
 * mLatLng, set by setMyLocation, is the user's point, and getMyLocation falls back to a fixed
 * point or null.
 */
package jp.elteFen.store.ui.map;

import android.widget.CompoundButton;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.domain.model.StoreSearchModel;

/**
 * 店舗検索、店舗情報マッププレゼンター
 */
public class StoreMapPresenter implements StoreMapContract.Presenter {
    /**
     * Fallback point, returned only by getMyLocation(true) when no location has been set.
     */
    private final static LatLng dfLocation = new LatLng(35.6811673, 139.7670516);
    private StoreMapContract.View mView;
    private ArrayList<StoreModel> mStoreListResponse;
    private LatLng mLatLng;
    private boolean mFavoriteBrand;
    private StoreRepository mStoreRepository;
    private boolean mAutoSearchOn; // 自動検索フラグ
    private boolean mLocationRequest;
    // 店舗検索モデル
    private StoreSearchModel mStoreSearchModel = null;

    @Override
    public void setView(StoreMapContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mStoreRepository = new StoreRepository();
    }

    @Override
    public void searchStore() {
        // The first search uses the location without fallback, so its point is null when no
        // location has been set; camera movement is turned on.
        if (mStoreSearchModel == null) {
            mStoreSearchModel = new StoreSearchModel();
            mStoreSearchModel.setMveCameraOn(true);
            mStoreSearchModel.setLatLng(getMyLocation(false));
        }

        // The request runs on a new thread and the callbacks run on the main thread.
        mStoreRepository.getStoreStoreModelList(mStoreSearchModel.getLatLng(), mFavoriteBrand)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<List<StoreModel>>() {
            @Override
            public void onRequestSuccess(List<StoreModel> result) {
                mStoreListResponse = new ArrayList<>();
                mStoreListResponse.addAll(result);
                searchStoreOnSuccess();
            }

            @Override
            public void onRequestError(ErrorResponseModel model) {
                // On any error the list is emptied and progress hidden before the message is
                // chosen; CODE_FAVORITE_UNREGISTERED shows nothing at all.
                mView.showProgress(false);
                mView.setListData(new ArrayList<>());
                mView.viewListMessage(false);
                if(model.getErrorCode() == EapResponseCode.CODE_FAVORITE_UNREGISTERED) {
                    // no favorite brand registered: nothing to report
                } else  if (model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                    mView.showAlert(model.getErrorMessage());
                }  else {
                    super.onRequestError(model);
                }
            }
        });
    }

    @Override
    public void autoSearch() {
        // Searches only while the flag is set and clears it afterwards, so repeated calls search
        // once.
        if(mAutoSearchOn){
            searchStore();
            mView.goneSearchList();
            mAutoSearchOn = false;
        }
    }

    @Override
    public void requestGPSSetting() {
        mView.startLocationUpdates(true);
    }

    private void searchStoreOnSuccess() {
        EAPLogger.d("searchStoreOnSuccess:" + mStoreListResponse.size());
        // The list is filled only when the search had a point, but markers are set either way.
        if (mStoreSearchModel.getLatLng() != null) {
            mView.setListData(mStoreListResponse);
        }
        // Markers get true only with results and MveCameraOn set: for example, 5 stores with the
        // flag on give true, while 0 stores give false.
        if (mStoreListResponse.size() > 0 && mStoreSearchModel.getMveCameraOn()) {
            mView.initMarker(mStoreListResponse, true);
        } else {
            mView.initMarker(mStoreListResponse, false);
        }
        mView.viewListMessage(false);
        mView.showProgress(false);
    }

    @Override
    public void toggleFavoriteBrand(){
        // Flips the filter and searches at once, whereas setFavoriteBrand only records the
        // checkbox state.
        mFavoriteBrand = !mFavoriteBrand;
        searchStore();
    }
    @Override
    public void setFavoriteBrand(CompoundButton button) {
        mFavoriteBrand = button.isChecked();
    }

    /**
     * 検索ワードセット
     * @param word 検索ワード
     */
    @Override
    public void setSearchWord(String word) {
        if (mStoreSearchModel != null) {
            mStoreSearchModel.setWord(word);
        }
    }

    /**
     * 検索ワード取得
     * @return ワード
     */
    @Override
    public String getSearchWord() {
        // Returns an empty string rather than null when there is no model or no word.
        if (mStoreSearchModel != null && mStoreSearchModel.getWord() != null) {
            return mStoreSearchModel.getWord();
        } else {
            return "";
        }
    }

    /**
     * 保持している店舗検索モデルを開放します
     */
    @Override
    public void resetSearchModel(){
        mStoreSearchModel = null;
    }

    /**
     * 店舗再検索
     */
    private void fragmentSearchOn() {
        searchStore();
        mView.goneSearchList();
    }

    @Override
    public void setMyLocation(LatLng latLng) {
        mLatLng = latLng;
    }

    /**
     * 都道府県指定検索
     * @param model 店舗検索モデル
     */
    @Override
    public void searchPref(StoreSearchModel model) {
        // An existing model is narrowed to the prefecture alone: category, bounds and word are
        // cleared, and the point falls back to the default. Without a model the argument is
        // ignored, and the search then creates a new model.
        if (mStoreSearchModel != null) {
            mStoreSearchModel.setMveCameraOn(true);
            mStoreSearchModel.setLatLng(getMyLocation(true));
            mStoreSearchModel.setPrefectureCode(model.getPrefectureCode());
            mStoreSearchModel.setCategory_id(null);
            mStoreSearchModel.setLowerLatLng(null);
            mStoreSearchModel.setUpperLatLng(null);
            mStoreSearchModel.setWord(null);
        }
        fragmentSearchOn();
    }

    /**
     * 現在の地点、初期位置のLat, Lng
     * @return LatLng
     */
    @Override
    public LatLng getMyLocation(boolean isThrough) {
        LatLng latLng;
        // Trace: with mLatLng set, it is returned for either flag; with mLatLng unset, true gives
        // dfLocation and false gives null.
        if (mLatLng != null) {
            latLng = mLatLng;
        } else {
            if (isThrough) {
                latLng  = dfLocation;
            } else {
                latLng = null;
            }
        }
        return latLng;
    }
}
