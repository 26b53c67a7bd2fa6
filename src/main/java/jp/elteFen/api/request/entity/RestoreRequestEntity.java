/*
 * Pairs a restore code with a restore PIN; init stores both strings unchanged, with no trimming or
 * validation, and a null stays null.
 */
package jp.elteFen.api.request.entity;

/**
 * 会員復元用リクエストエンティティ
 *
 */
public class RestoreRequestEntity {
    private String restore_code;
    private String restore_pin;

    public static RestoreRequestEntity init(String restoreCode, String restorePin) {
        RestoreRequestEntity entity = new RestoreRequestEntity();
        entity.setRestoreCode(restoreCode);
        entity.setRestorePin(restorePin);
        return entity;
    }

    public void setRestorePin(String restorePin) {
        restore_pin = restorePin;
    }

    public void setRestoreCode(String restoreCode) {
        restore_code = restoreCode;
    }
}
