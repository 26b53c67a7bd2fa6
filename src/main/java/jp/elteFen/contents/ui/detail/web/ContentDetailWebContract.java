/*
 * Pairs a view that can load a URL or close its activity with a presenter that takes the news
 * model and supplies the analytics page string and screen view.
 */
package jp.elteFen.contents.ui.detail.web;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class ContentDetailWebContract {

    public interface View extends BaseView {
        // MVPのView側
        void loadUrl(String url);

        void activityFinish();
    }

    public interface Presenter extends BasePresenter<View> {
        // MVPのPresenter側
        void setModel(NewsModel newsModel);

        String getAnalyticsPageString();

        ScreenView getAnalyticsScreenView();
    }
}
