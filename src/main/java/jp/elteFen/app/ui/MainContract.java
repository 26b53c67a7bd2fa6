/*
 * MVP contract for the main screen. The View side, implemented by MainActivity, receives the
 * drawer icon, the unread count text and the toolbar title. The Presenter side, implemented by
 * MainPresenter, keeps the selected tab ID and the notification timestamp, and calls repositories
 * to fetch unread counts and mark notifications read.
 */
package jp.elteFen.app.ui;

import android.os.Bundle;

import androidx.annotation.DrawableRes;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * MVPの構造
 */
public class MainContract {
    public interface View extends BaseView {
        /**
         * ハンバーガメニュー
         *
         * @param resId アイコン
         */
        void setHamburgerIcon(@DrawableRes int resId);

        /**
         * 配信の未読件数
         *
         * @param unreadCount 数字
         */
        void setUnreadCount(String unreadCount);

        /**
         * The title may be empty; MainActivity shows it only when its intent has no data URI.
         */
        void setToolbarTitle(final String title);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * 利用するRepository
         */
        void setRepository();

        /**
         * 配信の未読を取得
         *
         * @param lastUpdatedAt 最終取得時間
         */
        void getUnreadCount(Long lastUpdatedAt);

        /**
         * プッシュ通知既読保存
         */
        void saveNotificationRead(int mNotificationId);

        /**
         * 画面状態保存
         */
        void saveState(Bundle state);

        /**
         * 画面状態復旧
         */
        void restoreState(Bundle state);

        /**
         * 選択しているタブID設定
         */
        void setSelectTab(int id);

        /**
         * 選択しているタブIDリセット
         */
        void setDefaultSelectTab();

        /**
         * 選択しているタブIDを取得
         */
        int getSelectTab();

        /**
         * 通知タイムスタンプを確認
         * @return true:通知あり, false: 通知なし */
        boolean hasNotification(long timestamp);

        /**
         * hasNotification also overwrites this value with each timestamp it checks.
         */
        void setNotificationTimeStamp(long timeStamp);

        /**
         * Returns the last timestamp set, which saveState writes into the state Bundle.
         */
        long getNotificationTimeStamp();
    }
}
