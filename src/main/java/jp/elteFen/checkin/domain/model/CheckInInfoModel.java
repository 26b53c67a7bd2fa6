/*
 * Holds one day's check-in entry, a day label and a count kept as raw text, and turns it into
 * display text, colours and flags for a day cell. Instances come only from convert, which maps an
 * API entity, or from the parcel, so the entry can travel inside CheckInStatusListModel. The count
 * string is parsed on demand and falls back to zero when it cannot be parsed. isToday matches the
 * label's leading "month/day" text against the device calendar, and the two static helpers use it
 * to bold today's text and show its underbar in a Sunday, Saturday or other colour.
 */
package jp.elteFen.checkin.domain.model;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CheckInStatusListEntity;

public class CheckInInfoModel implements Parcelable {

    private String dayDescription;

    public String getDayDescription() {
        return dayDescription;
    }

    private void setDayDescription(String dayDescription) {
        this.dayDescription = dayDescription;
    }

    /**
     * チェックイン回数
     */
    private String count;

    /**
     * チェックイン回数取得
     *
     * @param context Context
     * @return String
     */
    public String getDisplayCount(Context context) {
        // A null or empty count returns null, so the caller gets no number to show.
        if (TextUtils.isEmpty(count)) {
            return null;
        }
        // Counts above 99 become the over-limit string: "150" returns that string, while "42" is
        // returned as is; text that does not parse counts as 0 and is returned unchanged.
        if (getCount() > 99L) {
            return context.getString(R.string.check_in_note_count_max_over);
        }
        return count;
    }

    /**
     * チェックイン回数取得
     *
     * @return long
     */
    private long getCount() {
        try {
            // Long.valueOf throws on non-numeric text, on null or on values beyond long range;
            // every such failure is caught and reads as 0.
            return Long.valueOf(count);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * チェックイン回数セット
     *
     * @param count String
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Private, so instances are made only through convert or the Parcel constructor.
     */
    private CheckInInfoModel() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, dayDescription then count, must match the read order in the Parcel
        // constructor.
        dest.writeString(this.dayDescription);
        dest.writeString(this.count);
    }

    private CheckInInfoModel(Parcel in) {
        this.dayDescription = in.readString();
        this.count = in.readString();
    }

    public static final Parcelable.Creator<CheckInInfoModel> CREATOR = new Parcelable.Creator<CheckInInfoModel>() {
        @Override
        public CheckInInfoModel createFromParcel(Parcel source) {
            return new CheckInInfoModel(source);
        }

        @Override
        public CheckInInfoModel[] newArray(int size) {
            return new CheckInInfoModel[size];
        }
    };

    public static CheckInInfoModel convert(CheckInStatusListEntity.CheckInInfoEntity entity) {
        CheckInInfoModel model = new CheckInInfoModel();
        model.setDayDescription(entity.getDayDescription());
        model.setCount(entity.getCount());
        return model;
    }

    @Override
    public String toString() {
        return "CheckInInfoModel{" +
                "dayDescription='" + dayDescription + '\'' +
                ", count='" + count + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isShowNoCheckIn() {
        // True only with no positive count on a day that is not today and has a non-null count:
        // count "0" on a past day gives true, while a null count always gives false.
        return !isShowCount() && !isTodayOrAfterDay();
    }

    public boolean isShowCount() {
        // Needs both non-empty text and a parsed value above zero, so "0" and unparseable text
        // both hide the count.
        return !TextUtils.isEmpty(count) && getCount() > 0;
    }

    private boolean isTodayOrAfterDay() {
        // A null count is treated the same as today, which keeps isShowNoCheckIn false for that
        // day.
        return count == null || isToday();
    }

    private boolean isToday() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, and neither part is zero-padded: March 5
        // gives "3/5", which matches a label beginning "3/5".
        String todayDescription = (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
        // 先頭の「月/日」部分で今日かどうかを判定
        return dayDescription != null && dayDescription.startsWith(todayDescription);
    }

    public static void setDayText(TextView textView, CheckInInfoModel model, Context context) {
        if (model == null) {
            return;
        }

        int listColor = R.color.check_in_note_other;
        // Requires a non-null day label; Sunday is checked before Saturday, and any label
        // containing neither gets the default colour.
        if (model.getDayDescription().contains(context.getString(R.string.check_in_note_sunday))) {
            listColor = R.color.check_in_note_sunday;
        } else if (model.getDayDescription().contains(context.getString(R.string.check_in_note_saturday))) {
            listColor = R.color.check_in_note_saturday;
        }
        textView.setTextColor(ContextCompat.getColor(context, listColor));
        // Only today's cell is bold; every other day is reset to the default typeface, so a reused
        // TextView loses stale bolding.
        textView.setTypeface(model.isToday() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void setDayUnderBar(View view, CheckInInfoModel model, Context context) {
        if (model == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the bar's layout space on days other than today.
        view.setVisibility(model.isToday() ? View.VISIBLE : View.INVISIBLE);

        if (model.isToday()) {
            // The same colour choice as setDayText, applied only when the bar is shown.
            int listColor = R.color.check_in_note_other;
            if (model.getDayDescription().contains(context.getString(R.string.check_in_note_sunday))) {
                listColor = R.color.check_in_note_sunday;
            } else if (model.getDayDescription().contains(context.getString(R.string.check_in_note_saturday))) {
                listColor = R.color.check_in_note_saturday;
            }
            view.setBackgroundColor(ContextCompat.getColor(context, listColor));
        }
    }
}
