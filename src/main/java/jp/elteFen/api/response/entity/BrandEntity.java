/*
 * Read-only model of one brand: identifiers, display names, a genre, a URL string, ten boolean
 * flags and whether it is favorited. It has no setters, so its values arrive only through
 * reflective deserialization.
 */
package jp.elteFen.api.response.entity;

public class BrandEntity {
    /**
     * brandId is a primitive int, so a missing id reads as 0 rather than null.
     */
    private int brandId;
    private String brandName;
    private String brandNameKana;
    /**
     * favorited and every flag below it are primitives, so each reads false when never set; the
     * getters are not declared in field order, with isHead coming before isWomen.
     */
    private boolean favorited;
    private boolean women;
    private boolean men;
    private boolean kids;
    private boolean others;
    private boolean head;
    private boolean lsize;
    private boolean ssize;
    private boolean bag;
    private boolean blackformal;
    private boolean jewelry;
    private String genreName;
    private String brandCode;
    private String crossetUrl;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandNameKana() {
        return brandNameKana;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isHead() {
        return head;
    }

    public boolean isWomen() {
        return women;
    }

    public boolean isMen() {
        return men;
    }

    public boolean isKids() {
        return kids;
    }

    public boolean isOthers() {
        return others;
    }

    public boolean isLsize() {
        return lsize;
    }

    public boolean isSsize() {
        return ssize;
    }

    public boolean isBag() {
        return bag;
    }

    public boolean isBlackformal() {
        return blackformal;
    }

    public boolean isJewelry() {
        return jewelry;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCrossetUrl() {
        return crossetUrl;
    }
}
