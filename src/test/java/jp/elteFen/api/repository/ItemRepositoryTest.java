/*
 * Exercises ItemRepository and LoginRepository against the stub server of ApiServerTestCase. It
 * covers paging through the popularity list, the JAN lookup, and the cart. The cart answers only
 * while an EC session opened by LoginRepository.login is live, and it is refused again after
 * LogoutRepository.logout. Failures are compared as EapResponseCode values through the inherited
 * errorCode helper.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.ApiServerTestCase;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.core.CoreTestApplication;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.item.domain.model.ItemListModel;
import jp.elteFen.item.domain.model.ItemModel;
import jp.elteFen.item.domain.model.ItemRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The item tab's list, the scanner's JAN lookup and the cart, whose EC session v2/login opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class ItemRepositoryTest extends ApiServerTestCase {
    /**
     * Builds the login form for one fixed login id with only the password varying, so the test can
     * try a wrong password and a right one.
     */
    private static LoginViewModel login(String password) {
        LoginViewModel model = new LoginViewModel();
        model.setLoginId("hanako@example.com");
        model.setPassword(password);
        return model;
    }

    @Test
    public void popularItemsPageToTheEnd() {
        ItemRequestModel request = new ItemRequestModel();
        request.setType(ItemRequestModel.TYPE_POPULARITY);
        request.setLimit(4);
        List<String> codes = new ArrayList<>();
        // Starting at MAX_VALUE makes the loop run at least once. The first page then replaces it
        // with the server's real total.
        int total = Integer.MAX_VALUE;
        while (request.getOffset() < total) {
            BasePagingResponseModel<ItemListModel> page = new ItemRepository().getItemList(request).blockingGet();
            for (ItemModel item : page.getApplicationModel().getItems()) codes.add(item.getItemCode());
            // With limit 4 and six items, offset 0 yields 4 items (offset becomes 4, total 6).
            // Offset 4 then yields 2 items (offset becomes 6), and the loop ends.
            request.addOffset(page.getPaging().getCount());
            total = page.getPaging().getTotal();
        }
        assertEquals(List.of("I004", "I002", "I006", "I003", "I001", "I005"), codes);
        assertEquals("I004", new ItemRepository().getScanCodeUrl("4900000000042").blockingGet().getApplicationModel().getId());
    }

    @Test
    public void cartNeedsTheSessionThatLoginOpens() throws IOException {
        // Before any login there is no EC session, so the cart is refused with the invalid-token
        // code.
        assertEquals(EapResponseCode.CODE_SERVER_INVALID_TOKEN, errorCode(new ItemRepository().getCart()));
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER, errorCode(new LoginRepository().login(login("wrong"))));

        String ssoToken = new LoginRepository().login(login("hanako1234")).blockingGet().getApplicationModel().getSsoToken();
        // Besides returning the SSO token, login stores it in SharedPreferencesManager.
        assertEquals(ssoToken, SharedPreferencesManager.getInstance().getSSOToken());
        assertEquals(Integer.valueOf(2), new ItemRepository().getCart().blockingGet().getApplicationModel());

        assertTrue(new LogoutRepository().logout().blockingGet().getApplicationModel().isLoggedOut());
        // After logout the cart is refused with the same code as before login.
        assertEquals(EapResponseCode.CODE_SERVER_INVALID_TOKEN, errorCode(new ItemRepository().getCart()));
    }

    @Test
    public void unknownTokenAnswersInvalidToken() throws IOException {
        // Replaces the stored token with one the server never issued. This is answered with
        // CODE_INVALID_PTK, a different code from the missing-session case above.
        SharedPreferencesManager.getInstance().putUserInfo("unknown", "0", "0");
        assertEquals(EapResponseCode.CODE_INVALID_PTK, errorCode(new ItemRepository().getCart()));
    }
}
