/*
 * Holds the values the membership form binds to, copied from an AccountModel by setAccountModel,
 * plus flags for edit mode and for whether the birthday can be edited. Its one-time startUp step
 * runs on the first setAccountModel and locks birthday editing when an edit-mode account already
 * has a birthday.
 */
package jp.elteFen.membership.ui.detail;

import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.elteFen.membership.domain.model.AccountModel;

public class MembershipDetailViewModel {

    private boolean editTypeOn;

    public boolean isEditTypeOn() {
        return editTypeOn;
    }

    public void setEditTypeOn(boolean editTypeOn) {
        this.editTypeOn = editTypeOn;
    }

    private boolean birthDayEditOn;

    public boolean isBirthDayEditOn() {
        return birthDayEditOn;
    }

    public void setBirthDayEditOn(boolean birthDayEditOn) {
        this.birthDayEditOn = birthDayEditOn;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String genderName;

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    private Long birthDayTime;

    public Long getBirthDayTime() {
        return birthDayTime;
    }

    public void setBirthDayTime(Long birthDayTime) {
        this.birthDayTime = birthDayTime;
    }

    public String getBirthDateStr() {
        // Both null and 0 count as no birthday and produce an empty string.
        if(birthDayTime != null && birthDayTime != 0){
            return DateFormatUtils.INSTANCE.defaultDateFormat(birthDayTime);
        } else {
            return "";
        }
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private Integer addressCode;

    public Integer getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(Integer addressCode) {
        this.addressCode = addressCode;
    }

    private String addressName;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public boolean isStartUpOn() {
        return startUpOn;
    }

    public void setStartUpOn(boolean startUpOn) {
        this.startUpOn = startUpOn;
    }

    private boolean startUpOn;

    /**
     * Birthday editing starts enabled, and startUp may turn it off once.
     */
    public MembershipDetailViewModel() {
        setBirthDayEditOn(true);
        setStartUpOn(false);
    }

    public static MembershipDetailViewModel initEdit() {
        MembershipDetailViewModel model = new MembershipDetailViewModel();
        model.setEditTypeOn(true);
        return model;
    }

    public static MembershipDetailViewModel initNew() {
        MembershipDetailViewModel model = new MembershipDetailViewModel();
        model.setEditTypeOn(false);
        return model;
    }

    public void setAccountModel(AccountModel account) {
        // startUp runs before setBirthDayTime, so it sees the birthday from before this account
        // was copied in.
        startUp(account);
        setGender(account.getGender());
        setGenderName(account.getGenderName());
        setBirthDayTime(account.getBirthDayTime());

        setAddressName(account.getAddressName());
        setAddressCode(account.getAddressCode());
        setNickname(account.getNickname());
    }

    public void startUp(AccountModel account) {
        if (!isStartUpOn()) {
            // Example: in edit mode, the first load binds an account that has a birthday while
            // this model still has none, so birthDayEditOn becomes false. A new-registration
            // model, or an account without a birthday, keeps it true.
            if (isEditTypeOn() && getBirthDayTime() == null && account.getBirthDayTime() != null) {
                setBirthDayEditOn(false);
            }
            // Set even when nothing changed, so later updates, such as choosing a birthday, never
            // relock or unlock the field.
            setStartUpOn(true);
        }


    }
}
