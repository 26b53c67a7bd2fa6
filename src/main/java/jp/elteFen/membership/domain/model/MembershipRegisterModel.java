/*
 * Holds everything entered in the registration flow's two input steps, the per-field error
 * messages and the helper data, and builds the confirmation screen strings from them. The two
 * isEnable methods decide whether each step's next button is active, and the trim methods strip
 * spaces from that step's text fields. The nested ErrorMessages class and the model itself are
 * both Parcelable, and each writeToParcel must match its Parcel constructor field for field. The
 * nested binding adapter class supplies the maxLength and gender-selection binding attributes used
 * by the input layouts.
 */
package jp.elteFen.membership.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * 会員登録(登録1・登録2・確認)の入力内容
 * 画面間はAppSessionManagerで共有し、画面再生成時はParcelで保持する
 */
public class MembershipRegisterModel implements Parcelable {

    // 登録1
    private String familyName;
    private String firstName;
    private String familyNameKana;
    private String firstNameKana;
    private String gender;
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;
    private String email;
    private String password;
    /**
     * Stored on its own. Nothing in this class compares it with password; the step-1 check only
     * requires both to be non-empty.
     */
    private String passwordConfirm;
    // 登録2
    private String postcode;
    /**
     * The code is what isEnableRegister2NextButton checks, while the prefecture name string is
     * what confirmAddress prints. The two are set independently.
     */
    private Integer prefectureCode;
    private String prefecture;
    private String city;
    private String block;
    private String building;
    private String tel;
    /**
     * Must be true for the step-2 button to be enabled.
     */
    private boolean termsCheck;
    // メルマガの初期チェックを設定済みか
    private boolean editedSiteMailMagazine;
    /**
     * Same meaning as editedSiteMailMagazine but for the store newsletter. Both flags survive a
     * parcel round trip.
     */
    private boolean editedStoreMailMagazine;

    /**
     * May be null. hasStoreMailMagazine checks for that before reading it.
     */
    private RegistrationHelperModel registrationHelperModel;
    /**
     * Starts non-null, so callers can write errors into it without creating one first.
     */
    private ErrorMessages errorMessages = new ErrorMessages();

    public MembershipRegisterModel() {
    }

    public String getFamilyName() { return familyName; }

    public void setFamilyName(String familyName) { this.familyName = familyName; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getFamilyNameKana() { return familyNameKana; }

    public void setFamilyNameKana(String familyNameKana) { this.familyNameKana = familyNameKana; }

    public String getFirstNameKana() { return firstNameKana; }

    public void setFirstNameKana(String firstNameKana) { this.firstNameKana = firstNameKana; }

    public String getGender() { return gender; }

    public void setGender(String gender) { this.gender = gender; }

    public boolean isWomen() {
        // The resource string is the receiver of equals, so a null gender gives false instead of
        // throwing.
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_gender_value_women).equals(gender);
    }

