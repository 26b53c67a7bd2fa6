/*
 * Shows one information item, given either as a code to fetch or as a ready model. onCreate builds
 * the presenter and passes it both arguments, onViewCreated prepares the WebView and starts
 * loading, and the presenter then calls back into the view methods to choose web view, URI scheme
 * or native display. Native display binds the model, wires the optional detail button and sends
 * analytics. URIs opened from here come back through moveUriEvent.
 */
package jp.elteFen.information.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentInformationDetailBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.webview.ui.util.WebViewUtils;

public class InformationDetailFragment extends EAPBaseFragment implements InformationDetailContract.View, UriPageMoveListener {

    private static final String ARGS_INFORMATION = "ARGS_INFORMATION";
    private static final String ARGS_INFORMATION_CODE = "ARGS_INFORMATION_CODE";

    private InformationDetailContract.Presenter mPresenter;
    private FragmentInformationDetailBinding mBinding;

    public static InformationDetailFragment newInstance(String code) {
        InformationDetailFragment fragment = new InformationDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_INFORMATION_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    public static InformationDetailFragment newInstance(InformationModel model) {
        InformationDetailFragment fragment = new InformationDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_INFORMATION, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();
        // Both values are passed though one is null; the presenter fetches by code only when no
        // model was given.
        mPresenter.setInformationCode(this.getArguments().getString(ARGS_INFORMATION_CODE));
        mPresenter.setInformation((InformationModel) (this.getArguments().getParcelable(ARGS_INFORMATION) != null ? this.getArguments().getParcelable(ARGS_INFORMATION) : null));
    }

    @Override
    protected void initPresenter() {
        // The repository and view must be set before loadInformation runs in onViewCreated, since
        // loading uses both.
        mPresenter = new InformationDetailPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //infflate
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_information_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
        // links to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // Loading starts only once the binding exists, because the presenter may call view methods
        // that touch it at once.
        mPresenter.loadInformation();
    }

    /**
     * InformationDetailContract.View
     */
    @Override
    public void setInformation(InformationModel information) {
        mBinding.setInformation(information);
        // The title is updated only when the host is the detail activity.
        if (getActivity() != null && getActivity() instanceof InformationDetailActivity) {
            ((InformationDetailActivity) getActivity()).setTitle(information);
        }

        if ("native".equals(information.getViewType())) {
            // The button appears for native items with a non-null URL; with an empty URL it still
            // shows, but the click does nothing.
            if (information.getUrl() != null) {
                mBinding.detailBtn.setVisibility(View.VISIBLE);
                mBinding.detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(information.getUrl())) {

                            Uri uri = Uri.parse(information.getUrl());
                            // HTTP links go to a web view or browser; any other scheme goes to
                            // UriPageMoveManager with this fragment as listener, so navigation
                            // returns through moveUriEvent.
                            if (URLUtils.INSTANCE.isHttp(uri)) {
                                WebViewUtils.showWebViewOrChrome(getActivity(), information.getUrl());
                            } else {
                                UriPageMoveManager.openUri(information.getUrl(), InformationDetailFragment.this);
                            }
                        }
                    }
                });
            }
        }

        //imageがあったら表示
        if (information.getMedia() != null) {
            if (information.getMedia().getFile() != null) {
                EAPImageLoader.load(getContext(), information.getMedia().getFile()).into(mBinding.imageView);
            }
        }

        //GA
        String gaScreenValue = ResourceUtils.INSTANCE.getString(R.string.ga_information_detail, information.getCode(), information.getTitle());

        // ScreenView carries the title and code; it goes with the screen value, formatted from
        // code and title, to trackingPage, and the same value gates fbTrackState.
        ScreenView screenTag = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_information_detail_ga), information.getTitle(), information.getCode());

        //GA
        EAPBaseApplication.getGAManagerInterface().trackingPage(gaScreenValue, screenTag);

        //FB
        fbTrackState(gaScreenValue, information);
    }

    @Override
    public void showByWebView(boolean isWebView) {
        // INVISIBLE rather than GONE keeps each view's space in the layout while swapping which
        // one shows.
        mBinding.webView.setVisibility(isWebView ? View.VISIBLE : View.INVISIBLE);
        mBinding.nativeLayout.setVisibility(isWebView ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void loadUrl(String url) {
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void showScheme(String uri) {
        UriPageMoveManager.openUri(uri, this);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public void moveUriEvent(String name, String id, @Nullable Integer selectTabId, Uri uri) {
        // A selected tab restarts MainActivity in a fresh task, clearing the current one, with the
        // scheme name, the current time and the URI if any; the id is not passed.
        if (selectTabId != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            if (uri != null) {
                intent.setData(uri);
            }
            Bundle bundle = new Bundle();
            bundle.putString("url_scheme", name);
            intent.putExtras(bundle);
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.getActivity().startActivity(intent);
        } else {
            // Without a tab, the application resolves the name and id into a screen from the
            // current activity.
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
        }
    }

    private void fbTrackState(String gaScreenValue, InformationModel info) {
        // No event is sent when the screen value is null.
        if (gaScreenValue == null) {
            return;
        }
        // One parameter: the notice-code key mapped to the code formatted into its value string.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_detail_notice_code_kye),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_detail_notice_code_val, info.getCode()));
        }};
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_detail)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_detail_name)
                , ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_detail_category), params);
    }
}
