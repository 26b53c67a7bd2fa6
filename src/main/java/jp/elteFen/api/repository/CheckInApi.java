package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CheckInAvailableStoreListEntity;
import jp.elteFen.api.response.entity.CheckInStatusListEntity;
import jp.elteFen.api.response.entity.StoreEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * CheckIn
 * This class corresponds to `checkIn` API.
 */

public interface CheckInApi {
    /**
     * store checkIn API
     *
     * @param id store id
     * @return StoreEntity
     */
    @POST("v1/stores/{id}/checkin")
    Single<EapResponse<StoreEntity>> checkIn(@Path("id") int id);

    /**
     * get checkInList API
     *
     * @param latitude  latitude
     * @param longitude longitude
     * @param isFavorite favoriteBrand
     * @return CheckInAvailableStoreListEntity
     */
    @GET("v1/checkin_available_stores")
    Single<EapResponse<CheckInAvailableStoreListEntity>> getCheckInAvailableStoreList(
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("favorite_brand") boolean isFavorite);

    /**
     * get checkInStatus list API
     *
     */
    @GET("v1/checkin_statuses")
    Single<EapResponse<CheckInStatusListEntity>> getCheckInStatusList();

}
