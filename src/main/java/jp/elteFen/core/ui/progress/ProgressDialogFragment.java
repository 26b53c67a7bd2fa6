/*
 * A dialog fragment whose only content is an EAPProgressBar on a transparent, title-less window.
 * newInstance makes it non-cancelable, so it blocks input until code dismisses it. dismiss is
 * overridden so it can also be called when the fragment was never shown.
 */
package jp.elteFen.core.ui.progress;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 処理中に操作を止めるための、くるくるだけのダイアログ
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        // Back presses and outside taps cannot close the dialog, so only dismiss removes it.
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new EAPProgressBar(requireContext()));
        // getWindow can return null, and the check avoids calling setBackgroundDrawable on it.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * 表示していない(show していない)ときは何もしない
     */
    @Override
    public void dismiss() {
        // getFragmentManager is null when the fragment is not added, so the call does nothing
        // then. dismissAllowingStateLoss also works after onSaveInstanceState, where a plain
        // dismiss would throw.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
