package jp.elteFen.core;

import androidx.fragment.app.Fragment;

/**
 * ボトムナビゲーションのタブ1つ分
 */
public interface TabModule {

    /**
     * タブ選択時に表示する最初の Fragment (呼ぶたびに新しいインスタンス)
     */
    Fragment getRootFragment();

    /**
     * タブ選択の前に呼ばれる。false ならタブを切り替えない
     */
    boolean onAdvanceSelectTab();

    /**
     * ボトムナビゲーションに追加するメニューのリソースID。0以下なら追加しない
     */
    int getBottomNavigationMenuId();
}
