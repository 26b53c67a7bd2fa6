/*
 * Holds one building from the store API: its name, address, store count and brand groups, each
 * group carrying its stores. Instances come only from convert or from a Parcel, because the
 * constructors are private. The city of a building is read from its first store, and other code
 * groups buildings by comparing that city. Parcel write and read follow the same field order.
 */
package jp.elteFen.store.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import jp.elteFen.api.response.entity.BuildingEntity;
import jp.elteFen.brand.domain.model.BrandGroupModel;

/**
 * Parcelable, so a building with its brand groups can be passed in an Intent or Bundle.
 */
public class BuildingModel implements Parcelable {
    // 建物名
    private String buildingName;
    // 住所
    private String address;
    private int storeCount;
    // ブランドグループ
    private List<BrandGroupModel> brandGroups;

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * The private setters let only convert set these fields once the object exists.
     */
    private void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStoreCount() {
        return storeCount;
    }

    private void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public List<BrandGroupModel> getBrandGroups() {
        return brandGroups;
    }

    private void setBrandGroups(List<BrandGroupModel> brandGroups) {
        this.brandGroups = brandGroups;
    }

    public boolean hasBrandGroups() {
        return brandGroups != null && !brandGroups.isEmpty();
    }

    /**
     * Takes the city from the first store of the first brand group. It returns null when there are
     * no groups or that first group has no stores; later groups are not consulted.
     */
    public String getCity() {
        if(hasBrandGroups()) {
            BrandGroupModel model = brandGroups.get(0);
            if(model.hasStores()) {
                // 店舗の市区町村を取得する
                return model.getStores().get(0).getCity();
            }
        }
        return null;
    }

    /**
     * Returns false for a null argument, and also when this building has no city, since a non-null
     * string never equals null.
     */
    public boolean isSameCity(String city) {
        if(city == null) return false;
        return city.equals(getCity());
    }

    /**
     * A null entity gives an empty model: null strings, storeCount 0 and null brand groups.
     */
    public static BuildingModel convert(BuildingEntity entity) {
        BuildingModel model = new BuildingModel();
        if(entity != null){
            model.setBuildingName(entity.getBuildingName());
            model.setAddress(entity.getAddress());
            model.setStoreCount(entity.getStoreCount());
            model.setBrandGroups(BrandGroupModel.converts(entity.getBrandGroups()));
        }
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of fields written here must match the order read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingName);
        dest.writeString(address);
        dest.writeInt(storeCount);
        dest.writeTypedList(brandGroups);
    }

    private BuildingModel() {
    }

    private BuildingModel(Parcel parcel) {
        buildingName = parcel.readString();
        address = parcel.readString();
        storeCount = parcel.readInt();
        // Read with BrandGroupModel.CREATOR; writeTypedList of null gives back null here rather
        // than an empty list.
        brandGroups = parcel.createTypedArrayList(BrandGroupModel.CREATOR);
    }

    public static final Parcelable.Creator<BuildingModel> CREATOR
            = new Parcelable.Creator<BuildingModel>() {
        @Override
        public BuildingModel createFromParcel(Parcel in) {
            return new BuildingModel(in);
        }

        @Override
        public BuildingModel[] newArray(int size) {
            return new BuildingModel[size];
        }
    };

    @Override
    public String toString() {
        return "BuildingModel{" +
                "buildingName='" + buildingName + '\'' +
                ", address='" + address + '\'' +
                ", storeCount=" + storeCount +
                ", brandGroups=" + brandGroups +
                '}';
    }
}
