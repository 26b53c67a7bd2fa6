/*
 * Fetches coupon lists and single coupons, and marks a coupon as used. Each call builds a
 * CouponApi proxy from the inherited mRetrofit and returns the Retrofit Single with a map step. In
 * that step the converter's execConversion turns the raw Eap response into a coupon domain model.
 * The two list methods share one endpoint and build CouponListModel the same way. They differ in
 * where the filter comes from and in how much of the response they require.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CouponEntity;
import jp.elteFen.api.response.entity.CouponListEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.coupon.domain.model.CouponListModel;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.coupon.domain.model.CouponRequestModel;

/**
 * クーポン一覧・詳細の取得と、クーポンの使用実行を行う
 */
public class CouponRepository extends BaseRepository{

    /**
     * Filter value sent in place of the caller's filter when listing used coupons.
     */
    private static final String COUPON_FILTER_INACTIVE = "inactive";

    /**
     * Paging and content are read here with no null check, so a response missing either throws
     * inside map and the Single ends in error. Only a null coupon array is tolerated, and it
     * yields an empty list.
     */
    public Single<BasePagingResponseModel<CouponListModel>> getCoupons(CouponRequestModel couponRequestModel) {
        return mRetrofit.create(CouponApi.class)
                .getCouponList(couponRequestModel.getFilter(), couponRequestModel.getOffset(), couponRequestModel.getLimit())
                .map(new PagingResponseConverter<CouponListEntity, CouponListModel>() {
                    @Override
                    public CouponListModel execConversion(EapPagingResponse<CouponListEntity> pagingResponse) {
                        CouponListModel model = new CouponListModel();
                        model.setTotal(pagingResponse.getPaging().getTotal());
                        model.setCount(pagingResponse.getPaging().getCount());

                        List<CouponModel> couponModelList = new ArrayList<>();
                        List<CouponEntity> coupons = pagingResponse.getContent().getCoupons();
                        if (coupons != null) {
                            for (CouponEntity entity : coupons) {
                                couponModelList.add(CouponModel.convert(entity));
                            }
                        }
                        model.setCouponModels(couponModelList);
                        model.setInactiveCouponExistence(pagingResponse.getContent().isInactiveCouponExistence());
                        return model;
                    }
                });
    }

    /**
     * Forces the filter to inactive and keeps only offset and limit from the request, so any
     * filter the caller set is ignored.
     */
    public Single<BasePagingResponseModel<CouponListModel>> getUsedCouponList(CouponRequestModel couponRequestModel) {
        return mRetrofit.create(CouponApi.class)
                .getCouponList(COUPON_FILTER_INACTIVE, couponRequestModel.getOffset(), couponRequestModel.getLimit())
                .map(new PagingResponseConverter<CouponListEntity, CouponListModel>() {
                    @Override
                    public CouponListModel execConversion(EapPagingResponse<CouponListEntity> pagingResponse) {
                        CouponListModel model = new CouponListModel();

                        // A missing paging block leaves total and count at the model's defaults
                        // instead of failing.
                        if (pagingResponse.getPaging() != null) {
                            model.setTotal(pagingResponse.getPaging().getTotal());
                            model.setCount(pagingResponse.getPaging().getCount());
                        }

                        List<CouponModel> couponModelList = new ArrayList<>();
                        // When content is absent, neither the coupon list nor the inactive flag is
                        // set, so the returned model carries whatever CouponListModel starts with.
                        // With content but a null coupon array, an empty list is set.
                        if (pagingResponse.getContent() != null) {
                            List<CouponEntity> coupons = pagingResponse.getContent().getCoupons();
                            if (coupons != null) {
                                for (CouponEntity entity : coupons) {
                                    couponModelList.add(CouponModel.convert(entity));
                                }
                            }
                            model.setCouponModels(couponModelList);
                            model.setInactiveCouponExistence(pagingResponse.getContent().isInactiveCouponExistence());
                        }

                        return model;
                    }
                });
    }

    public Single<BaseResponseModel<CouponModel>> getCoupon(int couponId) {
        return mRetrofit.create(CouponApi.class)
                .getCoupon(couponId)
                .map(new ResponseConverter<CouponEntity, CouponModel>() {
                    @Override
                    public CouponModel execConversion(EapResponse<CouponEntity> response) {
                        return CouponModel.convert(response.getContent());
                    }
                });
    }

    /**
     * Using a coupon answers with the same CouponEntity shape as the detail call and goes through
     * the same CouponModel.convert, so callers can handle the result like a fetched coupon.
     */
    public Single<BaseResponseModel<CouponModel>> useCoupon(int couponId) {
        return mRetrofit.create(CouponApi.class)
                .useCoupon(couponId)
                .map(new ResponseConverter<CouponEntity, CouponModel>() {
                    @Override
                    public CouponModel execConversion(EapResponse<CouponEntity> response) {
                        return CouponModel.convert(response.getContent());
                    }
                });
    }
}
