/*
 * Turns a parsed API response into an application model as an RxJava Function, so it can serve as
 * a map step in a stream. apply gets an empty model from newInstance, attaches an error model when
 * the result carries an error code, and then stores whatever execConversion returns.
 */
package jp.elteFen.api.handler;

import io.reactivex.functions.Function;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;

public abstract class AbstractResponseConverter<E, M, RE extends EapResponse<E>, RM extends BaseResponseModel<M>>
        implements Function<RE, RM> {

    @Override
    public RM apply(RE response) throws Exception {
        RM model = newInstance();
        // An error code of 0 leaves the error model null. Any other value, negative included,
        // builds the error model from the whole response. execConversion still runs afterwards in
        // both cases, so subclasses receive error responses too.
        model.setErrorResponseModel((response.getResult().getErrorCode() != 0) ? ErrorResponseModel.init(response) : null);
        model.setApplicationModel(execConversion(response));
        return model;
    }

    /**
     * レスポンス変換・カスタムレスポンス特有の場合は継承先でOverrideして対応
     *
     * @param response 変換する対象
     * @return 継承先の変換
     */
    public abstract M execConversion(RE response);


    /**
     * RMオブジェクトインスタンス作成
     *
     * @return RMオブジェクト
     */
    protected abstract RM newInstance();
}
