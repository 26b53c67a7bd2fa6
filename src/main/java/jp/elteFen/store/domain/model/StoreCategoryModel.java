/*
 * Holds the icon and name of one store category, built from API category entities. It is
 * Parcelable so it can travel in Intents and Bundles. The parcel write and the parcel constructor
 * handle the two strings in the same order.
 */
package jp.elteFen.store.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.CategoryEntity;

public class StoreCategoryModel implements Parcelable {
    private String icon;
    private String name;

    public StoreCategoryModel(){}

    /**
     * Copies the entity's icon and name directly, with no null check on the entity.
     */
    public static StoreCategoryModel convert(CategoryEntity entity) {
        StoreCategoryModel model = new StoreCategoryModel();
        model.setIcon(entity.getIcon());
        model.setName(entity.getName());

        return model;
    }

    /**
     * Output keeps the input order; the entities list itself must not be null.
     */
    public static List<StoreCategoryModel> converts(List<CategoryEntity> entities){
        List<StoreCategoryModel> models = new ArrayList<>();
        for(CategoryEntity entity: entities){
            models.add(convert(entity));
        }

        return models;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Icon must be written before name, because the Parcel constructor reads them back in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(icon);
        parcel.writeString(name);
    }

    public StoreCategoryModel(Parcel in){
        icon = in.readString();
        name = in.readString();
    }


    public static final Parcelable.Creator<StoreCategoryModel> CREATOR
            = new Parcelable.Creator<StoreCategoryModel>() {

        @Override
        public StoreCategoryModel createFromParcel(Parcel inParcel) {
            return new StoreCategoryModel(inParcel);
        }

        @Override
        public StoreCategoryModel[] newArray(int i) {
            return new StoreCategoryModel[i];
        }
    };

}
