/*
 * A SwipeRefreshLayout whose refresh indicator uses the app main colour. Both constructors call
 * initialize, so inflated views and views built in code look the same. The colour is skipped in
 * the layout editor preview.
 */
package jp.elteFen.core.ui.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * アプリのメインカラーのインジケータを使う SwipeRefreshLayout
 */
public class EAPSwipeRefreshLayout extends SwipeRefreshLayout {

    public EAPSwipeRefreshLayout(Context context) {
        super(context);
        initialize();
    }

    public EAPSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // レイアウトのプレビューではアプリのリソースを読めないため色を付けない
        if (isInEditMode()) { return; }
        // The colour is looked up once, at construction, and does not follow later resource
        // changes.
        setColorSchemeColors(ResourceUtils.INSTANCE.getColor(R.color.app_main_color));
    }
}
