/*
 * Supplies the fixed tab order of latest, favorite, then follows, and keeps the view it is given;
 * getTabList does not use that view and returns a fixed-size list.
 */
package jp.elteFen.coordinate.ui.base;

import java.util.Arrays;
import java.util.List;

public class CoordinateBasePresenter implements CoordinateBaseContract.Presenter<CoordinateBaseContract.View> {
    private CoordinateBaseContract.View mView;

    @Override
    public void setView(final CoordinateBaseContract.View view) {
        mView = view;
    }

    @Override
    public List<Integer> getTabList() {
        return Arrays.asList(
                CoordinationFragmentPagerAdapter.COORDINATOR_CONTENT_LATEST,
                CoordinationFragmentPagerAdapter.COORDINATOR_CONTENT_FAVORITE,
                CoordinationFragmentPagerAdapter.COORDINATOR_CONTENT_FOLLOWS
        );
    }
}
