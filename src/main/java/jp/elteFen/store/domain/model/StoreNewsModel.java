/*
 * Turns store news entities from the API into plain models. Each item keeps its text fields, takes
 * its first media file as url, and formats its publish date for display. Its media list and
 * category are converted into their own models. converts applies convert to every entity of a
 * list.
 */
package jp.elteFen.store.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.StoreNewsEntity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

public class StoreNewsModel {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    private String id;
    private String title;
    private String description;
    private String viewType;
    private List<StoreMediaModel> storeMediaModels;
    private String url;
    private String publishedAt;
    private StoreCategoryModel categoryModels;

    /**
     * A null list gives an empty list; convert reads from each element directly, so the elements
     * themselves must be non-null.
     */
    public static List<StoreNewsModel> converts(List<StoreNewsEntity> storeNewsEntities) {
        List<StoreNewsModel> models = new ArrayList<>();
        if (storeNewsEntities != null) {
            for (StoreNewsEntity entity : storeNewsEntities) {
                models.add(StoreNewsModel.convert(entity));
            }
        }
        return models;
    }

    public static StoreNewsModel convert(StoreNewsEntity entity) {
        StoreNewsModel model = new StoreNewsModel();

        model.setId(entity.getId());
        model.setTitle(entity.getTitle());
        // Only the first media item supplies url, and with an empty media list url stays null; the
        // full media list is still converted below.
        if (entity.getMedia().size() > 0) {
            model.setUrl(entity.getMedia().get(0).getFile());
        }
        model.setDescription(entity.getDescription());
        model.setViewType(entity.getViewType());
        // Stored already formatted through DateFormatUtils, so getPublishedAt returns display text
        // rather than the raw value.
        model.setPublishedAt(DateFormatUtils.INSTANCE.defaultDateFormat(entity.getPublishedAt()));

        model.setStoreMediaModel(StoreMediaModel.converts(entity.getMedia()));
        model.setCategoryModel(StoreCategoryModel.convert(entity.getCategory()));

        return model;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public List<StoreMediaModel> getStoreMediaModel() {
        return storeMediaModels;
    }

    /**
     * Copies into a fresh list, so the model does not share the list returned by
     * StoreMediaModel.converts; a null argument fails in addAll.
     */
    public void setStoreMediaModel(List<StoreMediaModel> storeMediaModels) {
        this.storeMediaModels = new ArrayList<>();
        this.storeMediaModels.addAll(storeMediaModels);
    }

    public StoreCategoryModel getCategoryModel() {
        return categoryModels;
    }

    public void setCategoryModel(StoreCategoryModel categoryModels) {
        this.categoryModels = categoryModels;
    }
}
