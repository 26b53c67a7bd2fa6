/*
 * Maps API image entities to models holding a full image URL and a thumbnail URL. converts builds
 * whole lists by calling convert for each entity.
 */
package jp.elteFen.coordinate.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.CoordinateImageEntity;

public class CoordinateImageModel {
    private String imageUrl;
    private String imageThumbnailUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageThumbnailUrl() {
        return imageThumbnailUrl;
    }

    public void setImageThumbnailUrl(String imageThumbnailUrl) {
        this.imageThumbnailUrl = imageThumbnailUrl;
    }

    /**
     * A null list yields an empty list rather than null; otherwise the output keeps input order,
     * one model per entity.
     */
    public static List<CoordinateImageModel> converts(List<CoordinateImageEntity> entities) {
        List<CoordinateImageModel> modelList = new ArrayList<>();

        if (entities != null) {

            for (CoordinateImageEntity entity : entities) {
                modelList.add(CoordinateImageModel.convert(entity));
            }
        }

        return modelList;
    }

    /**
     * Copies both URLs as they are. The entity must be non-null, since its getters are called
     * directly.
     */
    public static CoordinateImageModel convert(final CoordinateImageEntity entity) {
        CoordinateImageModel model = new CoordinateImageModel();

        model.setImageUrl(entity.getImageUrl());
        model.setImageThumbnailUrl(entity.getImageThumbnailUrl());

        return model;
    }
}
