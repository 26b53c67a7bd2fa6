/*
 * Loads news pages of 20 items from the content repository and pushes each result or error to the
 * view. The request model's offset and maxCount track paging progress. mLoading is true when no
 * request is in flight, and mRequestId lets only the latest request's callbacks act. Callers must
 * set the segment, then the repository and view, before loading.
 */
package jp.elteFen.contents.ui.news;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import jp.elteFen.api.handler.PagingResponseObserver;
import jp.elteFen.api.repository.ContentRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.contents.domain.model.NewsListModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.model.NewsRequestModel;

public class ContentNewsPresenter implements ContentNewsContract.Presenter {

    private ContentNewsContract.View mView;
    private ContentRepository mContentRepository;
    private NewsRequestModel mNewsRequestModel;
    private boolean mLoading = true;
    /**
     * Identifies the latest request; results of earlier requests are ignored.
     */
    private int mRequestId;

    @Override
    public void setView(ContentNewsContract.View view) {
        mView = view;
    }

    @Override
    public void setSegment(String segment) {
        mNewsRequestModel = new NewsRequestModel();
        mNewsRequestModel.setLimit(20);
        mNewsRequestModel.setOffset(0);
        // Starting maxCount at 1 with offset 0 lets the first load pass the end-of-list check.
        // After that, maxCount holds the server's total.
        mNewsRequestModel.setMaxCount(1);
        mNewsRequestModel.setSegment(segment);
        setBrandFilter(false);
    }

    @Override
    public void setBrandFilter(boolean isBrand) {
        mNewsRequestModel.setBrandFilter(isBrand);
    }

    @Override
    public void setRepository() {
        mContentRepository = new ContentRepository();
    }

    @Override
    public void loadNews() {
        loadNews(false);
    }

    @Override
    public void loadNews(boolean alert) {
        // Skips loading while a request is in flight or once every item has been fetched. For
        // example, with a total of 45, pages of 20, 20 and 5 bring the offset to 45, and further
        // calls only stop the refresh indicator.
        if (!mLoading || mNewsRequestModel.getMaxCount() <= mNewsRequestModel.getOffset()) {
            mView.setRefreshing(false);
            return;
        }
        mLoading = false;
        // Incremented before subscribing, so each callback compares against the id of its own
        // request.
        final int requestId = ++mRequestId;
        mContentRepository.getNewsList(mNewsRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PagingResponseObserver<NewsListModel>() {
                    @Override
                    public void onRequestSuccess(NewsListModel model, BasePagingResponseModel.Paging paging) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        mView.setContent(model.getNewsModels(), model.getBannerModel());
                        // The offset moves forward by the count actually returned, not by the
                        // requested limit.
                        mNewsRequestModel.addOffset(paging.getCount());
                        mNewsRequestModel.setMaxCount(paging.getTotal());
                        mLoading = true;
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel errorModel) {
                        if (requestId != mRequestId) {
                            return;
                        }
                        // The offset is left unchanged, so the next load retries the same page.
                        // The view still gets an empty list so its progress and refresh indicators
                        // stop.
                        mLoading = true;
                        mView.showProgress(false);
                        mView.setRefreshing(false);
                        mView.setContent(new ArrayList<>(), NewsModel.convertBanners(null));
                        if (errorModel.getErrorCode() == EapResponseCode.CODE_FAVORITE_UNREGISTERED) {
                            // The favorite-unregistered alert is shown only for loads started with
                            // alert set, such as a brand-only toggle. Plain scroll and refresh
                            // loads suppress it.
                            if (alert) {
                                mView.showFavoriteUnregisteredAlert();
                            }
                        } else if (errorModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(null, errorModel.getErrorMessage(), "errorAlert");
                        } else {
                            super.onRequestError(errorModel);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        onRefresh(false);
    }

    @Override
    public void onRefresh(boolean alert) {
        // Resets paging to the first page. A request still in flight is superseded and its
        // result ignored.
        mLoading = true;
        mNewsRequestModel.setOffset(0);
        mNewsRequestModel.setMaxCount(1);
        loadNews(alert);
    }
}
