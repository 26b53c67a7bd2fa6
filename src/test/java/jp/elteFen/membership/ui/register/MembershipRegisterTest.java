/*
 * Walks the registration chain, step 1, step 2, confirmation and finish, with a local server and a
 * signed-up but logged-out user. Each screen is built by start from the intent the previous screen
 * recorded with startActivityForResult, and next waits for that intent to appear. binding waits
 * until the activity's fragment view is visible before returning its data binding. At the end,
 * results are passed back by hand from the finish screen to step 1 so the whole chain closes. A
 * second test drives local and server validation errors on both form steps.
 */
package jp.elteFen.membership.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.Screens;
import jp.elteFen.app.databinding.FragmentMembershipRegister1Binding;
import jp.elteFen.app.databinding.FragmentMembershipRegister2Binding;
import jp.elteFen.app.databinding.FragmentMembershipRegisterConfirmBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.service.ECLoginService;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;
import jp.elteFen.membership.ui.register.confirm.MembershipRegisterConfirmActivity;
import jp.elteFen.membership.ui.register.finish.MembershipRegisterFinishActivity;
import jp.elteFen.membership.ui.register.register1.MembershipRegister1Activity;
import jp.elteFen.membership.ui.register.register2.MembershipRegister2Activity;

/** 会員登録 1 → 2 → 確認 → 完了 (SelectLoginOrRegisterActivity の「会員登録」から) */
@RunWith(RobolectricTestRunner.class)
public class MembershipRegisterTest {
    /**
     * Every activity built by start, kept so that tearDown can destroy them newest first.
     */
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        OwdLoginManager.getInstance().logout(false);
    }

    @After
    public void tearDown() {
        // Reverse order tears down the last screen opened first, as a back stack would.
        for (int i = mStarted.size() - 1; i >= 0; i--) {
            mStarted.get(i).pause().stop().destroy();
        }
        AppDriver.stopServer();
    }

    private <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        mStarted.add(controller);
        return controller.get();
    }

    /** The activity's fragment's binding, once the fragment shows its content. */
    private static <B extends androidx.databinding.ViewDataBinding> B binding(FragmentActivity activity) {
        // Takes the first fragment, so each of these activities must host its form fragment as the
        // only one.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the fragment's root view is VISIBLE before its binding is read.
        Screens.await(() -> fragment.requireView().getVisibility() == View.VISIBLE);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static void leave(EditText field) {
        // Calls the focus listener directly because setText does not move focus; losing focus is
        // what the kana lookup waits for.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** Register 1 filled until next, as a person types it; the kana come from the furigana lookup. */
    private static void fillStep1(FragmentMembershipRegister1Binding b, String password) {
        b.name.inputText1.setText("山田");
        leave(b.name.inputText1);
        b.name.inputText2.setText("太郎");
        leave(b.name.inputText2);
        // The kana fields are filled by the lookup, not typed, so the test waits for both.
        Screens.await(() -> "ヤマダ".equals(b.nameKana.inputText1.getText().toString())
                && "タロウ".equals(b.nameKana.inputText2.getText().toString()));
        b.genderMen.performClick();
        b.password.setText("taro12345");
        // The confirmation is a parameter so a test can pass a mismatching one; the password
        // itself is fixed.
        b.passwordConfirm.setText(password);
    }

    private static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the first intent found, since a lambda cannot
        // assign a local; once set, polling stops, because getNextStartedActivityForResult removes
        // the intent it returns.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        Screens.await(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return next[0].intent;
    }

    @Test
    public void registrationMakesAFullMemberAndClosesTheChain() {
        MembershipRegister1Activity step1 = start(MembershipRegister1Activity.class, MembershipRegister1Activity.newIntent());
        FragmentMembershipRegister1Binding b1 = binding(step1);
        fillStep1(b1, "taro12345");
        // 生年は登録補助の年リストから: 新しい年から並び、20 年前の位置で開く
        b1.spinnerYears.performClick();
        AlertDialog years = (AlertDialog) ShadowDialog.getLatestDialog();
        // Years start at item 1 with the newest; if item 1 is year N, item 21 must be N minus 20,
        // twenty rows further down.
        int newest = Integer.parseInt(years.getListView().getAdapter().getItem(1).toString().replace("年", ""));
        assertEquals((newest - 20) + "年", years.getListView().getAdapter().getItem(21));
        // Picking item 21 selects N minus 20, which the year field then shows.
        years.getListView().performItemClick(null, 21, 21);
        assertEquals((newest - 20) + "年", b1.spinnerYears.getText().toString());
        // Month and day are both picked at list position 4.
        for (android.widget.TextView picker : new android.widget.TextView[]{b1.spinnerMonth, b1.spinnerDay}) {
            picker.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        }
        // メール欄に入るとお知らせダイアログ、@ の後でドメイン候補
        b1.emailInputText.getOnFocusChangeListener().onFocusChange(b1.emailInputText, true);
        Screens.await(() -> step1.getSupportFragmentManager().findFragmentByTag("MailAnnotationDialogFragment") != null);
        b1.emailInputText.setText("taro@example.j");
        // After the @, the partial domain typed so far leaves exactly one candidate in the
        // adapter.
        Screens.await(() -> b1.emailInputText.getAdapter() != null && b1.emailInputText.getAdapter().getCount() == 1);
        b1.emailInputText.setListSelection(0);
        // Completing with the candidate replaces only the domain part and keeps the name before
        // the @.
        b1.emailInputText.performCompletion();
        assertEquals("taro@example.jp", b1.emailInputText.getText().toString());
        b1.nextButton.performClick();

        // Step 2 was only recorded, so it is built from that intent.
        Intent intent2 = next(step1);
        MembershipRegister2Activity step2 = start(MembershipRegister2Activity.class, intent2);
        FragmentMembershipRegister2Binding b2 = binding(step2);
        b2.postcode.inputText.setText("1000005");
        // Entering a postcode fills city and prefecture from a lookup, so the test waits for the
        // city.
        Screens.await(() -> "千代田区丸の内".equals(b2.city.inputText.getText().toString()));
        assertEquals("東京都", b2.prefecture.getText().toString());
        b2.block.inputText.setText("1-1-1");
        b2.tel.inputText.setText("0312345678");
        b2.termsCheckBox.setChecked(true);
        b2.nextButton.performClick();

        Intent intentConfirm = next(step2);
        MembershipRegisterConfirmActivity confirm = start(MembershipRegisterConfirmActivity.class, intentConfirm);
        FragmentMembershipRegisterConfirmBinding bc = binding(confirm);
        assertTrue(AppDriver.texts(confirm).contains("taro@example.jp"));
        bc.submitButton.performClick();

        Intent intentFinish = next(confirm);
        // Submitting on the confirmation screen leaves a full member logged in under the
        // registered email.
        assertTrue(OwdLoginManager.getInstance().isMainMember());
        assertEquals("taro@example.jp", OwdLoginManager.getInstance().getLoginId());
        // 確認画面が起動した ECLoginService が EC にログインする
        Intent service = shadowOf(confirm).getNextStartedService();
        assertEquals(ECLoginService.class.getName(), service.getComponent().getClassName());
        // startCommand passes flags 0 and start id 1.
        Robolectric.buildService(ECLoginService.class, service).create().startCommand(0, 1);
        Screens.await(() -> OwdLoginManager.getInstance().isEcLoggedIn());

        MembershipRegisterFinishActivity finish = start(MembershipRegisterFinishActivity.class, intentFinish);
        finish.findViewById(jp.elteFen.app.R.id.start_button).performClick();
        assertTrue(finish.isFinishing());
        // Results go back from the newest screen to the oldest, and each RESULT_OK makes its
        // screen finish in turn.
        shadowOf(confirm).receiveResult(intentFinish, Activity.RESULT_OK, null);
        shadowOf(step2).receiveResult(intentConfirm, Activity.RESULT_OK, null);
        shadowOf(step1).receiveResult(intent2, Activity.RESULT_OK, null);
        assertTrue(confirm.isFinishing() && step2.isFinishing() && step1.isFinishing());
        // Step 1 itself finishes with RESULT_OK for whichever screen opened the chain.
        assertEquals(Activity.RESULT_OK, shadowOf(step1).getResultCode());
    }

    @Test
    public void validationErrorsAreShownByField() {
        MembershipRegister1Activity step1 = start(MembershipRegister1Activity.class, MembershipRegister1Activity.newIntent());
        FragmentMembershipRegister1Binding b1 = binding(step1);
        fillStep1(b1, "taro99999");
        b1.emailInputText.setText("taro@example.jp");
        b1.nextButton.performClick();
        // A confirmation that differs from the password shows the mismatch message on step 1.
        Screens.await(() -> AppDriver.texts(step1).contains("パスワードが一致しません"));

        // サーバーの first_validation: 型ごとのエラーがその欄に出る
        b1.nameKana.inputText1.setText("やまだ");
        // With the passwords matching and hiragana in a kana field, the server's validation error
        // must appear on that field.
        b1.passwordConfirm.setText("taro12345");
        b1.nextButton.performClick();
        Screens.await(() -> AppDriver.texts(step1).contains("全角カタカナで入力してください。"));
        // No next screen is started while a field error is shown.
        assertNull(shadowOf(step1).getNextStartedActivityForResult());
        b1.nameKana.inputText1.setText("ヤマダ");
        b1.nextButton.performClick();

        MembershipRegister2Activity step2 = start(MembershipRegister2Activity.class, next(step1));
        FragmentMembershipRegister2Binding b2 = binding(step2);
        // An unknown postcode raises an alert rather than a field error.
        b2.postcode.inputText.setText("9999999");
        AlertDialog notFound = Screens.dialog(step2);
        assertEquals("郵便番号に該当する住所が見つかりません。", Screens.message(notFound));
        Screens.ok(notFound);
        b2.postcode.inputText.setText("1000005");
        Screens.await(() -> "千代田区丸の内".equals(b2.city.inputText.getText().toString()));
        b2.block.inputText.setText("1-1-1");
        // A five-digit number must fail the phone check while every other field on the step is
        // valid.
        b2.tel.inputText.setText("12345");
        b2.termsCheckBox.setChecked(true);
        b2.nextButton.performClick();
        Screens.await(() -> AppDriver.texts(step2).contains("電話番号を正しく入力してください。"));
        assertNull(shadowOf(step2).getNextStartedActivityForResult());
    }
}