    public boolean isMen() {
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_gender_value_men).equals(gender);
    }

    public boolean isNoSelected() {
        // The not-selected choice is a real stored value. A null gender, meaning nothing chosen
        // yet, gives false here.
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_gender_value_no_selected).equals(gender);
    }

    public Integer getBirthYear() { return birthYear; }

    public void setBirthYear(Integer birthYear) { this.birthYear = birthYear; }

    public Integer getBirthMonth() { return birthMonth; }

    public void setBirthMonth(Integer birthMonth) { this.birthMonth = birthMonth; }

    public Integer getBirthDay() { return birthDay; }

    public void setBirthDay(Integer birthDay) { this.birthDay = birthDay; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public String getPasswordConfirm() { return passwordConfirm; }

    public void setPasswordConfirm(String passwordConfirm) { this.passwordConfirm = passwordConfirm; }

    public String getPostcode() { return postcode; }

    public void setPostcode(String postcode) { this.postcode = postcode; }

    public Integer getPrefectureCode() { return prefectureCode; }

    public void setPrefectureCode(Integer prefectureCode) { this.prefectureCode = prefectureCode; }

    public String getPrefecture() { return prefecture; }

    public void setPrefecture(String prefecture) { this.prefecture = prefecture; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getBlock() { return block; }

    public void setBlock(String block) { this.block = block; }

    public String getBuilding() { return building; }

    public void setBuilding(String building) { this.building = building; }

    public String getTel() { return tel; }

    public void setTel(String tel) { this.tel = tel; }

    public boolean getTermsCheck() { return termsCheck; }

    public void setTermsCheck(boolean termsCheck) { this.termsCheck = termsCheck; }

    public boolean isEditedSiteMailMagazine() { return editedSiteMailMagazine; }

    public void setEditedSiteMailMagazine(boolean edited) { this.editedSiteMailMagazine = edited; }

    public boolean isEditedStoreMailMagazine() { return editedStoreMailMagazine; }

    public void setEditedStoreMailMagazine(boolean edited) { this.editedStoreMailMagazine = edited; }

    public RegistrationHelperModel getRegistrationHelperModel() { return registrationHelperModel; }

    public void setRegistrationHelperModel(RegistrationHelperModel model) { this.registrationHelperModel = model; }

    public ErrorMessages getErrorMessages() { return errorMessages; }

    public void setErrorMessages(ErrorMessages errorMessages) { this.errorMessages = errorMessages; }

    /**
     * 登録1の必須項目(氏名・フリガナ・性別・メールアドレス・パスワード2つ)がすべて入力済みか
     */
    public boolean isEnableRegister1NextButton() {
        // TextUtils.isEmpty treats "" the same as null. Gender only has to be non-null, so the
        // not-selected value also passes. Birth date is not required for step 1.
        return !TextUtils.isEmpty(familyName) && !TextUtils.isEmpty(firstName)
                && !TextUtils.isEmpty(familyNameKana) && !TextUtils.isEmpty(firstNameKana)
                && gender != null && !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm);
    }

    /**
     * 登録2の必須項目(郵便番号・都道府県・市区町村・番地・電話番号)が入力済みで、規約に同意しているか
     */
    public boolean isEnableRegister2NextButton() {
        // Building is optional, and the prefecture name is not checked; only prefectureCode is.
        // For example, all fields filled but termsCheck false keeps the button disabled.
        return !TextUtils.isEmpty(postcode) && prefectureCode != null
                && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(block)
                && !TextUtils.isEmpty(tel) && termsCheck;
    }

    /**
     * 登録1の入力値の前後の空白を除く
     */
    public void trimFirstItems() {
        // Password, the password confirmation and gender are not trimmed, so spaces around a
        // password are kept as typed.
        familyName = trim(familyName);
        firstName = trim(firstName);
        familyNameKana = trim(familyNameKana);
        firstNameKana = trim(firstNameKana);
        email = trim(email);
    }

    /**
     * 登録2の入力値の前後の空白を除く
     */
    public void trimSecondItems() {
        // prefecture is not trimmed because it is not typed text and only the code is validated.
        postcode = trim(postcode);
        city = trim(city);
        block = trim(block);
        building = trim(building);
        tel = trim(tel);
    }

    private static String trim(String value) {
        // Null stays null. For example, "  Taro " becomes "Taro".
        return value == null ? null : value.trim();
    }

    public String confirmName() {
        // Joins the names with half-width spaces and puts the kana in full-width parentheses. For
        // example, A, B, C, D gives "A B（C D）".
        return familyName + " " + firstName + "（" + familyNameKana + " " + firstNameKana + "）";
    }

    public String confirmGender() {
        // Men is checked before women. Any other gender, including null, gets the not-selected
        // label.
        if (isMen()) {
            return ResourceUtils.INSTANCE.getString(R.string.layout_gender_men);
        } else if (isWomen()) {
            return ResourceUtils.INSTANCE.getString(R.string.layout_gender_women);
        }
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_gender_no_selected);
    }

    /**
     * 生年月日。未入力なら空文字
     */
    public String confirmBirth() {
        // A partly entered date also returns an empty string, never a partial date.
        if (birthYear == null || birthMonth == null || birthDay == null) {
            return "";
        }
        return ResourceUtils.INSTANCE.getString(R.string.membership_register_confirm_birth_format, birthYear, birthMonth, birthDay);
    }

    public String confirmAddress() {
        // The building is the only optional part, and it is preceded by a space only when present.
        // For example, with an empty building the string ends right after the block, with no
        // trailing space.
        return "〒" + postcode + " " + prefecture + city + block + (TextUtils.isEmpty(building) ? "" : " " + building);
    }

    public boolean hasStoreMailMagazine() {
        // False when the helper is absent or its store newsletter list is empty.
        return registrationHelperModel != null && !registrationHelperModel.getStoreMailmagazines().isEmpty();
    }

    /**
     * 入力項目ごとのエラーメッセージ。nullならエラーなし
     */
    public static class ErrorMessages implements Parcelable {
        /**
         * One message per input field. prefectureCode here holds the message for the prefecture
         * choice and is a String, unlike the Integer code in the outer class. passwordConfirm has
         * no message field of its own.
         */
        private String familyName;
        private String firstName;
        private String familyNameKana;
        private String firstNameKana;
        private String birth;
        private String email;
        private String password;
        private String postcode;
        private String prefectureCode;
        private String city;
        private String block;
        private String building;
        private String tel;

        public ErrorMessages() {
        }

        public void clear() {
            // The chained assignments set all thirteen messages to null in one step.
            familyName = firstName = familyNameKana = firstNameKana = birth = email = password = null;
            postcode = prefectureCode = city = block = building = tel = null;
        }

        public String getFamilyName() { return familyName; }

        public void setFamilyName(String familyName) { this.familyName = familyName; }

        public String getFirstName() { return firstName; }

        public void setFirstName(String firstName) { this.firstName = firstName; }

        public String getFamilyNameKana() { return familyNameKana; }

        public void setFamilyNameKana(String familyNameKana) { this.familyNameKana = familyNameKana; }

        public String getFirstNameKana() { return firstNameKana; }

        public void setFirstNameKana(String firstNameKana) { this.firstNameKana = firstNameKana; }

        public String getBirth() { return birth; }

        public void setBirth(String birth) { this.birth = birth; }

        public String getEmail() { return email; }

        public void setEmail(String email) { this.email = email; }

        public String getPassword() { return password; }

        public void setPassword(String password) { this.password = password; }

        public String getPostcode() { return postcode; }

        public void setPostcode(String postcode) { this.postcode = postcode; }

        public String getPrefectureCode() { return prefectureCode; }

        public void setPrefectureCode(String prefectureCode) { this.prefectureCode = prefectureCode; }

        public String getCity() { return city; }

        public void setCity(String city) { this.city = city; }

        public String getBlock() { return block; }

        public void setBlock(String block) { this.block = block; }

        public String getBuilding() { return building; }

        public void setBuilding(String building) { this.building = building; }

        public String getTel() { return tel; }

        public void setTel(String tel) { this.tel = tel; }

        protected ErrorMessages(Parcel in) {
            // Reads the single string array written by writeToParcel. Each index must match its
            // position in that array, from 0 (familyName) to 12 (tel).
            String[] values = in.createStringArray();
            familyName = values[0];
            firstName = values[1];
            familyNameKana = values[2];
            firstNameKana = values[3];
            birth = values[4];
            email = values[5];
            password = values[6];
            postcode = values[7];
            prefectureCode = values[8];
            city = values[9];
            block = values[10];
            building = values[11];
            tel = values[12];
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All messages are packed into one array in a fixed order. A new field needs the same
            // position here and in the Parcel constructor.
            dest.writeStringArray(new String[]{familyName, firstName, familyNameKana, firstNameKana, birth,
                    email, password, postcode, prefectureCode, city, block, building, tel});
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ErrorMessages> CREATOR = new Creator<ErrorMessages>() {
            @Override
            public ErrorMessages createFromParcel(Parcel in) {
                return new ErrorMessages(in);
            }

            @Override
            public ErrorMessages[] newArray(int size) {
                return new ErrorMessages[size];
            }
        };
    }

    public static class MembershipRegisterBindingAdapter {

        /**
         * 入力できる文字数。空なら制限しない
         */
        @BindingAdapter("maxLength")
        public static void setMaxLength(EditText view, String textLength) {
            // An empty or null value removes every input filter on the field, not only a length
            // filter.
            if (TextUtils.isEmpty(textLength)) {
                view.setFilters(new InputFilter[0]);
            } else {
                // For example, "20" limits the field to 20 characters and replaces any other
                // filters. A non-numeric value throws NumberFormatException.
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(textLength))});
            }
        }

        /**
         * 性別ボタンは、その値が会員の性別と一致するときだけ選択状態
         */
        @BindingAdapter({"genderValue", "member"})
        public static void setSelectedGender(View view, String value, MembershipRegisterModel member) {
            // value must not be null because equals is called on it. A null member leaves the
            // button unselected.
            view.setSelected(member != null && value.equals(member.getGender()));
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, including the three booleans
     * and the two nested parcelables at the end.
     */
    protected MembershipRegisterModel(Parcel in) {
        familyName = in.readString();
        firstName = in.readString();
        familyNameKana = in.readString();
        firstNameKana = in.readString();
        gender = in.readString();
        // readValue with the Integer class loader brings back a null birth part as null, which
        // readInt could not.
        birthYear = (Integer) in.readValue(Integer.class.getClassLoader());
        birthMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        birthDay = (Integer) in.readValue(Integer.class.getClassLoader());
        email = in.readString();
        password = in.readString();
        passwordConfirm = in.readString();
        postcode = in.readString();
        prefectureCode = (Integer) in.readValue(Integer.class.getClassLoader());
        prefecture = in.readString();
        city = in.readString();
        block = in.readString();
        building = in.readString();
        tel = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        termsCheck = in.readByte() != 0;
        editedSiteMailMagazine = in.readByte() != 0;
        editedStoreMailMagazine = in.readByte() != 0;
        // Each nested parcelable is read with its own class loader so its CREATOR can be found.
        registrationHelperModel = in.readParcelable(RegistrationHelperModel.class.getClassLoader());
        errorMessages = in.readParcelable(ErrorMessages.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(familyName);
        dest.writeString(firstName);
        dest.writeString(familyNameKana);
        dest.writeString(firstNameKana);
        dest.writeString(gender);
        // writeValue is used for the boxed Integers so that null survives the round trip.
        dest.writeValue(birthYear);
        dest.writeValue(birthMonth);
        dest.writeValue(birthDay);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(passwordConfirm);
        dest.writeString(postcode);
        dest.writeValue(prefectureCode);
        dest.writeString(prefecture);
        dest.writeString(city);
        dest.writeString(block);
        dest.writeString(building);
        dest.writeString(tel);
        // Written as 1 or 0 to match the readByte() != 0 reads in the Parcel constructor.
        dest.writeByte((byte) (termsCheck ? 1 : 0));
        dest.writeByte((byte) (editedSiteMailMagazine ? 1 : 0));
        dest.writeByte((byte) (editedStoreMailMagazine ? 1 : 0));
        dest.writeParcelable(registrationHelperModel, flags);
        dest.writeParcelable(errorMessages, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild the model from a parcel.
     */
    public static final Creator<MembershipRegisterModel> CREATOR = new Creator<MembershipRegisterModel>() {
        @Override
        public MembershipRegisterModel createFromParcel(Parcel in) {
            return new MembershipRegisterModel(in);
        }

        @Override
        public MembershipRegisterModel[] newArray(int size) {
            return new MembershipRegisterModel[size];
        }
    };
}
