package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.AccountEntity;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.api.response.entity.PointHistoryListEntity;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account
 * This class corresponds to `account` API.
 */
public interface AccountApi {
    /**
     * get Account Information API
     *
     * @return Account
     */
    @GET("v1/account")
    Single<EapResponse<AccountEntity>> getAccount();

    /**
     * save Account Information API
     *
     * @return Account
     */
    @Headers({
            "Accept: application/json",
    })
    @POST("v1/account/update")
    Single<EapResponse<AccountEntity>> setAccount(@Body RequestBody body);

    /**
     * get Account membership API
     *
     * @return MembershipEntity
     */
    @GET("v1/account/membership")
    Single<EapResponse<MembershipEntity>> getAccountMembership();

    /**
     * get Point History API
     *
     * @param offset offset number
     * @param limit  limit number
     * @return PointHistoryListEntity
     */
    @GET("v1/account/point_histories")
    Single<EapPagingResponse<PointHistoryListEntity>> getPointHistories(@Query("offset") Integer offset, @Query("limit") Integer limit);
}
