/*
 * Mutable model of one coupon. Unlike most entities in this package it has a setter for every
 * field, so a coupon read from a reply can be changed in place. Each setter assigns its argument
 * without checks, so null or empty strings are stored as they are. The start, end and last-used
 * times are kept as strings and never parsed here.
 */
package jp.elteFen.api.response.entity;

/**
 * クーポン情報のエンティティ
 *
 */
public class CouponEntity {
    /**
     * id is a primitive int, so it reads 0 rather than null if never set.
     */
    private int id;
    private String title;
    private String description;
    private String image;
    private String thumbnail;
    private String presentation;
    private String notes;
    /**
     * usageRule and usageRuleText are independent strings; nothing here derives the text from the
     * rule, so changing one leaves the other as it was.
     */
    private String usageRule;
    private String usageRuleText;
    private String usableStartAt;
    private String usableEndAt;
    private String labelText;
    private String buttonText;
    private String distributeStoresText;
    /**
     * lastUsedAt is a plain string that stays null until set; no time arithmetic happens on it in
     * this class.
     */
    private String lastUsedAt;
    /**
     * Both flags are primitives that default to false; usableFlag is only what was received or
     * set, not computed from the start and end strings.
     */
    private boolean usedFirstDistribution;
    private boolean usableFlag;
    private String completedMessage;
    /**
     * storeSegmentType and storeSegmentTypeText are also independent strings, so one can change
     * without the other.
     */
    private String storeSegmentType;
    private String storeSegmentTypeText;
    /**
     * availableStoresText and distributeStoresText are separate store texts; neither is built from
     * the other.
     */
    private String availableStoresText;

    public int getId() {
        return id;
    }

    /**
     * No setter updates any other field, so changing id here leaves every other value as it was.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getUsageRule() {
        return usageRule;
    }

    public void setUsageRule(String usageRule) {
        this.usageRule = usageRule;
    }

    public String getUsageRuleText() {
        return usageRuleText;
    }

    public void setUsageRuleText(String usageRuleText) {
        this.usageRuleText = usageRuleText;
    }

    public String getUsableStartAt() {
        return usableStartAt;
    }

    public void setUsableStartAt(String usableStartAt) {
        this.usableStartAt = usableStartAt;
    }

    public String getUsableEndAt() {
        return usableEndAt;
    }

    public void setUsableEndAt(String usableEndAt) {
        this.usableEndAt = usableEndAt;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getDistributeStoresText() {
        return distributeStoresText;
    }

    public void setDistributeStoresText(String distributeStoresText) {
        this.distributeStoresText = distributeStoresText;
    }

    public String getLastUsedAt() {
        return lastUsedAt;
    }

    public void setLastUsedAt(String lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
    }

    public boolean isUsedFirstDistribution() {
        return usedFirstDistribution;
    }

    public void setUsedFirstDistribution(boolean usedFirstDistribution) {
        this.usedFirstDistribution = usedFirstDistribution;
    }

    public boolean isUsableFlag() {
        return usableFlag;
    }

    public void setUsableFlag(boolean usableFlag) {
        this.usableFlag = usableFlag;
    }

    public String getCompletedMessage() {
        return completedMessage;
    }

    public void setCompletedMessage(String completedMessage) {
        this.completedMessage = completedMessage;
    }

    public String getStoreSegmentType() {
        return storeSegmentType;
    }

    public void setStoreSegmentType(String storeSegmentType) {
        this.storeSegmentType = storeSegmentType;
    }

    public String getStoreSegmentTypeText() {
        return storeSegmentTypeText;
    }

    public void setStoreSegmentTypeText(String storeSegmentTypeText) {
        this.storeSegmentTypeText = storeSegmentTypeText;
    }

    public String getAvailableStoresText() {
        return availableStoresText;
    }

    public void setAvailableStoresText(String availableStoresText) {
        this.availableStoresText = availableStoresText;
    }
}
