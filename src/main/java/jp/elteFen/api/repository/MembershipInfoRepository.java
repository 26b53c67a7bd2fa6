/*
 * Calls each MembershipInfoApi endpoint and maps the reply through a response converter into
 * membership domain models, mostly via the Kotlin companion convert functions of those models.
 * Request bodies are built before the call from a MembershipRegisterModel or LoginViewModel by
 * companion or static factory methods. Only getMemberShip has side effects: on a 200 result it
 * stores the membership info in shared preferences and updates the analytics customer dimension.
 * mergeCustomer discards the response content.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.net.HttpURLConnection;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.request.entity.LoginRequestEntity;
import jp.elteFen.api.request.entity.MembershipRegisterEntity;
import jp.elteFen.api.request.entity.MergeCustomerEntity;
import jp.elteFen.api.request.entity.RegisterFirstValidationEntity;
import jp.elteFen.api.request.entity.RegisterSecondValidationEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.DomainsEntity;
import jp.elteFen.api.response.entity.FuriganaEntity;
import jp.elteFen.api.response.entity.MembershipInfoEntity;
import jp.elteFen.api.response.entity.RegisterValidationEntity;
import jp.elteFen.api.response.entity.RegistrationHelperEntity;
import jp.elteFen.api.response.entity.SearchPostcodeEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.membership.domain.model.DomainsModel;
import jp.elteFen.membership.domain.model.FuriganaModel;
import jp.elteFen.membership.domain.model.MembershipInfoModel;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;
import jp.elteFen.membership.domain.model.RegisterValidationModel;
import jp.elteFen.membership.domain.model.RegistrationHelperModel;
import jp.elteFen.membership.domain.model.SearchPostcodeModel;

/**
 * 会員登録に必要なAPIを呼び出す(仮会員登録、会員登録情報の取得、ログイン、マージ、会員登録、会員登録のバリデーション)
 */
public class MembershipInfoRepository extends BaseRepository{

