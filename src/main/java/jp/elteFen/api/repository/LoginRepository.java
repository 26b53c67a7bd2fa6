/*
 * Logs in by posting credentials built from a LoginViewModel. Inside the success mapping it saves
 * the returned SSO token to the shared preferences singleton, then hands the membership entity
 * back.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.request.entity.LoginRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/**
 * ログインする
 */
public class LoginRepository extends BaseRepository{

    public Single<BaseResponseModel<MembershipEntity>> login(LoginViewModel loginViewModel) {
        return mRetrofit.create(LoginApi.class)
                .login(LoginRequestEntity.convert(loginViewModel))
                .map(new ResponseConverter<MembershipEntity, MembershipEntity>() {
                    @Override
                    public MembershipEntity execConversion(EapResponse<MembershipEntity> response) {
                        // Content is read here without a check, so a response without it throws
                        // and the Single ends in error without storing a token.
                        SharedPreferencesManager.getInstance().setSSOToken(response.getContent().getSsoToken());
                        return response.getContent();
                    }
                });
    }

}
