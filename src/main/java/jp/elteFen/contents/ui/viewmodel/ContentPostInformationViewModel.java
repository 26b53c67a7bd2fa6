/*
 * Turns a NewsModel into the three display strings a post header needs: category name, category
 * icon URL and formatted publish date. It carries them between Android components as a Parcelable.
 * convert is the only public way to build one from a model. The Parcel constructor rebuilds one
 * from the strings that writeToParcel wrote, in the same order.
 */
package jp.elteFen.contents.ui.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

public class ContentPostInformationViewModel implements Parcelable {

    private String categoryName;
    private String categoryIconUrl;
    private String publishedAt;

    public static ContentPostInformationViewModel convert(final @NonNull NewsModel model) {
        ContentPostInformationViewModel viewModel = new ContentPostInformationViewModel();

        // Without a category model both category fields stay null, so hasCategoryIconUrl then
        // returns false.
        if (model.getCategoryModel() != null) {
            viewModel.categoryName = model.getCategoryModel().getName();
            viewModel.categoryIconUrl = model.getCategoryModel().getIcon();
        }

        // The date is formatted here, once, so getPublishedAt returns display text rather than the
        // raw model value.
        viewModel.publishedAt = DateFormatUtils.INSTANCE.defaultDateFormat(model.getPublishedAt());

        return viewModel;
    }

    private ContentPostInformationViewModel() {
    }

    /**
     * Reads the three strings in exactly the order writeToParcel writes them; reordering either
     * side would swap fields after a round trip.
     */
    protected ContentPostInformationViewModel(Parcel in) {
        categoryName = in.readString();
        categoryIconUrl = in.readString();
        publishedAt = in.readString();
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIconUrl() {
        return categoryIconUrl;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    /**
     * True only when the URL is neither null nor the empty string.
     */
    public boolean hasCategoryIconUrl() {
        return !TextUtils.isEmpty(categoryIconUrl);
    }

    @Override
    public String toString() {
        return "ContentPostInformationViewModel{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryIconUrl='" + categoryIconUrl + '\'' +
                ", publishedAt=" + publishedAt +
                '}';
    }

    public static final Creator<ContentPostInformationViewModel> CREATOR = new Creator<ContentPostInformationViewModel>() {
        @Override
        public ContentPostInformationViewModel createFromParcel(Parcel in) {
            return new ContentPostInformationViewModel(in);
        }

        @Override
        public ContentPostInformationViewModel[] newArray(int size) {
            return new ContentPostInformationViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryIconUrl);
        dest.writeString(publishedAt);
    }
}
