/*
 * Model of one brand group, holding nested lists of stores and brands, a logo URL, names,
 * descriptive text and five boolean flags. Callers that need one store use getFirstStore, which
 * guards against a missing or empty list. toString prints every field, including the nested lists
 * through their own toString.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  ブランドグループ多階層のエンティティ
 */
public class BrandGroupEntity {
    private String brandGroupName;
    private List<StoreEntity> stores;
    private String logoUrl;
    private String brandGroupNameKana;
    /**
     * The JSON key is "catch", a Java keyword that cannot be a field name, so the annotation maps
     * it onto descriptionCatch.
     */
    @SerializedName(value = "catch")
    private String descriptionCatch;
    private String description;
    private List<BrandEntity> brands;
    private String brandGroupCode;

    /**
     * This group has no women, men, kids, others or head flags, unlike BrandEntity; these five
     * default to false.
     */
    private boolean lsize;
    private boolean ssize;
    private boolean bag;
    private boolean blackformal;
    private boolean jewelry;

    public String getBrandGroupName() {
        return brandGroupName;
    }

    public List<StoreEntity> getStores() {
        return stores;
    }

    /**
     * Returns null both when stores is null and when it is empty, so callers must null-check; with
     * two stores, only the first is returned.
     */
    public StoreEntity getFirstStore() {
        if (stores != null && stores.size() > 0) {
            return stores.get(0);
        }
        return null;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBrandGroupNameKana() {
        return brandGroupNameKana;
    }

    public String getDescriptionCatch() {
        return descriptionCatch;
    }

    public String getDescription() {
        return description;
    }

    public List<BrandEntity> getBrands() {
        return brands;
    }

    public String getBrandGroupCode() {
        return brandGroupCode;
    }

    public boolean isLsize() {
        return lsize;
    }

    public boolean isSsize() {
        return ssize;
    }

    public boolean isBag() {
        return bag;
    }

    public boolean isBlackformal() {
        return blackformal;
    }

    public boolean isJewelry() {
        return jewelry;
    }

    @Override
    public String toString() {
        return "BrandGroupEntity{" +
            "brandGroupName='" + brandGroupName + '\'' +
            ", stores=" + stores +
            ", logoUrl='" + logoUrl + '\'' +
            ", brandGroupNameKana='" + brandGroupNameKana + '\'' +
            ", descriptionCatch='" + descriptionCatch + '\'' +
            ", description='" + description + '\'' +
            ", brands=" + brands +
            ", brandGroupCode='" + brandGroupCode + '\'' +
            ", lsize=" + lsize +
            ", ssize=" + ssize +
            ", bag=" + bag +
            ", blackformal=" + blackformal +
            ", jewelry=" + jewelry +
            '}';
    }
}
