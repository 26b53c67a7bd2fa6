/*
 * Keeps the view given in setView and creates a new CoordinateRepository on each setRepository
 * call. These two calls are all the presenter does.
 */
package jp.elteFen.coordinate.ui.sort;

import jp.elteFen.api.repository.CoordinateRepository;

public class CoordinateSortPresenter implements CoordinateSortContract.Presenter {

    private CoordinateSortContract.View mView;
    private CoordinateRepository mRepository;

    @Override
    public void setView(CoordinateSortContract.View view) {
        this.mView = view;
    }

    @Override
    public void setRepository() {
        mRepository = new CoordinateRepository();
    }
}
