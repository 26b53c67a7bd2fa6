/*
 * Builds the view and transition-name pairs for activity scene transitions.
 * createStatusBarAndNavigaitonBarPair gathers the system bar background views from a decor view
 * into a mutable list. convertListToArray then turns the finished list into an array, the form
 * that varargs-based transition APIs take.
 */
package jp.elteFen.core.toolkit.handler;

import android.view.View;
import android.view.Window;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 共有要素遷移(シーントランジション)の要素を作る
 */
public class SharedElementsHelper {

    private SharedElementsHelper() {
    }

    /**
     * ステータスバーとナビゲーションバーの背景を共有要素にして、遷移中のちらつきを防ぐ
     * 見つからないバーは含めない。返すリストには呼び出し側で要素を追加できる
     */
    public static List<Pair<View, String>> createStatusBarAndNavigaitonBarPair(View decorView) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        // These background views can be absent, for example on windows that do not draw the system
        // bars, hence the null checks.
        View statusBar = decorView.findViewById(android.R.id.statusBarBackground);
        if (statusBar != null) {
            pairs.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
        }
        View navigationBar = decorView.findViewById(android.R.id.navigationBarBackground);
        if (navigationBar != null) {
            pairs.add(Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
        }
        return pairs;
    }

    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] convertListToArray(List<Pair<View, String>> list) {
        // toArray with a zero-length array allocates one of the exact size. The unchecked warning
        // cannot be avoided with a generic element type.
        return list.toArray(new Pair[0]);
    }
}
