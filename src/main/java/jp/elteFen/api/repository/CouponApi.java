package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CouponEntity;
import jp.elteFen.api.response.entity.CouponListEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Coupon
 * This class corresponds to `coupon` API.
 */
public interface CouponApi {
    /**
     * get coupon list
     *
     * @param filter Type
     * @param offset offset number
     * @param limit  limit number
     * @return CouponList
     */
    @GET("v1/coupons")
    Single<EapPagingResponse<CouponListEntity>> getCouponList(@Query("filter") String filter, @Query("offset") Integer offset,
                                                              @Query("limit") Integer limit);

    /**
     * get coupon detail API
     *
     * @param id coupon id
     * @return Coupon
     */
    @GET("v1/coupons/{id}")
    Single<EapResponse<CouponEntity>> getCoupon(@Path("id") int id);


    /**
     * coupon use API
     *
     * @param id coupon id
     * @return Coupon
     */
    @POST("v1/coupons/{id}/use")
    Single<EapResponse<CouponEntity>> useCoupon(@Path("id") int id);
}
