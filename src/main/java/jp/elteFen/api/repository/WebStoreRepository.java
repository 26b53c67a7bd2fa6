/*
 * Wraps WebStoreApi calls in Singles of BaseResponseModel, using a fresh Retrofit proxy per call
 * and a ResponseConverter to extract the payload from the response content.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.WebStoreLoginCheckEntity;
import jp.elteFen.api.response.entity.WebStoreLoginEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.webstore.domain.model.WebStoreLoginModel;

public class WebStoreRepository extends BaseRepository {
    /**
     * Emits the isLogin flag from the content; the session key is passed to the check endpoint as
     * its token.
     */
    public Single<BaseResponseModel<Boolean>> getWebStoreLoginCheck(String sessionKey){
        return mRetrofit.create(WebStoreApi.class)
                .getWebStoreLoginCheck(sessionKey)
                .map(new ResponseConverter<WebStoreLoginCheckEntity, Boolean>() {
                    @Override
                    public Boolean execConversion(EapResponse<WebStoreLoginCheckEntity> response) {
                        return response.getContent().isLogin();
                    }
                });
    }

    /**
     * Passes the email and password straight to the login endpoint and converts the returned
     * content into a WebStoreLoginModel without a null check here.
     */
    public Single<BaseResponseModel<WebStoreLoginModel>> getStoreLoginInfo(String email,
                                                                           String password){
        return mRetrofit.create(WebStoreApi.class)
                .getStoreLoginInfo(email,password)
                .map(new ResponseConverter<WebStoreLoginEntity, WebStoreLoginModel>() {
                    @Override
                    public WebStoreLoginModel execConversion(EapResponse<WebStoreLoginEntity> response) {
                        return WebStoreLoginModel.convert(response.getContent());
                    }
                });
    }

}
