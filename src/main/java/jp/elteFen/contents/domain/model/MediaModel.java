/*
 * Turns media entities from the API into parcelable models and answers the two questions the UI
 * asks of them: whether the item is a video, and its width-to-height ratio. converts maps a list
 * one entity at a time through convert. The Parcel constructor reads the five fields back in the
 * same order writeToParcel writes them.
 */
package jp.elteFen.contents.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.MediaEntity;

/**
 * 画像・動画 (type が video なら file は動画、thumbnail はその静止画)
 */
public class MediaModel implements Parcelable {

  private static final String TYPE_VIDEO = "video";

  private String type;
  private String file;
  private String thumbnail;
  private int width;
  private int height;

  public MediaModel() {
  }

  public static List<MediaModel> converts(List<MediaEntity> list) {
    List<MediaModel> mediaModels = new ArrayList<>();
    // A null list gives an empty, mutable list instead of null, so callers can iterate without a
    // check.
    if (list != null) {
      for (MediaEntity entity : list) {
        mediaModels.add(convert(entity));
      }
    }
    return mediaModels;
  }

  public static MediaModel convert(MediaEntity entity) {
    MediaModel model = new MediaModel();
    model.type = entity.getType();
    model.file = entity.getFile();
    model.thumbnail = entity.getThumbnail();
    model.width = entity.getWidth();
    model.height = entity.getHeight();
    return model;
  }

  public String getFile() {
    return file;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean isVideoType() {
    // equals is called on the constant, so a null type does not throw; it simply counts as not a
    // video.
    return TYPE_VIDEO.equals(type);
  }

  /**
   * 幅÷高さ。高さが分からなければ 0
   */
  public float getAspectRatio() {
    // Example: 1080 by 720 gives 1.5; the float cast avoids the integer division 1080 / 720 = 1.
    return height > 0 ? (float) width / height : 0f;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type);
    dest.writeString(file);
    dest.writeString(thumbnail);
    dest.writeInt(width);
    dest.writeInt(height);
  }

  /**
   * The order must match writeToParcel: three strings, then width, then height.
   */
  protected MediaModel(Parcel in) {
    type = in.readString();
    file = in.readString();
    thumbnail = in.readString();
    width = in.readInt();
    height = in.readInt();
  }

  public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
    @Override
    public MediaModel createFromParcel(Parcel in) {
      return new MediaModel(in);
    }

    @Override
    public MediaModel[] newArray(int size) {
      return new MediaModel[size];
    }
  };
}
