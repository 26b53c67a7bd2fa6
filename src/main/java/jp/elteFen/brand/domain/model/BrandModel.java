/*
 * Holds one brand's data for the brand screens: an id, names, a code, a genre name, a URL and a
 * set of boolean flags for favorite status, heading role and category. Instances are built from
 * API entities through converts or convertsList, passed between Android components as a
 * Parcelable, and copied with clone. The only derived value is isShowGenre, which combines the
 * head flag with isExistsSameGender. converts never sets that second flag, so it stays false until
 * setExistsSameGender is called.
 */
package jp.elteFen.brand.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.BrandEntity;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * ブランドモデル
 */
public class BrandModel implements Parcelable,Cloneable {
    /**
     * The order of these declarations has no effect, but writeToParcel and the Parcel constructor
     * must write and read the fields in exactly the same sequence.
     */
    private int brandId;
    private String brandName;
    private String brandNameKana;
    private boolean favorited;
    private boolean head;
    private boolean women;
    private boolean men;
    private boolean kids;
    private boolean others;
    private boolean lsize;
    private boolean ssize;
    private boolean bag;
    private boolean blackformal;
    private boolean jewelry;
    private String genreName;
    private String brandCode;
    private String crossetUrl;

    /**
     * ブランド名称下にジャンルを表示するかの判定に使う
     */
    private boolean isExistsSameGender;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandNameKana() {
        return brandNameKana;
    }

    public void setBrandNameKana(String brandNameKana) {
        this.brandNameKana = brandNameKana;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isWomen() {
        return women;
    }

    public void setWomen(boolean women) {
        this.women = women;
    }

    public boolean isMen() {
        return men;
    }

    public void setMen(boolean men) {
        this.men = men;
    }

    public boolean isKids() {
        return kids;
    }

    public void setKids(boolean kids) {
        this.kids = kids;
    }

    public boolean isOthers() {
        return others;
    }

    public void setOthers(boolean others) {
        this.others = others;
    }

    public boolean isLsize() {
        return lsize;
    }

    public void setLsize(boolean lsize) {
        this.lsize = lsize;
    }

    public boolean isSsize() {
        return ssize;
    }

    public void setSsize(boolean ssize) {
        this.ssize = ssize;
    }

    public boolean isBag() {
        return bag;
    }

    public void setBag(boolean bag) {
        this.bag = bag;
    }

    public boolean isBlackformal() {
        return blackformal;
    }

    public void setBlackformal(boolean blackformal) {
        this.blackformal = blackformal;
    }

    public boolean isJewelry() {
        return jewelry;
    }

    public void setJewelry(boolean jewelry) {
        this.jewelry = jewelry;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getCrossetUrl() {
        return crossetUrl;
    }

    public void setCrossetUrl(String crossetUrl) {
        this.crossetUrl = crossetUrl;
    }

    public boolean isExistsSameGender() {
        return isExistsSameGender;
    }

    public void setExistsSameGender(boolean existsSameGender) {
        isExistsSameGender = existsSameGender;
    }

    /**
     * ブランド名称下にジャンルを表示するか
     * @return　head = false かつ isExistsSameGender = true ならtrue
     */
    public boolean isShowGenre() {
        // Example: head=false and isExistsSameGender=true gives true. A head row gives false
        // whatever the other flag is, so heading rows never show the genre.
        return !head && isExistsSameGender;
    }

    /**
     * Parcelable methods
     */
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, since every field is a primitive or a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 for true and 0 for false. String fields may
        // be null, which Parcel.writeString accepts.
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandNameKana);
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeByte(this.head ? (byte) 1 : (byte) 0);
        dest.writeByte(this.women ? (byte) 1 : (byte) 0);
        dest.writeByte(this.men ? (byte) 1 : (byte) 0);
        dest.writeByte(this.kids ? (byte) 1 : (byte) 0);
        dest.writeByte(this.others ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lsize ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ssize ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blackformal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.jewelry ? (byte) 1 : (byte) 0);
        dest.writeString(this.genreName);
        dest.writeString(this.brandCode);
        dest.writeString(this.crossetUrl);
        dest.writeByte(this.isExistsSameGender ? (byte) 1 : (byte) 0);
    }

