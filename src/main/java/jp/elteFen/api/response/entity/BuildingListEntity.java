/*
 * Wraps a list of buildings; getBuildings returns null if it was never set.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * ビル一覧のエンティティ
 *
 */
public class BuildingListEntity {
    private List<BuildingEntity> buildings;

    public List<BuildingEntity> getBuildings() {
        return buildings;
    }
}
