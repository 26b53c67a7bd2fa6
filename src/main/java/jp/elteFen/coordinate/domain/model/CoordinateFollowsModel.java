/*
 * Holds the list of stores built from a follows API entity. convertsList passes the entity's
 * stores to StoreModel.converts, or null when the entity itself is null, and getStores returns
 * that same list instance.
 */
package jp.elteFen.coordinate.domain.model;

import java.util.List;

import jp.elteFen.api.response.entity.CoordinateFollowsEntity;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * フォロー中の店舗(とそのスタッフ)一覧.
 */
public class CoordinateFollowsModel {

    private List<StoreModel> stores;

    public List<StoreModel> getStores() {
        return stores;
    }

    /**
     * 店舗がない場合も空のリストを持つ.
     */
    public static CoordinateFollowsModel convertsList(CoordinateFollowsEntity entity) {
        CoordinateFollowsModel model = new CoordinateFollowsModel();
        model.stores = StoreModel.converts(entity != null ? entity.getStores() : null);
        return model;
    }
}
