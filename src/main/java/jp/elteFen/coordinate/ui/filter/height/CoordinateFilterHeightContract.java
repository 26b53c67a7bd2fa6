/*
 * Declares the view role of the height filter screen and the callback pair that a height dialog
 * uses to change the selection.
 */
package jp.elteFen.coordinate.ui.filter.height;

import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.core.presentation.BaseView;

/**
 * Contract View
 */
public class CoordinateFilterHeightContract {
    public interface View extends BaseView {
    }

    public interface DialogListener {

        void changeSelectHeight(CoordinateFilterModel model);

        void clearSelect();
    }


}
