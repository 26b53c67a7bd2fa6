/*
 * Pairs a changeStore entry with a list of favorite stores, both built from StoreEntity.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * StoreChangeEntity
 */
public class StoreChangeEntity {
    private List<StoreEntity> favoriteStores;
    private StoreEntity changeStore;

    public StoreEntity getChangeStore() {
        return changeStore;
    }

    public List<StoreEntity> getFavoriteStores() {
        return favoriteStores;
    }
}
