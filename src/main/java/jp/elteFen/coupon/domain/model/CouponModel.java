package jp.elteFen.coupon.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CouponEntity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * Model of Coupon
 */
public class CouponModel extends BaseObservable implements Parcelable {

  /**
   * coupon viewType
   */
  public static final String VIEWTYPE_NONE = "none";
  public static final String VIEWTYPE_WEBVIEW = "webview";
  public static final String VIEWTYPE_SCHEME = "url_scheme";
  public static final String VIEWTYPE_NATIVE = "native";

  /**
   * coupon_segment_type
   */
  public static final String SEGMENT_TYPE_ALL      = "all_store";
  public static final String SEGMENT_TYPE_SPECIFIC = "specific";

  /**
   * Convert function to Model
   *
   * @param entity CouponEntity
   * @return CouponModel
   */
  public static CouponModel convert(CouponEntity entity) {
    // A null entity gives a null model, so callers must check the result.
    if (entity == null) return null;
    CouponModel model = new CouponModel();
    model.setImage(entity.getImage());
    model.setThumbnail(entity.getThumbnail());
    model.setId(entity.getId());
    model.setTitle(entity.getTitle());
    // Entity times are seconds and are turned into milliseconds before formatting. The product is
    // a long, so 1600000000 becomes 1600000000000 without the int overflow that 32 bits would hit.
    model.setUsableStarEndtAt(ResourceUtils.INSTANCE.getString(R.string.coupon_detail_start_end,
        DateFormatUtils.INSTANCE.defaultDateFormat(Long.valueOf(entity.getUsableStartAt()) * 1000),
        DateFormatUtils.INSTANCE.defaultDateFormat(Long.valueOf(entity.getUsableEndAt()) * 1000)));
    // This uses the same start-end template as the line above but with date and time; the field
    // above holds dates only.
    model.setUsableStarEndtTime(ResourceUtils.INSTANCE.getString(R.string.coupon_detail_start_end,
        DateFormatUtils.INSTANCE.defaultDateTimeFormat(Long.valueOf(entity.getUsableStartAt()) * 1000),
        DateFormatUtils.INSTANCE.defaultDateTimeFormat(Long.valueOf(entity.getUsableEndAt()) * 1000)));
    // Without a last use on the entity, lastUsedAt keeps its null default and no label is built.
    if (entity.getLastUsedAt() != null) {
      model.setLastUsedAt(ResourceUtils.INSTANCE.getString(R.string.coupon_detail_last_used_at,
          DateFormatUtils.INSTANCE.defaultDateTimeFormat(Long.valueOf(entity.getLastUsedAt()) * 1000)));
    }
    model.setLabelText(entity.getLabelText());
    model.setUsageRuleText(entity.getUsageRuleText());
    model.setPresentation(entity.getPresentation());
    model.setUsageRule(entity.getUsageRule());
    model.setDescription(entity.getDescription());
    model.setNotes(entity.getNotes());
    model.setDistributeStoresText(entity.getDistributeStoresText());
    model.setUsableFlag(entity.isUsableFlag());
    model.setUsedFirstDistribution(entity.isUsedFirstDistribution());
    model.setButtonText(entity.getButtonText());
    model.setCompletedMessage(entity.getCompletedMessage());
    // stores takes the available-stores text, which differs from distributeStoresText set above.
    model.setStores(entity.getAvailableStoresText());
    return model;
  }

  /**
   * Used by convert, which fills every field through the setters.
   */
  public CouponModel() {
  }

  /**
   * set Id
   */
  private int id;

  /**
   * set title
   */
  private String title;

  /**
   * set description
   */
  private String description;

  /**
   * set image
   */
  private String image;

  /**
   * set thumbnail
   */
  private String thumbnail;

  /**
   * set presentation
   */
  private String presentation;

  /**
   * set notes
   */
  private String notes;

  /**
   * set usageRule
   */
  private String usageRule;

  /**
   * set usageRuleText
   */
  private String usageRuleText;

  /**
   * set usableStarEndtAt
   */
  private String usableStarEndtAt;

  /**
   * set usableStarEndtTime
   */
  private String usableStarEndtTime;

  /**
   * set usableFlag
   */
  private boolean usableFlag;

