/*
 * Walkthrough page that shows the terms in a WebView owned by a TermsWrapper passed in through the
 * arguments. newInstance stores the page model as a parcelable and the wrapper as a serializable;
 * onCreate reads both back. On a first creation, onViewCreated moves the wrapper's WebView into
 * the main layout. Lifecycle callbacks pass save, restore, pause, resume and destroy on to the
 * wrapper. onResume builds a new CustomWebView for the terms URL if the current one has no page.
 * When the page animation ends, the page model fills the activity content and the toolbar title.
 */
package jp.elteFen.walkthrough.ui.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentTermsBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseWebView;
import jp.elteFen.walkthrough.domain.model.TermsWrapper;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;
import jp.elteFen.walkthrough.ui.WalkThroughFragment;
import jp.elteFen.webview.ui.CustomWebView;

public class TermsFragment extends WalkThroughFragment {

    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String PRE_WEBVIEW = "preweb";

    private FragmentTermsBinding mBinding;
    private WalkThroughPageModel mModel;
    private LinearLayout layout;
    private TermsWrapper termsWrapper;

    public TermsFragment() {
        // Required empty public constructor
    }


    /**
     * new instance
     * @param model walk through page content
     * @return TermsFragment
     */
    public static TermsFragment newInstance(WalkThroughPageModel model, TermsWrapper preWebView) {
        TermsFragment fragment = new TermsFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        // The wrapper goes into the Bundle as a Serializable, so TermsWrapper has to implement
        // Serializable.
        args.putSerializable(PRE_WEBVIEW, preWebView);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initPresenter() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EAPLogger.d("TermsFragment onCreate");
        // Arguments
        initPresenter();
        if (getArguments() != null) {
            mModel = getArguments().getParcelable(KEY_MODEL);
            termsWrapper = (TermsWrapper)getArguments().getSerializable(TermsFragment.PRE_WEBVIEW);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created once per fragment instance and reused if the view is created
        // again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        }

        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView is attached only when the fragment is not being restored from saved state;
        // in that case onResume's check is what supplies a view.
        if (savedInstanceState == null) {
            layout = (LinearLayout) view.findViewById(R.id.main);
            Bundle args = getArguments();
            if (args != null) {
                termsWrapper = (TermsWrapper) args.getSerializable(PRE_WEBVIEW);
                if (termsWrapper != null) {
                    WebView webView = termsWrapper.getWebView();
                    // An Android view can have only one parent, and addView throws if the WebView
                    // is still attached elsewhere, so it is removed from its old parent first.
                    if (webView.getParent() != null) {
                        ViewGroup viewGroup = (ViewGroup) webView.getParent();
                        viewGroup.removeView(webView);
                    }
                    layout.addView(webView);
                }

            }
        }
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The Bundle may be null here; it is passed to the wrapper unchanged.
        if (termsWrapper != null) {
            termsWrapper.restoreWebViewState(savedInstanceState);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (termsWrapper != null) {
            termsWrapper.saveWebViewState(outState);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The wrapper's WebView is resumed before its loaded page is checked.
        termsWrapper.onResumeWebView();
            // Recreate the WebView when it has no page loaded
            WebView webView = termsWrapper.getWebView();
            // A missing view, or a null URL (nothing loaded), gives the wrapper a new
            // CustomWebView with the terms URL, and the view it returns is added to the main
            // container.
            if (webView == null || webView.getUrl() == null) {
                EAPBaseWebView baseWebView = termsWrapper.setWebView(new CustomWebView(getContext()), getString(R.string.terms_url));
                mBinding.main.addView(baseWebView);
            }
            EAPLogger.d("TermsFragment onResume");
    }


    @Override
    public void onPause() {
        super.onPause();
        if (termsWrapper!=null) {
            termsWrapper.onPauseWebView();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (termsWrapper!=null) {
            termsWrapper.onDestroyWebView();
        }
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);

        // isAdded ensures the fragment is still attached, so getActivity is valid when it is cast
        // to WalkThroughActivity.
        if (getActivity() instanceof WalkThroughActivity && isAdded()) {
            ((WalkThroughActivity) getActivity()).setContent(mModel);
            mBinding.toolbar.setTitle(mModel.getTitle());
        }
    }


    @Override
    protected String getAnalyticsPageData() {
        // Page name reported to Google Analytics for this walkthrough step.
        return getString(R.string.ga_walkthrough_02);
    }


    @Override
    protected ScreenView getAnalyticsScreenView() {
        // Screen view for the engagement analytics library, with only the name set.
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_02_ea), null, null);
    }


    @Override
    protected int getLayoutResource() {
        // Layout that onCreateView inflates through data binding.
        return R.layout.fragment_terms;
    }

}
