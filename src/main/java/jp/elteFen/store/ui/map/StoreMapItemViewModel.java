package jp.elteFen.store.ui.map;

import jp.elteFen.store.domain.model.StoreModel;

/**
 * 店舗マップリストの1行分のビューモデル (cell_map_store_info の store)
 */
public class StoreMapItemViewModel {
    private String id;
    private boolean favorite;
    private StoreModel storeModel;

    /**
     * The id and the favourite flag start from the store; the flag is then changed by the
     * adapter without touching the store itself.
     */
    public static StoreMapItemViewModel convert(StoreModel store) {
        StoreMapItemViewModel model = new StoreMapItemViewModel();
        model.id = store.getId();
        model.favorite = store.isFavorited();
        model.storeModel = store;
        return model;
    }

    public String getId() {
        return id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }
}
