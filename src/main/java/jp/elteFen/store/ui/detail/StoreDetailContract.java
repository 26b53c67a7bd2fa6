/*
 * Pairs the view and presenter interfaces of the store detail screen. The presenter receives its
 * view through setView, loads data by target id in requestViewModel, and handles store and
 * coordinate favorite actions. The view renders the store, progress, alerts and favorite results.
 * It also acts as a click listener and as the target of the news and coordinate navigation actions
 * it inherits.
 */
package jp.elteFen.store.ui.detail;

import android.widget.ImageView;

import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.usecase.NewsUsecase;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.usecase.CoordinateUsecase;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

public class StoreDetailContract {

    public interface View extends BaseView,
            NewsUsecase.NewsActionUsecaseInterface,
            android.view.View.OnClickListener,
            CoordinateUsecase.CoordinateActionUsecaseInterface {

        boolean isActive();

        void setLoadingIndicator(boolean active);

        /**
         * The coordinate adapter calls this just before running a cell's page action, passing the
         * tapped image or null when that image has no drawable yet.
         */
        void setTargetImageView(ImageView targetImage);

        void showProgress(boolean loading);

        void showAlert(String message);

        void showLod(boolean isVisible);

        void showMissingTask();

        void onFavorite(boolean isFavorite);

        void showStoreDetail(StoreModel store);

        void afterFavoriteCoordination(CoordinateFavoriteModel model);

        void showCoordinateWithStore(StoreModel store);

        /**
         * スタッフ詳細画面へ遷移する場合の処理
         *
         * @param staff スタッフの情報
         */
        void showStaffDetail(StaffModel staff);

        @Override
        void moveDeepLink(NewsModel news);

        @Override
        void moveUrl(NewsModel news);

        @Override
        void startContentDetailActivity(NewsModel news);
    }

    public interface Presenter extends BasePresenter<View> {

        @Override
        void setView(View targetView);

        void requestViewModel(String targetId);

        void showTask(StoreModel store);

        void favoriteOn();

        /**
         * Each coordinate cell's favorite button calls this with that cell's own model.
         */
        void favoriteCoordination(CoordinateModel model);
    }
}
