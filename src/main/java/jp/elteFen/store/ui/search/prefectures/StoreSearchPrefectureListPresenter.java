/*
 * Loads store locations for a brand group from StoreRepository and pushes them to the view. Both
 * setRepository and setView must run before getStoreLocation; otherwise a null field is used and
 * the call throws. The request runs on the io scheduler, and its result is delivered on the main
 * thread.
 */
package jp.elteFen.store.ui.search.prefectures;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.store.domain.model.ContentModel;

public class StoreSearchPrefectureListPresenter implements StoreSearchPrefectureListContract.Presenter {

    private StoreSearchPrefectureListContract.View mView;
    private StoreRepository mStoreRepository;

    @Override
    public void setView(final StoreSearchPrefectureListContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        this.mStoreRepository = new StoreRepository();
    }

    @Override
    public void getStoreLocation(final String brandGroupCode) {
        // subscribeOn moves the request to the io scheduler even though it comes after observeOn.
        // observeOn moves only the callbacks to the main thread.
        mStoreRepository
            .getStoreLocations(brandGroupCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new NetworkObserver<List<ContentModel>>() {
                @Override
                public void onRequestSuccess(final List<ContentModel> contentModelList) {
                    mView.setContent(contentModelList);
                }

                @Override
                public void onRequestError(final ErrorResponseModel errorResponseModel) {
                    // On an error the view gets an empty list, which hides the list and ends the
                    // refresh spinner; no error is shown.
                    mView.setContent(new ArrayList<>());
                }
            });
    }

}
