/*
 * Flattens a NewsModel into the strings and flags the detail screen shows: title, category name
 * and icon, description, formatted date, external content name, media count and whether a play
 * icon is needed. Each nested part is checked for null first. A missing category, date, external
 * content or media list leaves the matching field null or zero instead of throwing.
 */
package jp.elteFen.contents.ui.detail.ui.viewmodel;

import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

/**
 * 個別コンテンツ詳細画面の表示内容
 */
public class ContentDetailViewModel {

    private String title;
    private String name;
    private String icon;
    private String description;
    private String publishedAt;
    private String externalName;
    private int mediaCount;
    private boolean playImageOn;

    public static ContentDetailViewModel convert(NewsModel model) {
        ContentDetailViewModel viewModel = new ContentDetailViewModel();
        viewModel.title = model.getTitle();
        // Name and icon both come from the category, so both stay null together when there is no
        // category.
        if (model.getCategoryModel() != null) {
            viewModel.name = model.getCategoryModel().getName();
            viewModel.icon = model.getCategoryModel().getIcon();
        }
        viewModel.description = model.getDescription();
        if (model.getPublishedAt() != null) {
            viewModel.publishedAt = DateFormatUtils.INSTANCE.defaultDateFormat(model.getPublishedAt());
        }
        if (model.getExternalContentModel() != null) {
            viewModel.externalName = model.getExternalContentModel().getName();
        }
        // Counts the media list; a null list counts as 0.
        viewModel.mediaCount = model.getMediaModels() != null ? model.getMediaModels().size() : 0;
        // 動画なら再生アイコンを重ねる
        MediaModel media = model.getMediaModel();
        // The play icon depends only on the single media from getMediaModel, not on the whole list
        // counted above.
        viewModel.playImageOn = media != null && media.isVideoType();
        return viewModel;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getExternalName() {
        return externalName;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public boolean isPlayImageOn() {
        return playImageOn;
    }
}
