/*
 * Sends the entered ID and PIN to UserRepository and handles the result on the main thread. A
 * success with status 200 and code 0 stores the returned token, code and PIN in shared
 * preferences, resets dependent user state and shows the completion dialog. Code 4220 shows the
 * server's message, and request errors show the error message. A flag stops a second tap from
 * starting a parallel request.
 */
package jp.elteFen.membership.ui.recovery;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.membership.domain.model.ContentModel;
import jp.elteFen.membership.domain.model.RecoveryModel;

public class RecoveryPresenter implements RecoveryContract.Presenter {
	private RecoveryContract.View mView;
	private UserRepository mUserRepository;
	/**
	 * True from the start of a request until success or error; calls made in the meantime are
	 * ignored.
	 */
	private boolean mLoding = false;

	@Override
	public void setView(RecoveryContract.View view) {
		mView = view;
	}

	@Override
	public void setRepository() {
		mUserRepository = new UserRepository();
	}

	@Override
	public void recoveryData(String id, String pin, Activity activity) {
		if (mLoding == false) {
			mLoding = true;
			mView.showProgress(true);
			mUserRepository.recoveryAccount(id, pin)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new NetworkObserver<RecoveryModel>() {
						@Override
						public void onRequestSuccess(RecoveryModel model) {
							mView.showProgress(false);
							mLoding = false;
							// Any other status or code only hides the progress overlay; no dialog
							// is shown.
							if (model.getStatus_code() == 200 && model.getCode() == 0) {
								saveUserInfo(model);
								mView.showCompleteDialog();
							} else if (model.getCode() == 4220) {
								mView.showDialog(model.getMessage());
							}
						}

						@Override
						public void onRequestError(ErrorResponseModel errorResponseModel) {
							mView.showProgress(false);
							mLoding = false;
							mView.showDialog(errorResponseModel.getErrorMessage());
						}
					});
		}
	}

	private void saveUserInfo(RecoveryModel data) {
		ContentModel content = data.getContent();
		// Without content nothing is stored, though the caller still shows the completion dialog.
		if (content != null) {
			String encodeToken = null;
			try {
				// Java always supports UTF-8, so this catch is not expected to run; if it did, a
				// null token would be stored and passed on below.
				encodeToken = URLEncoder.encode(content.getToken(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_USER_TOKEN, encodeToken, true);
			SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_USER_CODE, content.getCode(), true);
			SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_USER_PIN, content.getPin(), true);
			SharedPreferencesManager.getInstance().resetToken();
			((MyApplication) MyApplication.getInstance()).resetFBUserDevice();
			// Analytics receive the same URL-encoded token that was stored above.
			MyApplication.getCustomizedGAManager().setCustomDimensionCode(content.getCode(), encodeToken);
		}
	}
}
