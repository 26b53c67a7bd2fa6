package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.api.response.entity.NewsListEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Contents
 * This class corresponds to `contents` API.
 */
public interface ContentApi {

    /**
     * get news API
     *
     * @param id news id
     * @return News
     */
    @GET("v1/news/{id}")
    Single<EapResponse<NewsEntity>> getNews(@Path("id") int id);


    /**
     * get news list API
     *
     * @param categoryId category id
     * @param offset offset number
     * @param limit limit number
     * @param favoriteBrand favoriteBrand segment
     * @return NewsList
     */
    @GET("v1/news")
    Single<EapPagingResponse<NewsListEntity>> getNewsList(@Query("category_id") Integer categoryId, @Query("offset") Integer offset,
                                                          @Query("limit") Integer limit, @Query("segment") String segment,
                                                          @Query("favorite_brand") Boolean favoriteBrand);
}
