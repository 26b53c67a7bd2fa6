/*
 * Holds one coordinate as the app uses it, built from an API entity by converts and passed between
 * Android components as a Parcelable. converts copies each entity field, turns nested entities
 * into models through the other model classes, and recurses for the three related-coordinate
 * lists. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel carries no field names. Equality and hashing use only id, which lets
 * getSearchObj build a bare probe for list lookups.
 */
package jp.elteFen.coordinate.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.elteFen.api.response.entity.CoordinateEntity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class CoordinateModel implements Parcelable {

    private int id;
    private String title;
    private String imageUrl;
    private String imageThumbnailUrl;
    /**
     * CoordinateImageModel is not Parcelable, so the Parcel code writes each image's two URLs by
     * hand and keeps a null list distinct from an empty one.
     */
    private List<CoordinateImageModel> subImages;
    private long publishedAt;
    private String comment;
    /**
     * Gson maps the JSON key "new" to this field, because new is a Java keyword and cannot be a
     * field name.
     */
    @SerializedName("new")
    private boolean isNew;
    private boolean favorited;
    private StoreModel store;
    private StaffModel staff;
    private List<CoordinateFilterModel> tags;
    private List<CoordinateItemModel> items;
    /**
     * These hold nested models of this same class; converts fills them recursively, and the Parcel
     * code goes through CREATOR for each element.
     */
    private List<CoordinateModel> staffCoordinates;
    private List<CoordinateModel> brandCoordinates;
    private List<CoordinateModel> storeCoordinates;
    /**
     * The totals are copied from the entity as separate values and are not computed here from the
     * sizes of the related lists.
     */
    private int staffCoordinateTotal;
    private int brandCoordinateTotal;
    private int storeCoordinateTotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageThumbnailUrl() {
        return imageThumbnailUrl;
    }

    /**
     * This setter is private, like the other private setters, so the field is set only inside this
     * class by converts; the Parcel constructor assigns the fields directly.
     */
    private void setImageThumbnailUrl(String imageThumbnailUrl) {
        this.imageThumbnailUrl = imageThumbnailUrl;
    }

    public List<CoordinateImageModel> getSubImages() {
        return subImages;
    }

    private void setSubImages(List<CoordinateImageModel> subImages) {
        this.subImages = subImages;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    /**
     * Seconds become milliseconds before formatting, so 1,500,000,000 becomes 1,500,000,000,000,
     * and the product stays a long.
     */
    public String getDisplayPublishedAt() {
        // publishedAt is in seconds
        return DateFormatUtils.INSTANCE.defaultDateFormat(publishedAt * 1000L);
    }

    public void setPublishedAt(long publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getComment() {
        return comment;
    }

    private void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public StoreModel getStore() {
        return store;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    /**
     * Returns true only when a store exists and its id is a non-empty string, so a store object
     * whose id is null or empty counts as absent.
     */
    public boolean hasStore() {
        return store != null && !TextUtils.isEmpty(store.getId());
    }

    public StaffModel getStaff() {
        return staff;
    }

    private void setStaff(StaffModel staff) {
        this.staff = staff;
    }

    /**
     * Same rule as hasStore, but keyed on the staff code rather than an id.
     */
    public boolean hasStaff() {
        return staff != null && !TextUtils.isEmpty(staff.getCode());
    }

    public List<CoordinateFilterModel> getTags() {
        return tags;
    }

    public void setTags(List<CoordinateFilterModel> tags) {
        this.tags = tags;
    }

    /**
     * A null list and an empty list both give false; the three has...Coordinates checks below
     * follow the same rule.
     */
    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    public List<CoordinateItemModel> getItems() {
        return items;
    }

    public void setItems(List<CoordinateItemModel> items) {
        this.items = items;
    }

    public List<CoordinateModel> getStaffCoordinates() {
        return staffCoordinates;
    }

    public void setStaffCoordinates(List<CoordinateModel> staffCoordinates) {
        this.staffCoordinates = staffCoordinates;
    }

    public boolean hasStaffCoordinates() {
        return staffCoordinates != null && staffCoordinates.size() > 0;
    }

    public List<CoordinateModel> getBrandCoordinates() {
        return brandCoordinates;
    }

    public void setBrandCoordinates(List<CoordinateModel> brandCoordinates) {
        this.brandCoordinates = brandCoordinates;
    }

    public boolean hasBrandCoordinates() {
        return brandCoordinates != null && brandCoordinates.size() > 0;
    }

    public List<CoordinateModel> getStoreCoordinates() {
        return storeCoordinates;
    }

    public void setStoreCoordinates(List<CoordinateModel> storeCoordinates) {
        this.storeCoordinates = storeCoordinates;
    }

    public boolean hasStoreCoordinates() {
        return storeCoordinates != null && storeCoordinates.size() > 0;
    }

    public int getStaffCoordinateTotal() {
        return staffCoordinateTotal;
    }

    private void setStaffCoordinateTotal(int staffCoordinateTotal) {
        this.staffCoordinateTotal = staffCoordinateTotal;
    }

    public int getBrandCoordinateTotal() {
        return brandCoordinateTotal;
    }

    private void setBrandCoordinateTotal(int brandCoordinateTotal) {
        this.brandCoordinateTotal = brandCoordinateTotal;
    }

    public int getStoreCoordinateTotal() {
        return storeCoordinateTotal;
    }

    private void setStoreCoordinateTotal(int storeCoordinateTotal) {
        this.storeCoordinateTotal = storeCoordinateTotal;
    }

    /**
     * Never returns null: a null entity list yields an empty list, so after converts the
     * related-coordinate fields are non-null and their has... checks come down to a size test.
     */
    private static List<CoordinateModel> convertList(List<CoordinateEntity> entities) {
        List<CoordinateModel> list = new ArrayList<>();
        if (entities != null) {
            for (CoordinateEntity entity : entities) {
                list.add(converts(entity));
            }
        }
        return list;
    }

    /**
     * The entity must be non-null, because its getters are called directly. Results from the other
     * models' convert helpers are stored as returned, so whether subImages, tags, items, store or
     * staff can be null depends on those helpers.
     */
    public static CoordinateModel converts(CoordinateEntity entity) {

        CoordinateModel model = new CoordinateModel();
        model.setId(entity.getId());
        model.setTitle(entity.getTitle());
        model.setImageUrl(entity.getImageUrl());
        model.setImageThumbnailUrl(entity.getImageThumbnailUrl());
        model.setSubImages(CoordinateImageModel.converts(entity.getSubImages()));
        model.setPublishedAt(entity.getPublishedAt());
        model.setComment(entity.getComment());
        model.setNew(entity.isNew());
        model.setFavorited(entity.isFavorited());
        model.setStore(StoreModel.convert(entity.getStore()));
        model.setStaff(StaffModel.convert(entity.getStaff()));
        model.setTags(CoordinateFilterModel.converts(entity.getTags()));
        model.setItems(CoordinateItemModel.converts(entity.getItems()));
        model.setStaffCoordinates(convertList(entity.getStaffCoordinates()));
        model.setBrandCoordinates(convertList(entity.getBrandCoordinates()));
        model.setStoreCoordinates(convertList(entity.getStoreCoordinates()));
        model.setStaffCoordinateTotal(entity.getStaffCoordinateTotal());
        model.setBrandCoordinateTotal(entity.getBrandCoordinateTotal());
        model.setStoreCoordinateTotal(entity.getStoreCoordinateTotal());

        return model;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in CoordinateModel(Parcel) one for one;
        // adding, removing or reordering a field on only one side shifts every later read.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageThumbnailUrl);
        // CoordinateImageModel is not Parcelable, so each sub-image travels as its two URLs after
        // the count; -1 stands for a null list.
        dest.writeInt(this.subImages != null ? this.subImages.size() : -1);
        if (this.subImages != null) {
            for (CoordinateImageModel image : this.subImages) {
                dest.writeString(image.getImageUrl());
                dest.writeString(image.getImageThumbnailUrl());
            }
        }
        dest.writeLong(this.publishedAt);
        dest.writeString(this.comment);
        // Each boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.store, flags);
        dest.writeParcelable(this.staff, flags);
        // writeTypedList accepts a null list, and createTypedArrayList turns it back into null, so
        // null and empty survive the round trip as different values.
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.items);
        // Each nested CoordinateModel is written by its own writeToParcel, so its related lists
        // are written as well.
        dest.writeTypedList(this.staffCoordinates);
        dest.writeTypedList(this.brandCoordinates);
        dest.writeTypedList(this.storeCoordinates);
        dest.writeInt(this.staffCoordinateTotal);
        dest.writeInt(this.brandCoordinateTotal);
        dest.writeInt(this.storeCoordinateTotal);
    }

    public CoordinateModel() {
    }

    /**
     * This constructor is private; instances come from a Parcel only through CREATOR.
     */
    private CoordinateModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.imageThumbnailUrl = in.readString();
        int subImageCount = in.readInt();
        // A count of -1 leaves subImages null. For 2 images the loop reads four strings, each
        // image's URL and then its thumbnail, matching writeToParcel.
        if (subImageCount >= 0) {
            this.subImages = new ArrayList<>(subImageCount);
            for (int i = 0; i < subImageCount; i++) {
                CoordinateImageModel image = new CoordinateImageModel();
                image.setImageUrl(in.readString());
                image.setImageThumbnailUrl(in.readString());
                this.subImages.add(image);
            }
        }
        this.publishedAt = in.readLong();
        this.comment = in.readString();
        this.isNew = in.readByte() != 0;
        this.favorited = in.readByte() != 0;
        // The stored type's class loader is passed so the Parcel can load the class named in the
        // data when it unmarshals it.
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        this.staff = in.readParcelable(StaffModel.class.getClassLoader());
        this.tags = in.createTypedArrayList(CoordinateFilterModel.CREATOR);
        this.items = in.createTypedArrayList(CoordinateItemModel.CREATOR);
        // This uses the class's own CREATOR, recursing once for each nested coordinate.
        this.staffCoordinates = in.createTypedArrayList(CoordinateModel.CREATOR);
        this.brandCoordinates = in.createTypedArrayList(CoordinateModel.CREATOR);
        this.storeCoordinates = in.createTypedArrayList(CoordinateModel.CREATOR);
        this.staffCoordinateTotal = in.readInt();
        this.brandCoordinateTotal = in.readInt();
        this.storeCoordinateTotal = in.readInt();
    }

    public static final Parcelable.Creator<CoordinateModel> CREATOR = new Parcelable.Creator<CoordinateModel>() {
        @Override
        public CoordinateModel createFromParcel(Parcel source) {
            return new CoordinateModel(source);
        }

        @Override
        public CoordinateModel[] newArray(int size) {
            return new CoordinateModel[size];
        }
    };


    /**
     * 別インスタンスだが同一内容のモデルを判定する。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CoordinateModel that = (CoordinateModel) o;
        // Only id decides equality, so two models with the same id but different titles or
        // favorited flags are equal. Using getClass() rather than instanceof keeps subclasses
        // unequal to this class.
        return id == that.id;
    }

    @Override
    public int hashCode() {

        // Hashes id alone, so models that are equal under equals land in the same bucket, as
        // HashSet and HashMap require.
        return Objects.hash(id);
    }

    /**
     * ArrayList.contains()等に使う用のメモリ上のみで作るだけのObject
     */
    public static CoordinateModel getSearchObj(int id){
        // The probe carries only the id, and every other field stays at its default (null, 0 or
        // false), so it is useful only through equals and hashCode.
        CoordinateModel model = new CoordinateModel();
        model.setId(id);
        return model;
    }
}
