/*
 * Carries the photo viewer's state as a Parcelable: the news id, a copy of the news item's media
 * list, the count as a string and an image index. PhotoViewerPagerAdapter reads the list for page
 * count and contents. writeToParcel and the Parcel constructor handle the fields in the same
 * order. Adding a field means changing both in step.
 */
package jp.elteFen.contents.ui.photoviewer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.contents.domain.model.NewsModel;

/**
 * 写真閲覧画面のViewModel
 */
public class PhotoViewerViewModel implements Parcelable {


    // ニュースID
    private int mNewsId;

    // 画像リスト
    private List<MediaModel> mMediaList;

    // 総画像数
    private String mMediaCount;

    // 画像位置
    private int mImageIndex;

    /**
     * 必要なパラメータを入れて初期化
     *
     * @param newsModel 表示するニュース
     */
    public PhotoViewerViewModel(final NewsModel newsModel) {
        // With a null news model every field keeps its default, so the list and count stay null
        // and the ids stay 0.
        if (newsModel == null) {
            return;
        }

        mNewsId = newsModel.getId();
        // Copies the list so later changes to the news model's list do not reach the viewer; a
        // null list becomes an empty one.
        mMediaList = new ArrayList<>(newsModel.getMediaModels() != null ? newsModel.getMediaModels() : new ArrayList<>());
        // Count is derived once here. setMediaList does not update it, so the two can drift apart
        // if only the list is replaced.
        mMediaCount = String.valueOf(mMediaList.size());
        mImageIndex = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mNewsId);
        // Order of writes must match the reads in the Parcel constructor exactly.
        dest.writeTypedList(this.mMediaList);
        dest.writeString(this.mMediaCount);
        dest.writeInt(this.mImageIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PhotoViewerViewModel(Parcel in) {
        this.mNewsId = in.readInt();
        // Rebuilds each MediaModel through its CREATOR; a list written as null reads back as null.
        this.mMediaList = in.createTypedArrayList(MediaModel.CREATOR);
        this.mMediaCount = in.readString();
        this.mImageIndex = in.readInt();
    }

    public static final Parcelable.Creator<PhotoViewerViewModel> CREATOR = new Parcelable.Creator<PhotoViewerViewModel>() {
        @Override
        public PhotoViewerViewModel createFromParcel(Parcel source) {
            return new PhotoViewerViewModel(source);
        }

        @Override
        public PhotoViewerViewModel[] newArray(int size) {
            return new PhotoViewerViewModel[size];
        }
    };

    // accessor
    public int getNewsId() {
        return mNewsId;
    }

    public void setNewsId(int newsId) {
        this.mNewsId = newsId;
    }

    public List<MediaModel> getMediaList() {
        return mMediaList;
    }

    public void setMediaList(List<MediaModel> mMediaList) {
        // Stores the given list as is, without copying it.
        this.mMediaList = mMediaList;
    }

    public String getMediaCount() {
        return mMediaCount;
    }

    public void setMediaCount(String mediaCount) {
        this.mMediaCount = mediaCount;
    }

    public int getImageIndex() {
        return mImageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.mImageIndex = imageIndex;
    }
}
