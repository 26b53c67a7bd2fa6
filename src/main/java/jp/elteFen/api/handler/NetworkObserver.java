/*
 * Simplest result observer. onSuccess hands the converted model to the abstract onRequestSuccess
 * when no error model is attached, and otherwise to onRequestError.
 */
package jp.elteFen.api.handler;

import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxBusinessErrorEvent;
import jp.elteFen.core.toolkit.rx.RxEventBus;

public abstract class NetworkObserver<T> extends AbstractResponseResultObserver<T, BaseResponseModel<T>> {

    /**
     * レスポンス結果の処理
     *
     * @param response ネットワーク Response
     */
    public abstract void onRequestSuccess(T response);

    /**
     * Matches the inherited default. Subclasses override it to replace the event post, and it also
     * receives transport failures from onError.
     */
    public void onRequestError(ErrorResponseModel errorResponseModel) {
        RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(errorResponseModel));
    }

    @Override
    public final void onSuccess(BaseResponseModel<T> response) {
        if (response.getErrorResponseModel() != null) {
            onRequestError(response.getErrorResponseModel());
        } else {
            onRequestSuccess(response.getApplicationModel());
        }
    }
}
