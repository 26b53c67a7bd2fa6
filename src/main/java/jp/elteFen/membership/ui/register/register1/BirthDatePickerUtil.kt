/*
 * Turns three TextViews into year, month and day pickers, each of which opens a list dialog whose
 * entry 0 is a placeholder label. setApiBirthYears loads the year labels and builds the dialogs.
 * Each pick stores the chosen index, may rewrite the matching year label through updateYear,
 * rebuilds the dialogs through updateDialog and reports year, month and day to the listener. The
 * selected indices are the shared state: 0 means nothing is chosen, and the day list is cut to the
 * length of the chosen month.
 */
package jp.elteFen.membership.ui.register.register1

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.co.onwardapp.R
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.membership.domain.model.RegistrationHelperModel.BirthYearModel
import java.util.Calendar

class BirthDatePickerUtil(
    private val context: Context,
    private val yearPicker: TextView,
    private val monthPicker: TextView,
    private val dayPicker: TextView,
    private val listener: ((year: Int, month: Int, day: Int) -> Unit)
) {

    /**
     * Kept so that getYear can map a year index back to the actual year; it stays null until
     * setApiBirthYears receives a non-null list.
     */
    private var apiYears: List<BirthYearModel>? = null
    private var displayYears = ArrayList<String>()
    private var monthList = ArrayList(ResourceUtils.getStringArray(R.array.membership_birth_month_array).asList())
    private var dayList = ArrayList(ResourceUtils.getStringArray(R.array.membership_birth_day_array).asList())
    /**
     * Each select field is an index into its dialog list, with the placeholder at 0. The month and
     * day indices also serve directly as month and day numbers, e.g. selectMonth 2 becomes
     * Calendar.FEBRUARY in getMaxDay.
     */
    private var selectYear: Int = 0
    private var selectMonth: Int = 0
    private var selectDay: Int = 0

    fun setApiBirthYears(apiYears: List<BirthYearModel>?) {
        // A null list leaves the pickers without click handlers, because updateDialog is never
        // reached.
        apiYears ?: return
        this.apiYears = apiYears

        for (model: BirthYearModel in apiYears) {
            displayYears.add(model.description)
        }

        // Inserting the placeholders at index 0 shifts every real entry up by one, which getYear
        // and updateYear undo with index - 1 and index + 1.
        displayYears.add(0, ResourceUtils.getString(R.string.membership_years))
        monthList.add(0, ResourceUtils.getString(R.string.membership_month))
        updateDialog()
    }

    /**
     * The handlers must be set again after every change because each one captures its selection
     * index by value and the day list is built fresh for the current month.
     */
    private fun updateDialog() {

        // While no year is chosen, the year dialog opens scrolled to index 21 rather than to the
        // placeholder.
        setShowBirthDialogListener(yearPicker, displayYears,
            if (selectYear == 0) 21 else selectYear
        ) { i ->
            selectYear = i
            // Each pick first rewrites the year label, then rebuilds the dialogs so the day list
            // and scroll positions match, then notifies the listener; getYear gives 0 while no
            // year is chosen.
            updateYear()
            updateDialog()
            listener(getYear(), getMonth(), getDay())
        }

        setShowBirthDialogListener(monthPicker, monthList, selectMonth) { i ->
            selectMonth = i
            updateYear()
            updateDialog()
            listener(getYear(), getMonth(), getDay())
        }

        setShowBirthDialogListener(dayPicker, getDisplayDay(), selectDay) { i ->
            selectDay = i
            updateYear()
            updateDialog()
            listener(getYear(), getMonth(), getDay())
        }

        // Drops a day the new month cannot hold. For example, day 31 followed by month 4 gives a
        // maximum of 30, so the day falls back to the grey placeholder and the listener receives
        // day 0.
        if (selectDay > getMaxDay()) {
            selectDay = 0
            dayPicker.setTextColor(ResourceUtils.getColor(R.color.text_not_input))
            dayPicker.text = getDisplayDay()[0]
            listener(getYear(), getMonth(), getDay())
        }
    }

    /**
     * Touches only the year entry that matches the selected year, and only when it has both a
     * switch date and a switch description; its label then comes from getDisplayDescription with
     * the full chosen date.
     */
    private fun updateYear() {
        val year: Int = getYear()
        val month: Int = getMonth()
        val day: Int = getDay()
        val apiYears = apiYears ?: return
        for ((index: Int, model: BirthYearModel) in apiYears.withIndex()) {
            if (model.year != year) {
                continue
            }
            if (model.switchDate == null || model.switchDescription == null) {
                return
            }
            // displayYears has the placeholder entry at position 0
            displayYears[index + 1] = model.getDisplayDescription(year, month, day)
            yearPicker.requestLayout()
            return
        }
    }

    /**
     * Picking entry 0 greys the text as not entered, and any other entry uses the normal text
     * color; the TextView shows the chosen string before the callback runs.
     */
    private fun setShowBirthDialogListener(
        view: TextView,
        list: ArrayList<String>,
        setSelection: Int,
        listener: (index: Int) -> Unit
    ) {

        view.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context)
                .setItems(list.toTypedArray()) { _, i: Int ->
                    if (i == 0) {
                        view.setTextColor(ResourceUtils.getColor(R.color.text_not_input))
                    } else {
                        view.setTextColor(ResourceUtils.getColor(R.color.app_text_color))
                    }
                    view.text = list[i]
                    listener(i)
                }
                .create()

            alertDialog.show()

            // The scroll is posted so it runs after the dialog's list has been laid out.
            alertDialog.listView?.post { alertDialog.listView.setSelection(setSelection) }
        }
    }

    private fun getDisplayDay(): ArrayList<String> {
        val maxDays: Int = getMaxDay()
        val days = ArrayList<String>()

        // Keeps the first maxDays entries, e.g. 30 for April, which makes 31 items once the
        // placeholder is added.
        days.addAll(dayList.filterIndexed { index: Int, _: String -> index < maxDays })
        days.add(0, ResourceUtils.getString(R.string.membership_day))

        return days
    }

    private fun getMaxDay(): Int {
        val calendar = Calendar.getInstance()
        // Day 1 is set before year and month so that a current date such as the 31st cannot roll a
        // shorter month into the next one. With no month chosen, MONTH becomes -1, which the
        // lenient calendar reads as December of the previous year, giving 31.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, getYear())
        calendar.set(Calendar.MONTH, selectMonth - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns 0 when there is no year data or no year is picked; otherwise index 1 maps to
     * apiYears[0].
     */
    private fun getYear(): Int {
        return if (apiYears != null && selectYear != 0) {
            (apiYears ?: return 0)[selectYear - 1].year
        } else {
            0
        }
    }

    private fun getMonth(): Int {
        return selectMonth
    }

    private fun getDay(): Int {
        return selectDay
    }
}
