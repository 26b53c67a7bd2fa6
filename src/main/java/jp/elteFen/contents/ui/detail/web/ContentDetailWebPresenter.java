/*
 * Holds the news model for the web detail screen, tells the view to load its URL or close, and
 * builds analytics identifiers from the model's id, title and attached media.
 */
package jp.elteFen.contents.ui.detail.web;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class ContentDetailWebPresenter implements ContentDetailWebContract.Presenter {

    private NewsModel mNewsModel;
    private ContentDetailWebContract.View mView;

    @Override
    public void setView(ContentDetailWebContract.View view) {
        mView = view;
    }

    /**
     * データをセットし、Viewを更新する
     */
    @Override
    public void setModel(NewsModel model) {
        mNewsModel = model;
        // setView must have been called first; a missing model or a missing URL closes the screen
        // instead of loading anything.
        if (model == null || model.getUrl() == null) {
            mView.activityFinish();
        } else {
            mView.loadUrl(model.getUrl());
        }
    }

    @Override
    public String getAnalyticsPageString() {
        if (mNewsModel != null) {
            // For example, id 12, title "Sale" and a media file give "12_Sale_img" as the format
            // argument; a null title drops the "_Sale" part.
            return ResourceUtils.INSTANCE.getString(R.string.ga_content_detail, new StringBuilder()
                    .append(mNewsModel.getId())
                    .append((mNewsModel.getTitle() != null)?"_"+mNewsModel.getTitle():"")
                    .append(isMediaFile()?"_img":"")
                    .toString());
        }

        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        if (mNewsModel != null) {
            return new ScreenView(
                    ResourceUtils.INSTANCE.getString(R.string.ga_content_detail_ea),
                    mNewsModel.getTitle(),
                    mNewsModel.getId().toString());
        }
        return null;
    }

    /**
     * True only when the model, its media model and that media's file are all non-null.
     */
    private boolean isMediaFile() {
        return ((mNewsModel != null)
                && (mNewsModel.getMediaModel() != null)
                && (mNewsModel.getMediaModel().getFile() != null));
    }
}
