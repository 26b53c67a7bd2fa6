/*
 * Holds one information entry: identifiers, text, a view type, a link, a publish time and attached
 * media, all read through getters with no setters.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * InformationEntity
 */
public class InformationEntity {

    private String id;
    private String title;
    private String description;
    private String viewType;
    private String url;
    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    private long publishedAt;
    private List<MediaEntity> media;


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }
}
