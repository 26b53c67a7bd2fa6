/*
 * Turns UserApi calls into Singles of BaseResponseModel, each created from a fresh Retrofit proxy
 * and mapped through a ResponseConverter. Two methods do more than convert content. saveDevice
 * stores the token in SharedPreferencesManager once the server reports status 200. recoveryAccount
 * turns HTTP error replies back into normal responses by parsing their error body, so the caller
 * sees the server's error result as data rather than as an error.
 */
package jp.elteFen.api.repository;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.lang.reflect.Array;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.request.entity.DevicesRequestEntity;
import jp.elteFen.api.request.entity.NotificationLogsRequestEntity;
import jp.elteFen.api.request.entity.RestoreRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BeforehandEntity;
import jp.elteFen.api.response.entity.CreateUserEntity;
import jp.elteFen.api.response.entity.RecoveryEntity;
import jp.elteFen.api.response.entity.SsoEntity;
import jp.elteFen.api.response.entity.UpdateEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.UpdateModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.membership.domain.model.RecoveryModel;
import jp.elteFen.webview.domain.model.SsoModel;

import retrofit2.HttpException;

public class UserRepository extends BaseRepository{
    /**
     * The entity is passed through unconverted, so callers receive the raw CreateUserEntity.
     */
    public Single<BaseResponseModel<CreateUserEntity>> authorizeCreateUser() {
        return mRetrofit.create(UserApi.class)
                .createUser()
                .map(new ResponseConverter<CreateUserEntity, CreateUserEntity>() {
                    @Override
                    public CreateUserEntity execConversion(EapResponse<CreateUserEntity> response) {
                        return response.getContent();
                    }
                });
    }

    /**
     * token is final so the anonymous converter can capture it and save it after the request
     * succeeds.
     */
    public Single<BaseResponseModel<Boolean>> saveDevice(final String token) {
        EAPLogger.d("registration_id:" + token);
        return mRetrofit.create(UserApi.class)
                .saveDevice(DevicesRequestEntity.init(token))
                .map(new ResponseConverter<Array, Boolean>() {
                    @Override
                    public Boolean execConversion(EapResponse<Array> response) {
                        // The status comes from the result part of the response body, not from the
                        // HTTP status line.
                        int statusCode = response.getResult().getStatusCode();
                        if (statusCode == 200) {
                            // The token is persisted only on status 200, so a failed registration
                            // leaves any earlier stored token in place and the method emits false.
                            SharedPreferencesManager.getInstance().putFBToken(token);
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends the email and password via RestoreRequestEntity and converts the reply, including
     * error replies, into a RecoveryModel.
     */
    public Single<BaseResponseModel<RecoveryModel>> recoveryAccount(String email,String password) {
        return mRetrofit.create(UserApi.class)
                .restoreAccount(RestoreRequestEntity.init(email,password))
                .compose(new SingleTransformer<EapResponse<RecoveryEntity>, EapResponse<RecoveryEntity>>() {
                    @Override
                    public SingleSource<EapResponse<RecoveryEntity>> apply(final
                                                                           Single<EapResponse<RecoveryEntity>> upstream) {
                        return upstream
                                .onErrorResumeNext(new Function<Throwable, SingleSource<EapResponse<RecoveryEntity>>>() {
                                    @Override
                                    public Single<EapResponse<RecoveryEntity>> apply(Throwable throwable) {
                                        // HTTPエラー時はエラーボディをレスポンスとして解析する
                                        if (throwable instanceof HttpException) {
                                            try {
                                                // The error body is read as a string and parsed with
                                                // Gson into the same generic EapResponse type as a
                                                // success. A body that fails to read or parse is
                                                // logged, and control falls through to re-emit the
                                                // original error.
                                                EapResponse<RecoveryEntity> response = new Gson().fromJson(
                                                        ((HttpException) throwable).response().errorBody().string(),
                                                            new TypeToken<EapResponse<RecoveryEntity>>(){}.getType());
                                                return Single.just(response);
                                            } catch (Exception e) {
                                                EAPLogger.e(e);
                                            }
                                        }
                                        // Non-HTTP failures, such as a lost connection, and
                                        // unparseable HTTP errors reach the subscriber unchanged.
                                        return Single.error(throwable);
                                    }
                                });
                    }
                })
                .map(new ResponseConverter<RecoveryEntity, RecoveryModel>() {
                    @Override
                    public RecoveryModel execConversion(EapResponse<RecoveryEntity> response) {
                        // The whole response is passed, not just its content, so the model
                        // receives the result section as well.
                        return RecoveryModel.convert(response);
                    }
                });
    }

    public Single<BaseResponseModel<UpdateModel>> getBeforehandAppUpdate() {
        return mRetrofit.create(UserApi.class)
                .getForceUpdate()
                .map(new ResponseConverter<UpdateEntity, UpdateModel>() {
                    @Override
                    public UpdateModel execConversion(EapResponse<UpdateEntity> response) {
                        return UpdateModel.convert(response.getContent());
                    }
                });
    }

    /**
     * Emits whichever popup the server sent, as a Parcelable, so callers must check its concrete
     * type.
     */
    public Single<BaseResponseModel<Parcelable>> getBeforehandPopup() {
        return mRetrofit.create(UserApi.class)
                .getPopup()
                .map(new ResponseConverter<BeforehandEntity, Parcelable>() {
                    @Override
                    public Parcelable execConversion(EapResponse<BeforehandEntity> response) {
                        // Information takes priority: if both information and news are present,
                        // news is ignored; if neither is present, the value is null.
                        if (response.getContent().getInformation()!=null) {
                            return InformationModel.convert(response.getContent().getInformation());
                        } else if (response.getContent().getNews()!=null) {
                            return NewsModel.convert(response.getContent().getNews());
                        } else {
                            return null;
                        }
                    }
                });
    }
    //プッシュ通知のリード
    public Single<BaseResponseModel<Boolean>> saveNotificationRead(Integer notificationId) {
        return mRetrofit.create(UserApi.class)
                .saveNotificationRead(NotificationLogsRequestEntity.init(notificationId))
                .map(new ResponseConverter<Array, Boolean>() {
                    @Override
                    public Boolean execConversion(EapResponse<Array> response) {
                        // Emits true only for a result status of 200; any other status emits false
                        // rather than an error.
                        int statusCode = response.getResult().getStatusCode();
                        return (statusCode == 200);
                    }
                });
    }
    //SSOトークンをとる
    public Single<BaseResponseModel<SsoModel>> getSsoToken() {
        return mRetrofit.create(UserApi.class)
                .getSsoToken()
                .map(new ResponseConverter<SsoEntity, SsoModel>() {
                    @Override
                    public SsoModel execConversion(EapResponse<SsoEntity> response) {
                        return SsoModel.convert(response.getContent());
                    }
                });
    }
}
