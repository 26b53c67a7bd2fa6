/*
 * Wraps each StoreApi call in a Single that emits a BaseResponseModel holding domain models
 * instead of raw entities. Every public method creates a Retrofit proxy from the inherited
 * mRetrofit. It then maps the emitted EapResponse through a ResponseConverter, whose
 * execConversion builds the payload from the response content. List results start empty and are
 * filled only when the content, and in some methods its inner list, is present, so a missing body
 * gives an empty list. The two nearby-store methods share one endpoint: one keeps all buildings,
 * the other keeps the first store it finds.
 */
package jp.elteFen.api.repository;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.request.entity.StoresRequestEntity;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.BrandGroupEntity;
import jp.elteFen.api.response.entity.BrandGroupListEntity;
import jp.elteFen.api.response.entity.BuildingEntity;
import jp.elteFen.api.response.entity.BuildingListEntity;
import jp.elteFen.api.response.entity.LocationEntity;
import jp.elteFen.api.response.entity.LocationListEntity;
import jp.elteFen.api.response.entity.StoreChangeEntity;
import jp.elteFen.api.response.entity.StoreEntity;
import jp.elteFen.api.response.entity.StoreFavoriteListEntity;
import jp.elteFen.api.response.entity.StoreListEntity;
import jp.elteFen.api.response.entity.StoresNearEntity;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.store.domain.model.BuildingModel;
import jp.elteFen.store.domain.model.ContentModel;
import jp.elteFen.store.domain.model.StoreChangeModel;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * Holds no state of its own; everything goes through mRetrofit from BaseRepository.
 */
public class StoreRepository extends BaseRepository {
    /**
     * ストアお気に入り登録更新
     * @param storeId ストアID
     * @return SingleはBaseResponseModelのデータを流す
     *         BaseResponseModelにはStoreChangeModelが入っています
     */

    public Single<BaseResponseModel<StoreChangeModel>> saveStoreFavorite(String storeId) {
        // A new service proxy is created per call, so the repository keeps no per-endpoint objects
        // between calls.
        return mRetrofit.create(StoreApi.class)
                .saveStoreFavorite(storeId)
                .map(new ResponseConverter<StoreChangeEntity, StoreChangeModel>() {
                    @Override
                    public StoreChangeModel execConversion(EapResponse<StoreChangeEntity> response) {
                        // The content is handed to StoreChangeModel.convert as is, without a null
                        // check here.
                        return StoreChangeModel.convert(response.getContent());
                    }
                });
    }

    /**
     * ストア情報取得
     * @param storeId ストアID
     * @return SingleはBaseResponseModelのデータを流す
     *         BaseResponseModelにはStoreModelが入っています
     */
    public Single<BaseResponseModel<StoreModel>> getStore(String storeId) {
        return mRetrofit.create(StoreApi.class)
                .getStore(storeId)
                .map(new ResponseConverter<StoreEntity, StoreModel>() {
                    @Override
                    public StoreModel execConversion(EapResponse<StoreEntity> response) {
                        return StoreModel.convert(response.getContent());
                    }
                });
    }

    /**
     * ストア地域情報取得
     * @param latLng 緯度、経度を設定
     * @param favoriteBrand お気に入りか否か
     * @return SingleはBaseResponseModelのデータを流す
     *         BaseResponseModelにはList<StoreModel> が入っています
     */
    public Single<BaseResponseModel<List<StoreModel>>> getStoreStoreModelList(
            LatLng latLng,boolean favoriteBrand) {
        // Reuses the private getLocationStoreList helper for the request and only adds the
        // entity-to-model conversion here.
        return getLocationStoreList(latLng,favoriteBrand).map(new ResponseConverter<StoreListEntity, List<StoreModel>>() {
            @Override
            public List<StoreModel> execConversion(EapResponse<StoreListEntity> response) {
                List<StoreModel> storeList = new ArrayList<>();
                // With null content the result is an empty list; for example, content with three
                // stores yields three StoreModels in server order.
                if (response.getContent() != null) {
                    for (StoreEntity storeEntity : response.getContent().getStores()) {
                        storeList.add(StoreModel.convert(storeEntity));
                    }
                }
                return storeList;
            }
        });
    }

