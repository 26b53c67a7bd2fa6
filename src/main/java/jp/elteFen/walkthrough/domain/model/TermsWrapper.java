/*
 * Creates a WebView for the terms page, starts loading it, and reports the result through
 * RxEventBus. The event carries an error flag and a move-on flag: any HTTP, SSL or load error seen
 * before the page finishes sets the error flag. Links followed after the first finished load open
 * in a custom tab instead of the WebView. The holder also forwards lifecycle and state calls to
 * its WebView, skipping them once the view is gone.
 */
package jp.elteFen.walkthrough.domain.model;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.Serializable;

import jp.elteFen.app.event.RxBtnEnableEvent;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.ui.EAPBaseWebView;
import jp.elteFen.webview.ui.CustomWebView;

public class TermsWrapper implements Serializable {
    private boolean mMoveOn;
    private boolean mErrorOn;
    private String mTag;
    /**
     * The view is not serialized, so after deserialization it is null and every lifecycle method
     * below becomes a no-op.
     */
    private transient EAPBaseWebView mWebView;

    /**
     * The WebView must be set before createWebView, which uses it. mMoveOn and mTag are assigned
     * after loading starts, but the client only reads them when onPageFinished fires, so the event
     * still carries the values set here.
     */
    public static TermsWrapper init(Context context, String termsUrl, boolean moveOn, String tag) {
        TermsWrapper wrapper = new TermsWrapper();
        wrapper.setWebView(new CustomWebView(context));
        wrapper.createWebView(termsUrl);
        wrapper.mMoveOn = moveOn;
        wrapper.mTag = tag;
        return wrapper;
    }

    public WebView getWebView() {
        return mWebView;
    }

    private void setWebView(EAPBaseWebView webView) {
        mWebView = webView;
    }

    private void createWebView(String url) {
        // Resets the error flag, so a reload through setWebView reports only errors from the new
        // load.
        mErrorOn = false;
        mWebView.setWebViewClient(new WebViewClient() {
            // This flag belongs to each client instance, so a new client after setWebView treats
            // its first load as unfinished again.
            private boolean mPageFinishedOn;
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPageFinishedOn = true;
                // Fired on each finished load. For example, a page that got an HTTP error posts
                // error=true, and the activity then shows its error snackbar instead of advancing.
                RxEventBus.INSTANCE.post(new RxBtnEnableEvent(mErrorOn,mMoveOn, mTag));
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                mErrorOn = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                mErrorOn = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mErrorOn = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Before the first load finishes, false lets the WebView follow the navigation
                // itself, such as a redirect during the initial load.
                if (!mPageFinishedOn) {
                    return false;
                }

                // Links followed after the first load open in a custom tab
                if (request != null && request.getUrl() != null) {
                    ChromeCustomTabsHelper.createCustomTabsIntent(view.getContext())
                            .launchUrl(view.getContext(), request.getUrl());
                }

                // Returning true stops the WebView from navigating, even when the request or its
                // URL is null.
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * Swaps in another view, attaches a fresh client and reloads the URL. The moveOn flag and tag
     * set earlier are kept.
     */
    public EAPBaseWebView setWebView(EAPBaseWebView webView, String url) {
        mWebView = webView;
        createWebView(url);
        return mWebView;
    }

    public void restoreWebViewState(Bundle savedInstanceState) {
        if (mWebView != null) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    public void saveWebViewState(Bundle outState) {
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    public void onResumeWebView() {
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    public void onPauseWebView() {
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    /**
     * Setting the field to null after destroy makes later lifecycle calls skip the destroyed view.
     */
    public void onDestroyWebView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
