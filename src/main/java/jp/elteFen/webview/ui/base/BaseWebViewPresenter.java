/*
 * Presenter for the base web view screen that decides, for each URL, whether the web view loads it
 * or the app's URI routing takes it.
 */
package jp.elteFen.webview.ui.base;

import android.net.Uri;

import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;

public class BaseWebViewPresenter implements BaseWebViewContract.Presenter {

    private BaseWebViewContract.View mView;

    @Override
    public void setView(BaseWebViewContract.View view) {
        mView = view;
    }

    /**
     * http(s) はこの WebView で読み込み(false)、アプリのスキームなどそれ以外は URI の遷移に回す(true)
     */
    @Override
    public boolean shouldOverrideUrlLoadingAction(UriPageMoveListener listener, Uri url) {
        if (URLUtils.INSTANCE.isHttp(url)) {
            return false;
        }
        // Returns openUri's result: true stops the web view from loading the URL, and false lets
        // it load.
        return UriPageMoveManager.openUri(url, listener);
    }
}
