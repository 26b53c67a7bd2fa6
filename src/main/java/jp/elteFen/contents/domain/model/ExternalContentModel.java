/*
 * Describes an external source linked to a news item: id, name, icon and a typed kind, built from
 * the API's external content entity and passable as a Parcelable. The kind string is mapped to
 * ExternalContentType by exact match, and anything unrecognized becomes UNKNOWN. The type travels
 * through a parcel as its enum ordinal, so both ends rely on the same declaration order of the
 * constants.
 */
package jp.elteFen.contents.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.NewsEntity;

public class ExternalContentModel implements Parcelable {

  private String id;
  private ExternalContentType type;
  private String name;
  private String icon;

  /**
   * A null list gives an empty list, but a null element would throw, since convert dereferences
   * its argument without a check.
   */
  public static List<ExternalContentModel> converts(List<NewsEntity.ExternalContent> list) {
    List<ExternalContentModel> externalContentModels = new ArrayList<>();
    if (list == null) {
      return externalContentModels;
    }

    for (NewsEntity.ExternalContent externalContent : list) {
      externalContentModels.add(convert(externalContent));
    }

    return externalContentModels;
  }

  public static ExternalContentModel convert(NewsEntity.ExternalContent externalContent) {
    ExternalContentModel model = new ExternalContentModel();

    model.setId(externalContent.getId());
    model.setName(externalContent.getName());
    // Unknown or missing type strings become UNKNOWN here rather than null.
    model.setType(ExternalContentModel.ExternalContentType.typeOf(externalContent.getType()));
    model.setIcon(externalContent.getIcon());
    return model;
  }

  /**
   * A new model starts as UNKNOWN, so the type is never null unless setType(null) is called.
   */
  public ExternalContentModel() {
    setType(ExternalContentType.UNKNOWN);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ExternalContentType getType() {
    return type;
  }

  public void setType(ExternalContentType externalContentType) {
    this.type = externalContentType;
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
    dest.writeString(this.id);
    // Writes the ordinal, or -1 for a null type; reordering or inserting enum constants would
    // change which type an ordinal maps to.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    dest.writeString(this.name);
    dest.writeString(this.icon);
  }

  protected ExternalContentModel(Parcel in) {
    this.id = in.readString();
    int tmpType = in.readInt();
    // -1 comes back as UNKNOWN, so a null type is not preserved across a parcel round trip.
    this.type = tmpType == -1 ? ExternalContentModel.ExternalContentType.UNKNOWN : ExternalContentModel.ExternalContentType.values()[tmpType];
    this.name = in.readString();
    this.icon = in.readString();
  }

  public static final Parcelable.Creator<ExternalContentModel> CREATOR = new Parcelable.Creator<ExternalContentModel>() {
    @Override
    public ExternalContentModel createFromParcel(Parcel source) {
      return new ExternalContentModel(source);
    }

    @Override
    public ExternalContentModel[] newArray(int size) {
      return new ExternalContentModel[size];
    }
  };

  public enum ExternalContentType {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube"),
    BLOG("blog"),
    UNKNOWN("");

    private final String mType;

    ExternalContentType(final String type) {
      mType = type;
    }

    /**
     * Matching is case-sensitive: "Facebook" gives UNKNOWN, and so does null, because equals(null)
     * is false for every constant.
     */
    public static ExternalContentModel.ExternalContentType typeOf(String needle) {
      for (ExternalContentModel.ExternalContentType type : values()) {
        if (type.mType.equals(needle)) return type;
      }
      return UNKNOWN;
    }
  }
}
