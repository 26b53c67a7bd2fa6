/*
 * Holds the type, file and thumbnail of each media entry of a store news item. converts copies
 * these three values straight from the API entities, one model per entity, keeping their order.
 */
package jp.elteFen.store.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.MediaEntity;

/**
 * 店舗ニュースの画像・動画.
 */
public class StoreMediaModel {
    private String type;
    private String file;
    private String thumbnail;

    /**
     * Converts in order. A null list gives an empty list, never null, since StoreNewsModel hands
     * the result to addAll.
     */
    public static List<StoreMediaModel> converts(List<MediaEntity> entities) {
        List<StoreMediaModel> models = new ArrayList<>();
        if (entities != null) {
            for (MediaEntity entity : entities) {
                StoreMediaModel model = new StoreMediaModel();
                // Values are copied without checks, so a null field on the entity stays null here.
                model.type = entity.getType();
                model.file = entity.getFile();
                model.thumbnail = entity.getThumbnail();
                models.add(model);
            }
        }
        return models;
    }

    public String getType() {
        return type;
    }

    public String getFile() {
        return file;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
