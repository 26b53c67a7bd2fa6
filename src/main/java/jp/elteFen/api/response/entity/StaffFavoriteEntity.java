/*
 * Reports a staff code and whether that staff member is favorited.
 */
package jp.elteFen.api.response.entity;

/**
 * StaffFavoriteEntity
 */
public class StaffFavoriteEntity {
    private String code;
    private boolean favorited;

    public String getCode() {
        return code;
    }

    public boolean isFavorited() {
        return favorited;
    }
}
