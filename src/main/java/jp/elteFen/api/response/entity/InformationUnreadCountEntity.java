/*
 * Carries a single unread count, which reads as 0 when never set.
 */
package jp.elteFen.api.response.entity;

/**
 * InformationUnreadCountEntity
 */
public class InformationUnreadCountEntity {
    private int count;

    public int getCount() {
        return count;
    }
}
