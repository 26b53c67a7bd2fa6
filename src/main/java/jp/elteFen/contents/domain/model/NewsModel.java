/*
 * Flattened model for one news list row, built from a NewsEntity or, for a banner row, from a list
 * of banner entities, and passed between components as a Parcelable. convert fills the scalar
 * fields, converts media into MediaModels and always attaches non-null category and external
 * content models, so readers need no null checks for those. The type field holds a TYPE_LAYOUT_
 * code telling which row layout applies. Derived getters pick a media item, its file URL and an
 * overlay icon from the media list.
 */
package jp.elteFen.contents.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.BannerEntity;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.core.toolkit.list.ListUtil;

public class NewsModel implements Parcelable {

  /**
   * TYPE_LAYOUT_BANNER is private, so outside code gets a banner row only through convertBanners.
   */
  public static final int TYPE_LAYOUT_LABEL_1 = 1;
  public static final int TYPE_LAYOUT_CONTENT_1 = 2;
  public static final int TYPE_LAYOUT_IMAGE = 3;
  public static final int TYPE_LAYOUT_ES_CONTENT = 4;
  private static final int TYPE_LAYOUT_BANNER = 5;
  public static final int TYPE_LAYOUT_SWITCH = 6;
  public static final int TYPE_LAYOUT_BANNER_LIST = 7;

  public static final String VIEW_TYPE_NONE = "none";
  public static final String VIEW_TYPE_WEBVIEW = "webview";
  public static final String VIEW_TYPE_URL_SCHEME = "url_scheme";
  public static final String VIEW_TYPE_NATIVE = "native";

  private Integer id;                      // 一意の数値ID
  private String title;
  private String description;
  private String name;
  private Long publishedAt;                // 公開日時(unix_time,milli_seconds)
  private boolean isNew;
  private String viewType;
  private String url;
  private int type;

  private List<BannerModel> bannerModels;
  private List<MediaModel> mediaModels;
  private CategoryModel categoryModel;
  private ExternalContentModel externalContentModel;


  public NewsModel() {
  }

  /**
   * A null list gives an empty list; every entity is converted with the default
   * TYPE_LAYOUT_CONTENT_1 layout.
   */
  public static List<NewsModel> converts(List<NewsEntity> list) {
    List<NewsModel> newsModels = new ArrayList<>();

    if (list != null) {
      for (NewsEntity entity : list) {
        newsModels.add(NewsModel.convert(entity));
      }
    }

    return newsModels;
  }


  public static NewsModel convert(NewsEntity apiResponse) {
    return convert(apiResponse, TYPE_LAYOUT_CONTENT_1);
  }

  /**
   * A banner row sets only type and bannerModels; id, title and mediaModels stay null, so media
   * getters must not be used on it.
   */
  public static NewsModel convertBanners(List<BannerEntity> entities) {
    NewsModel model = new NewsModel();
    model.setType(TYPE_LAYOUT_BANNER);
    model.setBannerModels(BannerModel.converts(entities));
    return model;
  }


