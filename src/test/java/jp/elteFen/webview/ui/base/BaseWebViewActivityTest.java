/*
 * Tests the in-app web view under Robolectric, as a subclass of ApiServerTestCase, with pages
 * served at port 18089. The first test logs a member in and opens the favourite-items page from
 * the side menu. It then checks the toolbar title, the SSO URL the web view loads, a reload item
 * that is enabled only after the page has finished, and how in-page links are split between the
 * web view and app screens. The second test opens a page on another host directly and checks that
 * it still loads. Firebase is started before each test and AppDriver.endActivities runs after each
 * one.
 */
package jp.elteFen.webview.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import jp.co.onwardapp.R;
import jp.elteFen.api.ApiServerTestCase;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.coupon.ui.base.CouponBaseActivity;
import jp.elteFen.navigation.SideMenu;

/** The in-app web view as the member-only favourite-items row opens it. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest extends ApiServerTestCase {

    @Before
    public void setUp() {
        AppDriver.startFirebase();
    }

    @After
    public void endActivities() {
        AppDriver.endActivities();
    }

    /**
     * Builds a main-frame GET request with a gesture and no headers for the given URL.
     * shouldOverrideUrlLoading is then called by hand, as Robolectric's WebView runs no page that
     * could call it.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void memberPageOpensThroughTheSsoLinkWithItsTitleAndReloadsOnceLoaded() {
        // 会員ログイン (ログイン画面と同じ手順)
        OwdLoginManager.getInstance().login("hanako@example.com", "hanako1234");
        // blockingGet waits for the login reply, so the session and SSO token exist before the
        // menu item opens the page.
        new LoginRepository().login(OwdLoginManager.getInstance().getLoginViewModel()).blockingGet();
        OwdLoginManager.getInstance().putEcLoggedIn(true);

        // A bare AppCompatActivity hosts the menu click; the intent the listener starts from it is
        // read back from its shadow and used to build the web view activity.
        Activity menu = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SideMenu.SideMenuList.ItemFavoriteItemMenu.getListener().onClickNavigationMovePage(menu);
        ActivityController<BaseWebViewActivity> controller = Robolectric.buildActivity(BaseWebViewActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        BaseWebViewActivity activity = controller.get();
        AppDriver.settle(activity);
        assertEquals(activity.getString(R.string.item_favorite_title), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        WebView web = activity.findViewById(R.id.webView);
        // The last loaded URL is the SSO link, not the page itself: its path is /app/auth, tk must
        // equal the stored SSO token, and redirectTo points at the favourite-items page.
        Uri sso = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/app/auth", sso.getPath());
        assertEquals(SharedPreferencesManager.getInstance().getSSOToken(), sso.getQueryParameter("tk"));
        assertTrue(sso.getQueryParameter("redirectTo").startsWith("http://127.0.0.1:18089/web/favorite_items"));

        // 読込完了までは再読込できない
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.reload).isEnabled());
        // onPageFinished is called by hand with the redirect target, because Robolectric's WebView
        // never finishes a load on its own; only after it may the reload item be enabled.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, sso.getQueryParameter("redirectTo"));
        AppDriver.settle(activity);
        // clickMenuItem returns true when the item was handled, and the reload must reach the web
        // view exactly once.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.reload));
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // ページ内のリンク: http(s) はその場で読み込み、アプリのリンクはその画面へ
        assertFalse(client.shouldOverrideUrlLoading(web, request("http://127.0.0.1:18089/web/other")));
        // An http URL returns false, which leaves the load to the web view; the eapshop link
        // returns true, and the screen it starts here is CouponBaseActivity.
        assertTrue(client.shouldOverrideUrlLoading(web, request("eapshop://coupon")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponBaseActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void legacySsoPageLoadsWithoutLoginWhenItsLoginCannotBeReached() throws InterruptedException {
        // 旧SSOのページ (別ホスト): https のログイン確認に失敗してもページは開く
        String page = "http://localhost:18089/web/online_store_c";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page)).setClass(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtras(BaseWebViewActivity.getActivityArgs("ストア", true, true));
        ActivityController<BaseWebViewActivity> controller = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup();
        WebView web = controller.get().findViewById(R.id.webView);
        // Polls at most 200 times, sleeping 20 ms each time (about 4 s), and drains the main
        // looper after every sleep. Idling the looper alone does not wait for work outside it, so
        // the sleep is needed before the page becomes the last loaded URL.
        for (int i = 0; i < 200 && !page.equals(shadowOf(web).getLastLoadedUrl()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure, this shows the URL that was loaded last instead of the page.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }
}