  /**
   * set labelText
   */
  private String labelText;

  /**
   * set buttonText
   */
  private String buttonText;

  /**
   * set distributeStoresText
   */
  private String distributeStoresText;

  /**
   * set lastUsedAt
   */
  private String lastUsedAt;

  /**
   * set usedFirstDistribution
   */
  private boolean usedFirstDistribution;

  /**
   * set completedMessage
   */
  private String completedMessage;

  /**
   * set stores
   */
  private String stores;

  /**
   * get id
   *
   * @return int Id
   */
  public int getId() {
    return id;
  }

  /**
   * set Id
   *
   * @param id int Id
   */
  public void setId(int id) {
    this.id = id;
  }

  /**
   * get title
   *
   * @return String title
   */
  public String getTitle() {
    return title;
  }

  /**
   * set title
   *
   * @param title String title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * get description
   *
   * @return String description
   */
  public String getDescription() {
    return description;
  }

  /**
   * set description
   *
   * @param description String description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * get image
   *
   * @return String image
   */
  public String getImage() {
    return image;
  }

  /**
   * set image
   *
   * @param image String image
   */
  public void setImage(String image) {
    this.image = image;
  }

  /**
   * get thumbnail
   *
   * @return String thumbnail
   */
  public String getThumbnail() {
    return thumbnail;
  }

  /**
   * set thumbnail
   *
   * @param thumbnail String thumbnail
   */
  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  /**
   * get presentation
   *
   * @return String presentation
   */
  public String getPresentation() {
    return presentation;
  }

  /**
   * set presentation
   *
   * @param presentation String presentation
   */
  public void setPresentation(String presentation) {
    this.presentation = presentation;
  }

  /**
   * get notes
   *
   * @return String notes
   */
  public String getNotes() {
    return notes;
  }

  /**
   * set notes
   *
   * @param notes String notes
   */
  public void setNotes(String notes) {
    this.notes = notes;
  }

  /**
   * get usageRule
   *
   * @return String usageRule
   */
  public String getUsageRule() {
    return usageRule;
  }

  /**
   * set usageRule
   *
   * @param usageRule String usageRule
   */
  public void setUsageRule(String usageRule) {
    this.usageRule = usageRule;
  }

  /**
   * get usageRuleText
   *
   * @return String usageRuleText
   */
  public String getUsageRuleText() {
    return usageRuleText;
  }

  /**
   * set usageRuleText
   *
   * @param usageRuleText String usageRuleText
   */
  public void setUsageRuleText(String usageRuleText) {
    this.usageRuleText = usageRuleText;
  }

  /**
   * get usableStarEndtAt
   *
   * @return String usableStarEndtAt
   */
  public String getUsableStarEndtAt() {
    return usableStarEndtAt;
  }

  /**
   * set usableStarEndtAt
   *
   * @param usableStarEndtAt String usableStarEndtAt
   */
  public void setUsableStarEndtAt(String usableStarEndtAt) {
    this.usableStarEndtAt = usableStarEndtAt;
  }

  /**
   * get labelText
   *
   * @return String labelText
   */
  public String getLabelText() {
    return labelText;
  }

  /**
   * set labelText
   *
   * @param labelText String labelText
   */
  public void setLabelText(String labelText) {
    this.labelText = labelText;
  }

  /**
   * get buttonText
   *
   * @return String buttonText
   */
  public String getButtonText() {
    return buttonText;
  }

  /**
   * set buttonText
   *
   * @param buttonText String buttonText
   */
  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  /**
   * get distributeStoresText
   *
   * @return String distributeStoresText
   */
  public String getDistributeStoresText() {
    return distributeStoresText;
  }

  /**
   * set distributeStoresText
   *
   * @param distributeStoresText String distributeStoresText
   */
  public void setDistributeStoresText(String distributeStoresText) {
    this.distributeStoresText = distributeStoresText;
  }

  /**
   * get lastUsedAt
   *
   * @return String lastUsedAt
   */
  public String getLastUsedAt() {
    return lastUsedAt;
  }

  /**
   * set lastUsedAt
   *
   * @param lastUsedAt String last_used_at
   */
  public void setLastUsedAt(String lastUsedAt) {
    this.lastUsedAt = lastUsedAt;
  }

