/*
 * Tests what ReLoginNetworkObserver does when a cart request fails because no EC session is open.
 * The credentials stored through OwdLoginManager decide the outcome: either the automatic re-login
 * succeeds and hands back the member, or it is refused and the login info is cleared. Each test
 * first stores credentials, then calls cartWithReLogin, which waits in await until one of the
 * three callbacks has filled the shared reference.
 */
package jp.elteFen.api.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicReference;

import jp.elteFen.api.ObserverTestCase;
import jp.elteFen.api.repository.ItemRepository;
import jp.elteFen.api.repository.LoginRepository;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart's EC session (5040), which ReLoginNetworkObserver opens again with the stored
 * credentials or, when they are refused (4220), ends with a logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginNetworkObserverTest extends ObserverTestCase {

    /** Asks for the cart through the observer the toolbar uses; returns what arrived. */
    private static AtomicReference<Object> cartWithReLogin() throws InterruptedException {
        // Filled by whichever of the three callbacks runs. await stops as soon as it is non-null,
        // so the test reads whatever was set last by then.
        AtomicReference<Object> result = new AtomicReference<>();
        new ItemRepository().getCart().subscribe(new ReLoginNetworkObserver<Integer>(new LoginRepository(), true) {
            @Override
            public void onRequestSuccessAutoLogin(MembershipEntity response) {
                result.set(response);
            }

            @Override
            public void onRequestErrorAutoLogin(ErrorResponseModel model) {
                result.set(model);
            }

            @Override
            public void onRequestDefaultError(ErrorResponseModel model) {
                result.set(model);
            }
        });
        // await idles the main looper between its polls, which lets callbacks posted there run. If
        // none of them sets the reference within the five seconds, the test fails as timed out.
        await(() -> result.get() != null);
        return result;
    }

    @Test
    public void cartWithoutSessionLogsInAgain() throws InterruptedException {
        OwdLoginManager.getInstance().login("hanako@example.com", "hanako1234");

        // The cast holds only when onRequestSuccessAutoLogin ran. An error callback would leave an
        // ErrorResponseModel here, and the cast would throw ClassCastException.
        MembershipEntity entity = (MembershipEntity) cartWithReLogin().get();
        assertEquals("山田 花子", entity.getMember().getName());
        // A plain cart request afterwards succeeds, so the re-login left an open session behind
        // for later calls.
        assertEquals(Integer.valueOf(2), ok(new ItemRepository().getCart()));
    }

    @Test
    public void refusedReLoginLogsOut() throws InterruptedException {
        // This stored password differs from the one the server accepts, so the automatic re-login
        // is refused.
        OwdLoginManager.getInstance().login("hanako@example.com", "changed-elsewhere");

        ErrorResponseModel error = (ErrorResponseModel) cartWithReLogin().get();
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER, error.getErrorCode());
        // After the refusal the refused credentials are no longer kept by OwdLoginManager.
        assertFalse(OwdLoginManager.getInstance().isHasLoginInfo());
    }
}
