/*
 * Declares two GET endpoints for the web store: one checks a login session, the other logs in with
 * an email and password. Each returns a Single of an EapResponse.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.WebStoreLoginCheckEntity;
import jp.elteFen.api.response.entity.WebStoreLoginEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WebStoreApi {
    @GET("v1/services/logincheck")
    Single<EapResponse<WebStoreLoginCheckEntity>> getWebStoreLoginCheck(@Path("token") String token);

    /**
     * The email is bound under the parameter name id, and the password alongside it.
     */
    @GET("v1/services/login")
    Single<EapResponse<WebStoreLoginEntity>> getStoreLoginInfo(@Path("id") String email,
                                                               @Path("password") String password);
}
