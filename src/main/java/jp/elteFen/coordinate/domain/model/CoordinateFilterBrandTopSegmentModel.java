/*
 * Holds one label string in a private field without accessors.
 */
package jp.elteFen.coordinate.domain.model;

public class CoordinateFilterBrandTopSegmentModel {

    private String label;

}
