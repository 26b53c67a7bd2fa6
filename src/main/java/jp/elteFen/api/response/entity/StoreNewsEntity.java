/*
 * Describes one store news entry: id, title, description, view type, link, publish time, a new
 * flag, a category and attached media.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * StoreNewsEntity
 */
public class StoreNewsEntity {
    private String id;
    private String title;
    private String description;
    private String viewType;
    private String url;
    /**
     * Boxed Long, so an absent time is null, unlike InformationEntity's primitive long.
     */
    private Long publishedAt;

    /**
     * Gson binds the JSON key new here because new is reserved in Java.
     */
    @SerializedName("new")
    private boolean isNew;

    private CategoryEntity category;
    private List<MediaEntity> media;

    public String getDescription() {
        return description;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public Long getPublishedAt() {
        return publishedAt;
    }

    public boolean isNew() {
        return isNew;
    }
}
