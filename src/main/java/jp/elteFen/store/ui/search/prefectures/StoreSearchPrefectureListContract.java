/*
 * Pairs the presenter, which loads store locations for a brand group code, with the view, which
 * shows the loaded list and opens one item's store content.
 */
package jp.elteFen.store.ui.search.prefectures;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.store.domain.model.ContentModel;

public class StoreSearchPrefectureListContract {

    public interface Presenter extends BasePresenter<View> {

        void setRepository();

        void getStoreLocation(String brandGroupCode);

    }

    public interface View extends BaseView {

        void setContent(final List<ContentModel> itemList);

        void startStoreContent(ContentModel item);
    }

}
