/*
 * Keeps the view passed to setView; it has no other behavior.
 */
package jp.elteFen.app.ui.version;

public class VersionPresenter implements VersionContract.Presenter {

    private VersionContract.View mView;

    @Override
    public void setView(VersionContract.View view) {
        mView = view;
    }
}
