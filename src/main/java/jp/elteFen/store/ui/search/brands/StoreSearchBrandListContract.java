/*
 * Defines the two sides of the brand-list screen: the presenter loads brand groups for a gender
 * and hands them to the view, which shows them and opens the prefecture list for a tapped group.
 */
package jp.elteFen.store.ui.search.brands;

import java.util.List;

import jp.elteFen.brand.domain.model.BrandGroupModel;
import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

public class StoreSearchBrandListContract {

    protected static final int REQUEST_CODE_START_PREFECTURES = 0x2A80;

    public interface View extends BaseView {
        void setContents(List<BrandGroupModel> brandGroupList);

        void startStorePrefectureList(String brandGroupCode, String brandGroupName);
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void getBrandGroupAttributes(String selectedGender);
    }

}
