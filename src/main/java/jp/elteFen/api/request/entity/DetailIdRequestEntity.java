/*
 * Carries a single int id for a detail request; init is a factory that sets it, and the id stays 0
 * if only the constructor is used.
 */
package jp.elteFen.api.request.entity;

/**
 * データ詳細APIのリクエストエンティティ
 *
 */
public class DetailIdRequestEntity {
    private int id;

    public static DetailIdRequestEntity init(int id) {
        DetailIdRequestEntity detailIdRequestEntity = new DetailIdRequestEntity();
        detailIdRequestEntity.setId(id);
        return detailIdRequestEntity;
    }

    public void setId(int id) {
        this.id = id;
    }
}
