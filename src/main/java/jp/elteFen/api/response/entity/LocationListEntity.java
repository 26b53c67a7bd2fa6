/*
 * Wraps a list of location entries, returned by reference through its one getter.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * LocationListEntity
 */
public class LocationListEntity {
    private List<LocationEntity> locations;

    public List<LocationEntity> getLocations() {
        return locations;
    }
}
