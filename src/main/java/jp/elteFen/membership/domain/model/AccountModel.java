/*
 * Account details built from an AccountEntity by convert. The birth year, month and day are folded
 * into one millisecond timestamp, and the stored gender value is turned into a display string
 * through string resources. convert does not set addressName, so it stays null until
 * setAddressName is called.
 */
package jp.elteFen.membership.domain.model;

import java.util.Calendar;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.AccountEntity;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * アカウント情報(性別・生年月日・ニックネーム・住所)
 */
public class AccountModel {
    private String gender;
    private Long birthDayTime;
    private String nickname;
    private Integer addressCode;
    private String addressName;

    public static AccountModel convert(AccountEntity entity) {
        AccountModel model = new AccountModel();
        model.gender = entity.getGender();
        // birthDayTime stays null unless all three date parts are present.
        if (entity.getBirthYear() != null && entity.getBirthMonth() != null && entity.getBirthDay() != null) {
            Calendar c = Calendar.getInstance();
            // clear resets the time-of-day fields, so the result is local midnight of that date
            // rather than the current time. For example, 1990, 4, 15 becomes month index 3, which
            // is April 15, 1990 at 00:00 in the default time zone.
            c.clear();
            // Calendar の月は0始まり
            c.set(entity.getBirthYear(), entity.getBirthMonth() - 1, entity.getBirthDay());
            model.birthDayTime = c.getTimeInMillis();
        }
        model.nickname = entity.getNickname();
        model.addressCode = entity.getAddress();
        return model;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 性別の表示名。未設定ならnull
     */
    public String getGenderName() {
        // A null gender returns null. The men key maps to the men label and the women key to the
        // women label. Any other value, including unknown ones, falls through to the not-selected
        // label.
        if (gender == null) {
            return null;
        } else if (gender.equals(ResourceUtils.INSTANCE.getString(R.string.membership_detail_sex_select_men_key))) {
            return ResourceUtils.INSTANCE.getString(R.string.layout_gender_men);
        } else if (gender.equals(ResourceUtils.INSTANCE.getString(R.string.membership_detail_sex_select_women_key))) {
            return ResourceUtils.INSTANCE.getString(R.string.layout_gender_women);
        }
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_gender_no_selected);
    }

    public Long getBirthDayTime() {
        return birthDayTime;
    }

    public void setBirthDayTime(Long birthDayTime) {
        this.birthDayTime = birthDayTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(Integer addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
