/*
 * Declares the Retrofit endpoints for user-level calls: account authorization, device
 * registration, account restore, force-update and popup checks, notification read logging and
 * fetching an SSO token. Each method returns a Single of an EapResponse. The device and
 * notification calls type their content as java.lang.reflect.Array, and UserRepository reads only
 * their result status.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.lang.reflect.Array;

import jp.elteFen.api.request.entity.DevicesRequestEntity;
import jp.elteFen.api.request.entity.NotificationLogsRequestEntity;
import jp.elteFen.api.request.entity.RestoreRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BeforehandEntity;
import jp.elteFen.api.response.entity.CreateUserEntity;
import jp.elteFen.api.response.entity.RecoveryEntity;
import jp.elteFen.api.response.entity.SsoEntity;
import jp.elteFen.api.response.entity.UpdateEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * POST without a body; the server creates the user from the request context alone.
     */
    @POST("v1/authorize")
    Single<EapResponse<CreateUserEntity>> createUser();

    /**
     * Sends the device token in the body; the repository judges success from the result status
     * code, not the content.
     */
    @POST("v1/devices")
    @Headers("Accept: application/json")
    Single<EapResponse<Array>> saveDevice(@Body DevicesRequestEntity deviceParam);

    /**
     * The repository parses the error body of a failed HTTP response for this call, so error
     * replies are expected in the same EapResponse shape.
     */
    @POST("v1/restore")
    @Headers("Accept: application/json")
    Single<EapResponse<RecoveryEntity>> restoreAccount(@Body RestoreRequestEntity restoreParam);

    @GET("v1/force_update")
    Single<EapResponse<UpdateEntity>> getForceUpdate();

    @GET("v1/popup")
    Single<EapResponse<BeforehandEntity>> getPopup();

    /**
     * Posts the id of the notification that was read; success is judged from the result status.
     */
    @POST("v1/notification_logs")
    @Headers("Accept: application/json")
    Single<EapResponse<Array>> saveNotificationRead(@Body NotificationLogsRequestEntity notificationLogs);

    @POST("v1/gbm_asp")
    Single<EapResponse<SsoEntity>> getSsoToken();

}
