/*
 * converts copies the id and the favorited flag from the API entity. There are no setters, so the
 * values stay as they were received.
 */
package jp.elteFen.coordinate.domain.model;

import jp.elteFen.api.response.entity.CoordinateFavoriteEntity;

/**
 * コーディネートのお気に入り登録・解除の結果.
 */
public class CoordinateFavoriteModel {

    private int id;
    private boolean favorited;

    public int getId() {
        return id;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public static CoordinateFavoriteModel converts(CoordinateFavoriteEntity entity) {
        CoordinateFavoriteModel model = new CoordinateFavoriteModel();
        model.id = entity.getId();
        model.favorited = entity.isFavorited();
        return model;
    }
}
