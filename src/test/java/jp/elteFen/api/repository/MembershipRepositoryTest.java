/*
 * Drives MembershipInfoRepository through the app's NetworkObserver, using ok and error from
 * ObserverTestCase. The first test covers pre-registration of a temporary member and the two
 * validation steps. It then covers the registration that turns that member into a main member,
 * followed by a login with the new credentials. The second test shows that membership data can be
 * read only after a membership login with correct credentials. Validation results arrive as
 * successful answers that carry a list of errors, so they go through ok rather than error.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.ObserverTestCase;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.api.response.entity.MembershipInfoEntity;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.membership.domain.model.MembershipInfoModel;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;
import jp.elteFen.membership.domain.model.RegisterValidationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MembershipRepositoryTest extends ObserverTestCase {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a repository of its
     * own.
     */
    private final MembershipInfoRepository mRepository = new MembershipInfoRepository();

    private static LoginViewModel login(String id, String password) {
        LoginViewModel model = new LoginViewModel();
        model.setLoginId(id);
        model.setPassword(password);
        return model;
    }

    @Test
    public void temporaryMemberRegistersAndLogsInWithTheNewCredentials() {
        // Before anything is entered, preRegistration answers with the temporary customer type.
        assertEquals(Integer.valueOf(MembershipInfoEntity.CUSTOMER_TYPE_TEMPORARY), ok(mRepository.preRegistration()).getMember().getCustomerType());

        MembershipRegisterModel member = new MembershipRegisterModel();
        member.setFamilyName("山田");
        member.setFirstName("太郎");
        member.setFamilyNameKana("やまだ");
        member.setFirstNameKana("タロウ");
        member.setEmail("hanako@example.com");
        member.setPassword("taro12345");
        List<String> types = new ArrayList<>();
        for (RegisterValidationModel.RegisterValidationItemModel e : ok(mRepository.checkFirstValidation(member)).getErrors()) {
            types.add(e.getType());
        }
        // The order of the error types is compared too. The kana family name is still in hiragana
        // here, and the email is one the other test logs in with.
        assertEquals(List.of(RegisterValidationModel.TYPE_FAMILY_NAME_KANA, RegisterValidationModel.TYPE_EMAIL), types);

        // Katakana kana and an unused email clear the first step's two errors.
        member.setFamilyNameKana("ヤマダ");
        member.setEmail("taro@example.jp");
        member.setPostcode("1000005");
        member.setPrefectureCode(13);
        member.setPrefecture("東京都");
        member.setCity("千代田区丸の内");
        member.setBlock("1-1-1");
        member.setTel("0312345678");
        member.setGender("1");
        // Attaches the registration helper fetched from the server before the second check.
        member.setRegistrationHelperModel(ok(mRepository.getRegistrationHelper()));
        assertTrue(ok(mRepository.checkSecondValidation(member)).getErrors().isEmpty());
        // registration answers with the membership info, which now carries the main customer type.
        MembershipInfoModel registered = ok(mRepository.registration(member));
        assertEquals(Integer.valueOf(MembershipInfoEntity.CUSTOMER_TYPE_MAIN), registered.getMember().getCustomerType());

        // Logs out first, so the login below succeeds on the new email and password alone.
        new LogoutRepository().logout().blockingGet();
        assertEquals("山田 太郎", ok(mRepository.login(login("taro@example.jp", "taro12345"))).getMember().getName());
    }

    @Test
    public void membershipLoginChecksTheCredentials() {
        // Without a membership login, reading membership data is refused with the same code as
        // wrong credentials.
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER, error(mRepository.getMemberShip()).getErrorCode());
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER,
                error(mRepository.login(login("hanako@example.com", "wrong"))).getErrorCode());

        ok(mRepository.login(login("hanako@example.com", "hanako1234")));
        MembershipModel membership = ok(mRepository.getMemberShip());
        assertTrue(membership.isMain());
        // These values come from the stub server's record for the member logged in above.
        assertEquals(1200, membership.getPoint());
        assertEquals("level_2", membership.getRankCode());

        ok(new LogoutRepository().logout());
        // After logout the read is refused again, exactly as before the login.
        assertEquals(EapResponseCode.CODE_INVALID_PARAMETER, error(mRepository.getMemberShip()).getErrorCode());
    }
}
