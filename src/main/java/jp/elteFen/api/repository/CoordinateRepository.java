/*
 * Adapts the coordinate and staff endpoints of CoordinateApi into Single streams of app models.
 * Each method creates a CoordinateApi proxy from the injected Retrofit, calls one endpoint and
 * maps the reply. The list and follows methods take a request model, unpack it into query
 * parameters and use a PagingResponseConverter over an EapPagingResponse. The detail, favorite,
 * filter and staff methods use a ResponseConverter over a plain EapResponse. Each execConversion
 * passes the response content straight to a model factory.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.CoordinateEntity;
import jp.elteFen.api.response.entity.CoordinateFavoriteEntity;
import jp.elteFen.api.response.entity.CoordinateFiltersEntity;
import jp.elteFen.api.response.entity.CoordinateFollowsEntity;
import jp.elteFen.api.response.entity.CoordinateListEntity;
import jp.elteFen.api.response.entity.StaffEntity;
import jp.elteFen.api.response.entity.StaffFavoriteEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.domain.model.CoordinateFollowsModel;
import jp.elteFen.coordinate.domain.model.CoordinateListModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.model.CoordinationFollowsRequestModel;
import jp.elteFen.coordinate.domain.model.CoordinationListRequestModel;
import jp.elteFen.staff.domain.model.StaffFavoriteModel;
import jp.elteFen.staff.domain.model.StaffModel;

/**
 * Coordinate Staff Api
 * This class corresponds to `coordinate staff` API.
 */
public class CoordinateRepository extends BaseRepository {

    /**
     * get coordination list API
     * getList Coordinate
     *
     * @return CoordinateListModel
     */
    public Single<BasePagingResponseModel<CoordinateListModel>> getCoordinateList(CoordinationListRequestModel coordinationListRequestModel) {
        // Gender is always passed as null, which Retrofit omits, so no gender query is ever sent
        // from here. The other arguments map in order onto the interface parameters, with getItems
        // feeding category_ids[] and getStaffIds feeding staff_codes[]. List arguments repeat
        // their key once per element, so brandIds ["3","7"] becomes brand_ids[]=3&brand_ids[]=7
        // with the brackets URL-encoded, and a null list adds nothing.
        return mRetrofit.create(CoordinateApi.class).getCoordinationList(coordinationListRequestModel.getType(),
                null, coordinationListRequestModel.getOffset(),
                coordinationListRequestModel.getLimit(),
                coordinationListRequestModel.getSort(),
                coordinationListRequestModel.getBrandIds(),
                coordinationListRequestModel.getHeight(),
                coordinationListRequestModel.getItems(),
                coordinationListRequestModel.getTagIds(),
                coordinationListRequestModel.getStaffIds(),
                coordinationListRequestModel.getStoreIds())
                .map(new PagingResponseConverter<CoordinateListEntity, CoordinateListModel>() {
                    @Override
                    public CoordinateListModel execConversion(EapPagingResponse<CoordinateListEntity> coordinateListEntityEapPagingResponse) {
                        // The whole paged content is handed to CoordinateListModel.convertsList,
                        // which decides how its entries become models.
                        return CoordinateListModel.convertsList(coordinateListEntityEapPagingResponse.getContent());
                    }
                });

    }

    /**
     * get coordination detail API
     *
     * @param id coordination id
     * @return Coordination
     */
    public Single<BaseResponseModel<CoordinateModel>> getCoordination(int id) {
        // For example, id 42 requests v1/coordinates/42, and the single CoordinateEntity becomes a
        // CoordinateModel via converts.
        return mRetrofit.create(CoordinateApi.class).getCoordination(id).map(new ResponseConverter<CoordinateEntity, CoordinateModel>() {
            @Override
            public CoordinateModel execConversion(EapResponse<CoordinateEntity> eapResponse) {
                return CoordinateModel.converts(eapResponse.getContent());
            }
        });
    }

