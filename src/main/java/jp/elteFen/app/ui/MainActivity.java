/*
 * The main tabbed screen, with a bottom navigation bar, a side drawer and a toolbar; it passes tab
 * choice, unread count fetching and notification de-duplication to MainPresenter through
 * MainContract. onCreate sets up the binding, action bar, presenter, drawer, cart event
 * subscription and ad ID prompt in that order. Each onResume picks a default tab when none is set,
 * asks for the unread count and runs onNewIntent again on the current intent, so a pending
 * notification or deep link is handled. Deep links go to UriPageMoveManager with this activity as
 * listener, and moveUriEvent then switches tabs or opens a page.
 */
package jp.elteFen.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.ActivityMainBinding;
import jp.elteFen.app.event.RxCartChangeEvent;
import jp.elteFen.app.service.NotificationService;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.manager.adobe.AdobeManager;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.BottomNavigationViewHandler;
import jp.elteFen.core.ui.EAPTabBaseActivity;
import jp.elteFen.core.ui.toolbar.MainToolbarView;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.navigation.NavigationDrawerItem;
import jp.elteFen.navigation.SideMenu;
import jp.elteFen.navigation.ToolbarMenu;
import jp.elteFen.navigation.domain.model.NavigationItem;
import jp.elteFen.navigation.ui.NavigationListAdapter;
import jp.elteFen.webview.ui.util.WebViewUtils;

/**
 * タブ型画面のベースとなる画面.
 */
public class MainActivity extends EAPTabBaseActivity implements MainContract.View, UriPageMoveListener, NavigationDrawerItem.OnCallListener, NavigationListAdapter.OnRecyclerListener {