    /**
     * ストア検索情報取得
     * @param query 検索ワード
     * @param prefectureCode 都道府県コード
     * @param brandGroupCode ブランドグループタイプ
     * @return SingleはBaseResponseModelのデータを流す
     *         BaseResponseModelにはList<BuildingModel> が入っています
     */
    public Single<BaseResponseModel<List<BuildingModel>>> getStoreList(String query,
                                                                 String prefectureCode,
                                                                 String brandGroupCode) {
        return mRetrofit.create(StoreApi.class)
                .getStoreList(query, prefectureCode, brandGroupCode)
                .map(new ResponseConverter<BuildingListEntity, List<BuildingModel>>() {
                    @Override
                    public List<BuildingModel> execConversion(EapResponse<BuildingListEntity> response) {
                        List<BuildingModel> buildingList = new ArrayList<>();
                        BuildingListEntity entity = response.getContent();
                        // Both the content and its buildings list are checked, so either being
                        // null gives an empty list rather than an error.
                        if (entity!=null && entity.getBuildings()!=null) {
                            for (BuildingEntity buildingEntity: entity.getBuildings()) {
                                buildingList.add(BuildingModel.convert(buildingEntity));
                            }
                        }
                        return buildingList;
                    }
                });
    }

    /**
     * 緯度経度でストア検索
     * @param latLng 緯度、経度を設定
     * @param favorite_brand お気に入りブランドのみか否か
     * @return 検索結果のレスポンスを流すSingle
     */
    private Single<EapResponse<StoreListEntity>> getLocationStoreList(LatLng latLng, boolean favorite_brand) {
        // A null latLng makes both coordinates null, and Retrofit then leaves lat and lng out of
        // the query, so only favorite_brand is sent.
        return mRetrofit.create(StoreApi.class)
                .getLocationStoreList(
                        latLng!=null ? latLng.latitude: null,
                        latLng!=null ? latLng.longitude: null
                        ,favorite_brand
                        );
    }


    /**
     * Fetches the locations for a brand group and converts each LocationEntity into a ContentModel
     * in server order; with no content the list is empty.
     */
    public Single<BaseResponseModel<List<ContentModel>>> getStoreLocations(String brandGroupCode) {
        return mRetrofit.create(StoreApi.class)
                .getStoreLocations(brandGroupCode)
                .map(new ResponseConverter<LocationListEntity, List<ContentModel>>() {
                    @Override
                    public List<ContentModel> execConversion(EapResponse<LocationListEntity> response) {
                        List<ContentModel> locations = new ArrayList<>();
                        if (response.getContent() != null) {
                            for (LocationEntity entity: response.getContent().getLocations()) {
                                locations.add(ContentModel.convert(entity));
                            }
                        }
                        return locations;
                    }
                });
    }

    /**
     * お気に入りストア情報取得
     * @return SingleはBaseResponseModelのデータを流す
     *         BaseResponseModelにはList<StoreModel> が入っています
     */
    public Single<BaseResponseModel<List<StoreModel>>> getStoreFavorites() {
        // Reads the user's favorite stores and converts each StoreEntity into a StoreModel.
        return mRetrofit.create(StoreApi.class)
                .getStoreFavorites()
                .map(new ResponseConverter<StoreFavoriteListEntity, List<StoreModel>>() {
                    @Override
                    public List<StoreModel> execConversion(EapResponse<StoreFavoriteListEntity> response) {
                        List<StoreModel> storeList = new ArrayList<>();
                        StoreFavoriteListEntity entity = response.getContent();
                        // Only the content is null-checked here, unlike getStoreList, which also
                        // checks the inner list.
                        if (entity!=null) {
                            for (StoreEntity storeEntity: entity.getStores()) {
                                storeList.add(StoreModel.convert(storeEntity));
                            }
                        }
                        return storeList;
                    }
                });
    }