    /**
     * get coordinate favorite API
     *
     * @param id coordination id
     * @return CoordinateFavoriteModel
     */
    public Single<BaseResponseModel<CoordinateFavoriteModel>> favorite(int id) {
        // Posts to the v2 favorite endpoint for the coordinate. Whatever CoordinateFavoriteEntity
        // the server sends back is converted into a CoordinateFavoriteModel.
        return mRetrofit.create(CoordinateApi.class).favorite(id).map(new ResponseConverter<CoordinateFavoriteEntity, CoordinateFavoriteModel>() {
            @Override
            public CoordinateFavoriteModel execConversion(EapResponse<CoordinateFavoriteEntity> coordinateFavoriteEntityEapResponse) {
                return CoordinateFavoriteModel.converts(coordinateFavoriteEntityEapResponse.getContent());
            }
        });
    }

    /**
     * get recommend filters API
     *
     * @return Coordination filters
     */
    public Single<BaseResponseModel<CoordinateFiltersModel>> getCoordinateFilters() {
        // Takes no parameters: the v2 filter set is fetched whole and turned into a
        // CoordinateFiltersModel by converts.
        return mRetrofit.create(CoordinateApi.class).getCoordinationFilters()
                .map(new ResponseConverter<CoordinateFiltersEntity, CoordinateFiltersModel>() {
                    @Override
                    public CoordinateFiltersModel execConversion(EapResponse<CoordinateFiltersEntity> eapResponse) {
                        return CoordinateFiltersModel.converts(eapResponse.getContent());
                    }
                });
    }

    /**
     * get follows coordinate API
     *
     * @return CoordinateFollowsModel
     */
    public Single<BasePagingResponseModel<CoordinateFollowsModel>> getCoordinateFollows(CoordinationFollowsRequestModel coordinationFollowsRequestModel) {
        // Only offset and limit are read from the request model. For example, offset 0 and limit
        // 20 ask for the first twenty entries, and offset 20 with limit 20 asks for the next
        // twenty.
        return mRetrofit.create(CoordinateApi.class).getCoordinationFollows(coordinationFollowsRequestModel.getOffset(),
                coordinationFollowsRequestModel.getLimit())
                .map(new PagingResponseConverter<CoordinateFollowsEntity, CoordinateFollowsModel>() {
                    @Override
                    public CoordinateFollowsModel execConversion(EapPagingResponse<CoordinateFollowsEntity> eapResponse) {
                        return CoordinateFollowsModel.convertsList(eapResponse.getContent());
                    }
                });
    }

    /**
     * get staff detail API
     *
     * @return StaffModel
     */
    public Single<BaseResponseModel<StaffModel>> getStaff(String code) {
        // The staff code is a string placed into the {code} path segment, so code ab1 requests
        // v1/coordinate_staffs/ab1. Retrofit percent-encodes characters such as a slash in the
        // code.
        return mRetrofit.create(CoordinateApi.class).getStaff(code).map(new ResponseConverter<StaffEntity, StaffModel>() {
            @Override
            public StaffModel execConversion(EapResponse<StaffEntity> eapResponse) {
                return StaffModel.convert(eapResponse.getContent());
            }
        });
    }

    /**
     * get staff favorite API
     *
     * @return StaffFavoriteModel
     */
    public Single<BaseResponseModel<StaffFavoriteModel>> favoriteStaff(String code) {
        // Posts to the v2 staff favorite endpoint for the given code and converts the
        // StaffFavoriteEntity content into a StaffFavoriteModel.
        return mRetrofit.create(CoordinateApi.class).favoriteStaff(code).map(new ResponseConverter<StaffFavoriteEntity, StaffFavoriteModel>() {
            @Override
            public StaffFavoriteModel execConversion(EapResponse<StaffFavoriteEntity> coordinateStaffEntityEapResponse) {
                return StaffFavoriteModel.converts(coordinateStaffEntityEapResponse.getContent());
            }
        });
    }
}
