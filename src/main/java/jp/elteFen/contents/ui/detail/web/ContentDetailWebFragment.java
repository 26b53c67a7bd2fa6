/*
 * Shows a news model's URL in a WebView. The fragment reads the model from its arguments and hands
 * it to the presenter, which calls back either loadUrl or activityFinish. Link taps inside the
 * page are caught by the WebViewClient and passed to UriPageMoveManager with this fragment as
 * listener, and the listener callback opens the URI in a Chrome Custom Tab. Analytics data is
 * delegated to the presenter.
 */
package jp.elteFen.contents.ui.detail.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentContentWebDetailBinding;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;

/**
 * WebViewを出す場合はこのFragmentを使う<br>
 * URLがnullの場合は、WebViewを閉じる<br>
 * WebView内でのLink遷移は、ChromeCustomTabsで開く<br>
 */
public class ContentDetailWebFragment extends EAPBaseFragment implements ContentDetailWebContract.View,
        UriPageMoveListener {
    /**
     * Bundle key under which newInstance stores the parcelable model and onCreateView reads it
     * back.
     */
    private static final String CONTENT_MODEL = "target_model";

    private ContentDetailWebContract.Presenter mPresenter;
    private FragmentContentWebDetailBinding mBinding;

    public static ContentDetailWebFragment newInstance(NewsModel model) {
        ContentDetailWebFragment fragment = new ContentDetailWebFragment();
        Bundle args = new Bundle();
        args.putParcelable(CONTENT_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setModel runs, because the presenter calls loadUrl on the
        // WebView straight away.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_web_detail, container, false);
        initPresenter();
        // WebView本体の設定
        mBinding.webView.setWebViewClient(getWebViewClient());
        // With no arguments the model stays null, and the presenter then finishes the activity.
        NewsModel model = null;
        if (getArguments() != null) {
            model = getArguments()
                    .getParcelable(CONTENT_MODEL);
        }
        mPresenter.setModel(model);
        return mBinding.getRoot();
    }

    /**
     * WebViewClient生成<br>
     */
    @NonNull
    public WebViewClient getWebViewClient() {
        EAPLogger.d(":Build:" + Build.VERSION.SDK_INT);
        return new WebViewClient(){
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // This request overload is only called from API 24; returning true stops the
                // WebView from loading the URL itself.
                return moveUriEvent(webView.getHitTestResult(),request.getUrl().toString());
            }
        };
    }

    /**
     * Uri遷移イベント
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    private boolean moveUriEvent(WebView.HitTestResult result, String url) {
        // A type of 0 is HitTestResult.UNKNOWN_TYPE, so only navigations with a recognised touched
        // element are sent to the custom tab; the rest return false and load inside the WebView.
        if (result != null && result.getType() > 0) {
            UriPageMoveManager.openUri(url,this);
            return true;
        }
        return false;
    }

    /***
     * UriPageMoveListenerのMethods
     */
    @Override
    public void moveUriEvent(String openType, String logText, Integer type, Uri uri) {
        // Skipped when the fragment is detached, since building and launching the custom tab needs
        // a context.
        if (getContext() != null) {
            CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(getContext());
            customTabsIntent.launchUrl(getContext(), uri);
        }
    }

    /**
     * ContentDetailWebContract.View
     */
    @Override
    public void loadUrl(String url) {
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void activityFinish() {
        // Does nothing when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /***
     * BaseFragment
     */
    @Override
    protected void initPresenter() {
        // A new presenter is built on each view creation, so the model is set again from the
        // arguments every time.
        mPresenter = new ContentDetailWebPresenter();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        // Null until the presenter has stored a non-null model.
        return mPresenter.getAnalyticsPageString();
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return mPresenter.getAnalyticsScreenView();
    }
}
