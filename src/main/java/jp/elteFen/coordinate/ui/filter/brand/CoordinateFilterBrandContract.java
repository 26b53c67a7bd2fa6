/*
 * Pairs a view that redraws the brand list with a presenter that must set up its repository before
 * it loads brands.
 */
package jp.elteFen.coordinate.ui.filter.brand;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;

/**
 * ブランド選択画面
 */
public class CoordinateFilterBrandContract {
    public interface View extends BaseView {
        void setBrands();
    }

    public interface Presenter extends BasePresenter<View> {
        void setRepository();

        void loadBrands();
    }
}
