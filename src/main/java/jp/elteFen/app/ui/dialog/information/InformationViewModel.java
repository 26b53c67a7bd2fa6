/*
 * Copies an information item's title, text and published date into a popup display object, and
 * works out once whether its view type is exactly "none". A null view type gives false. The fields
 * are set only in convert and have no setters.
 */
package jp.elteFen.app.ui.dialog.information;

import androidx.databinding.BaseObservable;

import jp.elteFen.information.domain.model.InformationModel;

/**
 * お知らせのポップアップに表示する内容
 */
public class InformationViewModel extends BaseObservable {
    private String title;
    private String text;
    private String publishedAt;
    private boolean noneViewType;

    public static InformationViewModel convert(InformationModel model) {
        InformationViewModel viewModel = new InformationViewModel();
        viewModel.title = model.getTitle();
        viewModel.text = model.getText();
        // The date string is copied as it is, with no formatting.
        viewModel.publishedAt = model.getPublishedDate();
        // 遷移先のないお知らせは詳細ボタンを出さない
        viewModel.noneViewType = "none".equals(model.getViewType());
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
