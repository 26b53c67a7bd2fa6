/*
 * Reports a coordinate id together with its favorited flag.
 */
package jp.elteFen.api.response.entity;

/**
 * コーディネートお気に入り用レスポンスボディ
 *
 */
public class CoordinateFavoriteEntity {
    private boolean favorited;
    private int id;

    public int getId() {
        return id;
    }

    public boolean isFavorited() {
        return favorited;
    }
}
