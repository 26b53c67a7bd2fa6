/*
 * Drives the membership tab that the membership deep link opens on the main activity. Each test
 * runs against a local server, Firebase and a fresh sign-up that is then logged out, all torn down
 * afterwards. openTab launches the activity, keeps its controller in mMain and returns the tab
 * fragment's data binding; shows matches exact visible texts. One test checks the card, barcode,
 * point help popup and detail link, then stops the server and refreshes to see the stored card
 * kept. The other checks that a temporary card gives way to the member after a login made for the
 * web page.
 */
package jp.elteFen.membership.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.net.URI;

import javax.imageio.ImageIO;

import jp.elteFen.api.repository.AccountRepository;
import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.app.AppDriver;
import jp.elteFen.app.Screens;
import jp.elteFen.app.databinding.FragmentMembershipBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/** 会員証タブ (eapshop://membership で MainActivity が開く) */
@RunWith(RobolectricTestRunner.class)
public class MembershipFragmentTest {
    /**
     * Controller of the activity opened by openTab; shows reads from it, so openTab must run
     * before shows in each test.
     */
    private ActivityController<Activity> mMain;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // Starts each test with no member logged in; the first test logs in itself and the second
        // installs a pre-registration card instead.
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    /**
     * Takes the first attached MembershipFragment; requireView throws if that fragment has no view
     * yet, so the tab must be created by the time launch returns.
     */
    private FragmentMembershipBinding openTab() {
        mMain = Screens.controller(AppDriver.launch(AppDriver.launchIntent("eapshop://membership")));
        for (Fragment f : ((FragmentActivity) mMain.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MembershipFragment) return DataBindingUtil.getBinding(f.requireView());
        }
        // Reached only when no attached fragment is a MembershipFragment, failing with a clear
        // message instead of returning a null binding.
        throw new AssertionError("no member card tab");
    }

    /**
     * List.contains compares whole elements, so text that is only part of a longer label does not
     * count as shown.
     */
    private boolean shows(String text) {
        return AppDriver.texts(mMain.get()).contains(text);
    }

    @Test
    public void memberCardShowsTheMemberAndKeepsTheCachedCardOffline() throws Exception {
        Screens.logIn("hanako@example.com", "hanako1234");
        FragmentMembershipBinding b = openTab();
        // All four texts appearing together shows the card, points and news have finished loading
        // from the server.
        Screens.await(() -> shows("1,200") && shows("山田 花子様") && shows("100pt") && shows("お知らせをもっと見る"));
        // バーコード: the image that the card loads reads as the member's number
        BufferedImage barcode = ImageIO.read(URI.create(b.membershipCard.getMembershipModel().getBarcodeImage()).toURL());
        int width = barcode.getWidth(), height = barcode.getHeight();
        // Reads the whole image as packed ARGB ints, one row after another (scansize equals
        // width), which is the layout RGBLuminanceSource expects.
        int[] pixels = barcode.getRGB(0, 0, width, height, null, 0, width);
        // The displayed ID has spaces between digit groups, so they are stripped before comparing;
        // MultiFormatReader throws NotFoundException if no supported barcode decodes.
        assertEquals(b.membershipCard.idValue.getText().toString().replace(" ", ""), new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText());

        b.membershipPoint.helpImage.performClick();
        // The popup is added to the fragment manager by tag after the click, so the test waits for
        // it before casting it to a DialogFragment.
        Screens.await(() -> ((FragmentActivity) mMain.get()).getSupportFragmentManager()
                .findFragmentByTag(jp.elteFen.app.ui.dialog.PopupDialogFragment.class.getName()) != null);
        DialogFragment limited = (DialogFragment) ((FragmentActivity) mMain.get()).getSupportFragmentManager()
                .findFragmentByTag(jp.elteFen.app.ui.dialog.PopupDialogFragment.class.getName());
        assertTrue(AppDriver.texts(limited.getDialog().getWindow().getDecorView()).contains("期間限定ポイントについて"));
        b.membershipPoint.detailBtn.performClick();
        // Robolectric records started intents instead of running them, so the detail button's
        // intent is read and checked for the web view activity and the point-detail page.
        Intent detail = shadowOf(mMain.get()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getDataString().startsWith("http://127.0.0.1:18089/web/point_detail"));

        // 全 refresh が通信できないと、保存済みのカードを出してお知らせは閉じる
        AppDriver.stopServer();
        RxEventBus.INSTANCE.post(new RxRefreshEvent());
        // Captured while the card is still showing the online data, so the check below compares
        // against it.
        String number = b.membershipCard.idValue.getText().toString();
        // The news link disappearing marks that the failed refresh has been handled.
        Screens.await(() -> !shows("お知らせをもっと見る"));
        assertTrue(shows("山田 花子様"));
        // The spaced card number must still show its expected leading digit group and stay on
        // screen unchanged after the failed refresh.
        assertTrue(number.startsWith("2 9 0 0") && shows(number));
        // Started again so tearDown stops a running server, as in the other tests.
        AppDriver.startServer();
    }

    @Test
    public void temporaryCardIsMergedAfterLoggingInOnMyPage() {
        // 仮会員カードのまま EC アカウントでログインしている (ID・パスワード保存済み)
        SharedPreferencesManagerHelper.putMembershipInfo(
                new MembershipInfoRepository().preRegistration().blockingGet().getApplicationModel());
        // The cached card comes from a pre-registration request, and the EC login flag is set, so
        // the tab opens on a temporary card with a My Page prompt.
        OwdLoginManager.getInstance().login("hanako@example.com", "hanako1234");
        OwdLoginManager.getInstance().putEcLoggedIn(true);
        FragmentMembershipBinding b = openTab();
        Screens.await(() -> shows("マイページ"));
        // The login button must open the local server's My Page address in a started activity
        // rather than a native screen.
        b.membershipLoginButton.loginButton.performClick();
        assertTrue(shadowOf(mMain.get()).getNextStartedActivity().getDataString().startsWith("http://127.0.0.1:18089/web/my_page"));

        // マイページ (web) で本会員としてログインして戻る
        LoginViewModel login = new LoginViewModel();
        login.setLoginId("hanako@example.com");
        login.setPassword("hanako1234");
        assertNotNull(new MembershipInfoRepository().login(login).blockingGet().getApplicationModel());
        // Pausing and resuming the activity is what this test relies on to make the tab reload its
        // card.
        mMain.pause().resume();
        Screens.await(() -> shows("山田 花子様"));
        // After the merge the account's point history holds exactly four entries.
        assertEquals(4, new AccountRepository().getPointHistories(0, 20).blockingGet().getApplicationModel()
                .getPointHistoryModels().size());
        // The guest greeting must be gone once the member's name is shown.
        assertFalse(shows("ゲスト様"));
    }
}