    // TODOO 状態保持する必要があるか否か
    private MainContract.Presenter mPresenter;
    /** ドロワーメニュー用のトグル. */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set in onCreate by DataBindingUtil; every view access after that goes through it.
     */
    private ActivityMainBinding mBinding;
    /**
     * Created in onCreate and used by the options menu callbacks to build and refresh toolbar
     * items.
     */
    private MainToolbarView mMainToolbarView; /** カート追加監視用 */
    /**
     * Created in subscribeEvents and cleared in onDestroy, which ends the cart event subscription.
     */
    private CompositeDisposable mDisposables;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    /**
     * 下段のナビゲーション.
     *
     * @return ナビゲーション
     */
    @Override
    public BottomNavigationView getBottomNavigationView() {
        return mBinding.bottomNavigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run before the content view is bound.
        super.onCreate(savedInstanceState);

        //Binding
        mBinding = DataBindingUtil.setContentView(this, getLayoutResourceId());

        //初期化
        super.initCreateView(savedInstanceState);

        //タイトルは表示しない
        mBinding.toolbar.setTitle("");
        // The action bar must be set before initDrawer, which reads getSupportActionBar to turn on
        // the home button.
        setSupportActionBar(mBinding.toolbar);

        //Toolbar
        mMainToolbarView = MainToolbarView.init();

        //MVP設定
        initPresenter();

        // drawer 設定
        initDrawer();

        // navigation drawer setting
        initNavigationDrawer();

        // RxBus購読
        subscribeEvents();

        // 会員保持
        ((MyApplication) getApplication()).getMemberShip();

        // This runs only for a launch with no data URI, carrying a notification ID, while the
        // startup status is StartUp; resetting the status to None stops later launches from doing
        // it again.
        if (getIntent() != null
                && getIntent().getDataString() == null
                //IntentにPUSH通知関連の値が含まれていたら
                && getIntent().getIntExtra("KeyNotificationId", -1) != -1
                //起動ステータスがStartUpなら
                && EAPBaseApplication.getInstance().getStartUpStatus() == AdobeManager.StartUpStatus.StartUp) {
            //上の条件に全て当てはまった場合下記の処理が呼ばれる。
            EAPBaseApplication.getInstance().setStartUpStatus(AdobeManager.StartUpStatus.None);
            // The notification ID from this launch intent is handed to the app session manager.
            MyApplication.getAppSessionManager().setNotificationId(getIntent().getIntExtra("KeyNotificationId", -1));
        }

        EAPLogger.d("#" + getLocalClassName() + " onCreate");

        // This asks about ad ID use only while no choice is stored.
        initAdId();

        //通知チャンネルを作成(1回のみ)
        NotificationService.createDefaultNotificationChannelIfNeeded();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Debug log only; it reads the stored timestamp with a default of 1 and changes nothing.
        EAPLogger.d("### mPresenter.getNotificationTimeStamp():" + SharedPreferencesManager.getInstance().get(PrefsKey.KEY_NOTIFICATION_TIMESTAMP, 1L) + ":" + mPresenter.getNotificationTimeStamp() + ":" + intent.getLongExtra("KeyNotificationTimestamp", -1));

        //未処理の通知がある場合
        if (mPresenter.hasNotification(intent.getLongExtra("KeyNotificationTimestamp", -1))) {


            // The handling is posted to the container view's queue, so it runs on the UI thread
            // after the current lifecycle call returns, not inside it.
            findViewById(R.id.container).post(new Runnable() {

                @Override
                public void run() {

                    //IntentのURLスキーマがnullじゃなかったら
                    if (intent.getDataString() != null) {
                        // A data URI takes priority over notification extras, so a deep link is
                        // opened instead of the notification path.
                        callDeepLink(Uri.parse(intent.getDataString()));
                        // The data is cleared so this intent object is not opened as a deep link
                        // again when onResume passes it back to onNewIntent.
                        intent.setData(null);
                    }
                    //IntentにKeyNotificationIdがあれば
                    else if (intent.getIntExtra("KeyNotificationId", -1) != -1) {
                        //KeyNotificationIdを既読にするAPI
                        mPresenter.saveNotificationRead(intent.getIntExtra("KeyNotificationId", -1));

                        //スキーマを取得
                        String urlScheme = intent.getStringExtra("KeyNotificationUrlscheme");
                        // An empty scheme skips navigation, but the notification is still marked
                        // read above.
                        if (!TextUtils.isEmpty(urlScheme)) {
                            checkUrlScheme(urlScheme);
                        }

                        // Removing the extras stops this intent from being handled as a
                        // notification again on the next pass.
                        intent.removeExtra("KeyNotificationId");

                        intent.removeExtra("KeyNotificationUrlscheme");
                    }

                }
            });
        }
        // The timestamp extra is always removed, so a later pass reads -1 and hasNotification
        // returns false.
        intent.removeExtra("KeyNotificationTimestamp");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where subscribeEvents never ran.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    /**
     * 指定されたUri文字列を解析し、その処理を開始.
     *
     * @param uri url, deep link など
     */
    @Override
    public void callDeepLink(Uri uri) {
        // This activity is passed as the UriPageMoveListener, so the result comes back through
        // moveUriEvent.
        UriPageMoveManager.openUri(uri.toString(), this);
        EAPLogger.i("CallDeepLink openUri");
    }

    @Override
    public void moveUriEvent(String name, String id, Integer selectTabId, Uri uri) {
        EAPLogger.d("name:" + name + " id:" + id + " selectTabId:" + selectTabId);

        // The tab change is posted, and any named page move is delayed by 500 ms, so it runs after
        // the posted tab selection.
        if (selectTabId != null) {
            mPresenter.setSelectTab(selectTabId);
            findViewById(R.id.container).post(() -> getBottomNavigationView().setSelectedItemId(selectTabId));
        }
        if (name != null)
            findViewById(R.id.container).postDelayed(() -> MyApplication.getInstance().moveUriEvent(MainActivity.this.getActivity(), name, id), 500);
    }

    private void checkUrlScheme(String urlScheme) {
        Uri uri = Uri.parse(urlScheme);
        // HTTP URLs open in a WebView or a browser; every other scheme is treated as a deep link.
        if (URLUtils.INSTANCE.isHttp(uri)) {
            WebViewUtils.showWebViewOrChrome(MainActivity.this, urlScheme);
        } else {
            callDeepLink(uri);
        }
    }

    private void initAdId() {
        // 広告IDを使用する/しないをユーザから選択
        if (SharedPreferencesManager.getInstance().getUseAdId() == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(getString(R.string.ad_id_use_message_title)
                    , getString(R.string.ad_id_use_message_message)
                    , getString(R.string.settings_app_end_yes)
                    , getString(R.string.settings_app_end_no));
            alertDialogFragment.setDialogListener(new AlertDialogFragment.DialogListener() {
                // OK
                @Override
                public void onPositiveButtonClick() {
                    //ユーザにより広告IDを用いることを確認したので、保存
                    SharedPreferencesManager.getInstance().setUseAdId(true);
                    EAPBaseApplication.getGAManager().setUserInfoAdId();

                }

                // Cancel
                @Override
                public void onNegativeButtonClick() {
                    SharedPreferencesManager.getInstance().setUseAdId(false);
                }
            });
            // Not cancelable, so the stored value only becomes non-null through one of the two
            // buttons.
            alertDialogFragment.setCancelable(false);
            alertDialogFragment.show(getSupportFragmentManager(), null);
            //以前の確認で使用を許可されていたら
        } else if (SharedPreferencesManager.getInstance().getUseAdId()) {
            EAPBaseApplication.getGAManager().setUserInfoAdId();
        }
    }

    /** ナビゲーション ドロワー メニュー初期化 */
    private void initNavigationDrawer() {
        mBinding.navMenuItems.setLayoutManager(new LinearLayoutManager(this));
        // The drawer list needs its layout manager before initMenu fills it with SideMenu items.
        mBinding.mainDrawerNavigation.initMenu(mBinding.navMenuItems, SideMenu.getNavigationDrawerItems(), this);
    }

    /** mvpのpresenterを初期化 */
    protected void initPresenter() {
        // setRepository must run before getUnreadCount or saveNotificationRead, which use the
        // repositories; setView must run before any result callback reaches the view.
        mPresenter = new MainPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    /** ドロワー設定 */
    private void initDrawer() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.mainDrawer, R.string.drawer_open, R.string.drawer_close);
        // The default indicator is turned off so a custom icon shows, and setHamburgerIcon later
        // swaps it for a badge icon.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_accent_24dp);
        mBinding.mainDrawer.addDrawerListener(mDrawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // syncState matches the indicator to the drawer's current open or closed state.
        mDrawerToggle.syncState();
    }

    /**
     * toolbarを初期化.
     *
     * @param menu オプション メニュー
     * @return boolean 押下の可否
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This builds toolbar items from ToolbarMenu; cart events call
        // supportInvalidateOptionsMenu, and that leads to onPrepareOptionsMenu refreshing them.
        mMainToolbarView.initToolbar(ToolbarMenu.INSTANCE.getToolBerItems(), this, getMenuInflater(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        mMainToolbarView.updateToolbar(ToolbarMenu.INSTANCE.getToolBerItems(), menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button opens the drawer instead of navigating up.
        if (id == android.R.id.home) {
            mBinding.mainDrawer.openDrawer(GravityCompat.START);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** 戻ってきたときに呼ばれる */
    @Override
    protected void onResume() {
        super.onResume();

        //初回はSelectTabが0のため既定のタブを設定する
        if (mPresenter.getSelectTab() == 0) {
            //既定のタブIDを保存
            mPresenter.setDefaultSelectTab();

            //BottomNavigationViewで選択
            getBottomNavigationView().setSelectedItemId(mPresenter.getSelectTab());
        }

        // The unread count is requested on every resume; the last update time is passed, or null
        // if none is stored.
        mPresenter.getUnreadCount(getLastUpdatedAt());
        // Re-runs the launch intent through notification handling; hasNotification lets each new
        // timestamp through only once.
        onNewIntent(getIntent());

        // ドロワーメニューも更新
        mBinding.mainDrawerNavigation.updateMenu(SideMenu.getNavigationDrawerItems(true));
    }

    /**
     * 未読ありのアイコンに変更する。
     *
     * @param icon アイコン
     */
    @Override
    public void setHamburgerIcon(int icon) {
        // The presenter picks the badge or plain menu icon by unread count.
        mDrawerToggle.setHomeAsUpIndicator(icon);
    }

    /**
     * The count text goes to the drawer item with sort ID 1; an empty string is sent when there
     * are no unread items.
     */
    @Override
    public void setUnreadCount(String unreadCount) {
        // ③配信情報（ソートID:1）に未読カウントを設定する
        mBinding.mainDrawerNavigation.countMenu(unreadCount, 1);
    }

    @Override
    public void setToolbarTitle(String title) {
        // The title is set only when the current intent has no data URI.
        if (getIntent() == null || getIntent().getDataString() == null) {
            mBinding.toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        }
    }

    @Nullable
    private Long getLastUpdatedAt() {
        Long lastUpdatedAt = SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_INFORMATION_LAST_UPDATED_AT, 0L);
        // Any stored value of 0 or less becomes null; for example, 0 gives null.
        return lastUpdatedAt > 0L ? lastUpdatedAt : null;
    }

