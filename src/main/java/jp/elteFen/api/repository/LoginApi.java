/*
 * Declares the v2 login call, which posts a LoginRequestEntity as the request body and returns
 * membership data in a Single.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.request.entity.LoginRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.MembershipEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ログインするためのRetrofit Interface
 */
public interface LoginApi {

    @POST("v2/login")
    Single<EapResponse<MembershipEntity>> login(@Body LoginRequestEntity loginRequestEntity);
}
