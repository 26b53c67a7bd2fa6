/*
 * WebView that turns on JavaScript in both constructors, right after the base class constructor
 * has run.
 */
package jp.elteFen.webview.ui;

import android.content.Context;
import android.util.AttributeSet;

import jp.elteFen.core.ui.EAPBaseWebView;

/**
 * アプリ内で Web ページを表示する WebView (JavaScript 有効)
 */
public class CustomWebView extends EAPBaseWebView {

    public CustomWebView(Context context) {
        super(context);
        initialize();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        getSettings().setJavaScriptEnabled(true);
    }
}
