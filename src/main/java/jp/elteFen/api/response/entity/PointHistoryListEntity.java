/*
 * Combines the current point data with a list of history records, both exposed through getters.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * PointHistoryListEntity
 */
public class PointHistoryListEntity {
    private PointEntity point;
    private List<PointHistoryEntity> pointHistories;

    public PointEntity getPoint() {
        return point;
    }

    public List<PointHistoryEntity> getPointHistories() {
        return pointHistories;
    }
}
