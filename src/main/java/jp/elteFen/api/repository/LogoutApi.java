/*
 * Declares the bodiless v1 logout POST, answered with a LogoutEntity inside the common response.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.LogoutEntity;

import retrofit2.http.POST;

/**
 * ログアウトするためのRetrofit Interface
 */
public interface LogoutApi {
    @POST("v1/logout")
    Single<EapResponse<LogoutEntity>> logout();
}
