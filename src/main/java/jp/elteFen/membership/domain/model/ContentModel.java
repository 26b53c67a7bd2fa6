/*
 * Holds a token, a code and a pin, and is Parcelable so these three strings can travel in an
 * Intent or Bundle. Writing and reading both follow the order token, code, pin.
 */
package jp.elteFen.membership.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentModel implements Parcelable {

    public String token;
    public String code;
    public String pin;

    public ContentModel() {}

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Must read in the same order writeToParcel writes; changing either order alone would put
     * values into the wrong fields.
     */
    public ContentModel(Parcel in) {
        this.token = in.readString();
        this.code = in.readString();
        this.pin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(code);
        dest.writeString(pin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to make arrays of the type.
     */
    public static final Creator<ContentModel> CREATOR = new Creator<ContentModel>() {
        @Override
        public ContentModel createFromParcel(Parcel parcel) {
            return new ContentModel(parcel);
        }

        @Override
        public ContentModel[] newArray(int i) {
            return new ContentModel[i];
        }
    };
}
