/*
 * Holds one brand group for display and passes it between components as a Parcelable. Three static
 * converters build models from API entities, each filling a different subset of fields, so which
 * fields are set depends on the converter used; a null argument to any of them gives an empty
 * list, never null. writeToParcel and the private Parcel constructor must handle fields in the
 * same order. isExistsSameGender compares a given brand with the other brands of the group.
 */
package jp.elteFen.brand.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.BrandGroupEntity;
import jp.elteFen.api.response.entity.BrandGroupListEntity;
import jp.elteFen.store.domain.model.StoreModel;

public class BrandGroupModel implements Parcelable {

    private String brandGroupName;
    private String brandGroupNameKana;
    /**
     * Set only by converts(List) and the Parcel constructor because its setter is private; null
     * when the group came from another converter.
     */
    private List<StoreModel> stores;
    private String logoUrl;
    private String descriptionCatch;
    private String description;
    private List<BrandModel> brands;
    private String brandGroupCode;
    /**
     * The five category flags are filled only by converts(BrandGroupListEntity) and travel through
     * the parcel as one byte each.
     */
    private boolean lsize;
    private boolean ssize;
    private boolean bag;
    private boolean blackformal;
    private boolean jewelry;

    public String getBrandGroupName() {
        return brandGroupName;
    }

    public void setBrandGroupName(String brandGroupName) {
        this.brandGroupName = brandGroupName;
    }

    public String getBrandGroupNameKana() {
        return brandGroupNameKana;
    }

    public void setBrandGroupNameKana(String brandGroupNameKana) {
        this.brandGroupNameKana = brandGroupNameKana;
    }

    public List<StoreModel> getStores() {
        return stores;
    }

    private void setStores(List<StoreModel> stores) {
        this.stores = stores;
    }

