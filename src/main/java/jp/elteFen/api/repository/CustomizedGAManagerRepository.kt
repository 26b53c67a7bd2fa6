/*
 * Loads the user's favorite stores from StoreApi and turns the response into StoreModel instances.
 * The getter chains Retrofit service creation, the API call and a ResponseConverter whose
 * execConversion maps each store entity through StoreModel.convert.
 */
package jp.elteFen.api.repository

import io.reactivex.Single
import jp.elteFen.api.handler.ResponseConverter
import jp.elteFen.api.response.EapResponse
import jp.elteFen.api.response.entity.StoreFavoriteListEntity
import jp.elteFen.app.domain.model.BaseResponseModel
import jp.elteFen.store.domain.model.StoreModel

class CustomizedGAManagerRepository : BaseRepository() {
    /**
     * Each read of this property creates a new service proxy and a new Single.
     */
    val favoriteStores: Single<BaseResponseModel<List<StoreModel>>>
        get() = mRetrofit.create(StoreApi::class.java)
            .getStoreFavorites()
            .map(object : ResponseConverter<StoreFavoriteListEntity, List<StoreModel>>() {
                override fun execConversion(eapResponse: EapResponse<StoreFavoriteListEntity>): List<StoreModel> {
                    val stores = mutableListOf<StoreModel>()
                    val content = eapResponse.content
                    // Null content gives an empty list, not an error.
                    if (content != null) {
                        for (store in content.stores) {
                            stores.add(StoreModel.convert(store))
                        }
                    }
                    return stores
                }
            })
}
