package jp.elteFen.api.response.entity;

/**
 * 画像・動画のエンティティ
 * type is image or video; file is the image or movie URL, thumbnail its still image.
 */
public class MediaEntity {
    private String type;
    private String file;
    private String thumbnail;
    private int width;
    private int height;

    public String getType() {
        return type;
    }

    public String getFile() {
        return file;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
