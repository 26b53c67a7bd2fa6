/*
 * Hosts one web page in a WebView, with optional single sign-on and toolbar handling that depends
 * on the host activity. onCreate maps the target URL from production to staging domains and
 * derives the SSO endpoints from its host. onCreateView builds the WebView once and loads the
 * contents, either directly, after a cookie-based login exchange, or through a token redirect URL.
 * Navigation decisions go first to a Custom Tabs rule and then to the presenter. onResume and
 * onPause change and then restore the shared toolbar and bottom-navigation layout of MainActivity,
 * using values saved by initToolBar.
 */
package jp.elteFen.webview.ui.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentWebviewBaseBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.EAPTabBaseActivity;
import jp.elteFen.webview.ui.util.WebViewUtils;

public class BaseWebViewFragment extends EAPBaseFragment implements BaseWebViewContract.View {
    private static final String CONTENT_URL = "target_URL";
    private static final String USE_SSO = "use_SSO";
    private static final String ANALYTICS_GA = "ANALYTICS_GA";
    private static final String ANALYTICS_FA = "ANALYTICS_FA";
    public static final String KEY_IS_SHOW_WEB_PAGE_TITLE = "KeyIsShowWebPageTitle";

    /**
     * Login state seen at the last onResume; a change from false to true triggers a reload through
     * SSO.
     */
    private boolean isLogin = false;

    private BaseWebViewContract.Presenter mPresenter;

    private FragmentWebviewBaseBinding mBinding;
    private ViewGroup mRootView;
    private CoordinatorLayout.LayoutParams mLayout;
    private CoordinatorLayout.LayoutParams mCoordinatorLayout;
    private AppBarLayout.LayoutParams mAppBarParams;
    /**
     * Original toolbar scroll flags and bottom margin, captured in initToolBar so onPause can
     * restore them after onResume overrides them.
     */
    private int mAppBarScrollFlags;
    private int mLayoutMargin;

    private String mLoginCheckUrl;
    private String mLoginUrl;
    private String mContentsUrl;
    private String mBasicId;
    private String mBasicPassword;

    /**
     * Copies of the resource domain arrays, paired by index; replaceDomain removes entries from
     * both while it runs, so after onCreate both lists are empty.
     */
    List<String> productionDomains;
    List<String> stagingDomains;
    private boolean mIsShowPageTitle;

    /**
     * Enables the reload menu item; it becomes true in onPageFinished and keeps its value across
     * recreation unless there is no saved state.
     */
    private boolean mIsPageFinished;
    private Menu mMenu;

