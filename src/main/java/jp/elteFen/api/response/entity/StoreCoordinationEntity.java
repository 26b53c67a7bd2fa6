/*
 * Describes one coordination image by id, with new and favorited flags and a toString.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

public class StoreCoordinationEntity {

    private int coordinationId;
    private String imageUrl;
    /**
     * Gson maps the JSON key new here, since new cannot be a Java field name.
     */
    @SerializedName("new")
    private boolean isNew;
    private boolean favorited;

    public int getCoordinationId() {
        return coordinationId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isFavorited() {
        return favorited;
    }

    @Override
    public String toString() {
        // For id 5, image a.jpg, new and not favorited this yields
        // StoreCoordinationEntity{coordinationId=5, imageUrl='a.jpg', isNew=true,
        // favorited=false}; a null image prints null inside the quotes.
        return "StoreCoordinationEntity{" +
                "coordinationId=" + coordinationId +
                ", imageUrl='" + imageUrl + '\'' +
                ", isNew=" + isNew +
                ", favorited=" + favorited +
                '}';
    }
}
