/*
 * Holds a device registration id and a push-notification flag. init sets the id and then reads the
 * current notification setting once, so the flag is a snapshot taken when the object is built.
 */
package jp.elteFen.api.request.entity;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.service.NotificationService;

/**
 * デバイス用リクエストエンティティ
 *
 */
public class DevicesRequestEntity {
    private String registration_id;
    private boolean push_notification_enabled;

    public static DevicesRequestEntity init(String registrationId) {
        DevicesRequestEntity devicesRequestEntity = new DevicesRequestEntity();
        devicesRequestEntity.setRegistrationId(registrationId);
        devicesRequestEntity.setPushNotificationEnabled();
        return devicesRequestEntity;
    }

    private void setRegistrationId(String registrationId) {
        registration_id = registrationId;
    }

    /**
     * With no application instance, the method returns early and the flag keeps its default of
     * false.
     */
    private void setPushNotificationEnabled() {
        if (MyApplication.getInstance() == null) {
            return;
        }
        boolean enabled;
        enabled = NotificationService.isNotificationEnable(MyApplication.getInstance().getApplicationContext());
        push_notification_enabled = enabled;
    }
}
