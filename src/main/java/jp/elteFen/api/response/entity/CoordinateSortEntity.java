/*
 * One sort option with a short label, a long label and a value; its fields are package-private
 * rather than private.
 */
package jp.elteFen.api.response.entity;

public class CoordinateSortEntity {
    String label;
    String longLabel;
    String value;

    public String getLabel() {
        return label;
    }

    public String getLongLabel() {
        return longLabel;
    }

    public String getValue() {
        return value;
    }
}
