/*
 * Converter for plain responses without paging. It only supplies a fresh BaseResponseModel for the
 * base apply to fill and leaves execConversion to subclasses.
 */
package jp.elteFen.api.handler;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.app.domain.model.BaseResponseModel;

/**
 * 基本的なレスポンスを実装
 */
public abstract class ResponseConverter<E, M> extends AbstractResponseConverter<E, M, EapResponse<E>, BaseResponseModel<M>> {

    @Override
    protected BaseResponseModel<M> newInstance() {
        return new BaseResponseModel<>();
    }
}
