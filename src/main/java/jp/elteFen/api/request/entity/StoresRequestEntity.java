/*
 * Converts a list of store id strings into the integer list held in store_ids.
 */
package jp.elteFen.api.request.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店舗ID用リクエストエンティティ
 *
 */
public class StoresRequestEntity {
    private List<Integer> store_ids;

    public static StoresRequestEntity init(List<String> storeIds) {
        StoresRequestEntity storesRequestEntity = new StoresRequestEntity();
        storesRequestEntity.setRegistrationId(storeIds);
        return storesRequestEntity;
    }

    /**
     * Each call replaces the list and keeps order and duplicates, so ["12", "7", "12"] becomes
     * [12, 7, 12]; a non-numeric entry throws NumberFormatException.
     */
    public void setRegistrationId(List<String> storeIds) {
        store_ids = new ArrayList<Integer>();
        for (String id : storeIds) {
            store_ids.add(Integer.parseInt(id));
        }
    }
}
