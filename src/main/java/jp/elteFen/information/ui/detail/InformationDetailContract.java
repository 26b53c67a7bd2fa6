/*
 * Pairs the view and presenter interfaces of the information detail screen: the presenter takes a
 * code or a model, loads it, then drives the view into web view, scheme or native display.
 */
package jp.elteFen.information.ui.detail;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationDetailContract {

    public interface View extends BaseView {

        void setInformation(InformationModel information);

        void showByWebView(boolean isWebView);

        void loadUrl(String url);

        void showScheme(String uri);

    }

    public interface Presenter extends BasePresenter<InformationDetailContract.View> {

        void setRepository();

        void setInformationCode(String code);

        void setInformation(InformationModel informationModel);

        void loadInformation();

        void viewPageUpdate();

    }
}
