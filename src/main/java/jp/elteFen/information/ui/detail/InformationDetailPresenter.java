/*
 * Holds either an information code or a model, fetches the model by code when needed, and tells
 * the view how to show it based on the model's view type. The fragment sets the repository, view,
 * code and model before calling loadInformation.
 */
package jp.elteFen.information.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.InformationRepository;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationDetailPresenter implements InformationDetailContract.Presenter {

    private InformationDetailContract.View mView;
    private InformationRepository mInformationRepository;
    private String mCode;
    private InformationModel mInformationModel;

    @Override
    public void setView(InformationDetailContract.View userFlowView) {
        mView = userFlowView;
    }

    @Override
    public void setRepository() {
        mInformationRepository = new InformationRepository();
    }

    @Override
    public void setInformationCode(String code) {
        mCode = code;
    }

    @Override
    public void setInformation(InformationModel informationModel) {
        mInformationModel = informationModel;
    }

    @Override
    public void loadInformation() {
        // fetch the model by code when none was passed in
        if (mInformationModel == null && mCode != null) {
            // The request runs on an IO thread and its result is delivered on the main thread,
            // where the model is stored before the view is updated.
            mInformationRepository.getInformation(mCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<InformationModel>() {
                        @Override
                        public void onRequestSuccess(InformationModel data) {
                            setInformation(data);
                            viewPageUpdate();
                        }
                    });
        } else {
            // With a model already given, the view is updated at once without a request.
            viewPageUpdate();
        }
    }

    @Override
    public void viewPageUpdate() {
        //modelからモジュールタイプ
        String viewType = mInformationModel.getViewType();
        // webview shows the WebView and loads the URL; url_scheme hands the URL to showScheme
        // without changing visibility; native shows the native layout and binds the model; any
        // other type does nothing.
        switch (viewType) {
            case "webview":
                mView.showByWebView(true);
                mView.loadUrl(mInformationModel.getUrl());
                break;
            case "url_scheme":
                mView.showScheme(mInformationModel.getUrl());
                break;
            case "native":
                mView.showByWebView(false);
                mView.setInformation(mInformationModel);
                break;
            default:
                break;
        }
    }
}
