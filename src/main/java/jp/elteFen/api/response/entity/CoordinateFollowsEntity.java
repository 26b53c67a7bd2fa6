/*
 * Holds the list of followed stores; getStores returns null if it was never set.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * コーディネートのフォロー店舗一覧のエンティティ
 *
 */
public class CoordinateFollowsEntity {
    private List<StoreEntity> stores;

    public List<StoreEntity> getStores() {
        return stores;
    }
}
