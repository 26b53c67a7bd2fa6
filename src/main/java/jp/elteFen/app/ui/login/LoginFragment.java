/*
 * Runs the login form: a login-id field with email-domain suggestions, a password field with a
 * show/hide toggle, a login button and a password-reminder link. Typing in either field re-checks
 * whether the login button is enabled. Changes in the id field are also re-checked after 500 ms,
 * and when they end in a new "@domain" part they go to the presenter, whose answer arrives in
 * setEmailDomains to fill or close the dropdown. Login goes through the presenter, which reports
 * back through showProgress, showSuccessAlert and showErrorAlert. The last searched address and
 * the current input survive recreation through the saved state.
 */
package jp.elteFen.app.ui.login;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentLoginBinding;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

public class LoginFragment extends EAPBaseFragment implements LoginContract.View {

    /**
     * Built in onCreate through initPresenter, before any view exists, so the listeners set in
     * onViewCreated can always call it.
     */
    private LoginContract.Presenter mPresenter;

    private FragmentLoginBinding mBinding;
    private LoginViewModel mLoginViewModel;

    private final String KEY_SEARCHED_DOMAIN = "searched_domain";
    private final String KEY_INPUT_EMAIL = "input_email";

    /**
     * 候補を検索したメールアドレス
     */
    private String mSearchedDomain = null;

    /**
     * 入力中のメールアドレス
     */
    private String mInputEmail = null;

    /**
     * Created lazily by the first non-empty result in setEmailDomains, and reset to null whenever
     * a view is created.
     */
    private LoginIdAutoCompleteAdapter mLoginIdAutoCompleteAdapter = null;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginViewModel = new LoginViewModel();
        initPresenter();

