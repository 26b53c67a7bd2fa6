/*
 * Pairs an empty photo viewer view interface with a presenter that adds repository setup and
 * refresh.
 */
package jp.elteFen.contents.ui.photoviewer;

import jp.elteFen.core.presentation.BasePresenter;

public class PhotoViewerContract {

    public interface View {

    }

    public interface Presenter extends BasePresenter<PhotoViewerContract.View> {

        void setRepository();

        void onRefresh();
    }
}
