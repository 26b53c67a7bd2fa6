/*
 * Generic holder pairing an error model with an application model of type T. Both start as null
 * and are set independently, with nothing tying them together, so a response can carry either,
 * both or neither.
 */
package jp.elteFen.app.domain.model;

/**
 * レスポンスモデルの基底クラスとなります
 *
 */
public class BaseResponseModel<T> {

    //-------------------------------------------------------
    // OMember variables
    //-------------------------------------------------------

    private ErrorResponseModel mErrorResponseModel;
    private T                  mApplicationModel;

    public ErrorResponseModel getErrorResponseModel() { return this.mErrorResponseModel; }

    public void setErrorResponseModel(ErrorResponseModel errorResponseModel) { this.mErrorResponseModel = errorResponseModel; }

    public T getApplicationModel() { return this.mApplicationModel; }

    public void setApplicationModel(T t) { this.mApplicationModel = t; }

}