        // Restoring both values lets checkCallDomain skip an address that was already searched
        // before recreation.
        if (savedInstanceState != null) {
            mSearchedDomain = savedInstanceState.getString(KEY_SEARCHED_DOMAIN);
            mInputEmail = savedInstanceState.getString(KEY_INPUT_EMAIL);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_SEARCHED_DOMAIN, mSearchedDomain);
        outState.putString(KEY_INPUT_EMAIL, mInputEmail);
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_login);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_login_ea), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setLogin(mLoginViewModel);
        // Reset so that the first domain result for this view creates an adapter and attaches it
        // to the new id field.
        mLoginIdAutoCompleteAdapter = null;

        // 各種クリックイベント
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.loginButton, view1 -> onClickSubmit(mLoginViewModel));
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.passwordReminder, view1 -> onClickPasswordReminder());

        mBinding.idEdit.addTextChangedListener(mTextWatcher);
        // Removing the watcher before adding it keeps this fragment's single domain watcher from
        // being registered twice on the field.
        mBinding.idEdit.removeTextChangedListener(mEmailDomainsTextWatcher);
        mBinding.idEdit.addTextChangedListener(mEmailDomainsTextWatcher);

        // Returns the text before the first "@" plus "@", so "taro@ex" gives "taro@".
        mBinding.idEdit.setListener(() -> {
            if (mBinding.idEdit.getText() == null) {
                return "";
            }
            String email = mBinding.idEdit.getText().toString();
            String[] tempLocalParts = email.split("@");
            if (tempLocalParts.length == 0) {
                return "";
            } else {
                return tempLocalParts[0] + "@";
            }
        });

        mBinding.passEdit.addTextChangedListener(mTextWatcher);
        // Sets the button once for the current text, since the watchers fire only on later
        // changes.
        setLoginButtonEnable();

        mBinding.passwordHiddenImageView.setOnClickListener(v -> {
            // パスワード表示非表示切り替え
            final PasswordTransformationMethod hiddenMethod = PasswordTransformationMethod.getInstance();
            // Compares by identity with the shared PasswordTransformationMethod instance. While
            // the text is hidden, a tap shows it and the "view" icon; otherwise the tap hides it
            // again.
            if (mBinding.passEdit.getTransformationMethod() == hiddenMethod) {
                mBinding.passwordHiddenImageView.setImageResource(R.drawable.password_view);
                mBinding.passEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.passwordHiddenImageView.setImageResource(R.drawable.password_hidden);
                mBinding.passEdit.setTransformationMethod(hiddenMethod);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
    }

    @Override
    public void showProgress(boolean visible) {
        // Progress is shown only when LoginActivity hosts the fragment; under any other host this
        // call does nothing.
        if (getActivity() != null && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).showProgress(visible);
        }
    }

    @Override
    public void showSuccessAlert() {
        // The answer can arrive after the screen is closed; there is no screen to show it on then.
        if (getActivity() == null) {
            return;
        }

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                getString(R.string.login_success_alert_message),
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // The activity can also be gone by the time the button is pressed;
                        // otherwise it finishes with RESULT_OK, so its caller learns that login
                        // succeeded.
                        if (getActivity() == null) {
                            return;
                        }

                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
        // Not cancelable, so the only way out of the dialog is its button.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    public void showErrorAlert(String message, EapResponseCode errorCode) {
        FragmentManager manager = getFragmentManager();
        // With no fragment manager, the fragment is not attached and no alert is shown.
        if (manager == null) {
            return;
        }
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                message,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // サーバーからわたってきたメッセージのエラー時、アニメーションを実施する。
                        if (errorCode == EapResponseCode.CODE_SERVER_MESSAGE_ERROR) {
                            animateLoginNotice();
                        }
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
        dialogFragment.setCancelable(false);
        dialogFragment.show(manager, dialogFragment.getTag());
    }

    /**
     * ログインボタンをクリック
     * @param mLoginViewModel ビューモデル
     */
    public void onClickSubmit(LoginViewModel mLoginViewModel) {
        // Passes the same view model that onViewCreated bound to the layout.
        mPresenter.login(mLoginViewModel);
    }

    /**
     * ログインの下にあるなくした、わすれたリンクをクリック
     */
    public void onClickPasswordReminder() {
        if (getContext() == null) {
            return;
        }

        // Opens the reminder page in a custom tab rather than in an in-app screen.
        CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(getContext());
        customTabsIntent.launchUrl(getContext(), Uri.parse(getString(R.string.login_url_password_reminder)));
    }

    @Override
    public void setEmailDomains(ArrayList<String> domains) {
        // Results can arrive after the view is destroyed or the fragment detached, and they are
        // dropped then.
        if (mBinding == null || !isAdded()) {
            return;
        }

        // A non-empty list opens the dropdown unless it is a single entry equal to what is already
        // typed after "@". Anything else empties the adapter, if there is one, and closes the
        // dropdown.
        if (domains != null && !domains.isEmpty()
                && !isInputAndResultSameEmail(domains, mBinding.idEdit.getText().toString())) {
            // 入力時でリストアダプターが新規生成前は resultから新規生成。
            // 既にインスタンスがあるならresultをセットして。
            if (domains.size() > 0) {
                if(mLoginIdAutoCompleteAdapter == null){
                    mLoginIdAutoCompleteAdapter = new LoginIdAutoCompleteAdapter(requireContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            domains);
                    mBinding.idEdit.setAdapter(mLoginIdAutoCompleteAdapter);
                } else {
                    mLoginIdAutoCompleteAdapter.updateList(domains);
                }
                mBinding.idEdit.showDropDown();
            }
        } else {
            if (mLoginIdAutoCompleteAdapter != null) {
                mLoginIdAutoCompleteAdapter.updateList(new ArrayList<>());
            }
            mBinding.idEdit.dismissDropDown();
        }
    }

    /**
     * 入力しているメールアドレスとオートコンプリートが@以降まで一致しているなら ドロップダウンは表示しない。
     * @param domains 結果
     * @param inputText 入力済み
     * @return 一致しているか
     */
    private boolean isInputAndResultSameEmail(ArrayList<String> domains, String inputText) {
        // domains は同じドメインのメアド候補が@以降のサフィックスのみのリストなのでメール全文検索ができない。
        // サイズが1ではない時は 結果が多数ある事を前提としているので false。
        if (domains.size() != 1) {
            return false;
        }

        String[] tempLocalParts = inputText.split("@");

        if (tempLocalParts.length == 2
                && !TextUtils.isEmpty(tempLocalParts[1])
                && tempLocalParts[1].equals(domains.get(0))) {
            return true;
        } else {
            return false;
        }
    }

    // input control
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setLoginButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // メールドメイン専用のテキストウォッチャー
    private TextWatcher mEmailDomainsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }

            String inputEmail = s.toString();
            // Kept so that a delayed check can tell whether typing has moved on since it was
            // scheduled.
            mInputEmail = inputEmail;

            // Each change schedules its own check 500 ms later with the text of that moment, and
            // checkCallDomain drops the check if the input has changed since. Only text left
            // unchanged for half a second is looked up.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                checkCallDomain(inputEmail);
            }, 500);
        }
    };

    private void setLoginButtonEnable() {
        // Enabled only when both the id field and the password field hold text.
        boolean enable = !TextUtils.isEmpty(mBinding.idEdit.getText())
                && !TextUtils.isEmpty(mBinding.passEdit.getText());
        mBinding.loginButton.setEnabled(enable);
    }

    /**
     * 検索済みのアドレスから変化がない場合や、@以降が入力されていない場合は候補を検索しない。
     */
    private void checkCallDomain(String inputEmail) {
        // 遅れて実行された時、もう入力中のアドレスと違う場合は何もしない
        if (!mInputEmail.equals(inputEmail)) {
            return;
        }

        if (mSearchedDomain != null && mSearchedDomain.equals(inputEmail)) {
            // すでに依頼済みなら スキップ
            return;
        }

        // null や @ を含まない場合も候補を出さない
        if (inputEmail != null && inputEmail.contains("@")) {
            String[] tempLocalParts = inputEmail.split("@");

            // "taro@ex" splits into two parts and is searched, "taro@" gives one part and "a@b@c"
            // gives three, so both of these close the dropdown instead.
            if (tempLocalParts.length == 2 && !tempLocalParts[1].isEmpty()) {
                // The full address is recorded before the request, so the same text is skipped
                // from now on, even while the answer is still pending.
                mSearchedDomain = inputEmail;

                mPresenter.getDomains(tempLocalParts[0], tempLocalParts[1]);
            } else {
                if (mLoginIdAutoCompleteAdapter != null) {
                    mLoginIdAutoCompleteAdapter.updateList(new ArrayList<>());
                }
                mBinding.idEdit.dismissDropDown();
            }
        } else {
            if (mLoginIdAutoCompleteAdapter != null) {
                mLoginIdAutoCompleteAdapter.updateList(new ArrayList<>());
            }
            mBinding.idEdit.dismissDropDown();
        }

    }

    /**
     * ログインボタン下の案内にアニメーションな設定し、実行する。
     */
    public void animateLoginNotice() {
        final TextView tv = mBinding.passwordReminder;

        // Fades the reminder text from red back to the color it had when the animation started.
        ValueAnimator animator = ValueAnimator.ofArgb(Color.RED, tv.getCurrentTextColor());

        animator.addUpdateListener(valueAnimator -> {
            // Bold is set on every frame and reverted only when the animation ends.
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextColor((Integer) valueAnimator.getAnimatedValue());
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the text gets the theme's primary text color rather than the color
                // read at the start.
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.textColorPrimary));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animator.setDuration(300);
        // Fourteen repeats after the first run give 15 runs of 300 ms, 4.5 s in all. REVERSE
        // alternates red to the original color and back, and with an odd count the last run ends
        // on the original color.
        animator.setRepeatCount(14);
        animator.setRepeatMode(ValueAnimator.REVERSE);

        animator.start();

    }
}
