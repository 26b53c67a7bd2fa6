/*
 * Holds the query settings for an item list request: the sort type and gender, chosen from the
 * string constants, a favourite-brand flag, and the paging values offset, limit and maxCount. The
 * int fields are 0 until they are set.
 */
package jp.elteFen.item.domain.model;

public class ItemRequestModel {
    public static final String TYPE_NEW = "new";
    public static final String TYPE_POPULARITY = "popularity";

    public static final String GENDER_MEN = "men";
    public static final String GENDER_WOMEN = "women";
    public static final String GENDER_KIDS = "kids";
    public static final String GENDER_OTHERS = "others";

    private String type;
    private boolean favoriteBrand;
    private String gender;
    private int offset;
    private int limit;
    private int maxCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the same field as isFavoriteBrand, so both getters always agree.
     */
    public boolean getFavoriteBrand() {
        return favoriteBrand;
    }

    public void setFavoriteBrand(boolean favoriteBrand) {
        this.favoriteBrand = favoriteBrand;
    }

    public boolean isFavoriteBrand() {
        return favoriteBrand;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Adds to the current offset instead of replacing it. Paging forward by a limit of 20 moves
     * the offset from 0 to 20, then from 20 to 40.
     */
    public void addOffset(int offset){
        this.offset += offset;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
