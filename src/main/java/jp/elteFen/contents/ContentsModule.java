/*
 * Plugs the contents tab into the tab framework, supplying its root fragment and bottom menu and
 * routing deep links. onTargetUri claims links whose host equals one of two configured hosts: the
 * first opens a news detail by news_id, or selects content tab 0 when no id is given, and the
 * second selects content tab 1. The tab index is stored in shared preferences before the listener
 * is asked to navigate. getTargetDetailIntent later turns the host and id passed to moveUriEvent
 * back into a detail intent.
 */
package jp.elteFen.contents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import jp.co.onwardapp.R;
import jp.elteFen.contents.ui.base.ContentBaseFragment;
import jp.elteFen.contents.ui.detail.ContentDetailActivity;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;

public class ContentsModule implements TabModule, UriModelListener {

  public static ContentsModule init() {
    return new ContentsModule();
  }

  public static final long MOVE_TAB_ACTION_DELAYED = 500;

  /**
   * タブ選択時に遷移するfragment
   */
  @Override
  public Fragment getRootFragment() {
    return ContentBaseFragment.newInstance();
  }

  @Override
  public boolean onAdvanceSelectTab() {
    return true;
  }

  /**
   * ボトムナビゲーションのタブアイコン、タイトルを取得
   */
  @Override
  public int getBottomNavigationMenuId() {
    return R.menu.bottom_menu_contents;
  }

  /**
   * ディープリンクとしてのURIIDを取得
   */
  @Override
  public int getTargetUriId() {
    return R.string.app_host_news;
  }

  /**
   * ディープリンクとしてのURIIDを取得(配列)
   */
  private int[] getTargetUriIds() {
    // Order matters: index 0 is compared as the news host and index 1 as the style host in
    // onTargetUri.
    return new int[]{
        R.string.app_host_news,
        R.string.app_host_news_style,
    };
  }

  /**
   * ディープリンク（host）対象であればtrueを返却
   */
  @Override
  public boolean onTargetUri(UriPageMoveListener listener, String uriHost, Uri uri) {

    // String equals is exact and case-sensitive, so the host must match the resource string
    // character for character.
    if (ResourceUtils.INSTANCE.getString(getTargetUriIds()[0]).equals(uriHost)) {

      // ディープリンク起動時のページ遷移

      String newsId = uri.getQueryParameter("news_id");
      EAPLogger.d("### eventDetail id=" + newsId);

      // A missing or empty news_id stores tab 0 and navigates with no host or id, so only the tab
      // opens.
      if (TextUtils.isEmpty(newsId)) {
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, 0);
        listener.moveUriEvent(null, null, R.id.menu_contents, uri);
      } else {
        // Passing the host and id lets getTargetDetailIntent build the detail screen for this news
        // item.
        listener.moveUriEvent(uriHost, newsId, R.id.menu_contents, uri);
      }
      return true;
    } else if (ResourceUtils.INSTANCE.getString(getTargetUriIds()[1]).equals(uriHost)) {

      // ディープリンク起動時のページ遷移
      SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, 1);
      listener.moveUriEvent(null, null, R.id.menu_contents, uri);
      return true;
    } else {
      return false;
    }

  }


  @Override
  public Intent getTargetDetailIntent(Activity activity, String uriHost, String id) {
    // Only the news host yields an intent; the style host and any other host give null.
    if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(uriHost)) {
      // Integer.parseInt throws NumberFormatException for a non-numeric id such as "abc" taken
      // from a link.
      return ContentDetailActivity.newIntent(Integer.parseInt(id));
    } else {
      return null;
    }
  }

}