    /**
     * Packs every option into the arguments Bundle so the fragment can be rebuilt by the system
     * from its arguments alone.
     */
    public static BaseWebViewFragment newInstance(final String targetURL,
                                                  boolean isShowTitle,
                                                  boolean isUseSSO,
                                                  String analyticsGa,
                                                  String analyticsFa) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_URL, targetURL);
        args.putBoolean(KEY_IS_SHOW_WEB_PAGE_TITLE, isShowTitle);
        args.putBoolean(USE_SSO, isUseSSO);
        args.putString(ANALYTICS_GA, analyticsGa);
        args.putString(ANALYTICS_FA, analyticsFa);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isUseSSO() {
        return getArguments() != null && getArguments().getBoolean(USE_SSO, false);
    }

    /**
     * SSO applies only when the caller enabled it, the stored SSO data says this URL needs it, and
     * the user is either EC-logged-in or logged out.
     */
    private boolean isNeedSSO(String url) {
        return isUseSSO()
                && SharedPreferencesManagerHelper.isNeedSSO(url)
                && (OwdLoginManager.getInstance().isEcLoggedIn() || OwdLoginManager.getInstance().isLoggedOut());
    }

    /**
     * True when the URL's host matches the online store resource host; that host uses the
     * cookie-based login exchange rather than the token redirect.
     */
    private boolean isOldSSO(String url) {
        Uri urlUri = Uri.parse(url);
        Uri ssoUri = Uri.parse(ResourceUtils.INSTANCE.getString(R.string.online_store_kashiyama_url));
        return ssoUri.getHost().equals(urlUri.getHost());
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The arrays are copied into ArrayLists because replaceDomain removes elements, which the
        // fixed-size list from Arrays.asList would reject with UnsupportedOperationException.
        productionDomains = new ArrayList<>(
                Arrays.asList(ResourceUtils.INSTANCE.getStringArray(R.array.production_domains)));
        stagingDomains = new ArrayList<>(
                Arrays.asList(ResourceUtils.INSTANCE.getStringArray(R.array.staging_domains)));
        mPresenter = new BaseWebViewPresenter();
        mPresenter.setView(this);
        mContentsUrl = getArguments().getString(CONTENT_URL);
        // Domain replacement must run before the SSO paths are built, so the login URLs use the
        // same (possibly staging) host as the contents.
        mContentsUrl = replaceDomain(mContentsUrl);
        mLoginCheckUrl = getSSOPath(mContentsUrl, getString(R.string.web_view_login_check_path));
        mLoginUrl = getSSOPath(mContentsUrl, getString(R.string.web_view_login_path));
        mBasicId = ResourceUtils.INSTANCE.getString(R.string.crosset_staging_id);
        mBasicPassword = ResourceUtils.INSTANCE.getString(R.string.crosset_staging_password);
        mIsShowPageTitle = getArguments().getBoolean(KEY_IS_SHOW_WEB_PAGE_TITLE, false);

        if (savedInstanceState == null) {
            mIsPageFinished = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inside BaseWebViewActivity only a reload item is shown, enabled once a page has
        // finished; onPageFinished invalidates the menu so this runs again and enables it.
        if (getActivity() instanceof BaseWebViewActivity) {
            inflater.inflate(R.menu.recipe_reload, menu);
            this.mMenu = menu;
            this.mMenu.findItem(R.id.reload).setEnabled(mIsPageFinished);
        } else {
            // In other hosts the back and forward items drive WebView history, and the camera item
            // from the shared menu resource is hidden.
            inflater.inflate(R.menu.recipe_front_and_back, menu);
            this.mMenu = menu;
            this.mMenu.findItem(R.id.cameraButton).setVisible(false);
            this.mMenu.findItem(R.id.front).setOnMenuItemClickListener(menuItem -> {
                onClickGoForward();
                return true;
            });
            this.mMenu.findItem(R.id.back).setOnMenuItemClickListener(menuItem -> {
                onClickGoBack();
                return true;
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the WebView, its clients and its loaded
        // page are set up only once; only the refresh-layout link is redone each time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_base, container, false);
            mBinding.webView.setWebViewClient(getWebViewClient());
            mBinding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // With SSO the content page fills the last 34% of the indicator
                    if (isUseSSO() && mContentsUrl.equals(view.getUrl())) {
                        // Maps the content page's 0 to 100 onto 66 to 100; for example 50 gives
                        // (int)(17.0) + 66 = 83, and 100 gives 34 + 66 = 100.
                        newProgress = (int) (newProgress * 0.34) + 66;
                    }
                    EAPLogger.d("pageProgress" + " : " + newProgress);

                    setProgress(newProgress);
                }
            });
            mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // DOM storage is recomputed for the URL actually shown before reloading it,
                    // since navigation may have left the contents URL.
                    mBinding.webView.getSettings().setDomStorageEnabled(
                            WebViewUtils.checkTargetUrl(getResources(), mBinding.webView.getUrl()));
                    mBinding.webView.loadUrl(mBinding.webView.getUrl());
                }
            });
            // This must be set before loadContents starts the first load so the first page gets
            // the right storage setting.
            mBinding.webView.getSettings().setDomStorageEnabled(
                    WebViewUtils.checkTargetUrl(getResources(), mContentsUrl));
            loadContents();

            initToolBar(container);
            if (getActivity() instanceof MainActivity) {
                int toolBarHeight = getActivity().findViewById(R.id.appBarLayout).getHeight();
                int bottomHeight = ((MainActivity) getActivity()).getBottomNavigationView().getHeight();
                // Bottom padding equal to the toolbar and bottom navigation heights keeps the end
                // of the page from being covered by those bars.
                mBinding.coordinatorLayout.setPadding(0, 0, 0, toolBarHeight + bottomHeight);
            }
        }
        mBinding.webView.setEAPSwipeRefreshLayout(mBinding.swipeRefreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        EAPLogger.d(
                "LoginManager:"
                        + this.isLogin + ":"
                        + OwdLoginManager.getInstance().isHasLoginInfo() + ":"
                        + "URL->" + this.mBinding.webView.getUrl()
        );
        // Runs only on the resume where login info has just appeared and the WebView is on a page
        // that is not on the old SSO host.
        if (OwdLoginManager.getInstance().isHasLoginInfo()
                && isLogin != OwdLoginManager.getInstance().isHasLoginInfo()
                && mBinding.webView.getUrl() != null
                && isUseSSO()
                && !isOldSSO(mBinding.webView.getUrl())) {

            EAPLogger.d("now url:" + mBinding.webView.getUrl().equals(createSSOUrl(Uri.parse(mContentsUrl))));
            Uri currentUri = Uri.parse(mBinding.webView.getUrl());
            // Skips the reload when the page already is the SSO URL for the contents; otherwise,
            // on the contents host, the current page is reloaded through SSO with itself as
            // redirect target.
            if (!mBinding.webView.getUrl().equals(createSSOUrl(Uri.parse(mContentsUrl)))
                    && isContentsHost(currentUri)) {
                loadSSOUrl(currentUri);
            }
        }

        // Updated after the check so the next resume compares against the current login state.
        isLogin = OwdLoginManager.getInstance().isHasLoginInfo();

        // Change Tool Bar
        if (getActivity() instanceof MainActivity) {
            mLayout.setMargins(0, 0, 0, 0);
            // Lets the toolbar scroll away with the page and snap back while this fragment is
            // visible.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            setLayoutParam();

            setToolbarTitle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // This undoes onResume: it puts back the saved margin and the saved scroll flags
            // before reapplying the params.
            mLayout.setMargins(0, 0, 0, mLayoutMargin);
            mAppBarParams.setScrollFlags(mAppBarScrollFlags);
            // Roll back MainActivity Layout Value
            setLayoutParam();
        }
    }

    public void initToolBar(@Nullable ViewGroup container) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // Only a container laid out by a CoordinatorLayout is handled; otherwise mLayout and
            // mAppBarParams stay unset.
            if (container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                mLayout = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
                mRootView = container;
                // This is Default Value
                mLayoutMargin = mLayout.bottomMargin;

                // The bottom navigation params are kept only so setLayoutParam can reapply them
                // together with the others.
                mCoordinatorLayout = (CoordinatorLayout.LayoutParams) mRootView.getRootView().findViewById(R.id.bottomNavigation).getLayoutParams();
                mAppBarParams = (AppBarLayout.LayoutParams) mRootView.getRootView().findViewById(R.id.toolbar).getLayoutParams();
                mAppBarScrollFlags = mAppBarParams.getScrollFlags();
            }
        }
    }

    /**
     * Reassigns the mutated params objects so each view requests a new layout; changing the fields
     * alone would not relayout.
     */
    public void setLayoutParam() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            mRootView.setLayoutParams(mLayout);
            mRootView.getRootView().findViewById(R.id.bottomNavigation).setLayoutParams(mCoordinatorLayout);
            mRootView.getRootView().findViewById(R.id.toolbar).setLayoutParams(mAppBarParams);
            mRootView.invalidate();
        }
    }

    public void setToolbarTitle() {
        if ((getActivity() != null) && (getActivity() instanceof MainActivity)) {
            // A missing analytics argument reads as "", so the title is set only for the EC web
            // view screen.
            if (ResourceUtils.INSTANCE.getString(R.string.ga_ec_web_view).equals(getArguments().getString(ANALYTICS_GA, ""))) {
                ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.item_title));
            }
        }
    }

    @Override
    public void onDestroy() {
        // When SSO was used, the application's getCart is called before the fragment is torn down.
        if (isUseSSO()) {
            ((MyApplication)MyApplication.getInstance()).getCart();
        }
        super.onDestroy();
    }

    protected WebViewClient getWebViewClient() {
        EAPLogger.d(":Build:" + Build.VERSION.SDK_INT);
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                EAPLogger.d("onPageStarted" + " url : " + url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Resets the navigation icons before the decision, since a new navigation enables
                // back and leaves no forward history.
                nexButton();
                Uri url = request.getUrl();
                return shouldOverrideUrlLoadingAction(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before the isAdded check so the reload item is enabled even if the page
                // finished while detached.
                mIsPageFinished = true;
                if (!isAdded()) {
                    return;
                }
                EAPLogger.d("onPageFinished" + " url : " + url);
                // Stops the pull-to-refresh spinner started by the swipe refresh listener.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                if (getActivity() != null && getActivity() instanceof BaseWebViewActivity) {
                    if (mIsShowPageTitle) {
                        ((BaseWebViewActivity) getActivity()).setPageTitle(view.getTitle());
                    }

                    // BrowserButton active
                    ((BaseWebViewActivity) getActivity()).setBrowserButtonEnable(true);
                    getActivity().invalidateOptionsMenu();
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Credentials are offered only when a basic-auth id is configured and the host is
                // the contents host.
                if (TextUtils.isEmpty(mBasicId) || !host.equalsIgnoreCase(Uri.parse(mContentsUrl).getHost())) {
                    handler.cancel();
                    return;
                }

                handler.proceed(mBasicId, mBasicPassword);
            }

            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                // Only logs the failing URL, status and headers; the WebView still shows the error
                // response.
                super.onReceivedHttpError(view, request, errorResponse);
                EAPLogger.d("onReceivedHttpError" + " url : " + request.getUrl());
                EAPLogger.d("onReceivedHttpError" + " statusCode : " + errorResponse.getStatusCode());
                EAPLogger.d("onReceivedHttpError" + " headers : " + errorResponse.getResponseHeaders());
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning false for other items lets the host or parent handle them.
        switch (item.getItemId()) {
            case R.id.reload:
                this.mBinding.webView.reload();
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true when the WebView should not load the URL itself; http or https links to line.me
     * open in Custom Tabs, and everything else is left to the presenter.
     */
    public boolean shouldOverrideUrlLoadingAction(WebView view, Uri url) {
        boolean isOpenCustomTabs = URLUtils.INSTANCE.isHttp(url) && "line.me".equals(url.getHost());
        if (isOpenCustomTabs && getContext() != null) {
            ChromeCustomTabsHelper.createCustomTabsIntent(getContext()).launchUrl(getContext(), url);
            return true;
        }
        return mPresenter.shouldOverrideUrlLoadingAction(this, url);
    }

    @Override
    public void moveUriEvent(String name, String id, Integer selectTabId, @Nullable Uri uri) {
        if (getActivity() instanceof EAPTabBaseActivity) {
            if (name != null) {
                EAPBaseApplication.getInstance().moveUriEvent(getActivity(),
                        name,
                        id);
            } else if (selectTabId != null) {
                ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setVisibility(View.VISIBLE);
                ((EAPTabBaseActivity) getActivity()).getBottomNavigationView().setSelectedItemId(selectTabId);
            }
        } else {
            // Outside a tab activity, a tab id restarts MainActivity as a fresh task, carrying the
            // URI as data plus the scheme name and a timestamp as extras.
            if (selectTabId != null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                if (uri != null) {
                    intent.setData(uri);
                }
                Bundle options = new Bundle();
                options.putString("url_scheme", name);
                intent.putExtras(options);
                intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                EAPBaseApplication.getInstance().moveUriEvent(getActivity(),
                        name,
                        id);
            }
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        // Null when no GA name was given, which the base class receives unchanged.
        return getArguments().getString(ANALYTICS_GA, null);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // A screen view is reported only when an FA name was given.
        String name = getArguments().getString(ANALYTICS_FA, null);
        if (name != null) {
            return new ScreenView(name, null, null);
        }
        return null;
    }

    @Override
    public boolean onClickGoBack() {
        if (mBinding == null) {
            return false;
        }
        boolean canGoBack = false;
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            canGoBack = true;
        }
        updateButton(mBinding.webView);
        return canGoBack;
    }

    @Override
    public void onClickGoForward() {
        if (mBinding == null) {
            return;
        }

        if (mBinding.webView.canGoForward()) {
            mBinding.webView.goForward();
        }
        updateButton(mBinding.webView);
    }

    @Override
    public void onClickOpenBrowser() {
        if (mBinding != null && mBinding.webView != null) {
            // Opens the currently shown URL, not the original contents URL, in whatever app
            // handles ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mBinding.webView.getUrl()));
            startActivity(intent);
        }
    }

    private void loadContents() {
        if (isNeedSSO(mContentsUrl)) {
            // ログインが必要
            EAPLogger.d("loadURL:" + mContentsUrl);
            // Old SSO host: a login check and login using the basic-auth credentials, then the
            // returned cookies are stored for the contents URL before loading it.
            if (isOldSSO(mContentsUrl)) {
                WebViewUtils.sso(mLoginCheckUrl, mLoginUrl, mBasicId, mBasicPassword, new WebViewUtils.SSOListener() {
                    @Override
                    public void onComplete(List<String> cookies) {
                        // Records when SSO last ran for this URL, for the stored SSO data that
                        // isNeedSSO consults.
                        SharedPreferencesManagerHelper.putSSOTime(mContentsUrl);
                        CookieManager cookieManager = CookieManager.getInstance();
                        for (String line : cookies) {
                            cookieManager.setCookie(mContentsUrl, line);
                        }
                        // Flushing writes the cookies to storage before the load starts, so the
                        // first request carries them.
                        cookieManager.flush();
                        EAPLogger.d("SSO Complete");
                        loadUrl(mBinding.webView, mContentsUrl);
                    }

                    @Override
                    public void onFailed() {
                        EAPLogger.d("SSO Failed");
                        // A failed login still loads the contents, just without the session
                        // cookies.
                        loadUrl(mBinding.webView, mContentsUrl);
                    }

                    @Override
                    public void onUpdateProgress(int progress) {
                        setProgress(progress);
                    }
                });
            } else {
                String token = SharedPreferencesManager.getInstance().getSSOToken();
                // Token SSO: with a stored token the page is loaded through the auth redirect URL;
                // without one it is loaded directly.
                if (!token.isEmpty()) {
                    Uri uri = Uri.parse(mContentsUrl);
                    loadSSOUrl(uri);
                } else {
                    // This path, like the one below, loads mContentsUrl with the domain
                    // replacement applied.
                    loadUrl(mBinding.webView, mContentsUrl);
                }
            }
        } else {
            // ログインは不用
            loadUrl(mBinding.webView, mContentsUrl);
        }
    }

    private void loadSSOUrl(Uri uri) {
        String url = createSSOUrl(uri);
        // The SSO URL carries the token, so only the redirect target is logged
        EAPLogger.d("loadURL:" + uri);
        mBinding.webView.loadUrl(url);
    }

    /**
     * Case-insensitive host comparison; a URI without a host never matches.
     */
    private boolean isContentsHost(Uri uri) {
        String host = uri.getHost();
        String contentsHost = Uri.parse(mContentsUrl).getHost();
        return host != null && host.equalsIgnoreCase(contentsHost);
    }

    private String createSSOUrl(Uri uri) {
        Uri.Builder builder = new Uri.Builder();

        builder.scheme("https")
                .authority(uri.getHost())
                .path("/app/auth")
                .appendQueryParameter("tk", SharedPreferencesManager.getInstance().getSSOToken())
                .appendQueryParameter("redirectTo", uri.toString());
        return builder.build().toString();
    }

    private void loadUrl(WebView webView, String url) {
        EAPLogger.d("loadURL:" + url);
        webView.loadUrl(url);
    }

    private String replaceDomain(String url) {
        // Empty lists or lists of different length leave the URL unchanged, since the entries
        // could not be paired.
        if (productionDomains.size() == 0 || productionDomains.size() != stagingDomains.size()) {
            return url;
        }

        while (!productionDomains.isEmpty()) {
            String production = productionDomains.remove(0);
            String staging = stagingDomains.remove(0);
            // Pairs with an empty side are skipped, since replacing an empty string would insert
            // text at every position.
            if (TextUtils.isEmpty(production) || TextUtils.isEmpty(staging)) {
                continue;
            }
            url = url.replace(production, staging);
        }
        return url;
    }

    private String getSSOPath(String url, String path) {
        // Fills the URL format resource with the https scheme, the URL's host and the given path,
        // dropping the original path and query.
        Uri uri = Uri.parse(url);
        return ResourceUtils.INSTANCE.getString(
                R.string.web_view_url_format,
                "https",
                uri.getHost(),
                path
        );
    }

    private void setProgress(final int value) {
        // The progress indicator exists only in BaseWebViewActivity; other hosts ignore progress.
        if (getActivity() != null && getActivity() instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity)getActivity()).setIndicatorWidth(value);
        }
    }

    @Override
    public void fbTrackState() {
        // Sends the EC search event only for the EC web view screen, using the same argument check
        // as setToolbarTitle.
        if (ResourceUtils.INSTANCE.getString(R.string.ga_ec_web_view).equals(getArguments().getString(ANALYTICS_GA, ""))) {
            EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_name),
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_ec_search_category),
                    null);
        }
    }

    // update Button
    public void nexButton() {
        // BaseWebViewActivity manages its own buttons; in MainActivity the menu icons are set
        // directly, if the menu has been created and has the back item.
        if (getActivity() != null && getActivity() instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) getActivity()).nexButton();
        } else if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (mMenu != null) {
                if (mMenu.findItem(R.id.back) == null) {
                    return;
                }
                mMenu.findItem(R.id.back).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left, null));
                mMenu.findItem(R.id.front).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_disable, null));
            }
        }
    }

    public void updateButton(WebView view) {
        // The activity path passes the fragment's own WebView; the view argument is used only for
        // the MainActivity menu icons.
        if (getActivity() != null && getActivity() instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) getActivity()).updateButton(mBinding.webView);
        } else if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (mMenu != null) {
                if (mMenu.findItem(R.id.back) == null) {
                    return;
                }

                // Each icon reflects the WebView's current history: the enabled arrow when that
                // direction is possible, the disabled arrow otherwise.
                if (view.canGoBack()) {
                    mMenu.findItem(R.id.back).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left, null));
                } else {
                    mMenu.findItem(R.id.back).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left_disable, null));
                }

                if (view.canGoForward()) {
                    mMenu.findItem(R.id.front).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right, null));
                } else {
                    mMenu.findItem(R.id.front).setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_disable, null));
                }
            }
        }
    }
}
