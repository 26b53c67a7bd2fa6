/*
 * Drives the membership tab: it loads the member's data through MembershipInfoRepository on an IO
 * thread and handles the results on the main thread. It then fills each view section, or shows the
 * offline variants or a re-login prompt on failure. Callers set the view, the repository and the
 * fallback name and rank before onResume or getMemberShip. onResume first merges a temporary
 * member's records when the user is logged in and a model is already loaded, and then reloads. The
 * last model lives in mMembershipModel, which both the merge and the point count-up read.
 */
package jp.elteFen.membership.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.GetMembership2Observer;
import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.membership.domain.model.MembershipModel;

public class MembershipPresenter implements MembershipContract.Presenter {
    private MembershipContract.View mView;

    private MembershipInfoRepository mMembershipInfoRepository;

    private String mUnLoggedInMemberName;
    private String mUnLoggedInRankName;

    private MembershipModel mMembershipModel;

    /**
     * The step size is points / 300 in integer math: 1000 points give a step of 3. Below 300
     * points the step is 0, so the animation loop is skipped.
     */
    private static final int ANIMATION_SPEED_FACTOR = 300;

    /**
     * Starts false, so the first toggle raises the brightness and the next one restores it.
     */
    private boolean mScreenLiteMaxOn; // false

    @Override
    public void setView(MembershipContract.View view) {
        this.mView = view;
    }

    @Override
    public void setRepository() {
        this.mMembershipInfoRepository = new MembershipInfoRepository();
    }

    @Override
    public void setUnLoggedInValue(String unLoggedInMemberName, String unLoggedInRankName) {
        this.mUnLoggedInMemberName = unLoggedInMemberName;
        this.mUnLoggedInRankName = unLoggedInRankName;
    }

    @Override
    public void onResume(boolean isLoggedIn) {
        // ログイン済みかつ仮登録会員の場合は、会員情報を統合してからメンバーシップを取得する
        if (isLoggedIn && OwdLoginManager.getInstance().isTemporaryMember() && mMembershipModel != null) {
            mergeCustomer();
        } else {
            getMemberShip();
        }
    }

    public void mergeCustomer() {
        // Both outcomes reload the membership, so a failed merge still refreshes the screen.
        mMembershipInfoRepository.mergeCustomer(mMembershipModel.barcodeCodeNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<String>() {
                    @Override
                    public void onRequestSuccess(String response) {
                        // 統合後にポイントカードを再取得する
                        getMemberShip();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel responseModel) {
                        // 失敗時もメンバーシップを取得する
                        getMemberShip();
                    }
                });
    }

    @Override
    public void getMemberShip() {
        mMembershipInfoRepository.getMemberShip()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GetMembership2Observer() {
                    @Override
                    public void onRequestSuccess(MembershipModel membershipModel) {
                        setMemberShipModel(membershipModel);
                    }

                    @Override
                    public void onRequestDefaultError(ErrorResponseModel responseModel) {
                        // Callbacks can arrive after the screen is gone; returning here keeps the
                        // error handling from touching a destroyed view.
                        if (mView.isDisplayDestroyed()) return;

                        // サーバーからのメッセージはアラートで表示
                        if (responseModel.getErrorCode() == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            mView.showAlert(responseModel.getErrorMessage());
                        } else {
                            super.onRequestDefaultError(responseModel);
                        }

                        // 通信エラー時のオフライン表示
                        mView.viewCardOffLine();
                        mView.viewInfoListOffLine();
                        mView.viewPointOffLine();
                        mView.viewMemberStageOffLine();
                        mView.viewMemberNameOffLine();
                        mView.viewRegisterCardButtonOffLine();
                        mView.viewBannerOffLine();
                        // Refreshを止める
                        mView.setRefreshing(false);
                    }

                    @Override
                    public void onRequestShowReLogin(MembershipModel responseModel){
                        // Stops the refresh indicator before prompting, so the spinner does not
                        // keep running behind the re-login prompt.
                        if (mView.isDisplayDestroyed()) return;

                        // Refreshを止める
                        mView.setRefreshing(false);

                        mView.showReLogin();
                    }
                });
    }

    @Override
    public void toggleScreenMaxBrightness() {
        if (mScreenLiteMaxOn) {
            mView.revertScreenBrightness();
        } else {
            mView.toggleScreenMaxBrightness();
        }
        mScreenLiteMaxOn = !mScreenLiteMaxOn;
    }

    @Override
    public void setMemberShipModel(MembershipModel membershipModel) {
        // A result that arrives after the view is destroyed is dropped without updating
        // mMembershipModel.
        if (mView.isDisplayDestroyed()) return;
        mMembershipModel = membershipModel;

        // A null model is still passed to every view method below, so each view method must accept
        // null.
        if (mMembershipModel != null) {
            // 名前・ランクがない場合は未ログイン時の値を設定する
            if (!mMembershipModel.hasName()) {
                // The fallback values are written into the received model, so later reads of
                // mMembershipModel also see them.
                mMembershipModel.setName(mUnLoggedInMemberName);
            }
            if (!mMembershipModel.hasRankName()) {
                mMembershipModel.setRankName(mUnLoggedInRankName);
            }
        }

        mView.viewCard(mMembershipModel);
        mView.viewInfoList(mMembershipModel);
        mView.viewPoint(mMembershipModel);
        mView.viewMemberStage(mMembershipModel);
        mView.viewMemberName(mMembershipModel);
        mView.viewLoginButton();
        mView.viewRegisterCardButton(mMembershipModel);
        mView.viewBanner(mMembershipModel);
        // ポイントをカウントさせる
        countUpPoint();
        mView.setRefreshing(false);

        sendFBUserInfoAction(mMembershipModel);
    }

    @Override
    public void countUpPoint() {
        // The local copy keeps a running animation on its own target even if setMemberShipModel
        // replaces the field while it runs.
        final MembershipModel model = mMembershipModel;
        if (model != null && model.getPoint() > 0) {
            // カウントアップ表示は別Threadで行う
            new Thread(() -> {
                // For 1000 points the step is 3, so the view shows 0, 3, … up to 999, and then the
                // exact 1000. For 250 points the step is 0, so only 250 is shown.
                int increaseNum = model.getPoint() / ANIMATION_SPEED_FACTOR;
                int count = 0;

                while ((count<model.getPoint()) && increaseNum > 0) {
                    int max = count;
                    // The view is called from this background thread, not the main thread.
                    mView.updatePoint(max);
                    count += increaseNum;

                    try {
                        // Each step waits at least 1 ms; a count takes roughly 300 to 600 steps,
                        // because the step is points / 300.
                        Thread.sleep(1);
                    } catch (Exception e) {
                        EAPLogger.e(e.getMessage());
                    }
                }
                // 最後に必ずカンスト表示する
                mView.updatePoint(model.getPoint());
            }).start();
        }
    }

    private void sendFBUserInfoAction(MembershipModel membershipModel) {
        if (membershipModel == null) {
            return;
        }
        // A null model sends nothing; otherwise the member's gender is passed to the analytics
        // manager as a user attribute.
        EAPBaseApplication.getGAManager().setUserInfoAttribute(membershipModel.gender);
    }

    @Override
    public void showAboutLimitedPoint() {
        mView.showAboutLimitedPoint();
    }

    @Override
    public void showAddCardPage() {
        mView.showAddCardPage();
    }

    @Override
    public void showMyPage() {
        mView.showMyPage();
    }
}
