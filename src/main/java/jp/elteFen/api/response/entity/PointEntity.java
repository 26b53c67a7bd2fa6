/*
 * Holds a point balance and an expiry notice with a date and message.
 */
package jp.elteFen.api.response.entity;

/**
 * PointEntity
 */
public class PointEntity {
    /**
     * Boxed, so a missing balance is null rather than 0.
     */
    private Integer points;
    private Expiry expiry;

    public Integer getPoints() {
        return points;
    }

    /**
     * Marked deprecated, so callers get compiler warnings.
     */
    @Deprecated
    public Expiry getExpiry() {
        return expiry;
    }

    public class Expiry {
        int date;
        String message;

        public int getDate() {
            return date;
        }

        public String getMessage() {
            return message;
        }
    }
}
