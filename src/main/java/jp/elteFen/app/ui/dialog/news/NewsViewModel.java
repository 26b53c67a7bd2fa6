/*
 * Builds the news popup's display values from a NewsModel: the title, the description as text, a
 * formatted publish date and whether the view type equals NewsModel.VIEW_TYPE_NONE. The values are
 * fixed once convert returns.
 */
package jp.elteFen.app.ui.dialog.news;

import androidx.databinding.BaseObservable;

import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

/**
 * ニュースのポップアップに表示する内容
 */
public class NewsViewModel extends BaseObservable {
    private String title;
    private String text;
    private String publishedAt;
    private boolean noneViewType;

    public static NewsViewModel convert(NewsModel model) {
        NewsViewModel viewModel = new NewsViewModel();
        viewModel.title = model.getTitle();
        viewModel.text = model.getDescription();
        // Without a date, publishedAt stays null instead of being formatted, so the popup gets no
        // date string.
        if (model.getPublishedAt() != null) {
            viewModel.publishedAt = DateFormatUtils.INSTANCE.defaultDateFormat(model.getPublishedAt());
        }
        // 遷移先のないニュースは詳細ボタンを出さない
        viewModel.noneViewType = NewsModel.VIEW_TYPE_NONE.equals(model.getViewType());
        return viewModel;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public boolean isNoneViewType() {
        return noneViewType;
    }
}
