/*
 * Gson fills one news item from JSON; with ApiModule's snake_case policy, viewType reads view_type
 * and publishedAt reads published_at. Object fields such as category, media and externalContent
 * stay null when their key is missing. The primitive fields publishedAt and isNew fall back to 0
 * and false instead.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ニュースのエンティティ
 */
public class NewsEntity {
    private Integer id;
    private String title;
    private String description;
    private String viewType;
    private String url;
    /**
     * Unix seconds; 0 when missing.
     */
    private long publishedAt;
    /**
     * The JSON key new is a Java keyword, so the field needs another name, and SerializedName maps
     * it back in place of the naming policy.
     */
    @SerializedName("new")
    private boolean isNew;
    private CategoryEntity category;
    /**
     * Each entry is one image or video; the list is null, not empty, when the key is absent.
     */
    private List<MediaEntity> media;
    private ExternalContent externalContent;

    public Integer getId() {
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

    public boolean isNew() {
        return isNew;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }

    public ExternalContent getExternalContent() {
        return externalContent;
    }

    /**
     * 外部コンテンツ (type: facebook, twitter, instagram, youtube or blog; id is the content's id there)
     */
    public static class ExternalContent {
        private String id;
        private String type;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
