/*
 * Drives the content detail screen: it holds the current NewsModel, fetches it by id when needed
 * and passes it to the view for rendering. showStoreDetail, called on each resume, renders and
 * then sends page tracking unless onPhotoViewerResult set the skip flag just before, and the flag
 * is reset on every call. startPageEvent routes an image tap to the photo viewer, the YouTube
 * player or the movie player, and sends video analytics first. Static helpers build the analytics
 * ScreenView from a model, so code outside the presenter can send it directly.
 */
package jp.elteFen.contents.ui.detail.ui;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.ContentRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.contents.domain.model.ExternalContentModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

/**
 * 個別コンテンツ詳細
 */

public class ContentDetailPresenter implements ContentDetailContract.Presenter {
    private ContentDetailContract.View mView;

    private ContentRepository mContentRepository;

    private NewsModel mNewsModel;

    /**
     * Set by onPhotoViewerResult and cleared at the end of each showStoreDetail call that has a
     * model, so it suppresses tracking for one render only.
     */
    private boolean mIsSkipTrackingPage;

    public ContentDetailPresenter() {
    }

    /**
     * View 設定
     */
    @Override
    public void setView(final ContentDetailContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mContentRepository = new ContentRepository();
    }

    @Override
    public void setModel(final NewsModel model) {
        mNewsModel = model;
    }

    @Override
    public NewsModel getModel() {
        return mNewsModel;
    }

    /**
     * ViewModel 設定
     */
    @Override
    public void requestViewModel(int contentId) {
        // The request runs on an IO thread and its result arrives on the main thread, where the
        // view can be touched.
        mContentRepository.getNews(contentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<NewsModel>() {
                    @Override
                    public void onRequestSuccess(final NewsModel storyModelResponse) {
                        // Stores the model first so that later resumes and taps use it; this path
                        // renders but sends no page tracking.
                        setModel(storyModelResponse);
                        mView.showStoreDetail(storyModelResponse);
                    }

                    @Override
                    public void onRequestError(final ErrorResponseModel error) {
                        // Server-supplied messages are shown as an alert; every other error is
                        // handled by NetworkObserver's default handling.
                        if (error.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(error.getErrorMessage());
                        } else {
                            super.onRequestError(error);
                        }
                    }
                });
    }

    /**
     * イベントページを開く
     */
    @Override
    public void startPageEvent() {
        if (mNewsModel == null) {
            return;
        }
        // More than one media item always opens the photo viewer, even when the first item is a
        // video.
        if (mNewsModel.getMediaModels().size() > 1) {
            mView.startPhotoViewerFragment(mNewsModel);
        } else {
            // A single media item is assumed non-null here; video sends two tracking events and a
            // custom event before the player opens, and anything else opens the photo viewer.
            if (mNewsModel.getMediaModel().isVideoType()) {
                /* アクションログ送信 */
                GAEvent event = new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_action),
                        ResourceUtils.INSTANCE.getString(
                                R.string.ga_content_news_video_first_label, mNewsModel.getId()),
                        null);
                Event eaEvent = new jp.co.lanches.engagementanalytics.Event(ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_category_ea),
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_action),
                        mNewsModel.getTitle(),
                        mNewsModel.getId().toString()
                );

                EAPBaseApplication.getGAManager().trackingEvent(event);
                EAPBaseApplication.getGAManager().trackingEvent(eaEvent);

                Map<String, String> params = new HashMap<String, String>() {{
                    put(ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_news_key),
                            ResourceUtils.INSTANCE.getString(
                                    R.string.ga_event_news_detail_news_val,
                                    mNewsModel.getId()));
                }};

                EAPBaseApplication.getGAManager().sendCustomEvent(
                        null,
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail),
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_name),
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_category),
                        params);

                // YouTube content opens with its external id; any other video plays the media file
                // path in the movie player.
                if (mNewsModel.getExternalContentModel().getType() == ExternalContentModel.ExternalContentType.YOUTUBE) {
                    mView.startYoutubeActivity(mNewsModel.getExternalContentModel().getId());
                } else {
                    mView.startMoviePlayerActivity(mNewsModel.getMediaModel().getFile());
                }
            } else {
                mView.startPhotoViewerFragment(mNewsModel);
            }
        }
    }

    /**
     * 店舗詳細を画面表示
     */
    @Override
    public void showStoreDetail() {
        // With no model yet, for example while a fetch is pending, nothing is rendered or tracked.
        if (mNewsModel == null) {
            return;
        }
        mView.showStoreDetail(mNewsModel);
        if (!mIsSkipTrackingPage) {
            /* 画像拡大画面(PhotoViewer)から戻ってきた場合以外に計測する */
            // アナリティクス
            String pageName = ResourceUtils.INSTANCE.getString(R.string.ga_content_detail,
                    mNewsModel.getId()
                            + (mNewsModel.getTitle() != null ? "_" + mNewsModel.getTitle() : "")
                            + (isMediaFile() ? "_img" : ""));

            ScreenView screenView = createScreenView(mNewsModel);
            mView.sendAnalyticsPageData(pageName, screenView);
        }
        // Resetting after each render means only the first resume after the photo viewer skips
        // tracking.
        mIsSkipTrackingPage = false; // 計測スキップフラグをリセットする
    }

    /**
     * フォトビューワー終了(onActivityResult受信)
     */
    @Override
    public void onPhotoViewerResult() {
        // Only sets the flag; the next showStoreDetail reads it and clears it.
        mIsSkipTrackingPage = true;
    }

    /**
     * コンテンツがメディアファイルを持つか
     */
    private boolean isMediaFile() {
        return mNewsModel != null && mNewsModel.getMediaModel() != null
                && mNewsModel.getMediaModel().getFile() != null;
    }

    /**
     * 画面データの取得
     *
     * @return 画面データ
     */
    @Override
    public ScreenView getScreenView(NewsModel newsModel) {
        return createScreenView(newsModel);
    }

    /**
     * Returns null for a null model; otherwise the label comes from getScreenViewLabel and the id
     * is sent as a string.
     */
    public static ScreenView createScreenView(NewsModel newsModel) {
        if (newsModel == null) {
            return null;
        }

        String label = getScreenViewLabel(newsModel);

        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_content_detail_ea),
                label,
                newsModel.getId().toString());
    }

    public static String getScreenViewLabel(NewsModel newsModel) {
        // Uses the title when it is non-empty, otherwise the first 50 characters of the
        // description, otherwise ""; an 80-character description gives its first 50 characters.
        String base = !TextUtils.isEmpty(newsModel.getTitle()) ? newsModel.getTitle() :
                !TextUtils.isEmpty(newsModel.getDescription()) ? (
                        newsModel.getDescription().length() > 50 ? newsModel.getDescription().substring(0, 50) : newsModel.getDescription()
                ) : "";
        // The alternation tries "\r" first, so each line-break character becomes one space and
        // "\r\n" becomes two spaces.
        return base.replaceAll("(\\r|\\n|\\r\\n)", " ");
    }

    /**
     * Sends the screen view with a null page name, so the static helper needs no presenter or view
     * instance.
     */
    public static void sendScreenAtOnce(NewsModel newsModel) {
        ScreenView screenView = createScreenView(newsModel);
        EAPBaseApplication.getGAManagerInterface().trackingPage(null, screenView);
    }
}
