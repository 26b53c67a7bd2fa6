/*
 * Base Activity that does two things on every resume and reverses one of them on pause. onResume
 * sends a page view when the subclass supplies page data, then subscribes to RxApplicationEvent on
 * the bus. onPause disposes that subscription. It also offers two overridable hooks that gate
 * startup API checks, and a lookup for the view that should host a Snackbar.
 */
package jp.elteFen.core.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent;

/**
 * Activity基底クラス
 * 前面にある間(onResume〜onPause)、RxEventBus に post された RxApplicationEvent を受けて処理する
 */
public abstract class EAPBaseActivity extends AppCompatActivity {

    /**
     * Non-null only between onResume and onPause.
     */
    private Disposable mApplicationEventDisposable;

    /**
     * 画面表示時に送る GA の画面名。null なら送らない
     * (Kotlin のサブクラスは Void? / Nothing? で null を返すため Object 型)
     */
    protected abstract Object getAnalyticsPageData();

    @Override
    protected void onResume() {
        super.onResume();
        Object pageData = getAnalyticsPageData();
        if (pageData != null) {
            // toString is used because the subclass may return any object type.
            EAPBaseApplication.getGAManagerInterface().trackingPage(pageData.toString(), null);
        }
        // observeOn moves handling to the main thread, so events posted from background threads
        // can touch views. The bus does not buffer, so events posted while no activity is resumed
        // are lost.
        mApplicationEventDisposable = RxEventBus.INSTANCE.toFlowable(RxApplicationEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> event.startEvent(this));
    }

    @Override
    protected void onPause() {
        if (mApplicationEventDisposable != null) {
            // Disposed before super.onPause so that no event reaches an activity that is leaving
            // the foreground.
            mApplicationEventDisposable.dispose();
            mApplicationEventDisposable = null;
        }
        super.onPause();
    }

    /**
     * 起動時チェックで事前表示通知(ポップアップ)APIを呼んでよい画面か
     */
    public boolean isPossiblePopAPI() {
        // Default allows the call. A screen overrides this to return false to skip it.
        return true;
    }

    /**
     * 起動時チェックで強制アップデートAPIを呼んでよい画面か
     */
    public boolean isUpdateAPI() {
        // Default allows the call. A screen overrides this to return false to skip it.
        return true;
    }

    /**
     * Snackbar を表示する親 View
     *
     * @param layoutId 0 以外ならその ID の View。0 なら画面内の最初の CoordinatorLayout、なければコンテンツ領域
     */
    public View getCoordinatorLayout(int layoutId) {
        View content = findViewById(android.R.id.content);
        // An ID that is not found falls through to the CoordinatorLayout search instead of
        // returning null.
        if (layoutId != 0) {
            View view = findViewById(layoutId);
            if (view != null) {
                return view;
            }
        }
        View coordinatorLayout = findCoordinatorLayout(content);
        return coordinatorLayout != null ? coordinatorLayout : content;
    }

    /**
     * Depth-first search over children in index order that returns the first match. The starting
     * view itself counts as a match.
     */
    private static View findCoordinatorLayout(View view) {
        if (view instanceof CoordinatorLayout) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findCoordinatorLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
