package jp.elteFen.contents.ui.photoviewer;

import androidx.annotation.NonNull;

/**
 * 写真閲覧画面のプレゼンター
 */
public class PhotoViewerPresenter implements PhotoViewerContract.Presenter {


    /**
     * ビューのセットを行う
     *
     * @param view the view to set
     */
    @Override
    public void setView(final @NonNull PhotoViewerContract.View view) {

    }

    /**
     * リポジトリのセットを行う
     */
    @Override
    public void setRepository() {

    }

    /**
     * 画面をリフレッシュする
     */
    @Override
    public void onRefresh() {

    }
}
