/*
 * Carries app-update instructions taken from an UpdateEntity and can travel inside a Parcel, for
 * example as the result attached to a force-update business error event. convert copies the action
 * type, the message and the Android store URL. The private constructors leave convert and the
 * Parcel CREATOR as the only ways to create instances.
 */
package jp.elteFen.app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import jp.elteFen.api.response.entity.UpdateEntity;

public class UpdateModel implements Parcelable {

    /**
     * Expected values for actionType; nothing in this class checks actionType against them.
     */
    public static final String ACTION_TYPE_UPDATE = "force_update";
    public static final String ACTION_TYPE_NONE = "none";

    private String actionType;

    private String updateMessage;

    private String updateUri;

    private UpdateModel() {

    }

    public static UpdateModel convert(UpdateEntity updateEntity){
        UpdateModel updateModel = new UpdateModel();
        updateModel.setActionType(updateEntity.getActionType());
        updateModel.setUpdateMessage(updateEntity.getUpdateMessage());
        updateModel.setUpdateUri(updateEntity.getStoreurlAndroid());
        return updateModel;
    }


    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getUpdateUri() {
        return updateUri;
    }

    public void setUpdateUri(String updateUri) {
        this.updateUri = updateUri;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: actionType, updateMessage,
     * updateUri. Adding a field means changing both methods in step.
     */
    private UpdateModel(Parcel in) {
        this.actionType = in.readString();
        this.updateMessage = in.readString();
        this.updateUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(updateMessage);
        dest.writeString(updateUri);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<UpdateModel> CREATOR = new Creator<UpdateModel>() {
        @Override
        public UpdateModel createFromParcel(Parcel in) {
            return new UpdateModel(in);
        }

        @Override
        public UpdateModel[] newArray(int size) {
            return new UpdateModel[size];
        }
    };
}
