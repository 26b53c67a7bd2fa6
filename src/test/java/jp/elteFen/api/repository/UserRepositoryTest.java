/*
 * Tests UserRepository through ObserverTestCase. It covers restoring an account from the user code
 * and pin stored in SharedPreferencesManager. It also covers the start-up calls: the update check,
 * saving the device and read notifications, and the popup, which is served a single time.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jp.elteFen.api.ObserverTestCase;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.model.UpdateModel;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.membership.domain.model.RecoveryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest extends ObserverTestCase {
    private final UserRepository mRepository = new UserRepository();

    @Test
    public void restoreFindsTheUserByIdAndPin() {
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();
        // Restoring with the stored code and pin returns the token that is already stored, so the
        // account found is this user's own.
        RecoveryModel restored = ok(mRepository.recoveryAccount(prefs.getUserCode(), prefs.getUserPin()));
        assertEquals(200, restored.getStatus_code());
        assertEquals(prefs.getToken(), restored.getContent().getToken());

        // the refusal's body is read as the answer, so the server's own message reaches the dialog
        ErrorResponseModel rejected = error(mRepository.recoveryAccount(prefs.getUserCode(), "x" + prefs.getUserPin()));
        // The code stays valid while the "x" prefix makes the pin wrong.
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER, rejected.getErrorCode());
        assertEquals("IDまたはPINが正しくありません。", rejected.getErrorMessage());
    }

    @Test
    public void startUpChecksDeviceAndPopupOnce() {
        UpdateModel update = ok(mRepository.getBeforehandAppUpdate());
        // No update action is asked for at start-up.
        assertEquals(UpdateModel.ACTION_TYPE_NONE, update.getActionType());
        assertTrue(ok(mRepository.saveDevice("push-token-1")));
        assertTrue(ok(mRepository.saveNotificationRead(3)));

        // The first popup request returns an information item. The second returns null, so the
        // same popup is not shown twice.
        assertTrue(ok(mRepository.getBeforehandPopup()) instanceof InformationModel);
        assertNull(ok(mRepository.getBeforehandPopup()));
    }
}
