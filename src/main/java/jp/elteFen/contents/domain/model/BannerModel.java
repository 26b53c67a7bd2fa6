/*
 * Holds one banner's image, link, open mode and pixel size, converted from an API entity and
 * passed between Android components as a Parcelable. converts maps a list entity by entity, and
 * getHeightRatio derives a height-to-width aspect from the stored size.
 */
package jp.elteFen.contents.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.BannerEntity;

public class BannerModel implements Parcelable {

  public static final String VIEW_TYPE_NONE = "none";
  public static final String VIEW_TYPE_WEBVIEW = "webview";
  public static final String VIEW_TYPE_URL_SCHEME = "url_scheme";

  private BannerModel() {
  }

  private Integer id = null;       // 一意の数値ID
  private String image;
  private String url;
  private String viewType;
  private int width;
  private int height;

  /**
   * A null list gives an empty list; null entries in the list become null elements because convert
   * returns null for them.
   */
  public static List<BannerModel> converts(List<BannerEntity> list) {
    List<BannerModel> bannerModels = new ArrayList<>();

    if (list != null) {
      for (BannerEntity entity : list) {
        bannerModels.add(convert(entity));
      }
    }
    return bannerModels;
  }

  /**
   * A null entity gives null.
   */
  public static BannerModel convert(BannerEntity entity) {
    if (entity == null) {
      return null;
    }
    // The private no-arg constructor means instances come only from convert or the parcel
    // constructor.
    BannerModel model = new BannerModel();
    model.id = entity.getId();
    model.image = entity.getImage();
    model.url = entity.getUrl();
    model.viewType = entity.getViewType();
    model.width = entity.getWidth();
    model.height = entity.getHeight();

    return model;
  }

  public static final Creator<BannerModel> CREATOR = new Creator<BannerModel>() {
    @Override
    public BannerModel createFromParcel(Parcel in) {
      return new BannerModel(in);
    }

    @Override
    public BannerModel[] newArray(int size) {
      return new BannerModel[size];
    }
  };

  public Integer getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getViewType() {
    return viewType;
  }

  public void setViewType(String viewType) {
    this.viewType = viewType;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  /**
   * Divides height by width to two decimals, rounding up: height 250 and width 300 give 0.8333…,
   * returned as 0.84.
   */
  public double getHeightRatio() {
    BigDecimal height = new BigDecimal(getHeight());
    BigDecimal width = new BigDecimal(getWidth());

    // The zero-width check avoids an ArithmeticException from BigDecimal division and returns 0
    // instead.
    return getWidth() != 0 ? height.divide(width, 2, RoundingMode.CEILING).doubleValue() : 0;
  }

  /**
   * Fields are read in exactly the order writeToParcel writes them; changing one order without the
   * other scrambles the values.
   */
  protected BannerModel(Parcel in) {
    id = in.readInt();
    image = in.readString();
    url = in.readString();
    viewType = in.readString();
    width = in.readInt();
    height = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(image);
    dest.writeString(url);
    dest.writeString(viewType);
    dest.writeInt(width);
    dest.writeInt(height);
  }
}
