/*
 * Loads the search option rows and routes row taps for StoreSearchContract.View. mViewType decides
 * what initContent does. The root and walkthrough types fetch store locations on an io thread and
 * deliver them on the main thread as root content. Any other type only stops the refresh spinner.
 * A server-message error shows its text in an alert, and any other error goes to NetworkObserver's
 * own handling. The spinner is stopped on every path.
 */
package jp.elteFen.store.ui.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.StoreRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.store.domain.model.ContentModel;

public class StoreSearchPresenter implements StoreSearchContract.Presenter {

    private StoreSearchContract.View mView;
    private StoreRepository mStoreRepository;
    /**
     * Chooses the initContent branch; it starts as 0 (root) until setView changes it.
     */
    private int mViewType;

    /**
     * Fragmentで作成するViewType
     */
    private static final int VIEW_TYPE_ROOT = 0;
    private static final int VIEW_TYPE_COMMON = 1;
    /**
     * setView always sets this walkthrough value, so setViewType must be called after setView to
     * choose another branch.
     */
    private static final int VIEW_TYPE_WALKTHROUGH = 10;


    @Override
    public void setView(StoreSearchContract.View view) {
        this.mView = view;
        mViewType = VIEW_TYPE_WALKTHROUGH;
    }

    @Override
    public void setRepository() {
        // initContent uses this repository, so this must run first.
        this.mStoreRepository = new StoreRepository();
    }

    @Override
    public void setViewType(int viewType) {
        this.mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    /**
     * コンテンツ設定
     */
    @Override
    public void initContent(String id) {
        // Root and walkthrough run the same request and callbacks, and the id is not used in any
        // branch.
        switch (mViewType) {
            case VIEW_TYPE_ROOT:
                // subscribeOn moves the request to the io scheduler, and observeOn brings
                // callbacks to the main thread where they touch views.
                mStoreRepository.getStoreLocations(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<List<ContentModel>>(){

                    @Override
                    public void onRequestSuccess(List<ContentModel> data) {
                        mView.setRootContent(data);
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponse) {
                        // Only server-message errors show the server's text; all others use
                        // NetworkObserver's own handling.
                        if(errorResponse.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(errorResponse.getErrorMessage());
                        }else{
                            super.onRequestError(errorResponse);
                        }
                        // Runs on success and on error, so the swipe spinner never stays on.
                        mView.setRefreshing(false);
                    }
                });
                break;
            case VIEW_TYPE_WALKTHROUGH:
                mStoreRepository.getStoreLocations(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<List<ContentModel>>(){

                    @Override
                    public void onRequestSuccess(List<ContentModel> data) {
                        mView.setRootContent(data);
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorResponse) {
                        if(errorResponse.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(errorResponse.getErrorMessage());
                        }else{
                            super.onRequestError(errorResponse);
                        }
                        mView.setRefreshing(false);
                    }
                });
                break;
            case VIEW_TYPE_COMMON:
            default:
                // No request is made here, so only the spinner is stopped.
                mView.setRefreshing(false);
                break;
        }
    }

    @Override
    public void clickContent(ContentModel model) {
        // Move type 3 opens the brand list, 0 sends the search parameter to the map, and 1 opens
        // the store list with the id and the model's name as menu name. Any other value is
        // ignored.
        switch (model.getMoveType()) {
            case 3: // 詳細ブランド画面
                mView.startStoreBrandListActivity(model.getSearchParam());
                break;
            case 0: // マップ画面
                mView.moveMapFragment(model.getSearchParam());
                break;
            case 1: // 一覧画面
                mView.startStoreContentActivity(model.getId(),null,model.getName());
                break;
            default:
                break;
        }
    }
}
