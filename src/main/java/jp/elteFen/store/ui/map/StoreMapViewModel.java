/*
 * Holds the map height as an ObservableInt so bound layouts follow changes; create sets the
 * starting height.
 */
package jp.elteFen.store.ui.map;

import androidx.databinding.ObservableInt;

/**
 * 店舗マップ画面作成ビューモデル
 */
public class StoreMapViewModel {
    public ObservableInt mapHeight;

    public static StoreMapViewModel create(int height) {
        StoreMapViewModel model = new StoreMapViewModel();
        model.mapHeight = new ObservableInt(height);
        return model;
    }
}
