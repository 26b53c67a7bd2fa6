/*
 * Turns the account endpoints of AccountApi into Single streams of app models. Each method asks
 * the injected Retrofit for an AccountApi proxy, calls one endpoint, and maps the raw EapResponse
 * or EapPagingResponse through an anonymous converter whose execConversion builds the model from
 * the response content. Nothing is requested until a caller subscribes to the returned Single. The
 * Retrofit instance is set by the BaseRepository constructor, so it is already present when any of
 * these methods can be called.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.request.entity.AccountRequestEntity;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.AccountEntity;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.api.response.entity.PointHistoryListEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.membership.domain.model.AccountModel;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.membership.domain.model.PointHistoryListModel;

public class AccountRepository extends BaseRepository {
    /**
     * get Account Information API
     *
     */
    public Single<BaseResponseModel<AccountModel>> getAccount() {
        // A new proxy is created on every call. The converter passed to map turns the EapResponse
        // into a BaseResponseModel, and execConversion supplies only the AccountModel part of it.
        return mRetrofit.create(AccountApi.class).getAccount()
                .map(new ResponseConverter<AccountEntity, AccountModel>() {
                    @Override
                    public AccountModel execConversion(EapResponse<AccountEntity> eapResponse) {
                        return AccountModel.convert(eapResponse.getContent());
                    }
                })
                ;
    }

    /**
     * get Account Membership API
     *
     */
    public Single<BaseResponseModel<MembershipModel>> getMemberShip() {
        // Same pattern as getAccount, reaching v1/account/membership and building a
        // MembershipModel from the content.
        return mRetrofit.create(AccountApi.class).getAccountMembership()
                .map(new ResponseConverter<MembershipEntity, MembershipModel>() {
                    @Override
                    public MembershipModel execConversion(EapResponse<MembershipEntity> membershipEntity) {
                        return MembershipModel.convert(membershipEntity.getContent());
                    }
                })
                ;
    }

    /**
     * save Account Information API
     *
     */
    public Single<BaseResponseModel<AccountModel>> saveAccount(AccountModel accountModel) {
        // Only gender, birthday time, nickname and address code are copied into the request
        // entity, whose getRequest() becomes the POST body, so other AccountModel fields are never
        // sent. The reply is converted exactly as in getAccount.
        return mRetrofit.create(AccountApi.class).setAccount(AccountRequestEntity.init(accountModel.getGender(), accountModel.getBirthDayTime(), accountModel.getNickname(), accountModel.getAddressCode()).getRequest())
                .map(new ResponseConverter<AccountEntity, AccountModel>() {
                         @Override
                         public AccountModel execConversion(EapResponse<AccountEntity> eapResponse) {
                             return AccountModel.convert(eapResponse.getContent());
                         }
                     }
                );
    }

    /**
     * get Point History API
     *
     * @param limit  limit number
     * @param offset offset number
     * @return PointHistoryListModel
     */
    public Single<BasePagingResponseModel<PointHistoryListModel>> getPointHistories(int offset, int limit) {
        // The int arguments box to Integer, so offset and limit are always present in the query,
        // for example offset=20&limit=10 for the third page of ten.
        return mRetrofit.create(AccountApi.class).getPointHistories(offset, limit).map(new PagingResponseConverter<PointHistoryListEntity, PointHistoryListModel>() {
            @Override
            public PointHistoryListModel execConversion(EapPagingResponse<PointHistoryListEntity> eapResponse) {
                PointHistoryListModel pointHistoryListModel = PointHistoryListModel.convert(eapResponse.getContent());
                // Paging is optional in the reply. When it is absent, total and count stay as
                // PointHistoryListModel.convert left them, instead of throwing on getPaging().
                if (eapResponse.getPaging() != null) {
                    pointHistoryListModel.setTotal(eapResponse.getPaging().getTotal());
                    pointHistoryListModel.setCount(eapResponse.getPaging().getCount());
                }
                return pointHistoryListModel;
            }
        });
    }
}
