/*
 * Logs in through LoginPresenter with a view that does nothing and waits until EC login has
 * finished. It then opens the main screen, selects the item tab, and parses the web view's last
 * loaded URL. That URL must be the SSO auth path with the stored SSO token as tk, and a redirect
 * to the online store whose cid ends with today's yyyyMMdd date. Setup signs up and logs out;
 * teardown ends everything, logs out again, clears the start-up-complete flag and stops the
 * server.
 */
package jp.elteFen.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.onwardapp.R;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.login.LoginContract;
import jp.elteFen.app.ui.login.LoginPresenter;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class ItemModuleTest {
    private Activity mActivity;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // logout(false) after signUp makes the test begin logged out, so logIn below is what sets
        // the EC login.
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        OwdLoginManager.getInstance().logout(false);
        SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(false);
        AppDriver.stopServer();
    }

    /** Logs the member in as the login screen does (membership, then EC). */
    static void logIn() throws InterruptedException {
        LoginPresenter presenter = new LoginPresenter();
        // The dynamic proxy answers every View call with null, so presenter callbacks have no
        // effect. Any View method returning a primitive would throw on unboxing that null.
        presenter.setView((LoginContract.View) Proxy.newProxyInstance(LoginContract.View.class.getClassLoader(),
                new Class<?>[]{LoginContract.View.class}, (proxy, method, args) -> null));
        presenter.setRepository();
        LoginViewModel login = new LoginViewModel();
        login.setLoginId("hanako@example.com");
        login.setPassword("hanako1234");
        presenter.login(login);
        // Polls up to 200 times every 20 ms (about 4 seconds), idling the main looper each time so
        // callbacks posted there can run. The loop stops early once EC login is set. It never
        // fails by itself, so the assertion after logIn is the real check.
        for (int i = 0; i < 200 && !OwdLoginManager.getInstance().isEcLoggedIn(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The item tab opens the online store in the web view through SSO, with the tracking parameter. */
    @Test
    public void itemTabOpensTheOnlineStoreThroughSso() throws Exception {
        logIn();
        assertTrue(OwdLoginManager.getInstance().isEcLoggedIn());
        mActivity = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        assertTrue(mActivity instanceof MainActivity);
        ((BottomNavigationView) mActivity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_item);
        AppDriver.settle(mActivity);

        WebView web = mActivity.findViewById(R.id.webView);
        Uri loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/app/auth", loaded.getPath());
        assertEquals(SharedPreferencesManager.getInstance().getSSOToken(), loaded.getQueryParameter("tk"));
        // The expected cid suffix is today's date as eight yyyyMMdd digits, computed the same way
        // the tracking parameter is compared.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN).format(new Date());
        assertEquals("http://127.0.0.1:18089/web/online_store_b?cid=app_online_store_" + today,
                loaded.getQueryParameter("redirectTo"));
    }
}
