package jp.elteFen.api.handler;

import jp.elteFen.app.domain.model.BasePagingResponseModel;

/**
 * 詳細ページなどの基本的にページングを持つResponseを取得するObserver
 *
 */
public abstract class PagingResponseObserver<T> extends AbstractResponseResultObserver<T, BasePagingResponseModel<T>> {

    @Override
    public final void onSuccess(BasePagingResponseModel<T> response) {
        if (response.getErrorResponseModel() != null) {
            // Dispatches through onRequestError, so a subclass override applies here as it does in onError.
            onRequestError(response.getErrorResponseModel());
        } else {
            onRequestSuccess(response.getApplicationModel(), response.getPaging());
        }
    }

    /**
     * レスポンス結果の処理
     *
     * @param response ネットワーク Response
     */
    public abstract void onRequestSuccess(T response, BasePagingResponseModel.Paging paging);
}
