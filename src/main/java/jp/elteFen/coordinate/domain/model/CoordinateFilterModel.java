/*
 * Label and value option with a selection flag, built from API filter entities, passed through
 * Parcels and cloned. equals and hashCode ignore both label and selection, so lists and sets treat
 * two options with the same value as one item. The Parcel constructor reads label, value and the
 * selection byte in the same order writeToParcel writes them.
 */
package jp.elteFen.coordinate.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.elteFen.api.response.entity.CoordinateFilterEntity;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * 絞り込み条件の一項目(身長・カテゴリ・タグ・店舗). 同じ値なら同じ項目とみなす.
 */
public class CoordinateFilterModel implements Parcelable, Cloneable {

    private String label;
    private String value;
    private boolean selected;

    public CoordinateFilterModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static List<CoordinateFilterModel> converts(List<CoordinateFilterEntity> entities) {
        List<CoordinateFilterModel> models = new ArrayList<>();
        // A null list gives an empty list, and each new option starts unselected.
        if (entities != null) {
            for (CoordinateFilterEntity entity : entities) {
                CoordinateFilterModel model = new CoordinateFilterModel();
                model.setLabel(entity.getLabel());
                model.setValue(entity.getValue());
                models.add(model);
            }
        }
        return models;
    }

    @Override
    public CoordinateFilterModel clone() {
        CoordinateFilterModel model = new CoordinateFilterModel();
        try {
            // A field-by-field copy is enough because the fields are strings and a boolean, so the
            // copy's selection can change without affecting the original.
            model = (CoordinateFilterModel) super.clone();
        } catch (CloneNotSupportedException e) {
            EAPLogger.e(e);
        }
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes instead of using instanceof means a subclass instance never equals
        // this one, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Example: label "160cm", value "160", selected equals label "Tall", value "160",
        // unselected. Two null values are also equal.
        return Objects.equals(value, ((CoordinateFilterModel) o).value);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same value gives the same hash, so a HashSet keeps only the
        // first of two such options.
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "CoordinateFilterModel{label=" + label + ", value=" + value + ", selected=" + selected + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        // The flag is written as byte 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    private CoordinateFilterModel(Parcel in) {
        label = in.readString();
        value = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CoordinateFilterModel> CREATOR = new Parcelable.Creator<CoordinateFilterModel>() {
        @Override
        public CoordinateFilterModel createFromParcel(Parcel source) {
            return new CoordinateFilterModel(source);
        }

        @Override
        public CoordinateFilterModel[] newArray(int size) {
            return new CoordinateFilterModel[size];
        }
    };
}
