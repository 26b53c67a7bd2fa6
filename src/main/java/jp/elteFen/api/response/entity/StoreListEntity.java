/*
 * Wraps a plain list of stores returned by its single getter.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * StoreListEntity
 */
public class StoreListEntity {

    private List<StoreEntity> stores;

    public List<StoreEntity> getStores() {
        return stores;
    }
}