    /**
     * Posts with no body and converts the returned MembershipInfoEntity; handling of null content
     * is left to MembershipInfoModel's companion convert.
     */
    public Single<BaseResponseModel<MembershipInfoModel>> preRegistration() {
        return mRetrofit.create(MembershipInfoApi.class)
                .preRegistration()
                .map(new ResponseConverter<MembershipInfoEntity, MembershipInfoModel>() {
                    @Override
                    public MembershipInfoModel execConversion(EapResponse<MembershipInfoEntity> response) {
                        return MembershipInfoModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * Wraps the code in a MergeCustomerEntity for the body. execConversion returns null whatever
     * the server sends, so the String content never reaches the caller.
     */
    public Single<BaseResponseModel<String>> mergeCustomer(String code) {
        return mRetrofit.create(MembershipInfoApi.class)
                .mergeCustomer(new MergeCustomerEntity(code))
                .map(new ResponseConverter<String, String>() {
                    @Override
                    public String execConversion(EapResponse<String> response) {
                        return null;
                    }
                });
    }

    /**
     * Converts the entity to MembershipInfoModel first, then narrows it to a MembershipModel for
     * the caller, so the fuller model is the one that gets stored.
     */
    public Single<BaseResponseModel<MembershipModel>> getMemberShip() {
        return mRetrofit.create(MembershipInfoApi.class)
                .getAccountMembership()
                .map(new ResponseConverter<MembershipInfoEntity, MembershipModel>() {
                    @Override
                    public MembershipModel execConversion(EapResponse<MembershipInfoEntity> response) {
                        MembershipInfoModel model = MembershipInfoModel.Companion.convert(response.getContent());
                        // Storing the info and setting the analytics customer dimension happen
                        // only when the result's status code equals 200. Any other code still
                        // returns the converted model and leaves stored data as it was.
                        if (response.getResult().getStatusCode() == HttpURLConnection.HTTP_OK) {
                            SharedPreferencesManagerHelper.putMembershipInfo(model);
                            MyApplication.getCustomizedGAManager().setCustomDimensionCustomerCode();
                        }
                        return MembershipModel.convert(model);
                    }
                });
    }

    /**
     * Uses the same LoginRequestEntity conversion as LoginRepository.login, but against the
     * membership login endpoint. Unlike that method, it stores no SSO token.
     */
    public Single<BaseResponseModel<MembershipInfoModel>> login(LoginViewModel loginViewModel) {
        return mRetrofit.create(MembershipInfoApi.class)
                .login(LoginRequestEntity.convert(loginViewModel))
                .map(new ResponseConverter<MembershipInfoEntity, MembershipInfoModel>() {
                    @Override
                    public MembershipInfoModel execConversion(EapResponse<MembershipInfoEntity> response) {
                        return MembershipInfoModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * Fetches registration helper data with no parameters and converts it via
     * RegistrationHelperModel's companion.
     */
    public Single<BaseResponseModel<RegistrationHelperModel>> getRegistrationHelper() {
        return mRetrofit.create(MembershipInfoApi.class)
                .getRegistrationHelper()
                .map(new ResponseConverter<RegistrationHelperEntity, RegistrationHelperModel>() {
                    @Override
                    public RegistrationHelperModel execConversion(EapResponse<RegistrationHelperEntity> response) {
                        return RegistrationHelperModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * First of two validation steps. Its body comes from the same MembershipRegisterModel as the
     * second step and the final registration, each built through its own entity's
     * createRequestParam.
     */
    public Single<BaseResponseModel<RegisterValidationModel>> checkFirstValidation(MembershipRegisterModel membershipRegisterModel) {
        return mRetrofit.create(MembershipInfoApi.class)
                .firstValidation(RegisterFirstValidationEntity.Companion.createRequestParam(membershipRegisterModel))
                .map(new ResponseConverter<RegisterValidationEntity, RegisterValidationModel>() {
                    @Override
                    public RegisterValidationModel execConversion(EapResponse<RegisterValidationEntity> response) {
                        return RegisterValidationModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * Second validation step. Both steps answer with RegisterValidationEntity and share the
     * RegisterValidationModel conversion, so callers can handle their results alike.
     */
    public Single<BaseResponseModel<RegisterValidationModel>> checkSecondValidation(MembershipRegisterModel membershipRegisterModel) {
        return mRetrofit.create(MembershipInfoApi.class)
                .secondValidation(RegisterSecondValidationEntity.Companion.createRequestParam(membershipRegisterModel))
                .map(new ResponseConverter<RegisterValidationEntity, RegisterValidationModel>() {
                    @Override
                    public RegisterValidationModel execConversion(EapResponse<RegisterValidationEntity> response) {
                        return RegisterValidationModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * Final registration posts a MembershipRegisterEntity built from the model. It returns the
     * same MembershipInfoModel shape as preRegistration and login.
     */
    public Single<BaseResponseModel<MembershipInfoModel>> registration(MembershipRegisterModel membershipRegisterModel) {
        return mRetrofit.create(MembershipInfoApi.class)
                .registration(MembershipRegisterEntity.Companion.createRequestParam(membershipRegisterModel))
                .map(new ResponseConverter<MembershipInfoEntity, MembershipInfoModel>() {
                    @Override
                    public MembershipInfoModel execConversion(EapResponse<MembershipInfoEntity> response) {
                        return MembershipInfoModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * The postcode string goes to the search_post query unchanged; a null string makes Retrofit
     * omit the parameter.
     */
    public Single<BaseResponseModel<SearchPostcodeModel>> searchPost(String string) {
        return mRetrofit.create(MembershipInfoApi.class)
                .searchPost(string)
                .map(new ResponseConverter<SearchPostcodeEntity, SearchPostcodeModel>() {
                    @Override
                    public SearchPostcodeModel execConversion(EapResponse<SearchPostcodeEntity> response) {
                        return SearchPostcodeModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * The two names are sent as separate query parameters, family_name and first_name, and the
     * reply becomes a FuriganaModel.
     */
    public Single<BaseResponseModel<FuriganaModel>> getFurigana(String familyName, String firstName) {
        return mRetrofit.create(MembershipInfoApi.class)
                .getFurigana(familyName, firstName)
                .map(new ResponseConverter<FuriganaEntity, FuriganaModel>() {
                    @Override
                    public FuriganaModel execConversion(EapResponse<FuriganaEntity> response) {
                        return FuriganaModel.Companion.convert(response.getContent());
                    }
                });
    }

    /**
     * The keyword goes out as the domain query parameter; the reply comes back as a DomainsEntity
     * and is converted to DomainsModel.
     */
    public Single<BaseResponseModel<DomainsModel>> getDomains(String keyword) {
        return mRetrofit.create(MembershipInfoApi.class)
                .getDomains(keyword)
                .map(new ResponseConverter<DomainsEntity, DomainsModel>() {
                    @Override
                    public DomainsModel execConversion(EapResponse<DomainsEntity> response) {
                        return DomainsModel.Companion.convert(response.getContent());
                    }
                });
    }
}
