/*
 * Wraps one notification id for a log request.
 */
package jp.elteFen.api.request.entity;

/**
 * 通知ログ用リクエストエンティティ
 *
 */
public class NotificationLogsRequestEntity {
    private Integer notification_id;

    public static NotificationLogsRequestEntity init(Integer registrationId) {
        NotificationLogsRequestEntity notificationLogsRequestEntity = new NotificationLogsRequestEntity();
        notificationLogsRequestEntity.setRegistrationId(registrationId);
        return notificationLogsRequestEntity;
    }

    /**
     * The value passed here is what ends up in notification_id; a null Integer is kept as null.
     */
    public void setRegistrationId(Integer registrationId) {
        notification_id = registrationId;
    }
}
