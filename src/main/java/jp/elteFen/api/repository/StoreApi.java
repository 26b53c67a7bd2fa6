/*
 * Declares the Retrofit endpoints for reading stores, searching them, listing brand groups and
 * locations, and adding or removing favorites. Each method returns an RxJava Single that emits one
 * EapResponse wrapping a typed entity. Paths are relative to the base URL of whatever Retrofit
 * instance creates the proxy. StoreRepository is the caller that builds the proxy and turns these
 * entities into domain models.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.request.entity.StoresRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BrandGroupListEntity;
import jp.elteFen.api.response.entity.BuildingListEntity;
import jp.elteFen.api.response.entity.LocationListEntity;
import jp.elteFen.api.response.entity.StoreChangeEntity;
import jp.elteFen.api.response.entity.StoreEntity;
import jp.elteFen.api.response.entity.StoreFavoriteListEntity;
import jp.elteFen.api.response.entity.StoreListEntity;
import jp.elteFen.api.response.entity.StoresNearEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {
    /**
     * The store id is substituted into the path; the POST carries no body, so the id alone selects
     * the store to favorite.
     */
    @POST("v2/stores/{id}/favorite")
    Single<EapResponse<StoreChangeEntity>> saveStoreFavorite(@Path("id") String storeId);

    @GET("v2/stores/{id}")
    Single<EapResponse<StoreEntity>> getStore(@Path("id") String storeId);

    /**
     * Unlike the single-store favorite, removal takes a request body naming the stores and answers
     * with the resulting favorite list.
     */
    @POST("v2/favorite_stores/unfavorite")
    @Headers("Accept: application/json")
    Single<EapResponse<StoreFavoriteListEntity>> saveStoreUnFavorite(@Body StoresRequestEntity request);

    @GET("v1/favorite_stores")
    Single<EapResponse<StoreFavoriteListEntity>> getStoreFavorites();

    /**
     * Latitude and longitude are boxed Doubles; Retrofit omits a query parameter whose value is
     * null.
     */
    @GET("v1/stores/nears")
    Single<EapResponse<StoresNearEntity>> getStoresNears(@Query("lat") Double lat, @Query("lng") Double lng);

    /**
     * Any of the three filters may be null, and Retrofit then drops that parameter from the query
     * string.
     */
    @GET("v1/stores/search")
    Single<EapResponse<BuildingListEntity>> getStoreList(@Query("q") String query,
                                                         @Query("prefecture_code") String prefecture_code,
                                                         @Query("brand_group_code") String brand_group_code);

    /**
     * StoreRepository passes null coordinates when it has no LatLng, so the request may carry only
     * favorite_brand.
     */
    @GET("v1/stores/location_search")
    Single<EapResponse<StoreListEntity>> getLocationStoreList(@Query("lat") Double lat,
                                                              @Query("lng") Double lng,
                                                              @Query("favorite_brand") Boolean favorite_brand);

    @GET("v1/stores/brand_group_attributes")
    Single<EapResponse<BrandGroupListEntity>> getBrandGroupAttributes(@Query("gender") String gender);

    /**
     * Returns the locations for one brand group code; a null code leaves the query unfiltered on
     * the client side.
     */
    @GET("v1/stores/locations")
    Single<EapResponse<LocationListEntity>> getStoreLocations(@Query("brand_group_code") String brand_group_code);

}
