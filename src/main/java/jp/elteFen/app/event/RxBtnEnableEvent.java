/*
 * Event value carrying an error flag, a move flag and a tag; only the error flag can change after
 * construction, through setError.
 */
package jp.elteFen.app.event;

public class RxBtnEnableEvent {
    private boolean mErrorOn;
    private boolean mMoveOn;
    private String mTag;

    public RxBtnEnableEvent(boolean isError, boolean isMove, String tag) {

        mErrorOn = isError;
        mMoveOn = isMove;
        mTag = tag;
    }

    public boolean isError() {
        return mErrorOn;
    }
    public boolean isMove() {
        return mMoveOn;
    }
    public String getTag() {
        return mTag;
    }
    public void setError(boolean errorOn) {
        mErrorOn = errorOn;
    }
}