    /**
     * A null list and an empty one both give false, so callers need no separate null check.
     */
    public boolean hasStores() {
        return stores != null && !stores.isEmpty();
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescriptionCatch() {
        return descriptionCatch;
    }

    public void setDescriptionCatch(String descriptionCatch) {
        this.descriptionCatch = descriptionCatch;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<BrandModel> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandModel> brands) {
        this.brands = brands;
    }

    public String getBrandGroupCode() {
        return brandGroupCode;
    }

    public void setBrandGroupCode(String brandGroupCode) {
        this.brandGroupCode = brandGroupCode;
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

    /**
     * Copies only the name and the stores, each store list converted through StoreModel.converts;
     * all other fields keep their defaults.
     */
    public static List<BrandGroupModel> converts(List<BrandGroupEntity> brandGroupEntities) {
        List<BrandGroupModel> brandGroupModels = new ArrayList<>();
        if (brandGroupEntities != null) {
            for (BrandGroupEntity brandGroupEntity : brandGroupEntities) {
                BrandGroupModel brandGroupModel = new BrandGroupModel();
                brandGroupModel.setBrandGroupName(brandGroupEntity.getBrandGroupName());
                brandGroupModel.setStores(StoreModel.converts(brandGroupEntity.getStores()));
                brandGroupModels.add(brandGroupModel);
            }
        }
        return brandGroupModels;
    }

    /**
     * Fills names, logo, both descriptions and the brand list through BrandModel.convertsList;
     * stores, code and category flags stay unset.
     */
    public static List<BrandGroupModel> convertsForBrand(List<BrandGroupEntity> brandGroupEntities) {
        List<BrandGroupModel> brandGroupModels = new ArrayList<>();
        if (brandGroupEntities != null) {
            for (BrandGroupEntity brandGroupEntity : brandGroupEntities) {
                BrandGroupModel brandGroupModel = new BrandGroupModel();
                brandGroupModel.setBrandGroupName(brandGroupEntity.getBrandGroupName());
                brandGroupModel.setBrandGroupNameKana(brandGroupEntity.getBrandGroupNameKana());
                brandGroupModel.setLogoUrl(brandGroupEntity.getLogoUrl());
                brandGroupModel.setDescriptionCatch(brandGroupEntity.getDescriptionCatch());
                brandGroupModel.setDescription(brandGroupEntity.getDescription());
                brandGroupModel.setBrands(BrandModel.convertsList(brandGroupEntity.getBrands()));
                brandGroupModels.add(brandGroupModel);
            }
        }
        return brandGroupModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list distinctly, so createTypedArrayList returns null for it
        // on the read side rather than an empty list.
        dest.writeString(this.brandGroupName);
        dest.writeString(this.brandGroupNameKana);
        dest.writeTypedList(this.stores);
        dest.writeString(this.logoUrl);
        dest.writeString(this.descriptionCatch);
        dest.writeString(this.description);
        dest.writeTypedList(this.brands);
        dest.writeString(this.brandGroupCode);
        dest.writeByte((byte) (lsize ? 1 : 0));
        dest.writeByte((byte) (ssize ? 1 : 0));
        dest.writeByte((byte) (bag ? 1 : 0));
        dest.writeByte((byte) (blackformal ? 1 : 0));
        dest.writeByte((byte) (jewelry ? 1 : 0));
    }

    /**
     * All fields start null or false; the converters and BrandFavoriteModel fill them through
     * setters.
     */
    public BrandGroupModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one but not at the same
     * place in the other makes every later field read the wrong bytes.
     */
    private BrandGroupModel(Parcel in) {
        this.brandGroupName = in.readString();
        this.brandGroupNameKana = in.readString();
        this.stores = in.createTypedArrayList(StoreModel.CREATOR);
        this.logoUrl = in.readString();
        this.descriptionCatch = in.readString();
        this.description = in.readString();
        this.brands = in.createTypedArrayList(BrandModel.CREATOR);
        this.brandGroupCode = in.readString();
        this.lsize = in.readByte() != 0;
        this.ssize = in.readByte() != 0;
        this.bag = in.readByte() != 0;
        this.blackformal = in.readByte() != 0;
        this.jewelry = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BrandGroupModel> CREATOR = new Parcelable.Creator<BrandGroupModel>() {
        @Override
        public BrandGroupModel createFromParcel(Parcel source) {
            return new BrandGroupModel(source);
        }

        @Override
        public BrandGroupModel[] newArray(int size) {
            return new BrandGroupModel[size];
        }
    };

    /**
     * Fills the code, name and five category flags of each entry in getBrandGroupList; stores,
     * brands, logo and descriptions stay unset.
     */
    public static List<BrandGroupModel> converts(BrandGroupListEntity brandGroupListEntity) {
        List<BrandGroupModel> brandGroupModels = new ArrayList<>();
        if (brandGroupListEntity != null) {
            for (BrandGroupEntity brandGroupEntity : brandGroupListEntity.getBrandGroupList()) {
                BrandGroupModel brandGroupModel = new BrandGroupModel();
                brandGroupModel.setBrandGroupCode(brandGroupEntity.getBrandGroupCode());
                brandGroupModel.setBrandGroupName(brandGroupEntity.getBrandGroupName());
                brandGroupModel.setLsize(brandGroupEntity.isLsize());
                brandGroupModel.setSsize(brandGroupEntity.isSsize());
                brandGroupModel.setBag(brandGroupEntity.isBag());
                brandGroupModel.setBlackformal(brandGroupEntity.isBlackformal());
                brandGroupModel.setJewelry(brandGroupEntity.isJewelry());
                brandGroupModels.add(brandGroupModel);
            }
        }
        return brandGroupModels;
    }

    @Override
    public String toString() {
        return "BrandGroupModel{" +
                "brandGroupName='" + brandGroupName + '\'' +
                ", brandGroupNameKana='" + brandGroupNameKana + '\'' +
                ", stores=" + stores +
                ", logoUrl='" + logoUrl + '\'' +
                ", descriptionCatch='" + descriptionCatch + '\'' +
                ", description='" + description + '\'' +
                ", brands=" + brands +
                ", brandGroupCode='" + brandGroupCode + '\'' +
                ", lsize=" + lsize +
                ", ssize=" + ssize +
                ", bag=" + bag +
                ", blackformal=" + blackformal +
                ", jewelry=" + jewelry +
                '}';
    }

    /**
     * Returns true when at least one other brand in the group has exactly the same women, men,
     * kids and others flags as the given brand; brands are told apart by getBrandId compared with
     * !=, so the brand itself never counts. For brand 5 marked women only, a group of brand 5 and
     * brand 7 both women only gives a count of 1 and true; if brand 7 were also marked men the
     * result would be false. The brand list must be non-null, since its size is read directly.
     */
    public boolean isExistsSameGender(BrandModel brand) {
        int sameGenderCount = 0;
        int brandGroupBrandsCount;
        // An empty brand list skips the loop, leaving the count at zero and the result false.
        if ((brandGroupBrandsCount = getBrands().size()) > 0) {
            for (BrandModel brandGroupBrand : getBrands()) {
                if (brand.getBrandId() != brandGroupBrand.getBrandId() // same brand is not same gender
                        && brand.isWomen() == brandGroupBrand.isWomen()
                        && brand.isMen() == brandGroupBrand.isMen()
                        && brand.isKids() == brandGroupBrand.isKids()
                        && brand.isOthers() == brandGroupBrand.isOthers()) {
                    sameGenderCount++;
                }
            }
        }
        return sameGenderCount > 0;
    }
}
