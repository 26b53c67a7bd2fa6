/*
 * Carries the result of a recovery API call, meaning error code, status code, message and an
 * optional content holding code, pin and token. It can be written to and read from a Parcel.
 */
package jp.elteFen.membership.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.entity.RecoveryEntity;

public class RecoveryModel implements Parcelable {

    public RecoveryModel() {}

    /**
     * Copies the result fields and, when present, the RecoveryEntity content. The response content
     * must be a RecoveryEntity or null, or the cast throws ClassCastException; without content,
     * the model's content stays null.
     */
    public static RecoveryModel convert(EapResponse response) {
        EapResponse.Result resultCode = response.getResult();
        RecoveryEntity resultData = (RecoveryEntity) response.getContent();

        RecoveryModel model = new RecoveryModel();
        model.setCode(resultCode.getErrorCode());
        model.setStatus_code(resultCode.getStatusCode());
        model.setMessage(resultCode.getErrorMessage());

        ContentModel data = new ContentModel();
        if (resultData != null) {
            data.setCode(resultData.getCode());
            data.setPin(resultData.getPin());
            data.setToken(resultData.getToken());
            model.setContent(data);
        }
        return model;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentModel getContent() {
        return content;
    }

    public void setContent(ContentModel content) {
        this.content = content;
    }

    private int status_code;
    private int code;
    private String message;
    private ContentModel content;

    /**
     * Reads fields in the same order writeToParcel writes them: status_code, code, message,
     * content. Changing one order without the other corrupts the restored values.
     */
    public RecoveryModel(Parcel in) {
        status_code = in.readInt();
        code = in.readInt();
        message = in.readString();
        // Content is restored with this class's loader; a null written value reads back as null.
        content = in.readParcelable(RecoveryModel.class.getClassLoader());
    }

    public static final Creator<RecoveryModel> CREATOR = new Creator<RecoveryModel>() {
        @Override
        public RecoveryModel createFromParcel(Parcel in) {
            return new RecoveryModel(in);
        }

        @Override
        public RecoveryModel[] newArray(int size) {
            return new RecoveryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(status_code);
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeParcelable(content, i);
    }
}
