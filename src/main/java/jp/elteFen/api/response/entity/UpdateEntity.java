/*
 * Carries an action type, an update message and a storeurlAndroid value, read through getters
 * only.
 */
package jp.elteFen.api.response.entity;

public class UpdateEntity {
    private String actionType;
    private String updateMessage;
    private String storeurlAndroid;

    public String getActionType() {
        return actionType;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getStoreurlAndroid() {
        return storeurlAndroid;
    }
}
