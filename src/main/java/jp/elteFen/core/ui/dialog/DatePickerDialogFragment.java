/*
 * Shows the platform date picker with a starting date and a selectable range, and hands the
 * confirmed date to whoever owns the dialog. newInstance puts the year, month, day and the min/max
 * bounds into the arguments bundle. onCreateDialog reads them back each time the dialog is built,
 * so a dialog the framework recreates after rotation shows the same date and range. When the user
 * confirms, onDateSet passes the date to the parent fragment if it implements DatePickerListener,
 * and otherwise to the activity.
 */
package jp.elteFen.core.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 日付選択ダイアログ
 * 決定した日付は親 Fragment、なければ Activity の DatePickerListener に渡す
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Argument keys written by newInstance and read by onCreateDialog. Renaming a key on only one
     * side makes the read return the default 0.
     */
    private static final String ARGS_YEAR = "year";
    private static final String ARGS_MONTH = "month";
    private static final String ARGS_DAY = "day";
    private static final String ARGS_MIN_DATE = "minDate";
    private static final String ARGS_MAX_DATE = "maxDate";

    /**
     * 日付の受け取り先。month は Calendar と同じ 0 始まり
     */
    public interface DatePickerListener {
        void onDatePickerDialogPositiveClicked(int year, int month, int day);
    }

    /**
     * @param month   初期表示の月 (0 始まり)
     * @param minDate 選べる最小の日時 (UNIX時間ミリ秒)
     * @param maxDate 選べる最大の日時 (UNIX時間ミリ秒)
     */
    public static DatePickerDialogFragment newInstance(int year, int month, int day, long minDate, long maxDate) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_YEAR, year);
        args.putInt(ARGS_MONTH, month);
        args.putInt(ARGS_DAY, day);
        args.putLong(ARGS_MIN_DATE, minDate);
        args.putLong(ARGS_MAX_DATE, maxDate);
        // Kept in the arguments rather than in fields because the framework keeps arguments when
        // it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built with the bare constructor instead of
        // newInstance.
        Bundle args = requireArguments();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                args.getInt(ARGS_YEAR), args.getInt(ARGS_MONTH), args.getInt(ARGS_DAY));
        dialog.getDatePicker().setMinDate(args.getLong(ARGS_MIN_DATE));
        dialog.getDatePicker().setMaxDate(args.getLong(ARGS_MAX_DATE));
        return dialog;
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        // The parent fragment is checked before the activity. If neither implements the listener,
        // the chosen date is dropped without error. The month is forwarded exactly as the picker
        // gives it, so it stays 0-based.
        if (getParentFragment() instanceof DatePickerListener) {
            ((DatePickerListener) getParentFragment()).onDatePickerDialogPositiveClicked(year, month, dayOfMonth);
        } else if (getActivity() instanceof DatePickerListener) {
            ((DatePickerListener) getActivity()).onDatePickerDialogPositiveClicked(year, month, dayOfMonth);
        }
    }
}
