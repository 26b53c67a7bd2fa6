/*
 * One item shown in a coordinate, with names, image and link URLs, a label, color and size names,
 * and two prices.
 */
package jp.elteFen.api.response.entity;

public class CoordinateItemEntity {
    private String name;
    private String brandName;
    private String imageUrl;
    private String url;
    /**
     * Both prices are ints with no currency or unit attached, and each reads 0, not null, if never
     * set.
     */
    private int price;
    private int sellingPrice;
    private String label;
    private String colorName;
    private String sizeName;

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public String getLabel() {
        return label;
    }

    public String getColorName() {
        return colorName;
    }

    public String getSizeName() {
        return sizeName;
    }
}
