/*
 * Builds an AlertDialog from four strings stored in the fragment arguments. Every newInstance
 * overload funnels into the four-string version, and the listener overloads then chain
 * setDialogListener. onCreateDialog rebuilds the dialog from the arguments each time it runs. The
 * click handlers read mDialogListener at click time and check it for null, so a recreated dialog
 * still shows and dismisses but reports the click to no one.
 */
package jp.elteFen.core.toolkit.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.core.R;

/**
 * タイトル・メッセージ・ボタン(肯定/否定)の汎用アラート
 * 肯定ボタンは常に表示する(文言の指定がなければ OK)。否定ボタンは文言を指定した場合だけ表示する
 * 文言は引数に保存するので再生成後も残るが、リスナーは再生成後には残らない
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateDialog.
     */
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_POSITIVE = "positive";
    private static final String ARGS_NEGATIVE = "negative";

    /**
     * ボタン押下の通知先
     */
    public interface DialogListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    private DialogListener mDialogListener;

    public static AlertDialogFragment newInstance(String message) {
        // Message only: no title, the default OK button and no negative button.
        return newInstance(null, message, null, null);
    }

    public static AlertDialogFragment newInstance(String message, DialogListener listener) {
        // Message and listener only. The negative callback cannot fire because no negative text is
        // set.
        return newInstance(null, message, null, null, listener);
    }

    /**
     * Message plus custom positive-button text, with no listener.
     */
    public static AlertDialogFragment newInstance(String message, String positiveText) {
        return newInstance(null, message, positiveText, null);
    }

    public static AlertDialogFragment newInstance(String title, String message, String positiveText, String negativeText) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, message);
        args.putString(ARGS_POSITIVE, positiveText);
        args.putString(ARGS_NEGATIVE, negativeText);
        fragment.setArguments(args);
        return fragment;
    }

    public static AlertDialogFragment newInstance(String title, String message, String positiveText, String negativeText, DialogListener listener) {
        // Works because setDialogListener returns the same fragment.
        return newInstance(title, message, positiveText, negativeText).setDialogListener(listener);
    }

    /**
     * @return this (続けて show などを呼べる)
     */
    public AlertDialogFragment setDialogListener(DialogListener listener) {
        // Plain field, not part of the arguments. It can be set or replaced any time before a
        // button is clicked.
        mDialogListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String title = args.getString(ARGS_TITLE);
        String positiveText = args.getString(ARGS_POSITIVE);
        String negativeText = args.getString(ARGS_NEGATIVE);

        // An AlertDialog button dismisses the dialog after its handler runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARGS_MESSAGE))
                .setPositiveButton(TextUtils.isEmpty(positiveText) ? getString(R.string.dialog_ok) : positiveText,
                        (dialog, which) -> {
                            if (mDialogListener != null) {
                                mDialogListener.onPositiveButtonClick();
                            }
                        });
        // An empty title leaves the dialog without a title area rather than showing a blank one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The negative button exists only when its text is non-empty.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (mDialogListener != null) {
                    mDialogListener.onNegativeButtonClick();
                }
            });
        }
        return builder.create();
    }
}
