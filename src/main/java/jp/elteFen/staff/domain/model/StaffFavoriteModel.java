/*
 * Holds a staff code and its favorite flag, copied from the API's StaffFavoriteEntity by converts.
 */
package jp.elteFen.staff.domain.model;

import jp.elteFen.api.response.entity.StaffFavoriteEntity;

/** スタッフのお気に入りモデルクラス */
public class StaffFavoriteModel {

    /** スタッフコード */
    private String code;
    /** お気に入り状態かどうか */
    private boolean favorited;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }


    /**
     * コンバータークラス
     * @param staffFavoriteEntity Entity
     * @return StaffFavoriteModel
     */
    public static StaffFavoriteModel converts(StaffFavoriteEntity staffFavoriteEntity) {

        // The entity must be non-null; a null argument throws NullPointerException at the first
        // getter call.
        StaffFavoriteModel staffFavoriteModel = new StaffFavoriteModel();

        staffFavoriteModel.setCode(staffFavoriteEntity.getCode());
        staffFavoriteModel.setFavorited(staffFavoriteEntity.isFavorited());

        return staffFavoriteModel;
    }

}
