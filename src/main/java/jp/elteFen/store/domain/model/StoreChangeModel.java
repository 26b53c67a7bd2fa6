/*
 * Converts a store-change API response into the chosen store plus the codes and ids of the
 * favourite stores. getStringFavoriteCodes joins the codes into one comma-separated string. The
 * codes are sorted in place, both in convert and each time they are joined.
 */
package jp.elteFen.store.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.elteFen.api.response.entity.StoreChangeEntity;
import jp.elteFen.api.response.entity.StoreEntity;

public class StoreChangeModel {

    // 店舗
    private StoreModel changeStore;
    // お気に入り店舗コード
    private List<String> favoriteCodes = new ArrayList<>();
    // お気に入り店舗ID
    private List<String> favoriteIds = new ArrayList<>();

    /**
     * A null entity leaves changeStore null and both lists empty, from the field initialisers.
     */
    public static StoreChangeModel convert(StoreChangeEntity entity) {
        StoreChangeModel model = new StoreChangeModel();

        if (entity != null) {
            model.setChangeStore(StoreModel.convert(entity.getChangeStore()));
            List<String> codes = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            if (entity.getFavoriteStores() != null) {
                for (StoreEntity store : entity.getFavoriteStores()) {
                    codes.add(store.getStoreCode());
                    ids.add(store.getId());
                }
                // Only the codes are sorted, while ids keep the response order, so index i in one
                // list need not match index i in the other.
                Collections.sort(codes);
            }
            model.setFavoriteCodes(codes);
            model.setFavoriteIds(ids);
        }

        return model;
    }

    public StoreModel getChangeStore() {
        return changeStore;
    }

    public void setChangeStore(StoreModel changeStore) {
        this.changeStore = changeStore;
    }

    public List<String> getFavoriteCodes() {
        return favoriteCodes;
    }

    public List<String> getFavoriteIds() {
        return favoriteIds;
    }

    public void setFavoriteIds(List<String> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    public void setFavoriteCodes(List<String> favoriteCodes) {
        this.favoriteCodes = favoriteCodes;
    }

    /**
     * Sorts the stored list in place, then joins it with commas and no spaces. Codes B, A give
     * "A,B"; no codes give "".
     */
    public String getStringFavoriteCodes() {
        StringBuilder codes = new StringBuilder();
        if (this.favoriteCodes != null) {
            Collections.sort(this.favoriteCodes);
            for (String code : this.favoriteCodes) {
                if (codes.length() > 0) {
                    codes.append(",");
                }
                codes.append(code);
            }
        }
        return codes.toString();
    }

}
