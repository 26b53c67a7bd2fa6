/*
 * Pairs a prefecture code with a display name.
 */
package jp.elteFen.api.response.entity;

/**
 * LocationEntity
 */
public class LocationEntity {
    private String prefectureCode;
    private String name;

    /**
     * Returns the prefectureCode field despite the shorter name.
     */
    public String getPrefCode() {
        return prefectureCode;
    }

    public String getName() {
        return name;
    }
}
