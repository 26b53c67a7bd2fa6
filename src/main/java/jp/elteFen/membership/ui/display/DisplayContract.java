/*
 * Defines the account screen's two roles: the presenter stores the member ID and PIN and hands
 * them to Android's share feature, and the view shows a dialog with a given message.
 */
package jp.elteFen.membership.ui.display;

import android.content.Context;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * アカウント管理用Contract
 */
public class DisplayContract {

    public interface View extends BaseView {

        /**
         * ダイアログ表示
         *
         * @param text
         */
        void showDialog(String text);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * android標準の共有機能を起動
         *
         * @param context
         */
        void sendData(Context context);

        /**
         * データ格納
         *
         * @param id
         * @param pin
         */
        void setData(String id, String pin);
    }
}
