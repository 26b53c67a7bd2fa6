/*
 * Collects an ID and PIN, checks that both are filled in and hands them to RecoveryPresenter,
 * which reports back through the dialog and progress methods. Missing input opens a dialog naming
 * the empty fields, and its button then focuses the first empty field and opens the keyboard.
 * Success shows a non-cancelable dialog that posts a refresh event and finishes the activity with
 * RESULT_OK. The walk-through argument only selects which screen names are sent for tracking.
 */
package jp.elteFen.membership.ui.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

public class RecoveryFragment extends EAPBaseFragment implements RecoveryContract.View {
    /**
     * Key for the flag read in onCreate; missing arguments leave the flag false, which selects the
     * migration names.
     */
    private static final String BUNDLE_KEY_IS_WALK_THROUGH = "is_walk_through";
    private RecoveryContract.Presenter mPresenter;
    private EditText editId, editPin;
    private boolean isWalkThrough;

    public static RecoveryFragment newInstance(boolean isWalkThrough) {
        RecoveryFragment instance = new RecoveryFragment();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_IS_WALK_THROUGH, isWalkThrough);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.isWalkThrough = getArguments().getBoolean(BUNDLE_KEY_IS_WALK_THROUGH);
        }
        // The presenter is built once per fragment instance, before any view exists, and its view
        // is this fragment.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_restore_recovery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editId = (EditText) view.findViewById(R.id.idEdit);
        editPin = (EditText) view.findViewById(R.id.pinEdit);
        view.findViewById(R.id.recoverbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyHide(getContext(), getView());
                String id = editId.getText().toString();
                String pin = editPin.getText().toString();
                // If either field is empty, no request is sent and a dialog names what is missing.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pin)) {
                    showDialog(id, pin);
                } else {
                    mPresenter.recoveryData(id, pin, getActivity());
                }
            }
        });

        trackingScreen();
    }

    /**
     * ウォークスルー経由か移行経由かで計測する画面名を切り替える
     */
    private void trackingScreen() {
		// Both names come from string resources: a page name, plus a separate name for the
		// ScreenView passed along with it.
		String trackingPageName = ResourceUtils.INSTANCE.getString(
				isWalkThrough ? R.string.ga_restore_walkthrough : R.string.ga_restore_migration);
		ScreenView eaScreenView = new ScreenView(ResourceUtils.INSTANCE.getString(
				isWalkThrough ? R.string.ga_restore_walkthrough_ea : R.string.ga_restore_migration_ea), null, null);
		EAPBaseApplication.getGAManagerInterface().trackingPage(trackingPageName, eaScreenView);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RecoveryPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void showDialog(final String id, final String pin) {
        // The message is built from string resources: with both fields empty it is the ID name,
        // "と", the PIN name and then the not-entered text; with one field empty only that field's
        // name comes before the not-entered text.
        String message = "";

        if (TextUtils.isEmpty(id)) {
            message += getString(R.string.restore_id);
        }
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(pin)) {
            message += "と";
        }
        if (TextUtils.isEmpty(pin)) {
            message += getString(R.string.restore_pin);
        }
        message += getString(R.string.restore_recovery_nottext);
        AlertDialogFragment.newInstance(null, message, getString(R.string.restore_dialog_yes), null, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // Focuses the ID field if it was empty, otherwise the PIN field.
                showKeyboard(id);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        }).show(getFragmentManager(), "");
    }

    private void showKeyboard(String id) {
        // Decides only by whether its argument is empty: an empty string selects the ID field,
        // anything else the PIN field, and focus follows after a 500 ms delay.
        EditText edit = TextUtils.isEmpty(id) ? editId : editPin;
        keyShow(getContext(), edit, 500);
    }

    @Override
    public void showDialog(final String message) {
        AlertDialogFragment.newInstance(null, message, getString(R.string.restore_dialog_ok), null, new AlertDialogFragment.DialogListener() {

            @Override
            public void onPositiveButtonClick() {
                showKeyboard(message);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        }).show(getFragmentManager(), getClass().toString());
    }


    @Override
    public void showDialog(Integer message) {
        // Null ids and resources that resolve to empty text show no dialog.
        if (message != null && !TextUtils.isEmpty(getString(message))) {
            showDialog(getString(message));
        }
    }

    @Override
    public void showCompleteDialog() {
        // Non-cancelable, so only its button closes it; that button posts RxRefreshEvent on the
        // event bus, sets RESULT_OK and finishes the activity.
        AlertDialogFragment completeDialog = AlertDialogFragment.newInstance(null, getString(R.string.restore_dialog_complete_message), getString(R.string.restore_dialog_ok), null, new AlertDialogFragment.DialogListener() {

            @Override
            public void onPositiveButtonClick() {
                // ActivityのFinish
                RxEventBus.INSTANCE.post(new RxRefreshEvent());
                getActivity().setResult(Activity.RESULT_OK, new Intent());
                getActivity().finish();
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        completeDialog.setCancelable(false);
        completeDialog.show(getFragmentManager(), getClass().toString());
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public void showProgress(boolean show) {
        // Looks up the overlay on each call and changes nothing if the layout lacks either view;
        // getView() must be non-null, so this may only be called while the fragment's view exists.
        LinearLayout view = (LinearLayout) getView().findViewById(R.id.progress_base);
        ProgressBar bar = (ProgressBar) getView().findViewById(R.id.progress);

        if (view != null && bar != null) {
            if (show) {
                view.setVisibility(android.view.View.VISIBLE);
                bar.setVisibility(android.view.View.VISIBLE);
            } else {
                view.setVisibility(android.view.View.GONE);
                bar.setVisibility(android.view.View.GONE);
            }
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    public void keyHide(Context context, android.view.View view) {
        if (view != null) {
            // Hides the keyboard for the view's window and drops its focus; a null view does
            // nothing.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    public void keyShow(Context context, EditText edit, int delay_time) {
        final EditText edit_s = edit;
        final Context context_s = context;
        // Runs on the main looper after delay_time milliseconds; a null context skips it, and the
        // field is focused before the keyboard is requested for it.
        Handler hdl = new Handler(Looper.getMainLooper());
        hdl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context_s != null) {
                    edit_s.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context_s.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edit_s, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, delay_time);
    }
}
