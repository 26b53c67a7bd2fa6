/*
 * Base Application for the app. onCreate stores the instance, sets up preferences, logging, the
 * analytics manager, the repositories, Custom Tabs and activity lifecycle tracking. It then
 * removes the stored FB token and lets the subclass set up URI routing. A start-up flag makes
 * onStartUp run once per foreground session. The flag is cleared when an EAPBaseActivity goes to
 * the background, except while mStartWebViewOn is true. The class also tracks the resumed activity
 * and turns URIs into screen moves or Custom Tabs.
 */
package jp.elteFen.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.elteFen.core.lifecycle.ActivityLifecycleHandler;
import jp.elteFen.core.manager.adobe.AdobeManager;
import jp.elteFen.core.manager.ga.GAManager;
import jp.elteFen.core.manager.ga.GAManagerInterface;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.log.FirebaseLog;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;

/**
 * Application基底クラス
 */
public abstract class EAPBaseApplication extends Application implements ActivityLifecycleHandler.OnLifecycleChangedListener {

    private static EAPBaseApplication mEAPApplication;

    protected GAManagerInterface mGAManager;

    public Boolean storeIn = false;

    public boolean mStartWebViewOn;

    private Activity mCurrentActivity;

    private boolean mAppStartOn = false;
    private AdobeManager.StartUpStatus mStartUpStatus = AdobeManager.StartUpStatus.None;


    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that the static getters used by later steps and by subclass hooks such as
        // setRepository can already reach this instance.
        mEAPApplication = this;

        // Must run before removeFBToken, which goes through
        // SharedPreferencesManager.getInstance().
        setupSharedPrefs();

        EAPLogger.addLog(new FirebaseLog());

        createGAManager();

        setRepository();

        ChromeCustomTabsHelper.init(this);

        // ライフサイクルの監視
        registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));

        SharedPreferencesManager.getInstance().removeFBToken();

        initUriPageManager();
    }

    /**
     * The first call sets the flag, runs onStartUp and returns true. Later calls return false and
     * do nothing until onBackground or setAppStartOn(false) clears the flag.
     */
    public boolean startUpIfAvailable(boolean isLocationInWebView, boolean isPush){
        if(!mAppStartOn) {
            mAppStartOn = true;
            onStartUp(isLocationInWebView, isPush);
            return true;
        }else{
            return false;
        }
    }

    public abstract void onStartUp(boolean isLocationInWebView, boolean isPush);

    @Override
    public void onForeground(Activity activity) {}

    @Override
    public void onReturnToForeground(Activity activity) {}

    @Override
    public void onBackground(Activity activity) {
        EAPLogger.d("onBackground mStartWebViewOn:" + mStartWebViewOn);
        // Flushes analytics on every move to the background, whatever the activity type. It goes
        // through the GAManager cast, so createGAManager must produce a GAManager.
        EAPBaseApplication.getGAManager().flush();
        if(activity instanceof EAPBaseActivity) {
            // While a web view start is in progress, the flag stays set so returning to the app
            // does not run onStartUp again.
            if(mStartWebViewOn){ return; }
            mAppStartOn = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Between a pause and the next resume getCurrentActivity returns null, so callers must
        // check for null.
        mCurrentActivity = null;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public static EAPBaseApplication getInstance() {
        return mEAPApplication;
    }

    protected void createGAManager(){
        // Subclasses may override this; the object must still be a GAManager, or getGAManager
        // throws ClassCastException.
        mGAManager = new GAManager();
    }

    private GAManagerInterface getGAManagerInterfaceInternally() {
        return mGAManager;
    }

    public static GAManagerInterface getGAManagerInterface(){
        return getInstance().getGAManagerInterfaceInternally();
    }

    public static GAManager getGAManager(){
        return (GAManager)getInstance().getGAManagerInterfaceInternally();
    }

    /**
     * 各種リポジトリ作成
     */
    public abstract void setRepository();

    /**
     * API等のプレファレンス保存
     */
    private void setupSharedPrefs() {
        SharedPreferencesManager.init(getApplicationContext());
    }

    /**
     * URIに応じた画面遷移処理
     * 遷移先指定があれば対応する画面へ、なければURLをCustom Tabsで開く
     */
    public void moveUriEvent(Activity activity, String url, String eapTransition) {
        if (eapTransition != null) {
            // Listeners are asked in order. The first one that returns a non-null intent wins, and
            // if none does nothing is opened, not even the URL.
            for(UriModelListener listener: UriPageMoveManager.getUriPageMoveManager().getTargetListener()) {
                Intent intent;
                try {
                    intent = listener.getTargetDetailIntent(activity, url, eapTransition);
                } catch (NumberFormatException e) {
                    // A detail id that is not a number opens nothing; the next listener is asked.
                    EAPLogger.d("### eventDetail invalid id=" + eapTransition);
                    continue;
                }
                if(intent != null){
                    // setFlags replaces any flags the listener set. NEW_TASK is needed because the
                    // activity is started from the Application context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return ;
                }
            }
        } else {
            // With no transition and no URL nothing happens; a URL alone opens in a Custom Tab.
            if (url != null) {
                ChromeCustomTabsHelper.createCustomTabsIntent(this).launchUrl(this, Uri.parse(url));
            }
        }
    }

    public abstract List<TabModule> getBottomNavigationModules();

    /**
     * Uri遷移のカスタムクラス
     */
    public abstract void initUriPageManager();


    public boolean isAppStartOn() {
        return mAppStartOn;
    }

    /**
     * Lets callers set or clear the start-up flag directly, outside startUpIfAvailable and
     * onBackground.
     */
    public void setAppStartOn(boolean appStartOn) {
        mAppStartOn = appStartOn;
    }

    public AdobeManager.StartUpStatus getStartUpStatus() {
        return mStartUpStatus;
    }

    public void setStartUpStatus(AdobeManager.StartUpStatus startUpStatus) {
        this.mStartUpStatus = startUpStatus;
    }
}
