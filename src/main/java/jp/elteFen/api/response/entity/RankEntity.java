/*
 * Holds rank data: a point total, an expiry notice, the current rank's code, name and background
 * image, the next rank's point data and a message. Expiry and CurrentEntity are declared as
 * non-static inner classes, and this Expiry is separate from PointEntity's class of the same name.
 */
package jp.elteFen.api.response.entity;

/**
 * RankEntity
 */
public class RankEntity {
    private Integer points;
    private Expiry expiry;
    private CurrentEntity current;
    /**
     * Typed as PointEntity, so the next rank reuses that class's points and expiry shape.
     */
    private PointEntity next;
    private String message;

    public Integer getPoints() {
        return points;
    }

    public Expiry getExpiry() {
        return expiry;
    }

    public CurrentEntity getCurrent() {
        return current;
    }

    public PointEntity getNext() {
        return next;
    }

    public String getMessage() {
        return message;
    }

    public class Expiry {
        private int date;
        private String message;

        public int getDate() {
            return date;
        }

        public String getMessage() {
            return message;
        }
    }

    public class CurrentEntity {
        private String code;
        private String name;
        private String backgroundImage;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }
    }
}
