/*
 * Holds a week of check-in status: one CheckInInfoModel per day, a weekly total and a description.
 * convert builds it from the API entity, mapping each day through CheckInInfoModel.convert in
 * entity order. The object is parcelable, writing the day list as a typed list that is rebuilt
 * with CheckInInfoModel.CREATOR. getDisplayWeekCounts caps the shown total with an over-limit
 * string.
 */
package jp.elteFen.checkin.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CheckInStatusListEntity;

/**
 * 日ごとのチェックイン状況モデル
 */
public class CheckInStatusListModel implements Parcelable {

    /**
     * Gson maps this field to the JSON key "checkins"; the other fields keep their Java names.
     */
    @SerializedName("checkins")
    private List<CheckInInfoModel> checkIns;

    public List<CheckInInfoModel> getCheckIns() {
        return checkIns;
    }

    public void setCheckIns(List<CheckInInfoModel> checkIns) {
        this.checkIns = checkIns;
    }

    /**
     * 週のチェックイン回数
     */
    private int weekCounts;

    /**
     * チェックイン回数取得
     * 999を超える場合は上限超過の文言を返却
     *
     * @param context Context
     * @return String
     */
    public String getDisplayWeekCounts(Context context) {
        // Only totals above 999 are replaced: 1000 gives the over-limit string, 999 gives "999",
        // and negative values pass through as digits.
        if (weekCounts > 999) {
            return context.getString(R.string.check_in_note_total_count_max_over);
        }
        return String.valueOf(weekCounts);
    }

    /**
     * 週のチェックイン回数セット
     *
     * @param weekCounts int
     */
    public void setWeekCounts(int weekCounts) {
        this.weekCounts = weekCounts;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CheckInStatusListModel() {
        // Starts with an empty list, so getCheckIns is non-null on a fresh instance until
        // setCheckIns replaces it.
        checkIns = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order checkIns, weekCounts, description must match the reads in the Parcel
        // constructor.
        dest.writeTypedList(this.checkIns);
        dest.writeInt(this.weekCounts);
        dest.writeString(this.description);
    }

    protected CheckInStatusListModel(Parcel in) {
        this.checkIns = in.createTypedArrayList(CheckInInfoModel.CREATOR);
        this.weekCounts = in.readInt();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<CheckInStatusListModel> CREATOR = new Parcelable.Creator<CheckInStatusListModel>() {
        @Override
        public CheckInStatusListModel createFromParcel(Parcel source) {
            return new CheckInStatusListModel(source);
        }

        @Override
        public CheckInStatusListModel[] newArray(int size) {
            return new CheckInStatusListModel[size];
        }
    };

    public static CheckInStatusListModel convert(CheckInStatusListEntity entity) {
        CheckInStatusListModel model = new CheckInStatusListModel();
        List<CheckInInfoModel> checkIns = new ArrayList<>();
        // Requires entity.getCheckIns() to be non-null; each day entry is converted into a new
        // list rather than reused.
        for (CheckInStatusListEntity.CheckInInfoEntity info : entity.getCheckIns()) {
            checkIns.add(CheckInInfoModel.convert(info));
        }
        model.setCheckIns(checkIns);
        model.setWeekCounts(entity.getWeekCounts());
        model.setDescription(entity.getDescription());
        return model;
    }

    @Override
    public String toString() {
        return "CheckInStatusListModel{" +
                "checkIns=" + checkIns +
                ", weekCounts=" + weekCounts +
                ", description='" + description + '\'' +
                '}';
    }
}
