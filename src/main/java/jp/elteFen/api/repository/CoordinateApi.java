package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.util.List;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CoordinateEntity;
import jp.elteFen.api.response.entity.CoordinateFavoriteEntity;
import jp.elteFen.api.response.entity.CoordinateFiltersEntity;
import jp.elteFen.api.response.entity.CoordinateFollowsEntity;
import jp.elteFen.api.response.entity.CoordinateListEntity;
import jp.elteFen.api.response.entity.StaffEntity;
import jp.elteFen.api.response.entity.StaffFavoriteEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Coordinate Staff Api
 * This class corresponds to `coordinate staff` API.
 */
public interface CoordinateApi {

    /**
     * get coordination list API
     * getList Coordinate
     *
     * @return CoordinateList
     */
    @GET("v1/coordinates")
    Single<EapPagingResponse<CoordinateListEntity>> getCoordinationList(@Query("type") String type,
                                                                        @Query("gender") String gender,
                                                                        @Query("offset") Integer offset,
                                                                        @Query("limit") Integer limit,
                                                                        @Query("sort") String sort,
                                                                        @Query("brand_ids[]") List<String> brandIds,
                                                                        @Query("height") String height,
                                                                        @Query("category_ids[]") List<String> categoryIds,
                                                                        @Query("tag_ids[]") List<String> tagIds,
                                                                        @Query("staff_codes[]") List<String> staffIds,
                                                                        @Query("store_ids[]") List<String> storeIds);

    /**
     * get coordinate Detail Api
     *
     * @param id coordination id
     * @return Coordination
     */
    @GET("v1/coordinates/{id}")
    Single<EapResponse<CoordinateEntity>> getCoordination(@Path("id") int id);

    /**
     * get coordinate favorite API
     *
     * @param id coordination id
     * @return CoordinateFavoriteEntity
     */
    @POST("v2/coordinates/{id}/favorite")
    Single<EapResponse<CoordinateFavoriteEntity>> favorite(@Path("id") int id);

    /**
     * get recommend filters API
     *
     * @return Coordination filters
     */
    @GET("v2/coordinate_filters")
    Single<EapResponse<CoordinateFiltersEntity>> getCoordinationFilters();

    /**
     * get follows coordinate API
     *
     * @return CoordinateFollowsEntity
     */
    @GET("v1/coordinate_follows")
    Single<EapPagingResponse<CoordinateFollowsEntity>> getCoordinationFollows(@Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * get staff Detail API
     *
     * @return StaffEntity
     */
    @GET("v1/coordinate_staffs/{code}")
    Single<EapResponse<StaffEntity>> getStaff(@Path("code") String code);

    /**
     * get staff favorite API
     *
     * @param code staff code
     * @return StaffFavoriteEntity
     */
    @POST("v2/coordinate_staffs/{code}/favorite")
    Single<EapResponse<StaffFavoriteEntity>> favoriteStaff(@Path("code") String code);

}
