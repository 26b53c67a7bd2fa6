package jp.elteFen.core.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * アプリのスキームの URI を受け持つモジュール
 */
public interface UriModelListener {

    /**
     * ディープリンクとしての host の文字列リソースID
     */
    int getTargetUriId();

    /**
     * 受け持つ host(+path) なら遷移を listener に伝えて true を返す
     */
    boolean onTargetUri(UriPageMoveListener listener, String host, Uri uri);

    /**
     * host と ID に対応する詳細画面の Intent。対象外なら null
     */
    Intent getTargetDetailIntent(Activity activity, String host, String id);
}
