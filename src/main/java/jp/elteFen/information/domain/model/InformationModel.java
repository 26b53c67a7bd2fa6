/*
 * A news item that is built from an InformationEntity, exposed to data binding as a
 * BaseObservable, and passed between screens as a Parcelable. convert copies the entity's fields,
 * turns the publish time from seconds into milliseconds, and reduces the converted media list to a
 * single MediaModel. writeToParcel and the Parcel constructor must write and read the fields in
 * the same order, or restored objects get shuffled values.
 */
package jp.elteFen.information.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.InformationEntity;
import jp.elteFen.contents.domain.model.MediaModel;
import jp.elteFen.core.toolkit.list.ListUtil;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

/**
 * お知らせ (code はお知らせのID)
 */
public class InformationModel extends BaseObservable implements Parcelable {

    private String code;
    private String title;
    private String text;
    private String viewType;
    private String url;
    /**
     * 公開日時 (unix_time, milli_seconds)
     */
    private Long publishedAt;
    private MediaModel media;

    public InformationModel() {
    }

    public static List<InformationModel> converts(List<InformationEntity> list) {
        List<InformationModel> informationModels = new ArrayList<>();
        // A null entity list gives an empty list, never null, so callers can iterate the result
        // directly.
        if (list != null) {
            for (InformationEntity entity : list) {
                informationModels.add(convert(entity));
            }
        }
        return informationModels;
    }

    public static InformationModel convert(InformationEntity entity) {
        InformationModel model = new InformationModel();
        model.code = entity.getId();
        model.title = entity.getTitle();
        model.text = entity.getDescription();
        model.viewType = entity.getViewType();
        model.url = entity.getUrl();
        // The 1000L literal makes the multiplication long arithmetic. For example, 1700000000
        // seconds becomes 1700000000000 ms without int overflow.
        model.publishedAt = entity.getPublishedAt() * 1000L;
        model.media = ListUtil.INSTANCE.getItem(MediaModel.converts(entity.getMedia()));
        return model;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as having no title.
     */
    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public String getText() {
        return text;
    }

    public String getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 表示用の公開日 (例: 2024.01.05)。日時がなければ null
     */
    public String getPublishedDate() {
        // publishedAt is a boxed Long and stays null when the object comes from the no-argument
        // constructor, so the null check keeps the formatter from being called with null.
        return publishedAt != null ? DateFormatUtils.INSTANCE.defaultDateFormat(publishedAt) : null;
    }

    public MediaModel getMedia() {
        return media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(viewType);
        dest.writeString(url);
        // writeValue keeps a null Long as null, which writeLong could not.
        dest.writeValue(publishedAt);
        dest.writeParcelable(media, flags);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. A new field has to be added
     * at the same position in both.
     */
    protected InformationModel(Parcel in) {
        code = in.readString();
        title = in.readString();
        text = in.readString();
        viewType = in.readString();
        url = in.readString();
        publishedAt = (Long) in.readValue(Long.class.getClassLoader());
        // The MediaModel class loader lets readParcelable find MediaModel's CREATOR.
        media = in.readParcelable(MediaModel.class.getClassLoader());
    }

    public static final Creator<InformationModel> CREATOR = new Creator<InformationModel>() {
        @Override
        public InformationModel createFromParcel(Parcel in) {
            return new InformationModel(in);
        }

        @Override
        public InformationModel[] newArray(int size) {
            return new InformationModel[size];
        }
    };
}
