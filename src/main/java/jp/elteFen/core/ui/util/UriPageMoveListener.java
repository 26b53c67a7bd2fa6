package jp.elteFen.core.ui.util;

import android.app.Activity;
import android.net.Uri;

/**
 * URI による画面遷移を受ける画面
 */
public interface UriPageMoveListener {

    Activity getActivity();

    /**
     * @param name        詳細画面の host。null なら詳細画面は開かない
     * @param id          詳細画面の ID
     * @param selectTabId 選択するボトムナビゲーションのメニューID。null なら切り替えない
     * @param uri         元の URI
     */
    void moveUriEvent(String name, String id, Integer selectTabId, Uri uri);
}
