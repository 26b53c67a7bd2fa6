/*
 * Pairs a web view screen's View, which handles back, forward and browser actions and page moves,
 * with a Presenter that decides URL overriding.
 */
package jp.elteFen.webview.ui.base;

import android.net.Uri;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.core.ui.util.UriPageMoveListener;

public class BaseWebViewContract {
    public interface View extends BaseView, UriPageMoveListener {
        /**
         * The activity closes itself when this returns false.
         */
        boolean onClickGoBack();

        void onClickGoForward();

        void onClickOpenBrowser();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * The listener is passed in to receive any page move the decision causes.
         */
        boolean shouldOverrideUrlLoadingAction(UriPageMoveListener listener, Uri url);
    }
}
