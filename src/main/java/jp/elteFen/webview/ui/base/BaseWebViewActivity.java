/*
 * Shows a web page inside a BaseWebViewFragment, with a toolbar and a bottom bar of back, forward
 * and open-in-browser buttons. onCreate takes the page URI from the intent data, and the title and
 * SSO flag from extras shaped by getActivityArgs. It then adds the fragment on first launch or
 * finds the restored one after recreation. The buttons and the hardware back key delegate to the
 * fragment. The public update methods set button icons, the title, the progress bar and whether
 * the browser button is enabled. A Google Analytics event is sent when the page host matches the
 * closet store URL.
 */
package jp.elteFen.webview.ui.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.ActivityBaseWebBinding;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseActivity;

public class BaseWebViewActivity extends EAPBaseActivity {

    private ActivityBaseWebBinding mBinding;
    private BaseWebViewFragment mFragment;

    public static final String KEY_TITLE = "KeyWebViewTitle";
    public static final String KEY_IS_SHOW_BOTTOM = "KeyIsShowBottom";
    public static final String KEY_USE_SSO = "KeyUseSSO";

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    /**
     * Defaults useSso to false.
     */
    public static Bundle getActivityArgs(String title, boolean showBottom) {
        return getActivityArgs(title, showBottom, false);
    }
    /**
     * Keys match those read in onCreate, so the bundle must be put in the intent as extras; the
     * page URI itself goes in the intent data.
     */
    public static Bundle getActivityArgs(String title, boolean showBottom, boolean useSso ) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_IS_SHOW_BOTTOM, showBottom);
        args.putBoolean(KEY_USE_SSO, useSso);
        return args;
    }

    private boolean mIsHide = false;
    private boolean mIsOnAnimation = false;
    private final Interpolator mInterpolator = new AccelerateInterpolator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_web);
        // With a maximum of 100, setIndicatorWidth treats 100 as a finished load.
        mBinding.indicator.setMax(100);
        // Must be non-null, because the fragment is built from args.toString() below.
        Uri args = getIntent().getData();
        String title = getIntent().getStringExtra(KEY_TITLE);
        boolean hasBottom = getIntent().getBooleanExtra(KEY_IS_SHOW_BOTTOM, false);
        boolean useSso = getIntent().getBooleanExtra(KEY_USE_SSO, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Cleared before setSupportActionBar so the action bar does not show a default title
        // before the real one is set below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // A missing or empty title shows as an empty string.
        mBinding.toolbar.setTitle(title != null && !TextUtils.isEmpty(title) ? title : "");
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });


        if (savedInstanceState == null) {
            // The second argument is true only when no title extra was passed.
            mFragment = BaseWebViewFragment.newInstance(args.toString(), title == null, useSso, null, null);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment, BaseWebViewFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up instead of adding a duplicate.
            mFragment = (BaseWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        mBinding.back.setOnClickListener(v -> {
            mFragment.onClickGoBack();
        });
        mBinding.front.setOnClickListener(v -> {
            mFragment.onClickGoForward();
        });
        mBinding.browser.setOnClickListener(v -> {
            mFragment.onClickOpenBrowser();
        });

        // The browser button stays disabled until setBrowserButtonEnable(true) is called.
        setBrowserButtonEnable(false);
        // The analytics event fires only when the page host equals the host of the closet store
        // URL resource.
        if(args != null && TextUtils.equals(args.getHost(), Uri.parse(ResourceUtils.INSTANCE.getString(R.string.online_store_onward_closet_url)).getHost())){
            // Caps the sent value at 100 characters; for example, a 150-character URL sends
            // characters 0 to 99, while shorter URLs are sent whole.
            String goItemUrl = args.toString().length() > 100 ? args.toString().substring(0,100):args.toString();
            Map<String, String> params = new HashMap<String,String>(){
                {
                    put(ResourceUtils.INSTANCE.getString(R.string.ga_event_go_to_crosset_item_id_key), goItemUrl);
                }
            };
            EAPBaseApplication.getGAManager().sendCustomEvent(null,
                    ResourceUtils.INSTANCE.getString(R.string.ga_event_go_to_crosset), null, null, params);

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first asks the fragment to go back, and closes the activity when it returns
                // false; super is never called for this key, so the default back handling does not
                // run.
                if (!mFragment.onClickGoBack()) {
                    finish();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Sets the back icon to active and the forward icon to disabled, whatever the WebView's
     * history holds.
     */
    public void nexButton() {
        mBinding.back.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left, null));
        mBinding.front.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_disable, null));
    }

    /**
     * Only swaps icons to match the WebView's history; the buttons' enabled state is left
     * unchanged, so they stay clickable.
     */
    public void updateButton(WebView view) {
        if (view.canGoBack()) {
            mBinding.back.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left, null));
        } else {
            mBinding.back.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_left_disable, null));
        }
        if (view.canGoForward()) {
            mBinding.front.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right, null));
        } else {
            mBinding.front.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_right_disable, null));
        }
    }

    public void setPageTitle(String title) {
        mBinding.toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * 100 hides the bar but keeps its layout space, and any other value shows it; for example, 40
     * shows a bar 40 of 100 full.
     */
    public void setIndicatorWidth(int progress) {
        mBinding.indicator.setVisibility(progress == 100 ? View.INVISIBLE : View.VISIBLE);
        mBinding.indicator.setProgress(progress);
    }

    public void setBrowserButtonEnable(boolean enable) {
        mBinding.browser.setEnabled(enable);
    }


}
