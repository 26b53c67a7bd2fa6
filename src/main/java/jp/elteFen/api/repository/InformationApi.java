/*
 * Declares the three read endpoints for notices that Retrofit turns into Single-returning calls: a
 * paged list, an unread count since a timestamp, and a single notice by id.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.InformationEntity;
import jp.elteFen.api.response.entity.InformationListEntity;
import jp.elteFen.api.response.entity.InformationUnreadCountEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * お知らせ一覧・内容・未読件数を取得するためのRetrofit Interface
 */
public interface InformationApi {

    /**
     * Boxed Integer parameters accept null, and Retrofit drops a null query parameter from the
     * URL, so id, offset and limit are each optional.
     */
    @GET("v1/information")
    Single<EapPagingResponse<InformationListEntity>> getInformationList(
            @Query("id") Integer id,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit
    );

    @GET("v1/information/unread_count")
    Single<EapResponse<InformationUnreadCountEntity>> getInformationUnreadCount(
            @Query("last_updated_at") Long lastUpdatedAt
    );

    @GET("v1/information/{id}")
    Single<EapResponse<InformationEntity>> getInformation(
            @Path("id") String id
    );
}
