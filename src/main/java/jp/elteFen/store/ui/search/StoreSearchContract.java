/*
 * Holds the two interfaces that join the store search screen and its presenter, plus the request
 * code for the brand list screen. The presenter loads rows through initContent and pushes them
 * back through setRootContent or setContent. It turns a tapped row from clickContent into one of
 * the View's navigation calls.
 */
package jp.elteFen.store.ui.search;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.ContentModel;

/**
 * 店舗検索のContractクラス
 */

public class StoreSearchContract {

    // 詳細ブランド画面遷移リクエストコード
    public static final int REQUEST_CODE_START_BRAND_LIST = 10014;

    /**
     * Implemented by StoreSearchFragment; the presenter calls these from its network callbacks and
     * click routing.
     */
    public interface View extends BaseView {

        /**
         * Topコンテンツ設定
         */
        void setRootContent(List<ContentModel> list);

        /**
         * 共通コンテンツ設定
         */
        void setContent(List<ContentModel> list);

        /**
         * リロード
         */
        void setRefreshing(boolean isRefresh);

        /**
         * 店舗一覧画面へ遷移
         */
        void startStoreContentActivity(String id,String name,String menuName);

        /**
         * （ジャンル選択）詳細ブランド一覧画面へ遷移
         */
        void startStoreBrandListActivity(String searchParam);

        /**
         * マップFragmentに遷移（性別、カテゴリ選択後）
         */
        void moveMapFragment(String searchParam);

        /**
         * ポップアップ表示
         *
         * @param message 文言
         */
        void showAlert(String message);
    }

    /**
     * StoreSearchFragment calls setRepository, then setView, then initContent, and the request
     * needs the repository to be set first.
     */
    public interface Presenter extends BasePresenter<StoreSearchContract.View> {

        /**
         * repository 設定
         */
        void setRepository();

        /**
         * タイプ設定
         *
         * @param type タイプ
         */
        void setViewType(int type);

        /**
         * タイプ取得
         *
         * @return タイプ
         */
        int getViewType();

        /**
         * コンテンツ初期化
         *
         * @param id コンテンツID
         */
        void initContent(String id);

        /**
         * コンテンツクリックイベント
         *
         * @param model model
         */
        void clickContent(ContentModel model);

    }
}
