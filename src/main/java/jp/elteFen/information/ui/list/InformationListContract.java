/*
 * Declares the presenter and view pair for the information list. The presenter loads pages of
 * items, either appending the next page or starting over. The view receives the items, reports
 * whether scrolling has reached the point to fetch more, toggles the refresh indicator and shows
 * alerts.
 */
package jp.elteFen.information.ui.list;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationListContract {

    /**
     * In the shown implementation, setRepository and setView must both run before either load
     * method.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * お知らせ一覧データを読み込む (追加)
         */
        void loadInformations();

        /**
         * お知らせ一覧データを読み込む (初期化)
         */
        void loadResetInformations();

        /**
         * リポジトリーをセットする
         */
        void setRepository();

    }

    /**
     * isListLoadPoint is polled from scroll events to decide when to ask for the next page.
     */
    public interface View extends BaseView {

        /**
         * お知らせをリストに追加する
         *
         * @param informationModels 追加するお知らせ一覧
         */
        void addInformations(List<InformationModel> informationModels);

        /**
         * リストが読み込みロケーション地点か
         *
         * @return リストが読み込みロケーション地点か
         */
        boolean isListLoadPoint();

        /**
         * リストを同期中の状態にする か/否
         *
         * @param refreshing リストを同期中の状態にする か/否
         */
        void setRefreshing(boolean refreshing);

        /**
         * アラートを表示する
         *
         * @param errorMessage アラートに表示するメッセージ
         */
        void showAlert(String errorMessage);

    }

}
