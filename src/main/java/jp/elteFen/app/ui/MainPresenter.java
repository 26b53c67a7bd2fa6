/*
 * Presenter for MainActivity. It keeps the selected tab ID and the last notification timestamp,
 * and saves and restores both through a Bundle. It fetches the unread count and marks
 * notifications read on the io scheduler, with results delivered on the main thread.
 * hasNotification removes duplicate notifications by comparing each timestamp with one kept in
 * preferences, and that stored value is advanced only when a newer timestamp arrives.
 */
package jp.elteFen.app.ui;

import android.os.Bundle;

import androidx.annotation.DrawableRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.InformationRepository;
import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.api.response.entity.InformationUnreadCountEntity;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.usecase.login.LoginManager;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

public class MainPresenter implements MainContract.Presenter {

    // どのnavigation tabを表示するか
    private static final int DEFAULT_SELECT_TAB_ID = R.id.menu_coordinate;
    // timestamp key
    private static final String KEY_MAIN_NOTIFICATION_TIMESTAMP = "KEY_MAIN_NOTIFICATION_TIMESTAMP";
    // tab key
    private static final String KEY_MAIN_SELECT_TAB = "KEY_MAIN_SELECT_TAB";

    /**
     * Null until setRepository runs, so setRepository must be called before saveNotificationRead
     * or getUnreadCount.
     */
    private UserRepository mUserRepository;
    private InformationRepository mInformationRepository;
    /**
     * Set by setView; result callbacks call it without a null check.
     */
    private MainContract.View mView;

    // 選択したtab
    private int mSelectTab;
    // 通知timestamp
    private long mNotificationTimeStamp;

    @Override
    public void setView(MainContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mUserRepository = new UserRepository();
        mInformationRepository = new InformationRepository();
    }

    @Override
    public void getUnreadCount(Long lastUpdatedAt) {

        // Users who are not logged in get no request, so the icon and count stay as they are.
        if (LoginManager.getInstance().isLogin()) {
            // Work runs on the io scheduler, and results are handled on the main thread, where the
            // view is updated.
            mInformationRepository.getInformationUnreadCount(lastUpdatedAt).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<InformationUnreadCountEntity>() {
                        /**
                         * 成功.
                         * @param response 未読件数レスポンス
                         */
                        @Override
                        public void onRequestSuccess(InformationUnreadCountEntity response) {
                            // A null response leaves the icon and count unchanged.
                            if (response != null) {
                                int unReadCount = response.getCount();
                                String unReadCountStr;
                                @DrawableRes int unReadIconResId;
                                // Example: 5 gives "5" with the badge icon, 150 gives "99+", and 0
                                // gives an empty string with the plain menu icon.
                                if (unReadCount > 0) {
                                    unReadCountStr = unReadCount < 100
                                            ? String.valueOf(unReadCount)
                                            : "99+";
                                    unReadIconResId = R.drawable.hamburger_icon_badge;
                                } else {
                                    unReadCountStr = "";
                                    unReadIconResId = R.drawable.ic_menu_accent_24dp;
                                }
                                mView.setHamburgerIcon(unReadIconResId);
                                mView.setUnreadCount(unReadCountStr);
                            }
                        }
                    });
        }
    }

    @Override
    public void saveNotificationRead(int mNotificationId) {
        // The result is ignored; only success reaches onRequestSuccess, and it does nothing.
        mUserRepository.saveNotificationRead(mNotificationId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<Boolean>() {
                    @Override
                    public void onRequestSuccess(Boolean aBoolean) {
                        // 何もしない
                    }
                });
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putInt(KEY_MAIN_SELECT_TAB, getSelectTab());
        outState.putLong(KEY_MAIN_NOTIFICATION_TIMESTAMP, getNotificationTimeStamp());
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // A missing key reads as 0, so MainActivity.onResume then falls back to the default tab.
        setSelectTab(savedInstanceState.getInt(KEY_MAIN_SELECT_TAB));
        setNotificationTimeStamp(savedInstanceState.getLong(KEY_MAIN_NOTIFICATION_TIMESTAMP));
    }

    @Override
    public void setSelectTab(int id) {
        mSelectTab = id;
    }

    @Override
    public void setDefaultSelectTab() {
        // Sets the tab ID defined by DEFAULT_SELECT_TAB_ID.
        mSelectTab = DEFAULT_SELECT_TAB_ID;
    }

    @Override
    public int getSelectTab() {
        return mSelectTab;
    }

    @Override
    public boolean hasNotification(long timestamp) {
        // The incoming timestamp is stored even when the result is false.
        setNotificationTimeStamp(timestamp);
        // Example: with 1000 stored, 1500 returns true and stores 1500; 1500 again then returns
        // false, and -1 (no extra) never returns true.
        if (SharedPreferencesManager.getInstance().get(PrefsKey.KEY_NOTIFICATION_TIMESTAMP, -1L) < getNotificationTimeStamp()) {
            if (-1 != getNotificationTimeStamp()) {
                SharedPreferencesManager.getInstance().put(PrefsKey.KEY_NOTIFICATION_TIMESTAMP, getNotificationTimeStamp());
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotificationTimeStamp(long timeStamp) {
        mNotificationTimeStamp = timeStamp;
    }

    @Override
    public long getNotificationTimeStamp() {
        return mNotificationTimeStamp;
    }
}
