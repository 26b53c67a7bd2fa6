/*
 * An EditText that carries an optional Calendar alongside its text. Callers store and read it
 * through the getter and setter. Nothing here ties the Calendar to the displayed text.
 */
package jp.elteFen.walkthrough.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;

public class BirthdayFormEditText extends AppCompatEditText {

    /**
     * Null until setBirthdayCalendar is called, and it is never derived from the typed text.
     */
    private Calendar birthdayCalendar;

    public BirthdayFormEditText(Context context) {
        super(context);
    }

    public BirthdayFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BirthdayFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Calendar getBirthdayCalendar() {
        return birthdayCalendar;
    }

    public void setBirthdayCalendar(Calendar birthdayCalendar) {
        this.birthdayCalendar = birthdayCalendar;
    }
}
