/*
 * WebView that keeps a linked swipe-refresh layout enabled only while its vertical scroll offset
 * is 0. It updates that state when the layout is linked and again on each scroll change.
 */
package jp.elteFen.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * WebView 基底クラス
 * 引っ張って更新(EAPSwipeRefreshLayout)はページの先頭を表示している間だけ効く
 */
public class EAPBaseWebView extends WebView {

    private EAPSwipeRefreshLayout mSwipeRefreshLayout;

    public EAPBaseWebView(Context context) {
        super(context);
    }

    public EAPBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEAPSwipeRefreshLayout(EAPSwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
        // Sets the state at once, so a view linked while scrolled down blocks refresh before any
        // scroll happens. A null argument throws here.
        mSwipeRefreshLayout.setEnabled(getScrollY() == 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mSwipeRefreshLayout != null) {
            // t is the new vertical scroll offset.
            mSwipeRefreshLayout.setEnabled(t == 0);
        }
    }
}
