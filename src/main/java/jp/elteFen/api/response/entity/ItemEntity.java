/*
 * Describes one item with its code, names, image, link, sale price and discount, read through
 * getters only.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

/**
 * ItemEntity
 */
public class ItemEntity {

    private String itemCode;
    private String imageUrl;
    private String itemName;
    private String brandName;

    private String url;

    /**
     * new is a Java keyword, so Gson maps the JSON key new onto this field instead.
     */
    @SerializedName("new")
    private boolean isNew;

    /**
     * Kept as a string, while saleOff is a primitive int that reads 0 when absent.
     */
    private String salePrice;
    private int saleOff;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSaleOff() {
        return saleOff;
    }

    public String getUrl() {
        return url;
    }
}