    /**
     * Posts the given ids, wrapped by StoresRequestEntity.init, to the unfavorite endpoint. The
     * favorite list the server returns is converted in one step by StoreModel.converts.
     */
    public Single<BaseResponseModel<List<StoreModel>>> getUnStoreFavorites(List<String> ids) {
        return mRetrofit.create(StoreApi.class)
                .saveStoreUnFavorite(StoresRequestEntity.init(ids))
                .map(new ResponseConverter<StoreFavoriteListEntity, List<StoreModel>>() {
                    @Override
                    public List<StoreModel> execConversion(EapResponse<StoreFavoriteListEntity> response) {
                        return StoreModel.converts(response.getContent());
                    }
                });
    }

    /**
     * Precondition: location must be non-null, because its coordinates are read directly before
     * the request is built.
     */
    public Single<BaseResponseModel<StoreModel>> getStoreNear(Location location) {
        return mRetrofit.create(StoreApi.class)
                .getStoresNears(location.getLatitude(), location.getLongitude())
                .map(new ResponseConverter<StoresNearEntity, StoreModel>() {
                    @Override
                    public StoreModel execConversion(EapResponse<StoresNearEntity> response) {
                        // Yields the first store found in server order. Buildings with hasStore
                        // false are skipped, then brand groups are walked and the first non-null
                        // getFirstStore is taken. Example: building A has no store, and building B
                        // has groups g1 (first store null) and g2 (store s), so convert(s) is
                        // returned.
                        StoresNearEntity storeNears = response.getContent();
                        if (storeNears != null && storeNears.getBuildings() != null) {
                            for (BuildingEntity building : storeNears.getBuildings()) {
                                if (building.hasStore()) {
                                    for (BrandGroupEntity brandGroup: building.getBrandGroups()) {
                                        StoreEntity store = brandGroup.getFirstStore();
                                        if (store != null) {
                                            return StoreModel.convert(store);
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the content or its buildings are missing, or no building
                        // yields a store, so the converted value is null.
                        return null;
                    }
                });
    }

    /**
     * Calls the same nearby endpoint as getStoreNear but keeps every building, converted one by
     * one; location must be non-null for the same reason.
     */
    public Single<BaseResponseModel<List<BuildingModel>>> getStoresNears(Location location) {
        return mRetrofit.create(StoreApi.class)
                .getStoresNears(location.getLatitude(), location.getLongitude())
                .map(new ResponseConverter<StoresNearEntity, List<BuildingModel>>() {
                    @Override
                    public List<BuildingModel> execConversion(EapResponse<StoresNearEntity> response) {
                        List<BuildingModel> buildingList = new ArrayList<>();
                        StoresNearEntity storeNearList = response.getContent();
                        if (storeNearList != null && storeNearList.getBuildings() != null) {
                            for (BuildingEntity buildingEntity: storeNearList.getBuildings()) {
                                buildingList.add(BuildingModel.convert(buildingEntity));
                            }
                        }
                        return buildingList;
                    }
                });
    }

    /**
     * The whole content, possibly null, goes to BrandGroupModel.converts, which builds the list
     * itself.
     */
    public Single<BaseResponseModel<List<BrandGroupModel>>> getBrandGroupAttributes(String gender) {
        return mRetrofit.create(StoreApi.class)
                .getBrandGroupAttributes(gender)
                .map(new ResponseConverter<BrandGroupListEntity, List<BrandGroupModel>>() {
                    @Override
                    public List<BrandGroupModel> execConversion(EapResponse<BrandGroupListEntity> response) {
                        return BrandGroupModel.converts(response.getContent());
                    }
                });
    }
}
