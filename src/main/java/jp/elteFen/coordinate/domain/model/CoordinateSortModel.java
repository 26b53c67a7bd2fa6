/*
 * Sort option with a short label, a long label, a value and a selection flag, created from API
 * sort entities and copied with clone. Label, long label and value have no setters, so only
 * converts fills them. Equality and hashing use the value alone and ignore the labels and the
 * selection.
 */
package jp.elteFen.coordinate.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.elteFen.api.response.entity.CoordinateSortEntity;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * 並び替えの一項目. 同じ値なら同じ項目とみなす.
 */
public class CoordinateSortModel implements Cloneable {

    private String label;
    private String longLabel;
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getLongLabel() {
        return longLabel;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static List<CoordinateSortModel> converts(List<CoordinateSortEntity> entities) {
        List<CoordinateSortModel> models = new ArrayList<>();
        // A null list gives an empty list, and each option starts unselected.
        if (entities != null) {
            for (CoordinateSortEntity entity : entities) {
                CoordinateSortModel model = new CoordinateSortModel();
                model.label = entity.getLabel();
                model.longLabel = entity.getLongLabel();
                model.value = entity.getValue();
                models.add(model);
            }
        }
        return models;
    }

    @Override
    public CoordinateSortModel clone() {
        CoordinateSortModel model = new CoordinateSortModel();
        try {
            // A shallow copy is enough because the fields are strings and a boolean, so the copy's
            // selection can change on its own.
            model = (CoordinateSortModel) super.clone();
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Example: value "new" with label "Newest", selected, equals value "new" with label "New",
        // unselected.
        return Objects.equals(value, ((CoordinateSortModel) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // longLabel is not part of the printed form.
        return "CoordinateSortModel{label=" + label + ", value=" + value + ", selected=" + selected + '}';
    }
}
