package jp.elteFen.api.response.entity;

/**
 * バナーのエンティティ
 * viewType is none, webview or url_scheme; width and height read 0 when missing.
 */
public class BannerEntity {
    private Integer id;
    private String image;
    private String url;
    private String viewType;
    private int width;
    private int height;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getViewType() {
        return viewType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
