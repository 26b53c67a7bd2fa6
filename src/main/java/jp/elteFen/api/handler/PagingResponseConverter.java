/*
 * Converter for responses that carry paging data. It reuses the base conversion, which fills a
 * BasePagingResponseModel obtained from newInstance, and then copies total, offset, limit and
 * count into it.
 */
package jp.elteFen.api.handler;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.app.domain.model.BasePagingResponseModel;

/**
 * 詳細ページなどの基本的にページングを持つ
 *
 */
public abstract class PagingResponseConverter<E, M>
        extends AbstractResponseConverter<E, M, EapPagingResponse<E>, BasePagingResponseModel<M>> {

    /**
     * Final, so subclasses only implement execConversion.
     */
    @Override
    public final BasePagingResponseModel<M> apply(EapPagingResponse<E> response) throws Exception {
        BasePagingResponseModel<M> model = super.apply(response);
        // Paging is copied only when the error code is 0. An error response leaves paging unset,
        // and its paging block is never read.
        if (response.getResult().getErrorCode() == 0) {
            model.setPaging(new BasePagingResponseModel.Paging(
                            response.getPaging().getTotal(),
                            response.getPaging().getOffset(),
                            response.getPaging().getLimit(),
                            response.getPaging().getCount())
            );
        }
        return model;
    }

    @Override
    protected BasePagingResponseModel<M> newInstance() {
        return new BasePagingResponseModel<>();
    }
}
