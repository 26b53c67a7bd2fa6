/*
 * Staff member data for the UI. It is built from the API's StaffEntity through convert or converts
 * and passed between screens as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel stores no field names. Two getters build
 * display text from string resources through ResourceUtils: the coordinate count capped above 999,
 * and the name joined with its kana.
 */
package jp.elteFen.staff.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.StaffEntity;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.store.domain.model.StoreModel;

/** スタッフモデルクラス */
public class StaffModel implements Parcelable {

    /** スタッフのコード */
    private String code;
    /** スタッフの画像URL */
    private String imageUrl;
    /** スタッフのお名前 */
    private String name;
    /** スタッフのプロフ */
    private String profile;
    /** スタッフの身長 */
    private String height;
    /** お気に入り状態 */
    private boolean favorited;
    /** 店舗情報 */
    private StoreModel store;
    /** コーデ数 */
    private Integer coordinateCount;
    /** 新着フラグ */
    private boolean hasNew;
    /** スタッフのお名前（かな）*/
    private String nameKana;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public StoreModel getStore() { return store; }

    public void setStore(StoreModel store) { this.store = store; }

    public void setCoordinateCount(Integer coordinateCount) {
        this.coordinateCount = coordinateCount;
    }

    public String getCoordinateCountDisplay() {
        // Null means no count was supplied, and it is shown as an empty string rather than "0".
        if (coordinateCount == null) {
            return "";
        }
        // Counts above 999 show a fixed resource string instead of the number, e.g. 1000 gives the
        // over-max text while 999 gives "999".
        return coordinateCount > 999 ? ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_coordinates_count_max_over) : String.valueOf(coordinateCount);
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public String getNameKana() {
        return nameKana;
    }

    public void setNameKana(String nameKana) {
        this.nameKana = nameKana;
    }

    public String getNameAndKana() {
        // Name and kana fill the staff_detail_name_with_kana format string as its first and second
        // arguments.
        return ResourceUtils.INSTANCE.getString(R.string.staff_detail_name_with_kana, name, nameKana);
    }

    /**
     * Parcelにデータを書き込む
     *
     * @param dest 書き込み先
     * @param flags フラグ
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; adding or moving a field
        // means changing both in step.
        dest.writeString(this.code);
        dest.writeString(this.imageUrl);
        dest.writeString(this.name);
        dest.writeString(this.profile);
        dest.writeString(this.height);
        // Booleans are written as one byte, 1 or 0, and read back as "non-zero means true".
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.store, flags);
        // The Integer is written as Serializable so that a null count survives the round trip,
        // which writeInt could not carry.
        dest.writeSerializable(this.coordinateCount);
        dest.writeByte(this.hasNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.nameKana);
    }

    /**
     * コンストラクタ
     */
    public StaffModel() {
    }

    /**
     * コンストラクタ
     * @param in 送られてきたデータ
     */
    protected StaffModel(Parcel in) {
        // Reads mirror writeToParcel field by field; any mismatch shifts every later value.
        this.code = in.readString();
        this.imageUrl = in.readString();
        this.name = in.readString();
        this.profile = in.readString();
        this.height = in.readString();
        this.favorited = in.readByte() != 0;
        // StoreModel's class loader is passed so that the nested Parcelable can be recreated.
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        // Cast back to Integer; this yields null when null was written.
        this.coordinateCount = (Integer) in.readSerializable();
        this.hasNew = in.readByte() != 0;
        this.nameKana = in.readString();
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<StaffModel> CREATOR = new Parcelable.Creator<StaffModel>() {
        @Override
        public StaffModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so recreation follows its read order.
            return new StaffModel(source);
        }

        @Override
        public StaffModel[] newArray(int size) {
            return new StaffModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * コンバータークラス
     * @param staffEntity Entity
     * @return StaffModel
     */
    public static StaffModel convert(StaffEntity staffEntity) {

        StaffModel staffModel = new StaffModel();

        // A null entity yields a model with every field at its default, not null.
        if (staffEntity != null) {
            staffModel.setCode(staffEntity.getCode());
            staffModel.setImageUrl(staffEntity.getImageUrl());
            staffModel.setName(staffEntity.getName());
            staffModel.setProfile(staffEntity.getProfile());
            staffModel.setHeight(staffEntity.getHeight());
            staffModel.setFavorited(staffEntity.isFavorited());
            // The nested store entity is converted through StoreModel.convert.
            staffModel.setStore(StoreModel.convert(staffEntity.getStore()));
            staffModel.setCoordinateCount(staffEntity.getCoordinateCount());
            staffModel.setHasNew(staffEntity.isHasNew());
            staffModel.setNameKana(staffEntity.getNameKana());
        }

        return staffModel;
    }

    /**
     * コンバータークラス（複数件）
     * @param staffEntityList StaffEntityリスト
     * @return StaffModelリスト
     */
    public static List<StaffModel> converts(List<StaffEntity> staffEntityList) {

        List<StaffModel> staffModelList = new ArrayList<>();

        // Null or empty input returns an empty list; otherwise each element, null included,
        // becomes one model, so the input and output sizes match.
        if (staffEntityList != null && staffEntityList.size() > 0) {
            for (StaffEntity staffEntity : staffEntityList) {
                staffModelList.add(convert(staffEntity));
            }
        }

        return staffModelList;
    }
}
