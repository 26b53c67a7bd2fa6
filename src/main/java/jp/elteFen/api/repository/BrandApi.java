/*
 * Declares the Retrofit endpoints for brands: listing brands for a gender and posting a favorite
 * for one brand.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BrandEntity;
import jp.elteFen.api.response.entity.BrandListEntity;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Brand Api
 * This class corresponds to `brand` API.
 */
public interface BrandApi {
    @GET("v1/brands")
    Single<EapResponse<BrandListEntity>> getBrands(@Query("gender") String gender);

    /**
     * The id fills the {id} path segment, for example id 12 posts to v2/brands/12/favorite.
     */
    @POST("v2/brands/{id}/favorite")
    Single<EapResponse<BrandEntity>> favorite(@Path("id") int id);
}
