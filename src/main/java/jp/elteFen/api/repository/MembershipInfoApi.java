/*
 * Declares the membership endpoints that Retrofit implements. They cover provisional registration,
 * two validation steps, final registration, login and customer merge. They also cover lookups for
 * mail domains, postcodes, furigana readings and registration form data. POST calls send a request
 * entity as the body, except preRegistration, which has none. GET calls that take input send it as
 * query parameters.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 会員登録するためのRetrofit Interface
 */
public interface MembershipInfoApi {

    @POST("v1/account/pre_membership/registration")
    Single<EapResponse<MembershipInfoEntity>> preRegistration();

    @GET("v1/domains")
    Single<EapResponse<DomainsEntity>> getDomains(@Query("domain") String keyword);

    @POST("v1/account/membership/second_validation")
    Single<EapResponse<RegisterValidationEntity>> secondValidation(@Body RegisterSecondValidationEntity requestBody);

    /**
     * Separate from LoginApi: this v1 membership path takes the same LoginRequestEntity but
     * answers with MembershipInfoEntity instead of MembershipEntity.
     */
    @POST("v1/account/membership/login")
    Single<EapResponse<MembershipInfoEntity>> login(@Body LoginRequestEntity request);

    /**
     * The response content is typed as a plain String.
     */
    @POST("v1/account/membership/merge_customer")
    Single<EapResponse<String>> mergeCustomer(@Body MergeCustomerEntity request);


    @POST("v1/account/membership/registration")
    Single<EapResponse<MembershipInfoEntity>> registration(@Body MembershipRegisterEntity requestBody);

    @GET("v1/search_post")
    Single<EapResponse<SearchPostcodeEntity>> searchPost(@Query("postcode") String postcode);

    /**
     * Reads the account's membership on the v2 path, while the other account calls here use v1.
     */
    @GET("v2/account/membership")
    Single<EapResponse<MembershipInfoEntity>> getAccountMembership();

    @GET("v1/furigana")
    Single<EapResponse<FuriganaEntity>> getFurigana(@Query("family_name") String familyName, @Query("first_name") String firstName);

    @POST("v1/account/membership/first_validation")
    Single<EapResponse<RegisterValidationEntity>> firstValidation(@Body RegisterFirstValidationEntity requestBody);

    @GET("v1/account/membership/registration_helper")
    Single<EapResponse<RegistrationHelperEntity>> getRegistrationHelper();
}
