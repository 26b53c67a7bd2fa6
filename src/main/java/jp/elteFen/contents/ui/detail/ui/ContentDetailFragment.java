/*
 * Shows one news content item and forwards user actions to a ContentDetailPresenter that it
 * creates in onCreateView. The content arrives either as a parcelled NewsModel or as an id that
 * the presenter fetches asynchronously. Each onResume asks the presenter to re-render, and the
 * presenter calls back into showStoreDetail, which binds text, sizes and loads the main image, and
 * wires the image and detail-button clicks. Analytics and navigation to the photo viewer, video
 * players and URIs are all started by the presenter through this view, and URIs without an http
 * scheme return here through moveUriEvent.
 */
package jp.elteFen.contents.ui.detail.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellContentPostInformationBinding;
import jp.elteFen.app.databinding.FragmentContentDetailBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.contents.ui.detail.ui.viewmodel.ContentDetailViewModel;
import jp.elteFen.contents.ui.movie.MoviePlayerActivity;
import jp.elteFen.contents.ui.photoviewer.PhotoViewerActivity;
import jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel;
import jp.elteFen.contents.ui.youtubeplayer.YoutubePlayerActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.webview.ui.util.WebViewUtils;

/**
 * 個別コンテンツ詳細画面
 */
public class ContentDetailFragment extends EAPBaseFragment implements
        ContentDetailContract.View, UriPageMoveListener {
    /**
     * Argument key for a ready NewsModel; when it is present, onCreateView uses it instead of
     * CONTENT_ID and no fetch is made.
     */
    private static final String CONTENT_MODEL = "target_model";
    private static final String CONTENT_ID = "content_id";

    /**
     * Identifies the photo viewer's result in onActivityResult so that the presenter can skip page
     * tracking when the user returns from it.
     */
    private static final int REQUEST_CODE_INTENT_FOR_ACTIVITY_START_PHOTOVIEWER = 6000;

    public ContentDetailFragment() {
    }

    /**
     * Builds a fragment that knows only the content id, so onCreateView has the presenter fetch
     * the NewsModel from the repository.
     */
    public static ContentDetailFragment newInstance(int storeId) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CONTENT_ID, storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment that carries the whole NewsModel as a Parcelable, so the content is
     * rendered on resume without a network request.
     */
    public static ContentDetailFragment newInstance(@NonNull NewsModel newsModel) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONTENT_MODEL, newsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ContentDetailContract.Presenter mPresenter;
    private FragmentContentDetailBinding mBinding;
    private CellContentPostInformationBinding mPostInformationBinding;

    /**
     * Returns null here; page tracking for this screen is sent when the presenter calls
     * sendAnalyticsPageData.
     */
    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_detail, container, false);
        // Binds the post-information cell included in the main layout, so that showStoreDetail can
        // set its data separately from the main binding.
        mPostInformationBinding = DataBindingUtil.bind(mBinding.getRoot().findViewById(R.id.postInfo));

        // The presenter must exist, with its repository and view set, before setModel or
        // requestViewModel is called just below.
        initPresenter();

        NewsModel newsModel = null;
        if (getArguments() != null) {
            newsModel = getArguments().getParcelable(CONTENT_MODEL);
        }

        // A passed model is only stored here and is drawn in onResume; a fetched model is drawn
        // when the response arrives, and its page tracking waits for a later onResume because the
        // fetch callback renders through the view only.
        if (newsModel != null) {
            mPresenter.setModel(newsModel);
        } else {
            mPresenter.requestViewModel(getArguments().getInt(CONTENT_ID));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Renders the stored model and sends page tracking; Android delivers onActivityResult
            // before onResume, so a photo-viewer return has already set the skip flag at this
            // point.
            mPresenter.showStoreDetail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the photo viewer request code is handled here; every other result goes to the
        // superclass.
        EAPLogger.d("test:onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        switch (requestCode) {
            case REQUEST_CODE_INTENT_FOR_ACTIVITY_START_PHOTOVIEWER:
                mPresenter.onPhotoViewerResult();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 詳細表示
     */
    @Override
    public void showStoreDetail(final NewsModel storyModelResponse) {
        // Called again on every resume, so the bindings, layout sizes and click listeners are all
        // reapplied to the current model.
        mBinding.setContent(ContentDetailViewModel.convert(storyModelResponse));

        if (getActivity() != null && getActivity() instanceof ContentDetailActivity) {
            ((ContentDetailActivity) getActivity()).setTitle(storyModelResponse);
        }

        /* 画像サイズ変更 */
        Point displaySize = new Point();
        // Without an activity, displaySize stays at 0 x 0, so the image is sized to zero.
        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getSize(displaySize);
        }
        //width
        int width = displaySize.x;
        // The image view is shown only when the media has a file, while the image itself is loaded
        // from the thumbnail.
        if (storyModelResponse.getMediaModel() != null
                && storyModelResponse.getMediaModel().getFile() != null) {
            mBinding.imageView.setVisibility(View.VISIBLE);
            MediaModel mediaModel = storyModelResponse.getMediaModel();
            // With a zero width or height the view stays visible but keeps its layout size and no
            // image is loaded into it.
            if (mediaModel != null && mediaModel.getWidth() != 0 && mediaModel.getHeight() != 0) {
                int height = 0;
                // For portrait media the height becomes the screen width and the width shrinks by
                // the aspect ratio; on a 1080-pixel screen, a 600x800 image gives 810x1080.
                if (mediaModel.getWidth() < mediaModel.getHeight()) {
                    width = Float.valueOf(width * ((float) (mediaModel.getWidth()) / mediaModel.getHeight())).intValue();
                    height = displaySize.x;
                } else {
                    // For landscape or square media the width stays at the screen width; on a
                    // 1080-pixel screen, an 800x600 image gives 1080x810.
                    height = Float.valueOf(width * ((float) (mediaModel.getHeight()) / mediaModel.getWidth())).intValue();
                }

                EAPLogger.d("imageSize -> w:h[" + width + ":" + height + "]");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.imageView.getLayoutParams();
                params.width = width;
                params.height = height;
                mBinding.imageView.setLayoutParams(params);

                // TransitionNameをセットする
                mBinding.imageView.setTransitionName(getString(R.string.story_detail_image_tag_name));

                // Both success and error call onComplete, so the activity is told the first image
                // finished even when loading fails.
                EAPImageLoader.load(getContext(), storyModelResponse.getMediaModel().getThumbnail()).into(mBinding.imageView, new EAPImageLoader.Callback() {
                    @Override
                    public void onSuccess() {
                        onComplete();
                    }

                    @Override
                    public void onError() {
                        onComplete();
                    }

                    // Passes the media file, not the thumbnail that was loaded, to the hosting
                    // detail activity.
                    private void onComplete() {
                        if (getActivity() != null && getActivity() instanceof ContentDetailActivity) {
                            ((ContentDetailActivity) getActivity())
                                    .onFirstImageLoaded(storyModelResponse
                                            .getMediaModel().getFile());
                        }
                    }
                });
            }
        } else {
            mBinding.imageView.setVisibility(View.GONE);
        }

        if (storyModelResponse.getMediaModel() != null
                && storyModelResponse.getMediaModel().getFile() != null) {
            // A tap on the image lets the presenter choose between the photo viewer, the YouTube
            // player and the movie player.
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.imageView, (v) -> {
                mPresenter.startPageEvent();
            });
        }

        // The category model is read without a null check, so every NewsModel shown here needs a
        // category.
        if (storyModelResponse.getCategoryModel().getIcon() != null) {
            EAPImageLoader.load(getContext(), storyModelResponse.getCategoryModel().getIcon()).into(mBinding.imageView2);
        }
        // The button appears for any non-null URL, while the click handler also ignores an empty
        // one.
        if (storyModelResponse.getUrl() != null) {
            mBinding.detailBtn.setVisibility(View.VISIBLE);

            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.detailBtn, (v) -> {
                if (TextUtils.isEmpty(storyModelResponse.getUrl())) {
                    return;
                }
                /* http(s)のときはWebView or Chromeで開く、httpスキーム・httpsスキームではない場合はUriPageMoveManagerで開く */
                Uri uri = Uri.parse(storyModelResponse.getUrl());
                // http and https URLs open in a WebView or Chrome; other schemes go to
                // UriPageMoveManager, which calls back moveUriEvent on this fragment.
                if (URLUtils.INSTANCE.isHttp(uri)) {
                    WebViewUtils.showWebViewOrChrome(getActivity(), storyModelResponse.getUrl());
                } else {
                    UriPageMoveManager.openUri(storyModelResponse.getUrl(), this);
                }
            });
        }

        /* Post情報設定 */
        mPostInformationBinding.setPost(ContentPostInformationViewModel.convert(storyModelResponse));
    }

    @Override
    protected void initPresenter() {
        // setRepository is called before setView; both must be set before onCreateView calls
        // setModel or requestViewModel.
        mPresenter = new ContentDetailPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void sendAnalyticsPageData(final String pageName, final ScreenView screenView) {
        // Sends the screen view first, then the custom event, which sendAdobeAnalytics skips when
        // pageName is null.
        EAPBaseApplication.getGAManagerInterface().trackingPage(pageName, screenView);

        sendAdobeAnalytics(pageName);
    }

    private void sendAdobeAnalytics(final String pageName) {
        if (pageName == null) {
            return;
        }

        // getModel is not null here, because the presenter calls sendAnalyticsPageData only after
        // its own null check on the model.
        Map<String, String> params = new HashMap<String, String>() {{
            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_news_key),
                    ResourceUtils.INSTANCE.getString(
                            R.string.ga_event_news_detail_news_val,
                            mPresenter.getModel().getId()));
        }};

        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_news_detail_category),
                params);
    }

    @Override
    public void startPhotoViewerFragment(final NewsModel storyModelResponse) {
        // Started for a result so that onActivityResult can mark the next resume as a return from
        // the photo viewer.
        startActivityForResult(PhotoViewerActivity.newIntent(storyModelResponse),
                REQUEST_CODE_INTENT_FOR_ACTIVITY_START_PHOTOVIEWER);
    }

    @Override
    public void showAlert(final String message) {
        // Without a fragment manager, for example while detached, the message is dropped.
        if (getFragmentManager() == null) {
            return;
        }
        // Both button callbacks are empty, so the dialog only shows the message and starts
        // nothing.
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    @Override
    public void startMoviePlayerActivity(final String filePath) {
        startActivity(MoviePlayerActivity.newIntent(filePath));
    }

    @Override
    public void startYoutubeActivity(final @NonNull String youtubeId) {
        startActivity(YoutubePlayerActivity.newIntent(youtubeId));
    }

    @Override
    public void moveUriEvent(final String urlScheme, final String urlPath, final Integer contentType, final Uri urlData) {
        // A non-null content type restarts MainActivity in a new, cleared task carrying the URI
        // data, the scheme and a timestamp; a null type is passed to the application's own URI
        // handling.
        if (contentType != null) {
            //通知のコンテンツ型別
            Intent intent = new Intent(getActivity(), MainActivity.class);

            if (urlData != null) {
                intent.setData(urlData);
            }

            Bundle bundle = new Bundle();
            bundle.putString("url_scheme", urlScheme);
            intent.putExtras(bundle);

            //通知時刻
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());

            // NEW_TASK together with CLEAR_TASK replaces the whole back stack, so this detail
            // screen is closed as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        } else {
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), urlScheme, urlPath);
        }
    }
}
