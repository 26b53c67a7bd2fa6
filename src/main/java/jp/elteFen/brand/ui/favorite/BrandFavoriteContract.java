/*
 * Declares the two sides of the favorite-brand screen. View covers gender tabs, the brand list,
 * alerts, refresh and progress state, and re-login. Presenter covers loading brands by gender and
 * toggling a favorite.
 */
package jp.elteFen.brand.ui.favorite;

import java.util.List;

import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class BrandFavoriteContract {
    public interface View extends BaseView {
        void initGender();

        void setGenderSelected();

        void setBrands(List<BrandFavoriteModel> brandFavoriteModels);

        void showAlert(String msg);

        void afterFavorite();

        boolean isRefreshing();

        void setRefreshing(boolean isRefreshing);

        void startReLoginActivity();
        void showProgress(boolean visible);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void getBrands(String gender);

        /**
         * The adapter calls this with isBrandView set to true for both master and plain brand
         * rows.
         */
        void favorite(BrandModel brandModel, boolean isBrandView);

    }
}