    /**
     * KeyDown.
     *
     * @param keyCode キーコード
     * @param event   イベント
     * @return boolean キー押下の可否
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer; with an empty fragment back stack it shows an exit
        // prompt; otherwise the default handling pops the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.mainDrawer.isDrawerOpen(GravityCompat.START)) {
                mBinding.mainDrawer.closeDrawer(GravityCompat.START);
            } else {
                // アプリ終了
                if (this.getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                    AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance("", getString(R.string.settings_app_end_message), getString(R.string.settings_app_end_yes),
                            getString(R.string.settings_app_end_no));
                    alertDialogFragment.setDialogListener(new AlertDialogFragment.DialogListener() {
                        // OK
                        @Override
                        public void onPositiveButtonClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick() {
                        }
                    });
                    alertDialogFragment.show(this.getSupportFragmentManager(), null);
                } else {
                    // With fragments on the back stack, default handling takes over instead of the
                    // exit prompt.
                    return super.onKeyDown(keyCode, event);
                }
            }
            // BACKキーの処理終わり
            return false;
        }

        // Keys other than Back are left to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab and notification timestamp are saved with the activity state and
        // restored in onRestoreInstanceState.
        mPresenter.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPresenter.restoreState(savedInstanceState);
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected String getAnalyticsPageData() {
        // No analytics page data is reported for this screen.
        return null;
    }

    @Override
    protected BottomNavigationViewHandler.BottomNavigationListener getBottomNavigationListener() {
        // This listener does nothing on selection, and isWebViewMenu always returns false, so no
        // tab is treated as a WebView tab.
        return new BottomNavigationViewHandler.BottomNavigationListener() {
            @Override
            public void onNavigationItemSelected(MenuItem item) {
            }

            @Override
            public void showWebView(MenuItem item) {
            }

            @Override
            public boolean isWebViewMenu(MenuItem item) {
                return false;
            }
        };
    }

    @Override
    public void onClickMenu(NavigationItem compatItem) {
        // ドロワーを閉じる
        mBinding.mainDrawer.closeDrawers();
        // The drawer is closed first, then the item performs its own page move from this activity.
        compatItem.onClickNavigationMovePage(MainActivity.this);
    }

    private void subscribeEvents() {
        // Cart change events are observed on the main thread, and each one refreshes the options
        // menu.
        mDisposables = new CompositeDisposable();
        // Cart
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxCartChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartChangeEvent -> supportInvalidateOptionsMenu()));
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, used as the context for page moves in moveUriEvent.
        return this;
    }
}
