/*
 * Wraps a list of ItemModel objects built from an API list entity. convert walks the entity's
 * items in their order, maps each one through ItemModel.convert into a new list, and replaces the
 * default empty list with it.
 */
package jp.elteFen.item.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.ItemEntity;
import jp.elteFen.api.response.entity.ItemListEntity;

public class ItemListModel {

    private java.util.List<ItemModel> items = new java.util.ArrayList<>();

    public ItemListModel() {
    }

    public java.util.List<ItemModel> getItems() {
        return items;
    }

    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    public static ItemListModel convert(ItemListEntity entity) {
        ItemListModel model = new ItemListModel();
        List<ItemModel> items = new ArrayList<>();
        // The entity's item list must not be null, since the for-each loop would throw; an empty
        // list yields a model with an empty list.
        for (ItemEntity item : entity.getItems()) {
            items.add(ItemModel.convert(item));
        }
        model.setItems(items);
        return model;
    }

    @Override
    public String toString() {
        return "ItemListModel{" +
                "items=" + items +
                '}';
    }
}
