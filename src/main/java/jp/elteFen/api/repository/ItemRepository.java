/*
 * Turns ItemApi calls into Singles whose converters produce an item list model, the cart's order
 * quantity, or a scanned item. Each converter checks for null content and substitutes an empty
 * ItemListModel or null rather than dereferencing it.
 */
package jp.elteFen.api.repository;

import io.reactivex.Single;

import jp.elteFen.api.handler.PagingResponseConverter;
import jp.elteFen.api.handler.ResponseConverter;
import jp.elteFen.api.response.EapPagingResponse;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.ItemListEntity;
import jp.elteFen.api.response.entity.OrderCartEntity;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.item.domain.model.ItemListModel;
import jp.elteFen.item.domain.model.ItemRequestModel;
import jp.elteFen.item.domain.model.ScanModel;

/**
 * 商品の一覧、カートの状態、JANコードに対応する商品を取得する
 */
public class ItemRepository extends BaseRepository{

    /**
     * When the favorite-brand filter is on, gender is passed as null, which Retrofit omits, so the
     * server sees only favorite_brand. For example, favoriteBrand true with a gender set still
     * sends no gender parameter.
     */
    public Single<BasePagingResponseModel<ItemListModel>> getItemList(ItemRequestModel itemRequestModel) {
        return mRetrofit.create(ItemApi.class)
                .getItemList(
                        itemRequestModel.getType(),
                        itemRequestModel.getFavoriteBrand(),
                        (itemRequestModel.getFavoriteBrand()) ? null : itemRequestModel.getGender(),
                        itemRequestModel.getOffset(),
                        itemRequestModel.getLimit()
                )
                .map(new PagingResponseConverter<ItemListEntity, ItemListModel>() {
                    @Override
                    public ItemListModel execConversion(EapPagingResponse<ItemListEntity> response) {
                        // Null content yields an empty ItemListModel, so callers never receive a
                        // null list model.
                        if (response.getContent() != null) {
                            return ItemListModel.convert(response.getContent());
                        } else {
                            return new ItemListModel();
                        }
                    }
                });
    }

    /**
     * Reduces the whole cart response to its order quantity; a response without content gives a
     * null Integer rather than an error.
     */
    public Single<BaseResponseModel<Integer>> getCart() {

        return mRetrofit.create(ItemApi.class)
                .getCartItem()
                .map(new ResponseConverter<OrderCartEntity, Integer>() {
                    @Override
                    public Integer execConversion(EapResponse<OrderCartEntity> response) {
                        if (response.getContent() != null) {
                            return response.getContent().getOrderQty();
                        } else {
                            return null;
                        }
                    }
                });

    }

    /**
     * The endpoint already deserializes into ScanModel, so no conversion happens; missing content
     * passes through as null.
     */
    public Single<BaseResponseModel<ScanModel>> getScanCodeUrl(String codeID) {

        return mRetrofit.create(ItemApi.class)
                .getScanCode(codeID)
                .map(new ResponseConverter<ScanModel, ScanModel>() {
                    @Override
                    public ScanModel execConversion(EapResponse<ScanModel> response) {
                        if (response.getContent() != null) {
                            return response.getContent();
                        } else {
                            return null;
                        }
                    }
                });

    }
}
