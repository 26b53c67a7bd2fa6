/*
 * Wraps a list of items; the getter returns the stored list reference itself.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * ItemListEntity
 */
public class ItemListEntity {
    private List<ItemEntity> items;

    public List<ItemEntity> getItems() {
        return items;
    }
}
