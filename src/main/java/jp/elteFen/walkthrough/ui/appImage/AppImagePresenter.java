/*
 * Tracks which image of the image screen is current. setData resets the position to 0 and copies
 * the models, updateView pushes the full list and the current model to the view, and onNext steps
 * forward while telling the view which page to show.
 */
package jp.elteFen.walkthrough.ui.appImage;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;

public class AppImagePresenter implements AppImageContract.Presenter {

    private AppImageContract.View mView;
    private List<WalkThroughPageModel> mWalkThroughPageModels;
    /**
     * Index of the current model, which starts at 0 after each setData call.
     */
    private int mPoint;

    @Override
    public void setView(AppImageContract.View view) {
        mView = view;
    }

    @Override
    public void updateView() {
        mView.initMainImage(mWalkThroughPageModels);
        mView.updateView(getModel());
    }

    @Override
    public void setData(ArrayList<WalkThroughPageModel> models) {
        mPoint = 0;
        mWalkThroughPageModels = new ArrayList<>();
        mWalkThroughPageModels.addAll(models);
    }

    @Override
    public boolean onNext() {
        // The position is incremented before the check. With three models, successive calls return
        // true, true and false.
        mPoint++;
        if (mWalkThroughPageModels.size() > mPoint) {
            mView.updateView(getModel());
            mView.updateCurrentItem(mPoint);
            return true;
        }
        return false;
    }

    @Override
    public WalkThroughPageModel getModel() {
        // This method assumes a valid index. It throws on an empty list, and also after onNext has
        // returned false, because mPoint then equals the list size.
        return mWalkThroughPageModels.get(mPoint);
    }
}
