/*
 * Wraps BrandApi calls as Single streams of brand models, mapping each raw EapResponse through a
 * ResponseConverter whose execConversion builds the model from the response content.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import java.util.List;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BrandEntity;
import jp.elteFen.api.response.entity.BrandListEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.brand.domain.model.BrandModel;

/**
 * Brand Api
 * This class corresponds to `brand` API.
 */
public class BrandRepository extends BaseRepository {
    public static final String REQUEST_GENDER_ALL = "all";

    /**
     * get brand list API
     *
     * @param gender gender
     * @return BrandGroupModel
     */
    public Single<BaseResponseModel<List<BrandGroupModel>>> getBrands(String gender) {
        // The gender string goes out unchanged as the gender query. Retrofit omits it when it is
        // null.
        return mRetrofit.create(BrandApi.class).getBrands(gender).map(new ResponseConverter<BrandListEntity, List<BrandGroupModel>>() {
            @Override
            public List<BrandGroupModel> execConversion(EapResponse<BrandListEntity> eapResponse) {
                // Guards only the content: when the response carries no content, null is handed to
                // convertsForBrand rather than calling getBrandGroups on null and throwing.
                return BrandGroupModel.convertsForBrand(eapResponse.getContent() == null ? null : eapResponse.getContent().getBrandGroups());
            }
        });
    }

    /**
     * brand follow API
     *
     * @param id brand id
     * @return BrandModel
     */
    public Single<BaseResponseModel<BrandModel>> favorite(int id) {
        // For example, id 12 posts to v2/brands/12/favorite, and the reply's BrandEntity content
        // is converted into a BrandModel by BrandModel.converts.
        return mRetrofit.create(BrandApi.class).favorite(id).map(new ResponseConverter<BrandEntity, BrandModel>() {
            @Override
            public BrandModel execConversion(EapResponse<BrandEntity> eapResponse) {
                return BrandModel.converts(eapResponse.getContent());
            }
        });
    }
}
