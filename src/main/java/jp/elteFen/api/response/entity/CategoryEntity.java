/*
 * Gson-filled category with a display name and an icon; either is null when its key is absent.
 */
package jp.elteFen.api.response.entity;

/**
 * カテゴリーのエンティティ
 */
public class CategoryEntity {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
