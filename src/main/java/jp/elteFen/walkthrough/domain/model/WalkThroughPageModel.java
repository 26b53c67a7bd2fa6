/*
 * Describes one walkthrough page: its target page resource id, fragment tag, next-button text id,
 * visibility and color style, title, and dot position. The factory resolves the title string from
 * its resource id through the application instance. The model is Parcelable so it can be passed to
 * fragments, but the values map is not written to the parcel.
 */
package jp.elteFen.walkthrough.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPBaseApplication;

public class WalkThroughPageModel implements Parcelable {

    /**
     * Button color styles. The activity draws REVERSE as an outlined button, draws any other
     * nonzero value as a filled button, and leaves the style unchanged for null or 0.
     */
    public static final int MAIN = 1;
    public static final int REVERSE = 2;
    private int mTargetPageId;
    public static final String KEY_GA = "KEY_GA";
    public static final String KEY_EA = "KEY_EA";

    private int mNextString;
    /**
     * This map is left out of writeToParcel, so a model rebuilt from a parcel returns null here.
     */
    private transient HashMap<String, String> mValues;
    private String mTag;
    private String mTitle;
    private Integer mTitleId;
    private boolean mBtn;
    private Integer mBtnColor;
    /**
     * convert never sets this field; it stays null unless setDotPosition is called.
     */
    private Integer mDotPosition;

    /**
     * When the title id is null, both mTitle and mTitleId stay null. Otherwise the string is read
     * once from the application's resources and stored along with its id.
     */
    public static WalkThroughPageModel convert(int targetPageId, String tag, int nextString, HashMap<String,String> values, Integer title, boolean btn, Integer btnColor) {
        WalkThroughPageModel model = new WalkThroughPageModel();
        model.setTargetPageId(targetPageId);
        model.setTag(tag);
        model.setNextString(nextString);
        model.setValues(values);
        if (title != null) {
            String titleStr = EAPBaseApplication.getInstance().getString(title);
            model.setTitle(titleStr);
            model.setTitleId(title);
        }
        model.setBtn(btn);
        model.setBtnColor(btnColor);
        return model;
    }

    public int getTargetPageId() {
        return mTargetPageId;
    }

    public void setTargetPageId(int targetPageId) {
        mTargetPageId = targetPageId;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public int getNextString() {
        return mNextString;
    }

    public void setNextString(int nextString) {
        mNextString = nextString;
    }

    public HashMap<String, String> getValues() {
        return mValues;
    }

    /**
     * Copies the entries into a new map, so later changes to the caller's map do not reach the
     * model. A null argument gives an empty map.
     */
    public void setValues(HashMap<String, String> values) {
        mValues = new HashMap<>();
        if (values != null) {
            mValues.putAll(values);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Integer getTitleId() {
        return mTitleId;
    }

    public void setTitleId(Integer titleId) {
        mTitleId = titleId;
    }

    public Integer getDotPosition() {
        return mDotPosition;
    }

    public void setDotPosition(Integer dotPosition) {
        mDotPosition = dotPosition;
    }

    public boolean isBtn() {
        return mBtn;
    }

    public void setBtn(boolean btn) {
        mBtn = btn;
    }

    public Integer getBtnColor() {
        return mBtnColor;
    }

    public void setBtnColor(Integer btnColor) {
        mBtnColor = btnColor;
    }

    /**
     * True when the target page is the app image page.
     */
    public boolean isAppeal() {
        return mTargetPageId == R.string.page_app_image;
    }

    /**
     * Uses the same test as isAppeal.
     */
    public boolean isTop() {
        return mTargetPageId == R.string.page_app_image;
    }

    public static final Creator<WalkThroughPageModel> CREATOR = new Creator<WalkThroughPageModel>() {
        @Override
        public WalkThroughPageModel createFromParcel(Parcel in) {
            return new WalkThroughPageModel(in);
        }

        @Override
        public WalkThroughPageModel[] newArray(int size) {
            return new WalkThroughPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. The nullable
        // Integer fields use writeValue so that null survives the round trip.
        dest.writeInt(this.mTargetPageId);
        dest.writeString(this.mTag);
        dest.writeString(this.mTitle);
        dest.writeValue(this.mTitleId);
        dest.writeValue(this.mDotPosition);
        // The boolean is stored as a byte, 1 or 0, and read back as any nonzero value meaning
        // true.
        dest.writeByte(this.mBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mNextString);
        dest.writeValue(this.mBtnColor);
    }

    public WalkThroughPageModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. mValues is not restored.
     */
    protected WalkThroughPageModel(Parcel in) {
        this.mTargetPageId = in.readInt();
        this.mTag = in.readString();
        this.mTitle = in.readString();
        this.mTitleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mDotPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mBtn = in.readByte() != 0;
        this.mNextString = in.readInt();
        this.mBtnColor = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
