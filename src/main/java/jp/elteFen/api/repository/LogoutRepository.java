/*
 * Sends the logout request through Retrofit and maps the reply with a converter that passes the
 * LogoutEntity content through untouched.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.LogoutEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;

/**
 * ログアウトする
 */
public class LogoutRepository extends BaseRepository {
    public Single<BaseResponseModel<LogoutEntity>> logout() {
        return mRetrofit.create(LogoutApi.class)
                .logout()
                .map(new ResponseConverter<LogoutEntity, LogoutEntity>() {
                    @Override
                    public LogoutEntity execConversion(EapResponse<LogoutEntity> response) {
                        // No local state is changed here; the content, possibly null, is returned
                        // as is.
                        return response.getContent();
                    }
                });
    }
}
