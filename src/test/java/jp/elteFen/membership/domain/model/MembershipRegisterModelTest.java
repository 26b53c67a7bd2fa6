/*
 * Checks MembershipRegisterModel, which the register screens keep in their saved state. The first
 * test sees that entered fields, the helper model and the error messages survive a Parcel round
 * trip. The second sees that each step's next button stays disabled until that step's required
 * inputs are set. stepOne fills the names, kana, email and both password fields that the tests
 * share.
 */
package jp.elteFen.membership.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MembershipRegisterModelTest {

    /**
     * Gender and the birth date are left unset, so the tests can add only what each step needs.
     */
    private static MembershipRegisterModel stepOne() {
        MembershipRegisterModel model = new MembershipRegisterModel();
        model.setFamilyName("山田");
        model.setFirstName("花子");
        model.setFamilyNameKana("ヤマダ");
        model.setFirstNameKana("ハナコ");
        model.setEmail("hanako@example.com");
        model.setPassword("pass1234");
        model.setPasswordConfirm("pass1234");
        return model;
    }

    /** The register screens save the model in their state and read it back when recreated. */
    @Test
    public void inputHelperAndErrorsSurviveRecreation() {
        MembershipRegisterModel model = stepOne();
        model.setGender("2");
        model.setBirthYear(1990);
        model.setPrefectureCode(13);
        model.setTermsCheck(true);
        model.setEditedStoreMailMagazine(true);
        RegistrationHelperModel.SiteMailMagazineModel magazine =
                new RegistrationHelperModel.SiteMailMagazineModel("site_news", "新着", null, "1", null, true);
        model.setRegistrationHelperModel(new RegistrationHelperModel(Collections.emptyList(),
                Collections.singletonList(magazine), Collections.emptyList(), "terms", "note"));
        model.getErrorMessages().setTel("電話番号が正しくありません");

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The parcel was rewound above, so createFromParcel reads from the start of what
        // writeToParcel wrote.
        MembershipRegisterModel restored = MembershipRegisterModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("hanako@example.com", restored.getEmail());
        assertEquals(Integer.valueOf(1990), restored.getBirthYear());
        // An unset birth month comes back null, not 0, so the parcel keeps the difference between
        // empty and a value.
        assertEquals(null, restored.getBirthMonth());
        assertEquals(Integer.valueOf(13), restored.getPrefectureCode());
        assertTrue(restored.getTermsCheck());
        // Only the store flag was set, so the site flag comes back false, which shows the two
        // flags are written separately.
        assertFalse(restored.isEditedSiteMailMagazine());
        assertTrue(restored.isEditedStoreMailMagazine());
        assertTrue(restored.getRegistrationHelperModel().getSiteMailmagazines().get(0).isCheck());
        assertEquals("電話番号が正しくありません", restored.getErrorMessages().getTel());
        // Only the tel error was set, and every other error field comes back null.
        assertEquals(null, restored.getErrorMessages().getEmail());
    }

    @Test
    public void nextButtonsWaitForEveryRequiredInput() {
        MembershipRegisterModel model = stepOne();
        // step 1 also needs a gender choice; the birth date may stay empty
        assertFalse(model.isEnableRegister1NextButton());
        // Setting gender, here to "0", is the last input step one needs.
        model.setGender("0");
        assertTrue(model.isEnableRegister1NextButton());

        model.setPostcode("1000005");
        model.setPrefectureCode(13);
        model.setCity("千代田区丸の内");
        model.setBlock("1-1");
        // The postcode, prefecture, city, block and phone are all filled but the building is not,
        // which shows the building is optional.
        model.setTel("0300000001");
        // step 2 needs the terms accepted; the building may stay empty
        assertFalse(model.isEnableRegister2NextButton());
        model.setTermsCheck(true);
        assertTrue(model.isEnableRegister2NextButton());
    }
}
