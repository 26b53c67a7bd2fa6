/*
 * Wraps a list of coordinates; getCoordinates returns null if it was never set.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

public class CoordinateListEntity {
    private List<CoordinateEntity> coordinates;

    public List<CoordinateEntity> getCoordinates() {
        return coordinates;
    }
}