  /**
   * get usedFirstDistribution
   *
   * @return boolean usedFirstDistribution
   */
  public boolean isUsedFirstDistribution() {
    return usedFirstDistribution;
  }

  /**
   * set usedFirstDistribution
   *
   * @param usedFirstDistribution boolean usedFirstDistribution
   */
  public void setUsedFirstDistribution(boolean usedFirstDistribution) {
    this.usedFirstDistribution = usedFirstDistribution;
  }

  /**
   * get usableFlag
   *
   * @return boolean usableFlag
   */
  public boolean isUsableFlag() {
    return usableFlag;
  }

  /**
   * set usableFlag
   *
   * @param usableFlag boolean usableFlag
   */
  public void setUsableFlag(boolean usableFlag) {
    this.usableFlag = usableFlag;
  }

  /**
   * get completedMessage
   *
   * @return completedMessage
   */
  public String getCompletedMessage() {
    return completedMessage;
  }

  /**
   * set completedMessage
   *
   * @param completedMessage String completedMessage
   */
  public void setCompletedMessage(String completedMessage) {
    this.completedMessage = completedMessage;
  }

  /**
   * get usableStarEndtTime
   *
   * @return String usableStarEndtTime
   */
  public String getUsableStarEndtTime() {
    return usableStarEndtTime;
  }

  /**
   * set usableStarEndtTime
   *
   * @param usableStarEndtTime String usableStarEndtTime
   */
  public void setUsableStarEndtTime(String usableStarEndtTime) {
    this.usableStarEndtTime = usableStarEndtTime;
  }

  /**
   * get stores
   *
   * @return String stores
   */
  public String getStores() {
    return stores;
  }

  /**
   * set stores
   *
   * @param stores String stores
   */
  public void setStores(String stores) {
    this.stores = stores;
  }

  /**
   * Zero, since no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here is the parcel format. The Parcel constructor must read the same types in
   * the same order, or every later field is read shifted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.title);
    dest.writeString(this.description);
    dest.writeString(this.image);
    dest.writeString(this.thumbnail);
    dest.writeString(this.presentation);
    dest.writeString(this.notes);
    dest.writeString(this.usageRule);
    dest.writeString(this.usageRuleText);
    dest.writeString(this.usableStarEndtAt);
    dest.writeString(this.usableStarEndtTime);
    // A boolean is sent as one byte, 1 or 0. The reader treats any non-zero byte as true.
    dest.writeByte(this.usableFlag ? (byte) 1 : (byte) 0);
    dest.writeString(this.labelText);
    dest.writeString(this.buttonText);
    dest.writeString(this.distributeStoresText);
    // This may be null when convert saw no last use. writeString carries null, and readString
    // returns it as null.
    dest.writeString(this.lastUsedAt);
    dest.writeByte(this.usedFirstDistribution ? (byte) 1 : (byte) 0);
    dest.writeString(this.completedMessage);
    dest.writeString(this.stores);
  }

  /**
   * This mirrors writeToParcel field for field. Adding a field means adding it at the same place
   * in both.
   */
  protected CouponModel(Parcel in) {
    this.id = in.readInt();
    this.title = in.readString();
    this.description = in.readString();
    this.image = in.readString();
    this.thumbnail = in.readString();
    this.presentation = in.readString();
    this.notes = in.readString();
    this.usageRule = in.readString();
    this.usageRuleText = in.readString();
    this.usableStarEndtAt = in.readString();
    this.usableStarEndtTime = in.readString();
    this.usableFlag = in.readByte() != 0;
    this.labelText = in.readString();
    this.buttonText = in.readString();
    this.distributeStoresText = in.readString();
    this.lastUsedAt = in.readString();
    this.usedFirstDistribution = in.readByte() != 0;
    this.completedMessage = in.readString();
    this.stores = in.readString();
  }

  /**
   * Parcelable needs this to rebuild instances through the Parcel constructor.
   */
  public static final Parcelable.Creator<CouponModel> CREATOR = new Parcelable.Creator<CouponModel>() {
    @Override
    public CouponModel createFromParcel(Parcel source) {
      return new CouponModel(source);
    }

    @Override
    public CouponModel[] newArray(int size) {
      return new CouponModel[size];
    }
  };
}
