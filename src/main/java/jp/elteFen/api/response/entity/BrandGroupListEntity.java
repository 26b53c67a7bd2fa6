/*
 * Wraps the list of brand groups, read from the JSON key brand_group_attributes rather than a key
 * derived from the field name.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ブランドグループ一覧のエンティティ
 *
 */
public class BrandGroupListEntity {
    @SerializedName(value = "brand_group_attributes")
    private List<BrandGroupEntity> brandGroupList;

    public List<BrandGroupEntity> getBrandGroupList() {
        return brandGroupList;
    }

    @Override
    public String toString() {
        return "BrandGroupListEntity{" +
        "brandGroupList=" + brandGroupList +
        '}';
    }
}
