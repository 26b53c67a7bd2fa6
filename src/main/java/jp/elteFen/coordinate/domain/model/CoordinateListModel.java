/*
 * Converts a coordinate list response into a model holding a total count and a list of
 * CoordinateModel.
 */
package jp.elteFen.coordinate.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.CoordinateEntity;
import jp.elteFen.api.response.entity.CoordinateListEntity;

public class CoordinateListModel {

    private int total;
    private List<CoordinateModel> coordinates;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CoordinateModel> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<CoordinateModel> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * A null entity or a null coordinate list gives an empty, non-null list. Otherwise each entity
     * goes through CoordinateModel.converts, in order. total is not copied here, so it stays 0
     * until setTotal is called.
     */
    public static CoordinateListModel convertsList(CoordinateListEntity entity) {
        CoordinateListModel model = new CoordinateListModel();
        List<CoordinateModel> coordinates = new ArrayList<>();

        if (entity != null && entity.getCoordinates() != null) {
            for (CoordinateEntity coordinateEntity : entity.getCoordinates()) {
                coordinates.add(CoordinateModel.converts(coordinateEntity));
            }
        }

        model.setCoordinates(coordinates);

        return model;
    }
}
