/*
 * Turns account fields into a JSON request body. init copies the gender, nickname and prefecture
 * code as given and splits an optional birth timestamp into year, month and day. getRequest then
 * serializes the whole object with Gson into an okhttp RequestBody, reading the fields at the
 * moment it is called.
 */
package jp.elteFen.api.request.entity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * アカウント登録・編集リクエストのリクエストボディ
 *
 */
public class AccountRequestEntity {
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;
    private String gender;
    private String nickname;
    private Integer prefectureCode;

    /**
     * birthDate is epoch milliseconds, read in the device's default time zone; when it is null,
     * the three birth fields stay null.
     */
    public static AccountRequestEntity init(String gender, Long birthDate, String nickname, Integer prefectureCode) {
        AccountRequestEntity accountRequestEntity = new AccountRequestEntity();
        accountRequestEntity.setGender(gender);
        if (birthDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(birthDate);
            accountRequestEntity.setBirthYear(cal.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so January (0) is sent as 1 and December (11) as 12.
            accountRequestEntity.setBirthMonth(cal.get(Calendar.MONTH) + 1);
            accountRequestEntity.setBirthDay(cal.get(Calendar.DAY_OF_MONTH));
        }
        accountRequestEntity.setNickname(nickname);
        accountRequestEntity.setPrefectureCode(prefectureCode);
        return accountRequestEntity;
    }

    public RequestBody getRequest() {
        GsonBuilder gsonBuilder = new GsonBuilder().setFieldNamingPolicy(
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).serializeNulls();
        Gson gson = gsonBuilder.create();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(this));
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthDay(Integer birthDay) {
        this.birthDay = birthDay;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrefectureCode(Integer prefectureCode) {
        this.prefectureCode = prefectureCode;
    }
}
