/*
 * Wraps one row of a favorite-brand list: either a brand group header or a brand, told apart by
 * Type, plus a flag for the list's last row. For group rows an expand flag, together with the
 * group's description text, decides whether a description toggle and area appear. The static
 * helpers bind a brand's category icon and favorite state to image views. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package jp.elteFen.brand.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import jp.co.onwardapp.R;

public class BrandFavoriteModel implements Parcelable {

    /**
     * Makes a collapsed group row. Only logo, names and the two descriptions are copied into a new
     * group, so its stores, brands, code and category flags stay unset and later changes to the
     * source group do not reach this row.
     */
    public BrandFavoriteModel(BrandGroupModel brandGroup, boolean lastCell) {
        this.type = Type.Group;
        this.brandGroup = new BrandGroupModel();
        this.brandGroup.setLogoUrl(brandGroup.getLogoUrl());
        this.brandGroup.setBrandGroupName(brandGroup.getBrandGroupName());
        this.brandGroup.setBrandGroupNameKana(brandGroup.getBrandGroupNameKana());
        this.brandGroup.setDescription(brandGroup.getDescription());
        this.brandGroup.setDescriptionCatch(brandGroup.getDescriptionCatch());
        this.isDisplayDescription = false;
        this.isLastCell = lastCell;
    }

    /**
     * brandGroup stays null here, so showOpenOrClose and showDescriptionArea return false for
     * brand rows.
     */
    public BrandFavoriteModel(Type type, BrandModel brandModel, boolean lastCell) {
        this.type = type;
        this.brand = brandModel;
        this.isLastCell = lastCell;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public BrandGroupModel getBrandGroup() {
        return brandGroup;
    }

    public void setBrandGroup(BrandGroupModel brandGroup) {
        this.brandGroup = brandGroup;
    }

    public boolean isDisplayDescription() {
        return isDisplayDescription;
    }

    public void setDisplayDescription(boolean displayDescription) {
        isDisplayDescription = displayDescription;
    }

    public BrandModel getBrand() {
        return brand;
    }

    public void setBrand(BrandModel brand) {
        this.brand = brand;
    }

    public boolean isLastCell() {
        return isLastCell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each kind carries a fixed id: Group 1, MasterBrand 2, Brand 3.
     */
    public enum Type {
        Group(1),
        MasterBrand(2),
        Brand(3),
        ;
        private int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private Type type;
    private BrandGroupModel brandGroup;
    private boolean isDisplayDescription;
    private BrandModel brand;
    private boolean isLastCell;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as a Serializable; the Parcel constructor must read in this exact
        // order, and a null group or brand comes back as null.
        dest.writeSerializable(this.type);
        dest.writeParcelable(this.brandGroup, flags);
        dest.writeByte(this.isDisplayDescription ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.brand, flags);
        dest.writeByte(this.isLastCell ? (byte) 1 : (byte) 0);
    }

    private BrandFavoriteModel(Parcel in) {
        this.type = (Type) in.readSerializable();
        this.brandGroup = in.readParcelable(BrandGroupModel.class.getClassLoader());
        this.isDisplayDescription = in.readByte() != 0;
        this.brand = in.readParcelable(BrandModel.class.getClassLoader());
        this.isLastCell = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BrandFavoriteModel> CREATOR =
            new Parcelable.Creator<BrandFavoriteModel>() {
                @Override
                public BrandFavoriteModel createFromParcel(Parcel source) {
                    return new BrandFavoriteModel(source);
                }

                @Override
                public BrandFavoriteModel[] newArray(int size) {
                    return new BrandFavoriteModel[size];
                }
            };

    /**
     * TextUtils.isEmpty treats null and "" alike, so a group with only a catch line still shows
     * the toggle; a row without a group never does.
     */
    public boolean showOpenOrClose() {
        return brandGroup != null && (!TextUtils.isEmpty(brandGroup.getDescription())
                || !TextUtils.isEmpty(brandGroup.getDescriptionCatch()));
    }

    /**
     * The area appears only when there is text to show and the row has been expanded.
     */
    public boolean showDescriptionArea() {
        return showOpenOrClose() && isDisplayDescription;
    }

    /**
     * Flags are checked in fixed priority, L size, S size, bag, formal, jewelry, and the first
     * true one picks the icon; a brand with both S size and bag set shows the S icon. INVISIBLE
     * keeps the icon's space in the layout.
     */
    public static void getBrandIcon(ImageView ivBrandType, BrandModel brandModel) {
        if (brandModel != null) {
            ivBrandType.setVisibility(View.VISIBLE);
            if (brandModel.isLsize()) {
                ivBrandType.setImageResource(R.drawable.ic_brand_l);
                return;
            }
            if (brandModel.isSsize()) {
                ivBrandType.setImageResource(R.drawable.ic_brand_s);
                return;
            }
            if (brandModel.isBag()) {
                ivBrandType.setImageResource(R.drawable.ic_brand_bag);
                return;
            }
            if (brandModel.isBlackformal()) {
                ivBrandType.setImageResource(R.drawable.ic_brand_formal);
                return;
            }
            if (brandModel.isJewelry()) {
                ivBrandType.setImageResource(R.drawable.ic_brand_jewerly);
                return;
            }
        }
        // no model or no matching brand type: hide the icon
        ivBrandType.setVisibility(View.INVISIBLE);
    }

    /**
     * brandModel must be non-null; the view's selected state mirrors its favorite flag.
     */
    public static void setFavoriteSelect(ImageView imgFavorite, BrandModel brandModel) {
        imgFavorite.setSelected(brandModel.isFavorited());
    }
}
