/*
 * Declares the item endpoints that Retrofit implements: a filtered, paged item list, the account
 * cart on the v2 path, and a lookup of an item by JAN code.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.ItemListEntity;
import jp.elteFen.api.response.entity.OrderCartEntity;
import jp.elteFen.item.domain.model.ScanModel;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商品一覧の取得、カートの状態の取得、JANコードから商品を取得するためのRetrofit Interface
 */
public interface ItemApi {

    /**
     * Every parameter is a boxed or reference type, so passing null leaves that filter out of the
     * query string.
     */
    @GET("v1/items")
    Single<EapPagingResponse<ItemListEntity>> getItemList(
            @Query("type") String type,
            @Query("favorite_brand") Boolean favoriteBrand,
            @Query("gender") String gender,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );

    @GET("v2/account/cart")
    Single<EapResponse<OrderCartEntity>> getCartItem();

    /**
     * The JAN code goes into the path as given, and the body is read directly into ScanModel.
     */
    @GET("v1/jan_code_items/{jan_code}")
    Single<EapResponse<ScanModel>> getScanCode(
            @Path("jan_code") String jan_code
    );

}
