/*
 * Defines the two sides of the membership detail screen. The View renders account data, dialogs
 * and completion, while the Presenter holds the account being edited and receives each field
 * change, the screen type and save requests. The fragment implements View, and the presenter calls
 * back into it after every change.
 */
package jp.elteFen.membership.ui.detail;

import android.content.Context;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.core.ui.dialog.DatePickerDialogFragment;
import jp.elteFen.membership.domain.model.AccountModel;

public class MembershipDetailContract {

    /**
     * Package-private, so only types in this package implement it; it also serves as the date
     * picker's listener, so the picker's positive result arrives through
     * onDatePickerDialogPositiveClicked.
     */
    interface View extends BaseView, DatePickerDialogFragment.DatePickerListener {
        //DatePickerの表示
        void showDatePicker(int year, int month, int day, long startTime, long endTime);

        //DatePickerからの結果
        void onDatePickerDialogPositiveClicked(int year, int month, int day);

        //メッセージの表示
        void showMessage(String message);

        //画面のクローズ
        void onComplete();

        //会員登録の表示
        void setNewType();

        //会員編集の表示
        void setEditType();

        //会員情報の表示
        void setAccount(AccountModel account);

    }

    /**
     * setView and setRepository must run before setType, because setType calls back into the view
     * and later calls use the repository and account set up there.
     */
    public interface Presenter extends BasePresenter<View> {
        //リポジトリの初期化
        void setRepository();

        //画面種別の設定
        void setType(int type);

        //編集状態の確認
        boolean isEditType();

        //会員データの取得
        void loadAccount();

        //設定会員データの保存
        void saveAccount();

        //設定会員データの書き込み
        void setAccount();

        //生年月日確認ダイアログの表示
        void showDatePickerDialog(Context context, Long time);

        //生年月日の設定
        void onDatePickerDialogPositiveClicked(int year, int month, int day);

        //生年月日の削除
        void onDatePickerReset();

        //ニックネームの設定
        void setName(String nickname);

        //性別の設定
        void setGender(String gender);

        //住所情報の設定
        void setAddress(String addressName, Integer addressCode);
    }
}
