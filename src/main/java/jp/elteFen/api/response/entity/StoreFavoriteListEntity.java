/*
 * Wraps a favoriteStores list, exposed through getStores rather than getFavoriteStores.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * StoreFavoriteListEntity
 */
public class StoreFavoriteListEntity {

    private List<StoreEntity> favoriteStores;

    public List<StoreEntity> getStores() {
        return favoriteStores;
    }
}
