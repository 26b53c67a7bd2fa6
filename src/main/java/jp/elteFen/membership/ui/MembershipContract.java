/*
 * Defines the two interfaces through which the membership screen's presenter and view talk. The
 * presenter loads membership data and pushes it into the view one section at a time. Most sections
 * (card, info list, point, stage, name, register button, banner) have a method that takes a
 * MembershipModel and an OffLine variant with no argument, which the presenter shows when loading
 * fails. The view also reports whether it has been destroyed, so that late network callbacks can
 * stop early.
 */
package jp.elteFen.membership.ui;

import jp.elteFen.app.presentation.TabModuleBaseView;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.membership.domain.model.MembershipModel;

public class MembershipContract {
    /**
     * View has no access modifier, so only code in this package can implement it; the presenter
     * checks isDisplayDestroyed before touching it from network callbacks.
     */
    interface View extends BaseView, TabModuleBaseView {
        void viewCard(MembershipModel membershipModel);

        void viewCardFirst(MembershipModel membershipModel);

        void viewInfoList(MembershipModel membershipModel);

        void viewPoint(MembershipModel membershipModel);

        void viewMemberStage(MembershipModel membershipModel);

        void viewMemberName(MembershipModel membershipModel);

        void viewLoginButton();

        void viewRegisterCardButton(MembershipModel membershipModel);

        void viewBanner(MembershipModel membershipModel);

        void viewCardOffLine();

        void viewInfoListOffLine();

        void viewPointOffLine();

        void viewMemberStageOffLine();

        void viewMemberNameOffLine();

        void viewRegisterCardButtonOffLine();

        void viewBannerOffLine();

        /**
         * Receives each intermediate count of the point count-up animation; the presenter calls it
         * from a background thread, not the main thread.
         */
        void updatePoint(int memberPoint);

        void showAlert(String message);

        void showReLogin();

        void startLoginActivity();

        void setRefreshing(boolean val);

        // 画面の明るさ調整
        void toggleScreenMaxBrightness();

        void revertScreenBrightness();

        boolean isDisplayDestroyed();

        // 詳しくはこちら
        void showAboutLimitedPoint();

        // ポイントカード新規登録
        void showAddCardPage();

        // マイページ
        void showMyPage();
    }

    /**
     * setView and setRepository must run before getMemberShip or onResume, because those methods
     * use both the view and the repository.
     */
    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void setUnLoggedInValue(String unLoggedInMemberName, String unLoggedInMemberStage);

        void getMemberShip();

        void onResume(boolean isLoggedIn);

        // 画面の明るさ調整(アプリ内で明るくすると元の設定に戻す)
        void toggleScreenMaxBrightness();

        // 詳しくはこちら
        void showAboutLimitedPoint();

        // ポイントカード新規登録
        void showAddCardPage();

        // マイページ
        void showMyPage();

        void setMemberShipModel(MembershipModel membershipModel);

        void countUpPoint();
    }
}
