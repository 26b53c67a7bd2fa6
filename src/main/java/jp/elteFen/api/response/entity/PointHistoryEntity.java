/*
 * Describes one point change record: id, time, store, action code and its text, the point amount
 * and a description.
 */
package jp.elteFen.api.response.entity;

/**
 * PointHistoryEntity
 */
public class PointHistoryEntity {
    private int id;
    /**
     * Boxed Long, so an absent time is null, unlike the int fields, which default to 0.
     */
    private Long changedAt;
    private int storeId;
    private int actionCode;
    private String actionCodeText;
    private int point;
    private String description;

    public int getId() {
        return id;
    }

    public Long getChangedAt() {
        return changedAt;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionCodeText() {
        return actionCodeText;
    }

    public int getPoint() {
        return point;
    }

    public String getDescription() {
        return description;
    }
}
