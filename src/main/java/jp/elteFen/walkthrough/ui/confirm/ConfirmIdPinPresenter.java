/*
 * Presenter that only keeps a reference to its view and starts no work.
 */
package jp.elteFen.walkthrough.ui.confirm;

public class ConfirmIdPinPresenter implements ConfirmIdPinContract.Presenter {

    private ConfirmIdPinContract.View mView;

    @Override
    public void setView(ConfirmIdPinContract.View view) {
        mView = view;
    }

}
