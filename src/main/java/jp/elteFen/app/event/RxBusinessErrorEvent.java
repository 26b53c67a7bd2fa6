/*
 * Turns a business error into UI on an activity. startEvent branches on the error code and either
 * shows a blocking dialog, refetches or prompts for an app update, or posts a message event on the
 * RxEventBus. An invalid token leads to a dialog whose positive button clears stored user info and
 * restarts at the splash screen. Maintenance shows at most one dialog, found by tag. Force update
 * needs the UpdateModel passed to the three-argument constructor. Empty messages are filled from
 * string resources before display, which changes the held ErrorResponseModel.
 */
package jp.elteFen.app.event;

import android.content.Intent;
import android.os.Parcelable;

import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.model.UpdateModel;
import jp.elteFen.app.ui.splash.SplashActivity;
import jp.elteFen.core.presentation.update.UpdateModelDialogFragment;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent;
import jp.elteFen.core.toolkit.rx.event.RxMessageEvent;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseActivity;

public class RxBusinessErrorEvent extends RxApplicationEvent {

    private ErrorResponseModel mErrorResponseModel;
    private Parcelable mResultModel;

    /**
     * The model and its error code must be non-null, since startEvent switches on that enum value
     * and a null would throw.
     */
    public RxBusinessErrorEvent(ErrorResponseModel errorResponseModel) {
        mErrorResponseModel = errorResponseModel;
    }

    /**
     * Builds the error through ErrorResponseModel.init, so an internal server error code gets the
     * general message in place of errorMsg. updateModel is read only in the force-update branch,
     * and must be an UpdateModel there for a dialog to show.
     */
    public RxBusinessErrorEvent(EapResponseCode errorCode, String errorMsg, Parcelable updateModel) {
        this(ErrorResponseModel.init(errorCode, errorMsg));
        mResultModel = updateModel;
    }

    @Override
    public void startEvent(EAPBaseActivity activity) {
        switch (mErrorResponseModel.getErrorCode()) {
            case CODE_INVALID_PTK:
                // メッセージセット
                if (mErrorResponseModel.isErrorMessageUnSet()) {
                    mErrorResponseModel.setErrorMessage(ResourceUtils.INSTANCE.getString(R.string.error_invalid_token));
                }
                // ダイアログ作成
                AlertDialogFragment  invalidTokenErrorDialog = AlertDialogFragment.newInstance(null,
                        mErrorResponseModel.getErrorMessage(), null, null,
                        new AlertDialogFragment.DialogListener() {

                            @Override
                            public void onPositiveButtonClick() {
                                // Clears the saved user info before starting the splash screen;
                                // finishing the current activity removes it from the back stack.
                                SharedPreferencesManager.getInstance().removeUserInfo();
                                Intent intent = new Intent(activity, SplashActivity.class);
                                activity.finish();
                                activity.startActivity(intent);

                            }

                            @Override
                            public void onNegativeButtonClick() {

                            }

                        });
                // ダイアログ制御
                invalidTokenErrorDialog.setCancelable(false);
                // The dialog was made non-cancelable, so back presses and outside taps cannot
                // dismiss it, and the positive button is the way out.
                invalidTokenErrorDialog.show(activity.getSupportFragmentManager(), invalidTokenErrorDialog.getTag());
                break;

            case CODE_SERVER_MAINTENANCE:
                // メッセージセット
                if (mErrorResponseModel.isErrorMessageUnSet()) {
                    mErrorResponseModel.setErrorMessage(ResourceUtils.INSTANCE.getString(R.string.error_maintenance));
                }
                // ダイアログ作成
                final String dialogTag = "TAG_" + EapResponseCode.CODE_SERVER_MAINTENANCE.name();
                // A tag built from the enum name lets a later maintenance error find the dialog
                // already shown and skip showing a duplicate.
                boolean isDialogShowing = activity.getSupportFragmentManager().findFragmentByTag(dialogTag) != null;
                if (!isDialogShowing) {
                    AlertDialogFragment maintenanceErrorDialog = AlertDialogFragment.newInstance(null,
                            mErrorResponseModel.getErrorMessage(), null, null,
                            new AlertDialogFragment.DialogListener() {

                                @Override
                                public void onPositiveButtonClick() {

                                }

                                @Override
                                public void onNegativeButtonClick() {

                                }
                            });
                    // ダイアログ制御
                    maintenanceErrorDialog.setCancelable(false);
                    maintenanceErrorDialog.show(activity.getSupportFragmentManager(), dialogTag);
                    // Commits the pending show at once so findFragmentByTag sees the dialog
                    // immediately. Without it, two maintenance events in quick succession could
                    // both find no fragment and show two dialogs.
                    activity.getSupportFragmentManager().executePendingTransactions();
                }
                break;
            case CODE_FORCE_UPDATE:
                // 更新情報がない場合はアプリ更新情報を取得し直す
                if (mResultModel == null) {
                    // Without an UpdateModel no dialog can be built, so update info is fetched
                    // again through the application instance instead.
                    final MyApplication applicationContext = (MyApplication) MyApplication.getInstance();
                    applicationContext.fetchAppUpdate(false, true);
                } else {
                    // A non-null result that is not an UpdateModel is ignored, and nothing is
                    // shown.
                    if (mResultModel instanceof UpdateModel) {
                        UpdateModel updateModel = (UpdateModel) mResultModel;
                        //アプリ更新を促すダイアログ表示
                        final UpdateModelDialogFragment updateDialog = UpdateModelDialogFragment.newInstance(mErrorResponseModel.getErrorMessage(),
                                updateModel.getUpdateUri());
                        updateDialog.show(activity.getSupportFragmentManager(), updateDialog.getTag());
                    }
                }

                break;
            default:
                // A null or empty message falls back to the general message.
                if (mErrorResponseModel.getErrorMessage() == null || mErrorResponseModel.getErrorMessage().isEmpty()) {
                    // This branch shows nothing itself; it posts an RxMessageEvent and leaves
                    // display to bus subscribers. An error from init(resId), with CODE_NONE, takes
                    // this path.
                    RxEventBus.INSTANCE.post(new RxMessageEvent(R.string.error_general));
                } else {
                    RxEventBus.INSTANCE.post(new RxMessageEvent(mErrorResponseModel.getErrorMessage()));
                }
                break;
        }
    }
}
