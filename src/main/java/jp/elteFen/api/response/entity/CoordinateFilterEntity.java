/*
 * A label and value pair, used for filter choices and for a coordinate's tags.
 */
package jp.elteFen.api.response.entity;

/**
 * コーディネート検索、絞込のエンティティ
 *
 */
public class CoordinateFilterEntity {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
