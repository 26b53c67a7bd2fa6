/*
 * Holds per-day check-in entries from the key checkins, along with a weekly count and a
 * description. Each entry pairs a day description with a count kept as a string.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * チェックイン状況のエンティティ
 *
 */
public class CheckInStatusListEntity {
    @SerializedName(value = "checkins")
    private List<CheckInInfoEntity> checkIns = new ArrayList<CheckInInfoEntity>();
    private int weekCounts;
    private String description;

    public List<CheckInInfoEntity> getCheckIns() {
        return checkIns;
    }

    public int getWeekCounts() {
        return weekCounts;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * CheckInStatusListEntity.
     */
    public class CheckInInfoEntity {
        private String dayDescription;
        private String count;

        public String getDayDescription() {
            return dayDescription;
        }

        public String getCount() {
            return count;
        }
    }
}
