/*
 * Defines the two-way contract for the content detail screen: the presenter receives or fetches a
 * NewsModel, decides which screen or player to open and drives analytics, while the view only
 * renders data and launches activities on the presenter's orders. setView and setRepository must
 * be called before requestViewModel, because the fetch uses the repository and delivers its result
 * through the view. getModel may return null until a model has been set or fetched.
 */
package jp.elteFen.contents.ui.detail.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * 個別コンテンツ詳細画面
 */

public class ContentDetailContract {
    /**
     * Implemented by the detail fragment; each method is a command from the presenter, and none of
     * them returns data to it.
     */
    public interface View extends BaseView {
        /**
         * 画面データの表示
         *
         * @param storyModelResponse 画面データ（個別コンテンツのデータ）
         */
        void showStoreDetail(final NewsModel storyModelResponse);

        /**
         * フォトビューワー表示
         *
         * @param storyModelResponse 画面データ（個別コンテンツのデータ）
         */
        void startPhotoViewerFragment(final NewsModel storyModelResponse);

        /**
         * アラート表示
         */
        void showAlert(final String message);

        /**
         * ムービーアクティビティ表示
         */
        void startMoviePlayerActivity(final String filePath);

        /**
         * YouTubeプレーヤーアクティビティ表示
         */
        void startYoutubeActivity(final @NonNull String youtubeId);

        /**
         * アナリティクスPV計測
         */
        void sendAnalyticsPageData(String pageName, ScreenView screenView);
    }

    /**
     * Holds the current NewsModel and a page-tracking flag; onPhotoViewerResult must reach it
     * before the next showStoreDetail call for that call's page tracking to be skipped.
     */
    public interface Presenter extends BasePresenter<View> {
        /**
         * View 設定
         *
         * @param view ContentDetailFragment のインスタンス
         */
        void setView(final View view);

        /**
         * Repository 設定
         */
        void setRepository();

        /**
         * ViewModel 設定
         *
         * @param model 個別コンテンツのデータ
         */
        void setModel(final NewsModel model);

        /**
         * 個別コンテンツを非同期で取得
         *
         * @param contentId 個別コンテンツID
         */
        void requestViewModel(int contentId);

        /**
         * イベントページを開く
         */
        void startPageEvent();

        /**
         * 店舗詳細画面の表示
         */
        void showStoreDetail();

        /**
         * フォトビューワー終了(onActivityResult受信)
         */
        void onPhotoViewerResult();

        /**
         * 画面データの取得
         *
         * @return 画面データ
         */
        @Nullable
        public NewsModel getModel();

        /**
         * アナリティクス用画面データを再生成
         * @param model 詳細データ
         */
        ScreenView getScreenView(NewsModel model);
    }
}
