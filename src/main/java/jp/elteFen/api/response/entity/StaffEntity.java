/*
 * Describes one staff member: code, image, name and nameKana, profile, height, favorited and
 * hasNew flags, the store they belong to and a coordinate count.
 */
package jp.elteFen.api.response.entity;

public class StaffEntity {

    private String code;
    private String imageUrl;
    private String name;
    private String profile;
    /**
     * Height is kept as a string, so no numeric checks happen here.
     */
    private String height;
    private boolean favorited;
    private StoreEntity store;
    /**
     * Boxed Integer, so an absent count reads as null rather than 0.
     */
    private Integer coordinateCount;
    private boolean hasNew;
    private String nameKana;

    public String getCode() {
        return code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getHeight() {
        return height;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public StoreEntity getStore() {
        return store;
    }

    public Integer getCoordinateCount() {
        return coordinateCount;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public String getNameKana() {
        return nameKana;
    }
}
