/*
 * Checks the user-info round trip in `SharedPreferencesManager`. The token, user code and PIN read
 * back as written, while the raw stored token differs from the plain one. `LoginManager` reports a
 * login exactly while the values are stored, and logout empties them.
 */
package jp.elteFen.core.toolkit.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.elteFen.app.domain.usecase.login.LoginManager;
import jp.elteFen.core.CoreTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class SharedPreferencesManagerTest {

    @Test
    public void userInfoIsStoredEncryptedAndReadBackUntilLogout() {
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();
        // The token contains percent escapes, so the round trip also checks that they come back
        // unchanged and are not decoded.
        String token = "tok%2Fen%3D%3D";
        prefs.putUserInfo(token, "C0001", "1234");

        assertEquals(token, prefs.getToken());
        assertEquals("C0001", prefs.getUserCode());
        assertEquals("1234", prefs.getUserPin());
        // Reads the raw preference under the token key: it is non-empty but not equal to the
        // token, so the stored form differs from the plain value.
        String stored = prefs.get(PrefsKey.PREFS_USER_TOKEN, "");
        assertFalse(stored.isEmpty());
        assertNotEquals(token, stored);
        // Login state is derived from the stored user info, with no separate login call.
        assertTrue(LoginManager.getInstance().isLogin());

        // Logout writes plain empty values, which read back as empty.
        prefs.removeUserInfo();
        // After `removeUserInfo` the getters return empty strings, and login state turns false.
        assertEquals("", prefs.getToken());
        assertEquals("", prefs.getUserCode());
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
