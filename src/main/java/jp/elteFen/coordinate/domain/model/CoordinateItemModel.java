/*
 * Item shown in a coordinate detail. It is built from an API entity by convert, passed between
 * components as a Parcelable, and rendered through getters that format color, size and price with
 * string resources. getDisplayPrice holds the main logic: it compares price with sellingPrice and
 * builds styled text showing either one price or a struck-through original followed by the selling
 * price.
 */
package jp.elteFen.coordinate.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CoordinateItemEntity;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class CoordinateItemModel implements Parcelable {

    private String url;
    private String imageUrl;
    private String brandName;
    private String name;
    /**
     * getDisplayPrice compares this with sellingPrice to choose between its two layouts.
     */
    private int price;
    private int sellingPrice;
    private String label;
    private String colorName;
    private String sizeName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Widens the stored int to double, while setPrice and the parcel still use int.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Private, so sellingPrice is set only by convert or by reading a parcel.
     */
    private void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the color name wrapped in the coordinate_detail_items_color format, not the raw
     * value given to setColorName.
     */
    public String getColorName() {
        return ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_color, colorName);
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_size, sizeName);
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    /**
     * Both branches give the last four characters of the built text the suffix style, so each
     * price format must end in at least four characters; a shorter one gives a negative span
     * start.
     */
    public SpannableStringBuilder getDisplayPrice(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Equal prices give one formatted price. For example, if that text is 9 characters long,
        // characters 5 up to 9 get the suffix style.
        if (sellingPrice == price) {
            builder.append(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_price, price));
            builder.setSpan(new TextAppearanceSpan(context,
                            R.style.CoordinateDetailItemPriceSuffixStyle),
                    builder.length() - 4,
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Different prices give the original price, with no suffix, struck through, then an
            // arrow, then the selling price. The selling price gets the sell-price style on all
            // but its last four characters, which take the suffix style.
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            TextAppearanceSpan appearanceSpan4 = new TextAppearanceSpan(context, R.style.CoordinateDetailItemSellPriceStyle);
            int start = builder.length();
            builder.append(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_price_no_suffix, price));
            builder.setSpan(strikethroughSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_arrow));
            int start2 = builder.length();
            builder.append(ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_items_sell_price, sellingPrice));
            // Worked example: if the builder is 20 characters long after the selling price, the
            // sell style covers start2 up to 16 and the suffix style covers 16 to 20.
            builder.setSpan(appearanceSpan4, start2, builder.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TextAppearanceSpan(context,
                            R.style.CoordinateDetailItemPriceSuffixStyle),
                    builder.length() - 4,
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Null or empty input gives an empty list; otherwise the result has one model per entity, in
     * order.
     */
    public static List<CoordinateItemModel> converts(List<CoordinateItemEntity> entities) {
        List<CoordinateItemModel> modelList = new ArrayList<>();

        if (entities != null && entities.size() > 0) {

            for (CoordinateItemEntity entity : entities) {
                modelList.add(CoordinateItemModel.convert(entity));
            }
        }

        return modelList;
    }

    /**
     * Copies every field through the setters, including the private setSellingPrice. The entity
     * must be non-null.
     */
    public static CoordinateItemModel convert(final CoordinateItemEntity entity) {
        CoordinateItemModel model = new CoordinateItemModel();

        model.setUrl(entity.getUrl());
        model.setImageUrl(entity.getImageUrl());
        model.setBrandName(entity.getBrandName());
        model.setName(entity.getName());
        model.setPrice(entity.getPrice());
        model.setSellingPrice(entity.getSellingPrice());
        model.setLabel(entity.getLabel());
        model.setColorName(entity.getColorName());
        model.setSizeName(entity.getSizeName());

        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, with price and sellingPrice
     * written as ints between the name and label strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(brandName);
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeInt(sellingPrice);
        dest.writeString(label);
        dest.writeString(colorName);
        dest.writeString(sizeName);
    }

    /**
     * Private, so instances come only from convert or CREATOR.
     */
    private CoordinateItemModel() {
    }

    private CoordinateItemModel(Parcel src) {
        url = src.readString();
        imageUrl = src.readString();
        brandName = src.readString();
        name = src.readString();
        price = src.readInt();
        sellingPrice = src.readInt();
        label = src.readString();
        colorName = src.readString();
        sizeName = src.readString();
    }

    public static final Creator<CoordinateItemModel> CREATOR = new Creator<CoordinateItemModel>() {
        @Override
        public CoordinateItemModel createFromParcel(Parcel source) {
            return new CoordinateItemModel(source);
        }

        @Override
        public CoordinateItemModel[] newArray(int size) {
            return new CoordinateItemModel[size];
        }
    };
}
