/*
 * Bundles the sort options and the height, category and tag filter choices for coordinates, plus
 * the default sort and height selections.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * コーディネート絞り込みエンティティ
 *
 */
public class CoordinateFiltersEntity {
    private List<CoordinateSortEntity> sorts;
    private List<CoordinateFilterEntity> heights;
    private List<CoordinateFilterEntity> categories;
    private List<CoordinateFilterEntity> tags;
    /**
     * Both defaults are plain ints, not checked against the sizes of sorts or heights, and read 0
     * if never set.
     */
    private int defaultSortIndex;
    private int defaultHeightIndex;

    public List<CoordinateSortEntity> getSorts() {
        return sorts;
    }

    public List<CoordinateFilterEntity> getHeights() {
        return heights;
    }

    public List<CoordinateFilterEntity> getCategories() {
        return categories;
    }

    public List<CoordinateFilterEntity> getTags() {
        return tags;
    }

    public int getDefaultSortIndex() {
        return defaultSortIndex;
    }

    public int getDefaultHeightIndex() {
        return defaultHeightIndex;
    }
}