    public BrandModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, and any nonzero byte becomes
     * true. Changing the order on one side without the other shifts every later field and corrupts
     * the rebuilt model.
     */
    private BrandModel(Parcel in) {
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.brandNameKana = in.readString();
        this.favorited = in.readByte() != 0;
        this.head = in.readByte() != 0;
        this.women = in.readByte() != 0;
        this.men = in.readByte() != 0;
        this.kids = in.readByte() != 0;
        this.others = in.readByte() != 0;
        this.lsize = in.readByte() != 0;
        this.ssize = in.readByte() != 0;
        this.bag = in.readByte() != 0;
        this.blackformal = in.readByte() != 0;
        this.jewelry = in.readByte() != 0;
        this.genreName = in.readString();
        this.brandCode = in.readString();
        this.crossetUrl = in.readString();
        this.isExistsSameGender = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract. Android uses it to rebuild BrandModel instances and
     * arrays when unparcelling.
     */
    public static final Parcelable.Creator<BrandModel> CREATOR = new Parcelable.Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };
    /**
     * end Parcelable methods
     */

    public static List<BrandModel> convertsList(List<BrandEntity> brandEntities) {
        // Builds a new list in the entities' order, with one model per entity. An empty input
        // gives an empty list, and a null input throws NullPointerException at the loop.
        List<BrandModel> brandModels = new ArrayList<>();
        for (BrandEntity brandEntity : brandEntities) {
            brandModels.add(converts(brandEntity));
        }

        return brandModels;
    }

    /**
     * Each entity getter feeds the matching setter. The entity must not be null, because its
     * getters are called directly.
     */
    public static BrandModel converts(BrandEntity brandEntity) {
        BrandModel brandModel = new BrandModel();
        brandModel.setBrandId(brandEntity.getBrandId());
        brandModel.setBrandName(brandEntity.getBrandName());
        brandModel.setBrandNameKana(brandEntity.getBrandNameKana());
        brandModel.setFavorited(brandEntity.isFavorited());
        brandModel.setHead(brandEntity.isHead());
        brandModel.setWomen(brandEntity.isWomen());
        brandModel.setMen(brandEntity.isMen());
        brandModel.setKids(brandEntity.isKids());
        brandModel.setOthers(brandEntity.isOthers());
        brandModel.setLsize(brandEntity.isLsize());
        brandModel.setSsize(brandEntity.isSsize());
        brandModel.setBag(brandEntity.isBag());
        brandModel.setBlackformal(brandEntity.isBlackformal());
        brandModel.setJewelry(brandEntity.isJewelry());
        brandModel.setGenreName(brandEntity.getGenreName());
        brandModel.setBrandCode(brandEntity.getBrandCode());
        brandModel.setCrossetUrl(brandEntity.getCrossetUrl());

        return brandModel;
    }

    @Override
    public String toString() {
        // Lists every field for logging and debugging.
        return "BrandModel{" +
                "brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", brandNameKana='" + brandNameKana + '\'' +
                ", favorited=" + favorited +
                ", head=" + head +
                ", women=" + women +
                ", men=" + men +
                ", kids=" + kids +
                ", others=" + others +
                ", lsize=" + lsize +
                ", ssize=" + ssize +
                ", bag=" + bag +
                ", blackformal=" + blackformal +
                ", jewelry=" + jewelry +
                ", genreName=" + genreName + '\'' +
                ", brandCode=" + brandCode + '\'' +
                ", crossetUrl=" + crossetUrl + '\'' +
                ", isExistsSameGender='" + isExistsSameGender + '}';
    }

    @Override
    public BrandModel clone() {
        // A blank model is prepared first so that, if super.clone throws, the caller still gets a
        // non-null object with default values. In that case the exception is only logged.
        BrandModel cloned = new BrandModel();
        try {
            // Object.clone makes a shallow copy: primitives are duplicated and the String fields
            // share the same instances, which is harmless because strings are immutable. Because
            // the class implements Cloneable, this call does not throw in practice.
            cloned = (BrandModel) super.clone();
        } catch (CloneNotSupportedException e) {
            EAPLogger.e(e);
        }
        return cloned;
    }
}
