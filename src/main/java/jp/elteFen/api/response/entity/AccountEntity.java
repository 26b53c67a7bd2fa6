package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

/**
 * アカウント情報のエンティティ
 * The same keys as the update request (AccountRequestEntity); every field is null when absent.
 */
public class AccountEntity {
    private String gender;
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;
    private String nickname;
    /**
     * 住所 (都道府県コード)
     */
    @SerializedName("prefecture_code")
    private Integer address;

    public String getGender() {
        return gender;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getAddress() {
        return address;
    }
}
