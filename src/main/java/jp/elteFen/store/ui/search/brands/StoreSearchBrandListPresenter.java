/*
 * Loads brand groups for a gender from the store repository and reports them to the view.
 * setRepository and setView must both be called before getBrandGroupAttributes, since it uses both
 * fields.
 */
package jp.elteFen.store.ui.search.brands;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.brand.domain.model.BrandGroupModel;

public class StoreSearchBrandListPresenter implements StoreSearchBrandListContract.Presenter {

    private StoreSearchBrandListContract.View mView;
    private StoreRepository mStoreRepository;

    @Override
    public void setView(StoreSearchBrandListContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mStoreRepository = new StoreRepository();
    }

    @Override
    public void getBrandGroupAttributes(String selectedGender) {
        // The request runs on an io thread and its result is delivered on the main thread, so
        // setContents can touch views. An error still calls setContents with an empty list, which
        // lets the screen leave its loading state.
        mStoreRepository.getBrandGroupAttributes(selectedGender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<BrandGroupModel>>() {
                    @Override
                    public void onRequestSuccess(List<BrandGroupModel> response) {
                        mView.setContents(response);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel res) {
                        mView.setContents(new ArrayList<>());
                    }
                });
    }

}
