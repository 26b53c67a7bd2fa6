/*
 * Pairs the restore view, which shows message, completion and missing-input dialogs and a progress
 * overlay, with a presenter that sends an ID and PIN to restore the account.
 */
package jp.elteFen.membership.ui.recovery;

import android.app.Activity;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class RecoveryContract {
	public interface View extends BaseView {
		void showDialog(String message);

		void showDialog(Integer message);

		void showCompleteDialog();

		void showDialog(String id, String pin);

		void showProgress(boolean showflg);
	}

	public interface Presenter extends BasePresenter<View> {

		void setRepository();

		void recoveryData(String id, String pin, Activity activity);


	}
}
