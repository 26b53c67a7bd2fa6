/*
 * Exposes the check-in endpoints of CheckInApi as Single streams of app models. Each method
 * creates a CheckInApi proxy from the injected Retrofit, calls one endpoint, and maps the
 * EapResponse through a ResponseConverter. The two list methods substitute a newly constructed
 * model when the response has no content, while checkIn hands the content to StoreModel.convert as
 * it is.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CheckInAvailableStoreListEntity;
import jp.elteFen.api.response.entity.CheckInStatusListEntity;
import jp.elteFen.api.response.entity.StoreEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CheckInRepository extends BaseRepository {

    /**
     * store checkIn API
     *
     * @param id store id
     * @return StoreModel
     */
    public Single<BaseResponseModel<StoreModel>> checkIn(int id) {
        // For example, id 5 posts to v1/stores/5/checkin, and the returned store entity is
        // converted into a StoreModel.
        return mRetrofit.create(CheckInApi.class).checkIn(id).map(new ResponseConverter<StoreEntity, StoreModel>() {
            @Override
            public StoreModel execConversion(EapResponse<StoreEntity> eapResponse) {
                return StoreModel.convert(eapResponse.getContent());
            }
        });
    }

    /**
     * get check in available store list API
     *
     * @param latitude  startPoint latitude
     * @param longitude startPoint longitude
     * @param isFavorite favoriteBrand
     * @return checkInAvailableStoreListModel
     */
    public Single<BaseResponseModel<CheckInAvailableStoreListModel>> getCheckInAvailableStoreList(double latitude, double longitude, boolean isFavorite) {
        // Coordinates go out as lat and lng and the flag as favorite_brand. All three are always
        // present in the query, since they are primitives and cannot be null.
        return mRetrofit.create(CheckInApi.class).getCheckInAvailableStoreList(latitude, longitude, isFavorite).map(new ResponseConverter<CheckInAvailableStoreListEntity, CheckInAvailableStoreListModel>() {
            @Override
            public CheckInAvailableStoreListModel execConversion(EapResponse<CheckInAvailableStoreListEntity> checkInAvailableStoreListEntityEapResponse) {

                // Missing content yields a freshly constructed CheckInAvailableStoreListModel
                // instead of calling converts with null.
                if (checkInAvailableStoreListEntityEapResponse.getContent() != null) {
                    return CheckInAvailableStoreListModel.converts(checkInAvailableStoreListEntityEapResponse.getContent());
                }
                return new CheckInAvailableStoreListModel();
            }
        });
    }

    /**
     * get checkInStatus list API
     *
     * @return checkInStatusListModel
     */
    public Single<BaseResponseModel<CheckInStatusListModel>> getCheckInStatusList() {
        return mRetrofit.create(CheckInApi.class).getCheckInStatusList().map(new ResponseConverter<CheckInStatusListEntity, CheckInStatusListModel>() {
            @Override
            public CheckInStatusListModel execConversion(EapResponse<CheckInStatusListEntity> checkInStatusListEntityEapResponse) {
                // Same fallback as the store list: no content gives a newly constructed
                // CheckInStatusListModel rather than a call to convert with null.
                if (checkInStatusListEntityEapResponse.getContent() != null) {
                    return CheckInStatusListModel.convert(checkInStatusListEntityEapResponse.getContent());
                }
                return new CheckInStatusListModel();
            }
        });
    }
}
