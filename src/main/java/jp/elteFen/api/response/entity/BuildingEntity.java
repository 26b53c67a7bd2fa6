/*
 * Describes one building with its name, address, store count and the brand groups in it, read from
 * the singular key brand_group.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ビル情報のエンティティ
 *
 */
public class BuildingEntity {
    private String buildingName;
    private String address;
    private int storeCount;
    @SerializedName(value = "brand_group")
    private List<BrandGroupEntity> brandGroups;

    public String getBuildingName() {
        return buildingName;
    }

    public String getAddress() {
        return address;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public List<BrandGroupEntity> getBrandGroups() {
        return brandGroups;
    }

    /**
     * Decides from storeCount alone, so it can be true while the brand group list is null or
     * empty.
     */
    public boolean hasStore() {
        return storeCount > 0;
    }
}
