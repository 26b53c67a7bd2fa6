/*
 * One sub-image of a coordinate, given as a full image URL plus a thumbnail URL.
 */
package jp.elteFen.api.response.entity;

public class CoordinateImageEntity {
    private String imageUrl;
    private String imageThumbnailUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageThumbnailUrl() {
        return imageThumbnailUrl;
    }
}
