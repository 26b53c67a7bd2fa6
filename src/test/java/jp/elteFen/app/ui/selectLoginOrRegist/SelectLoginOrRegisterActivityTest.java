/*
 * Tests of the screen that offers login or registration. setUp signs up and logs out, each test
 * builds the activity itself, and tearDown destroys it, so every test must assign mController.
 * With the membership model from preRegistration stored, both buttons start their activity for
 * result, and only RESULT_OK from login closes the screen. Without that model, only the login
 * button is visible.
 */
package jp.elteFen.app.ui.selectLoginOrRegist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.login.LoginActivity;
import jp.elteFen.membership.ui.register.register1.MembershipRegister1Activity;

@RunWith(RobolectricTestRunner.class)
public class SelectLoginOrRegisterActivityTest {
    /**
     * Assigned in each test instead of setUp, because the first test must store membership info
     * before the activity is created.
     */
    private ActivityController<SelectLoginOrRegisterActivity> mController;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        AppDriver.stopServer();
    }

    @Test
    public void temporaryMemberChoosesLoginOrRegistrationAndASuccessCloses() {
        // 仮会員 (ウォークスルーの pre_membership/registration) ならどちらも選べる
        SharedPreferencesManagerHelper.putMembershipInfo(
                new jp.elteFen.api.repository.MembershipInfoRepository().preRegistration().blockingGet().getApplicationModel());
        mController = Robolectric.buildActivity(SelectLoginOrRegisterActivity.class).setup();
        Activity activity = mController.get();
        ShadowActivity shadow = shadowOf(activity);

        // Register is clicked first; getNextStartedActivityForResult removes each intent from the
        // queue, so the login intent is read next.
        activity.findViewById(R.id.register_button).performClick();
        assertEquals(MembershipRegister1Activity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        activity.findViewById(R.id.login_button).performClick();
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // Both results are delivered for the login intent: RESULT_CANCELED leaves the screen open,
        // and only RESULT_OK finishes it.
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadow.receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutUserIsOfferedOnlyLogin() {
        // No membership info is stored in this test, so the register button is GONE while login
        // stays VISIBLE.
        mController = Robolectric.buildActivity(SelectLoginOrRegisterActivity.class).setup();
        assertEquals(View.GONE, mController.get().findViewById(R.id.register_button).getVisibility());
        assertEquals(View.VISIBLE, mController.get().findViewById(R.id.login_button).getVisibility());
    }
}
