/*
 * Pages item lists from ItemRepository into the list view, thirty items per request, starting at
 * offset 0 with gender "women". The request model holds the paging state: loadItems runs only
 * while mLoading is true and maxCount exceeds offset, and each success moves offset forward and
 * stores the server total as maxCount. onRefresh resets paging and loads the first page again.
 * setView and setRepository must be called before loadItems, because both mView and
 * mItemRepository are used without a null check.
 */
package jp.elteFen.item.ui.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.PagingResponseObserver;
import jp.elteFen.api.repository.ItemRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.item.domain.model.ItemListModel;
import jp.elteFen.item.domain.model.ItemRequestModel;

public class ItemListPresenter implements ItemListContract.Presenter<ItemListContract.View> {

    private ItemListContract.View mView;
    private ItemRequestModel mRequestModel;

    private ItemRepository mItemRepository;

    /**
     * True while no request is in flight; it starts true so the first loadItems can send a
     * request.
     */
    private boolean mLoading = true;
    /**
     * Counts paging resets; a response from a request made before the latest reset is dropped.
     */
    private int mResetCount;

    private static final int INITIAL_OFFSET = 0;
    /**
     * Kept above INITIAL_OFFSET so the maxCount > offset check passes for the first page, before
     * any server total is known.
     */
    private static final int INITIAL_MAX_COUNT = 1;
    private static final int LIMIT = 30;

    private static final String DEFAULT_GENDER = "women";

    /**
     * The type is fixed for this presenter's life; gender and the favorite-brand flag can be
     * changed later through setters.
     */
    ItemListPresenter(String type) {
        initRequestModel(type);
    }

    private void initRequestModel(String type) {
        mRequestModel = new ItemRequestModel();
        mRequestModel.setType(type);
        mRequestModel.setGender(DEFAULT_GENDER);
        mRequestModel.setLimit(LIMIT);
        resetPagingRequest();
        mRequestModel.setFavoriteBrand(false);
    }


    /**
     * Also used by the constructor, which raises mResetCount from 0 to 1 before any request
     * exists.
     */
    private void resetPagingRequest() {
        mRequestModel.setOffset(INITIAL_OFFSET);
        mRequestModel.setMaxCount(INITIAL_MAX_COUNT);
        // A request still in flight belongs to the old paging, so a new first page may start now.
        mResetCount++;
        mLoading = true;
    }

    @Override
    public void setView(ItemListContract.View view) {
        mView = view;
    }

    @Override
    public void setGender(String gender) {
        // This does not reset paging; the new gender applies from offset 0 only after onRefresh.
        mRequestModel.setGender(gender);
    }

    @Override
    public String getGender() {
        return mRequestModel.getGender();
    }

    @Override
    public void loadItems(boolean isShowNotBrandAlert) {
        // Example: the first page returns count 30 and total 75, so offset becomes 30 and 30 < 75
        // allows another load. After three pages offset is 75, the check fails, and the else
        // branch runs.
        if (mLoading && mRequestModel.getMaxCount() > mRequestModel.getOffset()) {
            if (mRequestModel.getOffset() == INITIAL_OFFSET) {
                mView.resetList();
            }
            mLoading = false;
            // The progress flag is true only for the first page of a paging run.
            mView.showProgress(mRequestModel.getOffset() == INITIAL_OFFSET);
            // Captured per request so the callbacks can tell whether a reset happened after this
            // request was sent.
            final int resetCount = mResetCount;
            mItemRepository.getItemList(mRequestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PagingResponseObserver<ItemListModel>() {
                        @Override
                        public void onRequestSuccess(ItemListModel model, BasePagingResponseModel.Paging paging) {
                            if (resetCount != mResetCount) {
                                return;
                            }
                            mView.showProgress(false);
                            mView.setRefreshing(false);
                            mView.setItems(model.getItems());

                            // The offset grows by the count actually returned, not by LIMIT, and
                            // maxCount takes the latest total.
                            mRequestModel.addOffset(paging.getCount());
                            mRequestModel.setMaxCount(paging.getTotal());

                            mLoading = true;
                        }

                        @Override
                        public void onRequestError(ErrorResponseModel model) {
                            if (resetCount != mResetCount) {
                                return;
                            }
                            mView.showProgress(false);
                            mView.setRefreshing(false);
                            // The view receives null on failure rather than an empty list.
                            mView.setItems(null);
                            mLoading = true;
                            // The unregistered-favorite alert is shown only when the caller asks
                            // for it; onRefresh() without an argument passes false, so it stays
                            // silent.
                            if(model.getErrorCode() == EapResponseCode.CODE_FAVORITE_UNREGISTERED){
                                if (isShowNotBrandAlert) {
                                    mView.showFavoriteUnregisteredAlert();
                                }
                            } else if(model.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                                mView.showAlert(null, model.getErrorMessage(), "errorAlert");
                            } else {
                                // Any other error code goes to the observer's own handling.
                                super.onRequestError(model);
                            }
                        }
                    });

        } else {
            // Reached while a request is in flight or after every page is loaded, so the refresh
            // indicator is cleared without a new request.
            mView.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        resetPagingRequest();
        loadItems(false);
    }

    @Override
    public void onRefresh(boolean isShowNotBrandAlert) {
        resetPagingRequest();
        loadItems(isShowNotBrandAlert);
    }

    @Override
    public void setRepository() {
        mItemRepository = new ItemRepository();
    }

    @Override
    public void setFavoriteBrand(boolean isFavoriteBrand) {
        mRequestModel.setFavoriteBrand(isFavoriteBrand);
    }
}
