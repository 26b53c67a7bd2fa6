/*
 * Shows a news item's media as swipeable pages and reports user actions for analytics. It builds a
 * PhotoViewerViewModel from the NewsModel argument and passes it to a PhotoViewerPagerAdapter,
 * with itself as the callback. The adapter then calls back to change background alpha, show or
 * hide info, update the page count, open a movie or finish. Each page count update stores the
 * index and sends a page view, and both analytics getters return null at index 0.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentPhotoViewerBinding;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.movie.MoviePlayerActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

/**
 * 画像親フラグメント
 */

public class PhotoViewerFragment extends EAPBaseFragment implements PhotoViewerContract.View, PhotoViewerPagerAdapter.OnViewChangeInterface {

    private static final String NEWS_MODEL = "NEWS_MODEL";

    private PhotoViewerViewModel mPhotoViewerModel;
    private PhotoViewerPresenter mPresenter;
    private FragmentPhotoViewerBinding mBinding;


    /**
     * コンストラクタ
     */
    public PhotoViewerFragment() {
    }

    /**
     * インスタンス生成
     * @return PhotoViewerFragment
     */
    public static PhotoViewerFragment newInstance(NewsModel model) {

        // Stores the model in the arguments bundle so that it survives fragment recreation;
        // onCreateView reads it back.
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable(NEWS_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PhotoViewerPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before the adapter is built, because the adapter and the initial page both read
        // this model.
        initPhotoViewerModel(getArguments());

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_viewer, container, false);

        mBinding.ivPhoto.setAdapter(new PhotoViewerPagerAdapter(mPhotoViewerModel, this));
        // Opens on the page index stored in the model rather than on the first page.
        mBinding.ivPhoto.setCurrentItem(mPhotoViewerModel.getImageIndex());

        // The close button finishes the host activity, the same path as the adapter's finish
        // callback.
        mBinding.closeBtn.setOnClickListener(view ->  onPageFinished());

        mBinding.setPhotoViewer(mPhotoViewerModel);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBinding is null until onCreateView inflates the layout, so the info bar is shown again
        // only once a view exists.
        if (mBinding != null) {
            setInfoVisibility(View.VISIBLE);
        }
    }

    private void initPhotoViewerModel(Bundle args) {
        if (args != null) {
            mPhotoViewerModel = new PhotoViewerViewModel((NewsModel)args.getParcelable(NEWS_MODEL));
        }
    }

    /**
     * 背景の透過量を変化させる
     * PhotoViewerPagerAdapter.OnViewChangeInterface.setBackgroundAlphaの実装部分
     * @param alpha 透過量
     */
    @Override
    public void setBackgroundAlpha(float alpha) {
        mBinding.contentPhoto.setAlpha(alpha);
    }

    /**
     * 画像表示を終わる
     * PhotoViewerPagerAdapter.OnViewChangeInterface.onPageFinishedの実装部分
     */
    @Override
    public void onPageFinished() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * 画像情報 (○枚目／○)表示を切り替える
     * PhotoViewerPagerAdapter.OnViewChangeInterface.setInfoVisibilityの実装部分
     * @param visibility View.VISIBLE/INVISIBLE/GONE
     */
    @Override
    public void setInfoVisibility(int visibility) {
        mBinding.mediaInfo.setVisibility(visibility);
    }

    /**
     * 画像情報 (○枚目／○)の表示状態を返却する
     * @return View.VISIBLE/INVISIBLE/GONE
     */
    @Override
    public int getInfoVisibility() {
        return mBinding.mediaInfo.getVisibility();
    }

    /**
     * 現在何枚目の画像かを設定し、表示する
     * PhotoViewerPagerAdapter.OnViewChangeInterface.setImageCountの実装部分
     * @param position 現在何枚目の画像か
     * @param count 画像の合計枚数
     */
    @Override
    public void setImageCount(int position, int count) {
        // Stores the index before sending analytics, because both analytics getters read it from
        // the model.
        mPhotoViewerModel.setImageIndex(position);
        sendAnalyticsPageData();
        // Fills the content_image_count format with position and count exactly as the adapter
        // passes them.
        mBinding.imageCountText.setText(
                getString(R.string.content_image_count, position, count));
    }

    /**
     * コンテンツプレイヤーを起動する
     * PhotoViewerPagerAdapter.OnViewChangeInterface.startMoviePlayerActivityの実装部分
     * @param movieUrl 動画URL
     */
    @Override
    public void startMoviePlayerActivity(String movieUrl) {
        putAnalyticsMoviePlayerEvent();
        startActivity(MoviePlayerActivity.newIntent(movieUrl));
    }

    /**
     * 画像枚数の表示状態を切り替える
     * @param visibility 表示状態
     */
    @Override
    public void setImageInfoVisibility(int visibility) {
        mBinding.imageCount.setVisibility(visibility);
        mBinding.imageCountText.setVisibility(visibility);
    }

    @Override
    protected String getAnalyticsPageData() {
        // Sends no page for index 0; other indexes fill the format with the news id and the raw
        // index.
        return (mPhotoViewerModel.getImageIndex() == 0 ? null :
                ResourceUtils.INSTANCE.getString(
                        R.string.ga_content_image_viewer,
                        mPhotoViewerModel.getNewsId(),
                        mPhotoViewerModel.getImageIndex()));
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // Unlike the page string, this passes index + 1, so index 2 appears as 3.
        return (mPhotoViewerModel.getImageIndex() == 0 ? null :
                new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_content_image_viewer_ea),
                        String.valueOf(mPhotoViewerModel.getNewsId()),
                        String.valueOf((mPhotoViewerModel.getImageIndex() + 1))));
    }

    /**
     * 画面解析対応.
     */
    private void sendAnalyticsPageData() {
        // Sends both the page string and the screen view for the current index; either may be null
        // at index 0.
        EAPBaseApplication.getGAManager().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView());
    }

    /**
     * 動画再生イベント解析対応.
     */
    private void putAnalyticsMoviePlayerEvent() {
        // Builds two events from the same news id and image index: the GA label uses the raw
        // index, while the second event passes index + 1.
        trackingEvent(
                new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_label,
                                mPhotoViewerModel.getNewsId(),
                                mPhotoViewerModel.getImageIndex()),
                        null
                ), new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_category_ea),
                        ResourceUtils.INSTANCE.getString(R.string.ga_content_news_video_action),
                        String.valueOf(mPhotoViewerModel.getNewsId()),
                        String.valueOf((mPhotoViewerModel.getImageIndex() + 1))
                ));
    }
}
