/*
 * Declares the detail screen's view callbacks and presenter actions. The presenter loads a
 * coordinate by id and toggles favorites, and the view renders the coordinate, its items, progress
 * states and alerts. transImageLoadComplete tells the view that the shared-transition image has
 * finished loading.
 */
package jp.elteFen.coordinate.ui.detail;

import jp.elteFen.coordinate.domain.model.CoordinateItemModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

@SuppressWarnings("unused")
public class CoordinateDetailContract {
    public interface View extends BaseView {
        void setCoordinate(CoordinateModel model);

        void showItem(CoordinateItemModel model);

        void setRefreshing(boolean bool);

        void showProgress(boolean show);

        void showBottomProgress(boolean show);

        void showAlert(String error);

        void afterFavorite(CoordinateModel favoriteItem);

        void transImageLoadComplete(String imageUrl);
    }

    public interface Presenter extends BasePresenter<View> {
        void loadCoordinate(int coordinatesId);

        void setRepository();

        void favorite(CoordinateModel coordinate);
    }
}
