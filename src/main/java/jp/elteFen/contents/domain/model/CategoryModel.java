/*
 * Parcelable holder for a category name and icon URL. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, name then icon, or the two values swap when CREATOR
 * restores the object.
 */
package jp.elteFen.contents.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ニュースのカテゴリー (名前とアイコン画像URL)
 */
public class CategoryModel implements Parcelable {

  private String name;
  private String icon;

  /**
   * Both fields stay null until the setters run.
   */
  public CategoryModel() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(icon);
  }

  protected CategoryModel(Parcel in) {
    name = in.readString();
    icon = in.readString();
  }

  public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
    @Override
    public CategoryModel createFromParcel(Parcel in) {
      return new CategoryModel(in);
    }

    @Override
    public CategoryModel[] newArray(int size) {
      return new CategoryModel[size];
    }
  };
}
