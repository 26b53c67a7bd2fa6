/*
 * Carries one item's display data, built from an API item entity by convert and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, because Parcel values are read back by position. The platform
 * reaches that constructor through CREATOR. getDisplaySalePrice turns the raw price string into
 * styled text through a string resource.
 */
package jp.elteFen.item.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.ItemEntity;

public class ItemModel implements Parcelable {

    private String itemCode;
    private String itemName;
    private String imageUrl;
    private String brandName;
    private boolean isNew;
    private String salePrice;
    private int saleOff;
    private String url;

    public ItemModel(){

    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Formats the item_price string resource with salePrice filled in, then draws the last four
     * characters at 70% size. The formatted text must have at least four characters, or the span
     * start goes negative and setSpan throws.
     */
    public SpannableStringBuilder getDisplaySalePrice(Context context) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(context.getString(R.string.item_price, salePrice));
        // For a formatted length of 10, the span covers characters 6 up to 10, the final four.
        sb.setSpan(new RelativeSizeSpan(0.7f), sb.length() - 4, sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getSaleOff() {
        return saleOff;
    }

    public void setSaleOff(int saleOff) {
        this.saleOff = saleOff;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The Parcelable contract needs this static field; createFromParcel hands the Parcel to the
     * protected constructor below.
     */
    public static final Parcelable.Creator<ItemModel> CREATOR = new Parcelable.Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }
        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(itemCode);
        parcel.writeString(itemName);
        parcel.writeString(imageUrl);
        parcel.writeString(brandName);
        // The boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.isNew ? 1 : 0));
        parcel.writeString(salePrice);
        parcel.writeInt(saleOff);
        parcel.writeString(url);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later field, so a string could be read where an int is expected.
     */
    protected ItemModel(Parcel in) {
        itemCode = in.readString();
        itemName  = in.readString();
        imageUrl = in.readString();
        brandName = in.readString();
        isNew = in.readByte() != 0;
        salePrice = in.readString();
        saleOff = in.readInt();
        url  = in.readString();
    }

    /**
     * Copies each entity field one to one with no formatting or defaults, so null strings on the
     * entity stay null here.
     */
    public static ItemModel convert(ItemEntity entity) {
        ItemModel model = new ItemModel();
        model.setItemCode(entity.getItemCode());
        model.setItemName(entity.getItemName());
        model.setImageUrl(entity.getImageUrl());
        model.setBrandName(entity.getBrandName());
        model.setNew(entity.isNew());
        model.setSalePrice(entity.getSalePrice());
        model.setSaleOff(entity.getSaleOff());
        model.setUrl(entity.getUrl());
        return model;
    }

    @Override
    public String toString() {
        return "ItemModel{" +
                "itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", brandName='" + brandName + '\'' +
                ", isNew=" + isNew +
                ", salePrice='" + salePrice + '\'' +
                ", saleOff=" + saleOff +
                ", url='" + url + '\'' +
                '}';
    }
}