  /**
   * apiResponse must be non-null, since its getters are called at once.
   */
  public static NewsModel convert(NewsEntity apiResponse, int type) {
    NewsModel model = new NewsModel();

    model.setId(apiResponse.getId());
    model.setTitle(apiResponse.getTitle());
    model.setDescription(apiResponse.getDescription());
    model.setViewType(apiResponse.getViewType());
    model.setType(type);
    model.setUrl(apiResponse.getUrl());
    // The API value is in seconds and is stored in milliseconds: 60 becomes 60000.
    model.setPublishedAt(apiResponse.getPublishedAt() * 1000L);
    model.setNew(apiResponse.isNew());
    // An empty list instead of null keeps getImageType's unguarded size() call from throwing.
    model.setMediaModels(apiResponse.getMedia() != null ? MediaModel.converts(apiResponse.getMedia()) : new ArrayList<MediaModel>());

    // A category model is always created, so getCategoryModel is non-null after convert; name and
    // icon stay unset when the entity has no category.
    model.categoryModel = new CategoryModel();
    if (apiResponse.getCategory() != null) {
      model.categoryModel.setName(apiResponse.getCategory().getName());
      model.categoryModel.setIcon(apiResponse.getCategory().getIcon());
    }
    // An UNKNOWN-typed placeholder is set first and replaced only when the entity carries external
    // content.
    model.externalContentModel = new ExternalContentModel();
    if (apiResponse.getExternalContent() != null) {
      model.setExternalContentModel(ExternalContentModel.convert(apiResponse.getExternalContent()));
    }
    return model;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public boolean hasTitle() {
    return !TextUtils.isEmpty(title);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    // Null is stored as an empty string, so the description is never null after this setter; the
    // parcel constructor does not go through it.
    this.description = description != null ? description : "";
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getPublishedAt() {
    return publishedAt;
  }

  public void setPublishedAt(Long publishedAt) {
    this.publishedAt = publishedAt;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getViewType() {
    return viewType;
  }

  public void setViewType(String viewType) {
    this.viewType = viewType;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public List<BannerModel> getBannerModels() {
    return bannerModels;
  }

  public void setBannerModels(List<BannerModel> bannerModels) {
    this.bannerModels = bannerModels;
  }

  public boolean hasBannerModels() {
    return bannerModels != null && !bannerModels.isEmpty();
  }

  /**
   * Gives 0 both when the banner list is null and when it is empty.
   */
  public int getBannerCount() {
    return hasBannerModels() ? bannerModels.size() : 0;
  }

  public List<MediaModel> getMediaModels() {
    return mediaModels;
  }

  public void setMediaModels(List<MediaModel> mediaModels) {
    this.mediaModels = mediaModels;
  }

  /**
   * Delegates item selection to ListUtil; getMediaURL and getImageType both build on this.
   */
  public MediaModel getMediaModel() {
    return ListUtil.INSTANCE.getItem(getMediaModels());
  }

  /**
   * Returns null when there is no media item, otherwise that item's file.
   */
  public String getMediaURL() {
    if (getMediaModel() != null) {
      return getMediaModel().getFile();
    } else {
      return null;
    }
  }

  public CategoryModel getCategoryModel() {
    return categoryModel;
  }

  public void setCategoryModel(CategoryModel categoryModel) {
    this.categoryModel = categoryModel;
  }

  public ExternalContentModel getExternalContentModel() {
    return externalContentModel;
  }

  public void setExternalContentModel(ExternalContentModel externalContentModel) {
    this.externalContentModel = externalContentModel;
  }

  /**
   * A video item yields the play icon even when there are several items; more than one non-video
   * item yields the multi-image icon; one image or none gives 0. mediaModels must be non-null
   * here.
   */
  public int getImageType() {
    MediaModel medio = getMediaModel();
    if (medio != null && medio.isVideoType()) {
      return R.drawable.ic_play_wh;
    }
    if (getMediaModels().size() > 1) {
      return R.drawable.ic_multiimages_wh;
    }
    return 0;
  }

  public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
    @Override
    public NewsModel createFromParcel(Parcel in) {
      return new NewsModel(in);
    }

    @Override
    public NewsModel[] newArray(int size) {
      return new NewsModel[size];
    }
  };


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue lets the nullable id and publishedAt come back as null; the write order must
    // match the Parcel constructor field for field.
    dest.writeValue(this.id);
    dest.writeString(this.title);
    dest.writeString(this.description);
    dest.writeString(this.viewType);
    dest.writeString(this.url);
    dest.writeValue(this.publishedAt);
    dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    dest.writeString(this.name);
    dest.writeInt(this.type);
    // Typed lists are written with their element creators; a null list is read back as null, not
    // empty.
    dest.writeTypedList(this.bannerModels);
    dest.writeTypedList(this.mediaModels);
    dest.writeParcelable(this.categoryModel, flags);
    dest.writeParcelable(this.externalContentModel, flags);
  }

  /**
   * Reads fields in writeToParcel's order; the nested category and external models are rebuilt
   * using their own class loaders.
   */
  protected NewsModel(Parcel in) {
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.title = in.readString();
    this.description = in.readString();
    this.viewType = in.readString();
    this.url = in.readString();
    this.publishedAt = (Long) in.readValue(Long.class.getClassLoader());
    this.isNew = in.readByte() != 0;
    this.name = in.readString();
    this.type = in.readInt();
    this.bannerModels = in.createTypedArrayList(BannerModel.CREATOR);
    this.mediaModels = in.createTypedArrayList(MediaModel.CREATOR);
    this.categoryModel = in.readParcelable(CategoryModel.class.getClassLoader());
    this.externalContentModel = in.readParcelable(ExternalContentModel.class.getClassLoader());
  }

}
