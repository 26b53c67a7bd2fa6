/*
 * Model of one coordinate: images, text, publication time, flags, its store and staff, tags,
 * items, and three lists of related coordinates with matching totals. The related lists reuse
 * CoordinateEntity itself, so an entry can carry its own related lists in turn.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * コーディネート情報のエンティティ
 *
 */
public class CoordinateEntity {
    private int id;
    private String title;
    private String imageUrl;
    private String imageThumbnailUrl;
    private List<CoordinateImageEntity> subImages;
    /**
     * publishedAt is held as a raw long and returned unconverted; it is 0 if never set.
     */
    private long publishedAt;
    private String comment;
    /**
     * "new" is a Java keyword, so the annotation maps that JSON key onto isNew.
     */
    @SerializedName(value = "new")
    private boolean isNew;
    private boolean favorited;
    private StoreEntity store;
    private StaffEntity staff;
    private List<CoordinateFilterEntity> tags;
    private List<CoordinateItemEntity> items;

    private List<CoordinateEntity> staffCoordinates;
    private List<CoordinateEntity> brandCoordinates;
    private List<CoordinateEntity> storeCoordinates;

    /**
     * Each total is a separate int, not computed from the matching list, so it can differ from
     * that list's size; all three are 0 if never set.
     */
    private int staffCoordinateTotal;
    private int brandCoordinateTotal;
    private int storeCoordinateTotal;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageThumbnailUrl() {
        return imageThumbnailUrl;
    }

    public List<CoordinateImageEntity> getSubImages() {
        return subImages;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public String getComment() {
        return comment;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public StoreEntity getStore() {
        return store;
    }

    public StaffEntity getStaff() {
        return staff;
    }

    public List<CoordinateFilterEntity> getTags() {
        return tags;
    }

    public List<CoordinateItemEntity> getItems() {
        return items;
    }

    public List<CoordinateEntity> getStaffCoordinates() {
        return staffCoordinates;
    }

    public List<CoordinateEntity> getBrandCoordinates() {
        return brandCoordinates;
    }

    public List<CoordinateEntity> getStoreCoordinates() {
        return storeCoordinates;
    }

    public int getStaffCoordinateTotal() {
        return staffCoordinateTotal;
    }

    public int getBrandCoordinateTotal() {
        return brandCoordinateTotal;
    }

    public int getStoreCoordinateTotal() {
        return storeCoordinateTotal;
    }
}
