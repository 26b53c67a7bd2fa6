/*
 * Declares the view and presenter interfaces that the news screen's UI and logic talk through. The
 * view interface adds news-list, alert, progress and carousel auto-scroll hooks to the page and
 * banner/news action contracts it extends. The presenter interface covers segment choice, refresh,
 * loading and the brand-only filter.
 */
package jp.elteFen.contents.ui.news;

import android.widget.ImageView;

import java.util.List;

import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.usecase.BannerUseCase;
import jp.elteFen.contents.domain.usecase.NewsUsecase;
import jp.elteFen.contents.ui.base.ContentBaseContract;
import jp.elteFen.core.presentation.BasePresenter;

public class ContentNewsContract {

    /**
     * setContent receives the news list and the single news item whose banners feed the carousel
     * adapter.
     */
    public interface View extends ContentBaseContract.PageItem, NewsUsecase.NewsActionUsecaseInterface, BannerUseCase.BannerActionUseCaseInterface {
        void setRefreshing(boolean isRefreshing);
        void setImageView(ImageView imageView);
        void setContent(List<NewsModel> content, NewsModel banner);
        void startBrandListActivity();
        void setBrandOnly(boolean brandOnly);
        boolean isBrandOnly();
        boolean isListLoadPoint();
        int getWindowSize();

        void showFavoriteUnregisteredAlert();

        void showProgress(boolean b);

        void showAlert(String title, String message, String url);

        /**
         * Hooks through which a presenter can start or stop the banner carousel's timed paging.
         */
        void notifyStartAutoScroll();
        void notifyStopAutoScroll();

        /**
         * Redeclared from the extended action interfaces, so callers see one contract for
         * navigation from a news item.
         */
        @Override
        void moveDeepLink(NewsModel news);

        @Override
        void moveUrl(NewsModel news);

        @Override
        void startContentDetailActivity(NewsModel news);

    }

    public interface Presenter extends BasePresenter<View> {
        void setSegment(String TAB_TYPE_ALL);
        void onRefresh();
        void onRefresh(boolean isRefresh);
        void loadNews();
        /**
         * The flag selects a forced reload over the plain loadNews path.
         */
        void loadNews(boolean isForceRefresh);
        void setRepository();
        void setBrandFilter(boolean brandOnly);

    }
}
