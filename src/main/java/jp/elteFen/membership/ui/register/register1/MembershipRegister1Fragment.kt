/*
 * This fragment is the first step of membership registration. It collects family and first name,
 * their kana readings, gender, birth date, email and password into a MembershipRegisterModel, and
 * after each change it re-assigns that model to the data binding so errors and state re-render.
 * The presenter is created in onCreate and given this fragment as its view, and onViewCreated
 * hands control to it. The root stays hidden until a non-null registration helper arrives. Email
 * edits are debounced by 500 ms before domain suggestions are requested, and once the presenter's
 * validation lets the user go on, moveToNext stores the model in the session and opens step two.
 */
package jp.elteFen.membership.ui.register.register1

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.FragmentMembershipRegister1Binding
import jp.elteFen.app.manager.adobe.OwdAdobeManager
import jp.elteFen.app.ui.dialog.membership.MailAnnotationDialogFragment
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.RegistrationHelperModel
import jp.elteFen.membership.ui.register.MembershipEditTextUtil
import jp.elteFen.membership.ui.register.register2.MembershipRegister2Activity
import jp.elteFen.webview.ui.base.BaseWebViewActivity

class MembershipRegister1Fragment : EAPBaseFragment(), MembershipRegister1Contract.View {

    /**
     * Created once in onCreateView and reused if the view is created again; every method checks it
     * for null before touching views.
     */
    private var binding: FragmentMembershipRegister1Binding? = null
    /**
     * Taken from the session manager, or restored from the saved bundle only when the session
     * holds no model.
     */
    private lateinit var member: MembershipRegisterModel
    private lateinit var presenter: MembershipRegister1Contract.Presenter
    /**
     * Created on the first non-empty domain result and updated in place after that, so the email
     * field keeps one adapter.
     */
    private var emailAutoCompleteAdapter: EmailAutoCompleteAdapter? = null
    // 邮件域名检索的延迟处理用
    private var emailDomainHandler: Handler = Handler(Looper.getMainLooper())
    // 已发出域名检索请求的输入值
    private var searchedDomain: String? = null
    // 正在输入的邮件地址
    private var inputEmail: String? = null
    // 是否已显示过邮件注意事项对话框
    private var showMailAlert = false
    /**
     * Re-assigns the model on any edit of the six text fields, so layout expressions that depend
     * on the model are evaluated again.
     */
    private val needToCheckTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding?.setMember(member)
        }
    }
    private val emailDomainsTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Records the latest text and checks it 500 ms later. Typing "a@b" then "a@bc" within that
        // time schedules two checks; the first sees inputEmail is "a@bc", not "a@b", and returns,
        // so only the last value reaches the presenter.
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val value = s.toString()
            inputEmail = value
            emailDomainHandler.postDelayed(Runnable {
                checkCallDomain(value)
            }, 500L)
        }
    }
    // 输入变更时清除错误消息的文本监听器
    private val familyNameTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            member.errorMessages.familyName = null
            binding!!.member = member
        }
    }
    private val firstNameTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            member.errorMessages.firstName = null
            binding!!.member = member
        }
    }
    private val familyNameKanaTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            // The tag is true while a furigana request for this field is pending. If there is an
            // error, a pending tag, or text of at most 10 chars, the error is recomputed: 10 or
            // fewer chars clears it, more sets the length message. Otherwise, with no error or tag
            // and more than 10 chars, the text is cut to 10. An auto-filled 12-char reading keeps
            // its text and shows the error; a typed 11th char is removed instead.
            if ((member.errorMessages.familyNameKana != null || binding!!.nameKana.inputText1.tag as Boolean? == true || s == null || s.length <= 10)) {
                member.errorMessages.familyNameKana = when {
                    s == null || s.length <= 10 -> null
                    else -> ResourceUtils.getString(R.string.membership_register_error_10_characters_or_less)
                }
                // Only the first change after a furigana request is treated as auto-filled; later
                // edits go through the truncate branch.
                binding!!.nameKana.inputText1.tag = false
                binding!!.member = member
            } else if (s != null && s.length > 10) {
                // setText fires this watcher again with 10 chars, and that pass takes the first
                // branch and clears the error.
                binding!!.nameKana.inputText1.setText(s.subSequence(0, 10).toString())
            }
        }
    }
    /**
     * Same length rule as the family-name kana watcher, applied to the first-name kana field and
     * its own tag and error.
     */
    private val firstNameKanaTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            if ((member.errorMessages.firstNameKana != null || binding!!.nameKana.inputText2.tag as Boolean? == true || s == null || s.length <= 10)) {
                member.errorMessages.firstNameKana = when {
                    s == null || s.length <= 10 -> null
                    else -> ResourceUtils.getString(R.string.membership_register_error_10_characters_or_less)
                }
                binding!!.nameKana.inputText2.tag = false
                binding!!.member = member
            } else if (s != null && s.length > 10) {
                binding!!.nameKana.inputText2.setText(s.subSequence(0, 10).toString())
            }
        }
    }
    /**
     * Clears the email error on any edit; the domain lookup is handled by a separate watcher on
     * the same field.
     */
    private val emailTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            member.errorMessages.email = null
            binding!!.member = member
        }
    }
    /**
     * Clears the password error on any edit; the confirmation field has no such watcher.
     */
    private val passwordTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) return

            member.errorMessages.password = null
            binding!!.member = member
        }
    }

    /**
     * Removes before adding so a second setupViews call does not register the watcher twice on the
     * same field.
     */
    private fun setNeedToCheckTextWatcher() {
        binding ?: return

        removeNeedToCheckTextWatcher()
        binding!!.name.inputText1.addTextChangedListener(needToCheckTextWatcher)
        binding!!.name.inputText2.addTextChangedListener(needToCheckTextWatcher)
        binding!!.nameKana.inputText1.addTextChangedListener(needToCheckTextWatcher)
        binding!!.nameKana.inputText2.addTextChangedListener(needToCheckTextWatcher)
        binding!!.emailInputText.addTextChangedListener(needToCheckTextWatcher)
        binding!!.password.addTextChangedListener(needToCheckTextWatcher)
    }

    private fun removeNeedToCheckTextWatcher() {
        binding ?: return

        binding!!.name.inputText1.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.name.inputText2.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.nameKana.inputText1.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.nameKana.inputText2.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.emailInputText.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.password.removeTextChangedListener(needToCheckTextWatcher)
    }

    /**
     * 输入值仍与最新输入相同时，检索邮件域名候选
     */
    private fun checkCallDomain(inputEmail: String?) {
        // Runs only for the newest typed value; older delayed checks end here.
        if (this.inputEmail != inputEmail) return

        // 已对该输入值发出过检索请求
        if (searchedDomain == inputEmail) return

        // "taro" (no @), "taro@" (empty domain) and "a@b@c" (three parts) all fall through and
        // clear the suggestions; "taro@ex" sends prefix "taro" and partial domain "ex".
        if (inputEmail != null && inputEmail.contains("@")) {
            val inputPrefixAndDomain = inputEmail.split("@")
            // 已输入@后的域名部分时检索
            if (inputPrefixAndDomain.size == 2 && inputPrefixAndDomain[1].isNotEmpty()) {
                // Recorded before the request so identical later checks return early.
                searchedDomain = inputEmail
                presenter.getDomains(inputPrefixAndDomain[0], inputPrefixAndDomain[1])
                return
            }
        }
        // Clears and closes the dropdown so old suggestions do not stay visible for input that no
        // longer qualifies.
        emailAutoCompleteAdapter?.updateList(ArrayList())
        binding!!.emailInputText.dismissDropDown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The model, the last searched value, the current email text and the alert flag are all
        // saved, so a recreated fragment does not search again or show the mail alert a second
        // time.
        outState.putParcelable(KEY_DATA, member)
        outState.putString(KEY_SEARCHED_DOMAIN, searchedDomain)
        outState.putString(KEY_INPUT_EMAIL, inputEmail)
        outState.putBoolean(KEY_INPUT_SHOW_EMAIL_ALERT, showMailAlert)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The session model takes priority over the bundle; the bundle copy is used, and put back
        // into the session, only when the session has lost its model.
        if (savedInstanceState != null && MyApplication.getAppSessionManager().membershipRegisterModel == null) {
            member = savedInstanceState.getParcelable(KEY_DATA)!!
            MyApplication.getAppSessionManager().membershipRegisterModel = member
        } else {
            member = MyApplication.getAppSessionManager().membershipRegisterModel
        }
        // The debounce and alert flags are restored whichever source the model came from.
        if (savedInstanceState != null) {
            searchedDomain = savedInstanceState.getString(KEY_SEARCHED_DOMAIN)
            inputEmail = savedInstanceState.getString(KEY_INPUT_EMAIL)
            showMailAlert = savedInstanceState.getBoolean(KEY_INPUT_SHOW_EMAIL_ALERT)
        }

        // The presenter must exist before onViewCreated calls presenter.onViewCreated.
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.binding == null) {
            // Hidden until setRegistrationHelper receives a non-null model; a reused binding keeps
            // whatever visibility it last had.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_register1, container, false)
            // 取得注册辅助信息之前不显示
            this.binding!!.root.visibility = View.GONE
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here the presenter drives setup; the fragment itself makes no other view setup
        // call.
        presenter.onViewCreated()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from step two ends registration here: the host activity reports OK and
        // finishes. Any other result leaves the user on this step.
        if (requestCode == REQUEST_CODE_INTENT_FOR_REGISTER) {
            if (resultCode == Activity.RESULT_OK) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            // Other request codes are passed on to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getAnalyticsPageData(): String = ResourceUtils.getString(R.string.ga_membership_account_registration)

    override fun getAnalyticsScreenView(): ScreenView = ScreenView(
        ResourceUtils.getString(R.string.ga_membership_account_registration_ea),
        null,
        null
    )

    override fun initPresenter() {
        // A new presenter is built each onCreate; it receives the view before setRepository is
        // called.
        presenter = MembershipRegister1Presenter()
        presenter.setView(this)
        presenter.setRepository()
    }

    override fun setupViews() {
        binding ?: return

        // Re-assigns the model on any edit so layout expressions stay current.
        setNeedToCheckTextWatcher()

        // 输入变更时清除错误消息的文本监听器
        setErrorResetTextWatcher()

        // Shows the model's current values and errors, including those restored from saved state.
        binding?.member = member

        // Opens the privacy policy in the web view with an Adobe parameter, the bottom bar shown
        // and no single sign-on.
        val privacyPolicyLinkMessageListener: OwdURLSpan.OwdURLSpanListener =
            object : OwdURLSpan.OwdURLSpanListener {
                override fun onClick(v: View, url: String) {
                    val uri = Uri.parse(url)
                    showWebView(
                        uri,
                        ResourceUtils.getString(R.string.privacy_policy_title),
                        R.string.adobe_url_param_value_menu_privacy_policy,
                        true,
                        false
                    )
                }
            }
        // The presenter receives the link listener and shows the result through setTopMessage.
        presenter.getTopMessage(privacyPolicyLinkMessageListener)

        // The single-click listener sends the model to the presenter, which decides between
        // setValidation and moving on.
        ClickEventUtils.setViewOnClickListener(binding!!.nextButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: View) {
                presenter.onClickNext(member)
            }
        })

        // 名之后焦点移到姓（假名），名（假名）之后移到邮件地址
        binding!!.name.inputText2.nextFocusDownId = binding!!.nameKana.inputText1.id
        binding!!.nameKana.inputText2.nextFocusDownId = binding!!.emailInputText.id

        // Focus loss on an empty field sets the required message; gaining focus or having text
        // clears it.
        binding!!.name.inputText1.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(v as EditText, binding!!.name.inputHint1, hasFocus)
            if (hasFocus || !TextUtils.isEmpty(binding!!.name.inputText1.text)) {
                member.errorMessages.familyName = null
            } else {
                member.errorMessages.familyName = inputRequiredMessage
            }
            binding?.member = member

            // 姓输入完成且姓（假名）未输入时，向Presenter请求假名
            if (!hasFocus &&
                member.familyName != null && member.familyName!!.length > 0
            ) {
                if (member.familyNameKana == null || member.familyNameKana!!.isEmpty()) {
                    // Set before the request so the kana watcher checks the length of the
                    // auto-filled value instead of truncating it.
                    binding!!.nameKana.inputText1.tag = true
                    // Only the family name is passed; setNameKana therefore gets the result in its
                    // first argument.
                    presenter.getFurigana(member.familyName, null)
                }
            }
        }
        // Same required-field handling as the family name, using the first-name hint and error.
        binding!!.name.inputText2.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(v as EditText, binding!!.name.inputHint2, hasFocus)
            if (hasFocus || !TextUtils.isEmpty(binding!!.name.inputText2.text)) {
                member.errorMessages.firstName = null
            } else {
                member.errorMessages.firstName = inputRequiredMessage
            }
            binding?.member = member

            // 名输入完成且名（假名）未输入时，向Presenter请求假名
            if (!hasFocus &&
                member.firstName != null && member.firstName!!.length > 0
            ) {
                if (member.firstNameKana == null || member.firstNameKana!!.isEmpty()) {
                    binding!!.nameKana.inputText2.tag = true
                    presenter.getFurigana(null, member.firstName)
                }
            }
        }
        // The kana fields only check for empty text here; their length limit is enforced by their
        // text watchers.
        binding!!.nameKana.inputText1.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(v as EditText, binding!!.nameKana.inputHint1, hasFocus)
            if (hasFocus || !TextUtils.isEmpty(binding!!.nameKana.inputText1.text)) {
                member.errorMessages.familyNameKana = null
            } else {
                member.errorMessages.familyNameKana = inputRequiredMessage
            }
            binding?.member = member
        }
        binding!!.nameKana.inputText2.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(v as EditText, binding!!.nameKana.inputHint2, hasFocus)
            if (hasFocus || !TextUtils.isEmpty(binding!!.nameKana.inputText2.text)) {
                member.errorMessages.firstNameKana = null
            } else {
                member.errorMessages.firstNameKana = inputRequiredMessage
            }
            binding?.member = member
        }

        // Each button stores a gender string from resources in the model; the model's flags then
        // decide which button looks selected.
        setGenderListener(binding?.genderWomen, R.string.membership_register_gender_value_women)
        setGenderListener(binding?.genderMen, R.string.membership_register_gender_value_men)
        setGenderListener(binding?.genderNoSelected, R.string.membership_register_gender_value_no_selected)

        binding!!.emailInputText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // 邮件地址自动补全：先移除监听器再添加，避免重复注册
        binding!!.emailInputText.removeTextChangedListener(emailDomainsTextWatcher)
        binding!!.emailInputText.addTextChangedListener(emailDomainsTextWatcher)
        // 补全候选显示时使用输入的@之前的部分作为前缀
        binding!!.emailInputText.listener = object : EmailAutoCompleteTextView.EmailAutoCompleteTextViewListener {
            // Built from the model, not the field text: email "taro@ex" gives "taro@", "taro"
            // gives "taro@", and a null email gives an empty prefix.
            override val prefix: String
                get() {
                    if (member.email == null) return ""
                    val entered = member.email!!.split("@")
                    return if (entered.isEmpty()) "" else entered[0] + "@"
                }
        }
        binding!!.emailInputText.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(
                v as EditText,
                ResourceUtils.getString(R.string.membership_register1_hint_email),
                hasFocus
            )

            if (hasFocus || !TextUtils.isEmpty(binding!!.emailInputText.text)) {
                member.errorMessages.email = null
            } else {
                member.errorMessages.email = inputRequiredMessage
            }
            binding?.member = member
            // The mail notes dialog opens automatically only the first time the field gains focus.
            // The flag is set only when the dialog is shown, so until the helper model arrives,
            // each focus tries again.
            if (hasFocus && !showMailAlert) {
                showMailAlert()
            }
        }

        binding!!.password.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(
                v as EditText,
                ResourceUtils.getString(R.string.membership_register1_hint_password),
                hasFocus
            )
            if (hasFocus || !TextUtils.isEmpty(binding!!.password.text)) {
                member.errorMessages.password = null
            } else {
                member.errorMessages.password = inputRequiredMessage
            }
            binding?.member = member
        }
        // The confirmation field only swaps its hint; it gets no required-field message.
        binding!!.passwordConfirm.setOnFocusChangeListener { v, hasFocus ->
            MembershipEditTextUtil.changeHint(
                v as EditText,
                ResourceUtils.getString(R.string.membership_register1_hint_password_confirm),
                hasFocus
            )
        }

        // Each eye icon toggles masking for its own field only.
        passwordHiddenSetting(binding!!.password, binding!!.passwordHiddenImageView)
        passwordHiddenSetting(binding!!.passwordConfirm, binding!!.passwordConfirmHiddenImageView)

        // The help icon opens the dialog whether or not it has been shown already.
        ClickEventUtils.setViewOnClickListener(binding!!.emailHelp, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: View) {
                showMailAlert()
            }
        })
    }

    /**
     * Needs both a fragment manager and the helper model; with no helper model, nothing is shown
     * and the flag stays false.
     */
    private fun showMailAlert() {
        if (fragmentManager == null) return
        if (member.registrationHelperModel != null) {
            showMailAlert = true
            val mailAnnotationDialogFragment =
                MailAnnotationDialogFragment.newInstance(member.registrationHelperModel!!)
            mailAnnotationDialogFragment.show(
                fragmentManager!!,
                MailAnnotationDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Reached only after the presenter accepts the input.
     */
    override fun moveToNext() {
        // 邮件杂志尚未全部编辑时更新初始勾选状态
        if (!member.isEditedSiteMailMagazine || !member.isEditedStoreMailMagazine) {
            presenter.updateMailMagazineFirstCheck(member)
        }
        member.isEditedSiteMailMagazine = true
        binding?.member = member

        // Stored in the session before step two starts so that activity can read this step's
        // values.
        MyApplication.getAppSessionManager().membershipRegisterModel = member

        startActivityForResult(
            MembershipRegister2Activity.newIntent(),
            REQUEST_CODE_INTENT_FOR_REGISTER
        )
    }

    /**
     * LinkMovementMethod is needed for the privacy policy span in the message to receive taps.
     */
    override fun setTopMessage(stb: SpannableStringBuilder) {
        binding?.topMessage?.text = stb
        binding?.topMessage?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置注册辅助信息，取得后显示画面
     */
    override fun setRegistrationHelper(registrationHelperModel: RegistrationHelperModel?) {
        // The helper model is also used by showMailAlert and setBirthView, so it is stored in the
        // model before the screen is shown.
        binding ?: return

        if (registrationHelperModel != null) {
            member.registrationHelperModel = registrationHelperModel
            binding!!.root.visibility = View.VISIBLE
        } else {
            binding!!.root.visibility = View.GONE
        }
    }

    /**
     * Birth values go into the model from the spinner callback. The birth error is cleared, and
     * the model re-assigned, only when an error exists, so normal selection does not re-render the
     * form.
     */
    override fun setBirthView() {
        if (binding == null) return

        val context = requireContext()
        val profileAdapter =
            BirthDatePickerUtil(
                context,
                binding!!.spinnerYears,
                binding!!.spinnerMonth,
                binding!!.spinnerDay,
                { birthYear: Int?, birthMonth: Int?, birthDay: Int? ->
                    member.setBirthYear(birthYear)
                    member.setBirthMonth(birthMonth)
                    member.setBirthDay(birthDay)
                    if (member.errorMessages.birth != null) {
                        member.errorMessages.birth = null
                        binding?.member = member
                    }
                }
            )
        // The helper's year list is passed in reverse order; with no helper model, null is passed.
        profileAdapter.setApiBirthYears(member.registrationHelperModel?.birthYear?.reversed())
    }

    /**
     * Compares against the shared PasswordTransformationMethod instance. When masked, a tap shows
     * plain text and the "view" icon; otherwise it masks again and shows the "hidden" icon.
     */
    private fun passwordHiddenSetting(view: EditText, hiddenImage: ImageView) {
        hiddenImage.setOnClickListener(View.OnClickListener {
            if (view.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                hiddenImage.setImageResource(R.drawable.password_view)
                view.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                hiddenImage.setImageResource(R.drawable.password_hidden)
                view.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        })
    }

    /**
     * Called after the presenter has filled in the model's error messages; re-assigning shows them
     * and then scrolls to the first one.
     */
    override fun setValidation() {
        binding ?: return

        binding!!.member = member

        setScrollFirstError()
    }

    override fun setNameKana(familyName: String?, firstName: String?) {
        // Results that arrive after the fragment is detached are ignored.
        if (binding == null || !isAdded) return
        // Only one reading is applied per call, and the family name wins if both are given, which
        // matches the one-sided getFurigana requests.
        if (familyName != null) {
            member.familyNameKana = familyName
            binding?.member = member
        } else if (firstName != null) {
            member.firstNameKana = firstName
            binding?.member = member
        } else {
            // A call with neither reading clears both pending tags, so later kana edits are
            // handled as typed input again.
            binding!!.nameKana.inputText1.tag = false
            binding!!.nameKana.inputText2.tag = false
        }
    }

    override fun setEmailDomains(emailDomains: ArrayList<String>?) {
        if (binding == null || !isAdded) return
        // 无候选，或唯一候选与已输入的域名相同时，关闭下拉列表
        if (emailDomains == null || emailDomains.isEmpty() || isInputAndResultSameEmail(
                emailDomains,
                binding!!.emailInputText.text.toString()
            )
        ) {
            if (emailAutoCompleteAdapter != null) {
                emailAutoCompleteAdapter!!.updateList(ArrayList())
            }
            binding!!.emailInputText.dismissDropDown()
            return
        }
        if (emailAutoCompleteAdapter == null) {
            // The first result list is handed to the adapter directly; later lists go through
            // updateList.
            emailAutoCompleteAdapter = EmailAutoCompleteAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                emailDomains
            )
            binding!!.emailInputText.setAdapter(emailAutoCompleteAdapter)
        } else {
            emailAutoCompleteAdapter!!.updateList(emailDomains)
        }
        // Shown for each non-empty result set while the field keeps its adapter.
        binding!!.emailInputText.showDropDown()
    }

    /**
     * Both buttons only close the dialog; the message is for information only.
     */
    override fun showAlert(message: String) {
        if (fragmentManager == null) return

        val alertDialogFragment = AlertDialogFragment.newInstance(message, object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                // nop
            }

            override fun onNegativeButtonClick() {
                // nop
            }
        })
        alertDialogFragment.show(fragmentManager!!, alertDialogFragment.tag)
    }

    /**
     * Besides the selection states, the next button's enabled state is taken again from the model
     * after each gender choice.
     */
    private fun setGenderListener(view: View?, valueId: Int) {
        view?.setOnClickListener { v ->
            member.setGender(ResourceUtils.getString(valueId))
            binding?.genderWomen?.isSelected = member.isWomen
            binding?.genderMen?.isSelected = member.isMen
            binding?.genderNoSelected?.isSelected = member.isNoSelected


            binding?.nextButton?.isEnabled = member.isEnableRegister1NextButton
        }
    }

    /**
     * The URI is put on the intent only after the Adobe parameter is added, which happens only
     * when a resource id is given; the title, bottom bar and SSO flags go in as extras when
     * BaseWebViewActivity returns arguments.
     */
    private fun showWebView(
        uri: Uri,
        title: String,
        @StringRes cidResourceId: Int?,
        hasWebViewBottom: Boolean,
        useSSO: Boolean
    ) {
        val activity: Activity = activity ?: return
        val intent = Intent(activity, BaseWebViewActivity::class.java)
        if (cidResourceId != null) {
            intent.data = OwdAdobeManager.getAddAdobeParamUri(uri.toString(), cidResourceId.toInt())
        }

        val activityArgs = BaseWebViewActivity.getActivityArgs(title, hasWebViewBottom, useSSO)
        if (activityArgs != null) {
            intent.putExtras(activityArgs)
        }

        activity.startActivity(intent)
    }

    /**
     * Read from resources each time it is used.
     */
    private val inputRequiredMessage: String
        get() = ResourceUtils.getString(R.string.membership_register_validation_error_required)

    /**
     * Checks go in form order, so the topmost error field is used; both name errors scroll to the
     * shared name row, and a password error scrolls to its message view.
     */
    private fun setScrollFirstError() {
        if (binding == null) return

        // 滚动到第一个有错误的输入项
        val view = when {
            member.errorMessages.familyName != null -> binding!!.name.root
            member.errorMessages.firstName != null -> binding!!.name.root
            member.errorMessages.familyNameKana != null -> binding!!.nameKana.root
            member.errorMessages.firstNameKana != null -> binding!!.nameKana.root
            member.errorMessages.birth != null -> binding!!.birthLabel
            member.errorMessages.email != null -> binding!!.emailLabel
            member.errorMessages.password != null -> binding!!.passwordErrorMessage
            else -> null
        }
        // Scrolls to the view's top inside its parent; with no error, it does not scroll.
        view?.also { binding!!.nestedScrollView.smoothScrollTo(0, it.top) }
    }

    /**
     * True only for exactly one suggestion equal to a non-empty domain part; two or more
     * suggestions, or an input without exactly one @, give false.
     */
    private fun isInputAndResultSameEmail(result: ArrayList<String>, input: String): Boolean {
        if (result.size != 1) return false

        val entered = input.split("@")
        return (entered.size == 2 && entered[1].isNotEmpty()
                && entered[1] == result[0])
    }


    /**
     * Removes every error-reset watcher from the field it was added to; it is called only from
     * setErrorResetTextWatcher.
     */
    private fun removeErrorResetTextWatcher() {
        binding!!.name.inputText1.removeTextChangedListener(familyNameTextWatcher)
        binding!!.name.inputText2.removeTextChangedListener(firstNameTextWatcher)
        binding!!.nameKana.inputText1.removeTextChangedListener(familyNameKanaTextWatcher)
        binding!!.nameKana.inputText2.removeTextChangedListener(firstNameKanaTextWatcher)
        binding!!.emailInputText.removeTextChangedListener(emailTextWatcher)
        binding!!.password.removeTextChangedListener(passwordTextWatcher)
    }

    /**
     * Remove-then-add keeps one of each watcher per field across repeated setupViews calls.
     */
    private fun setErrorResetTextWatcher() {
        removeErrorResetTextWatcher()
        binding!!.name.inputText1.addTextChangedListener(familyNameTextWatcher)
        binding!!.name.inputText2.addTextChangedListener(firstNameTextWatcher)
        binding!!.nameKana.inputText1.addTextChangedListener(familyNameKanaTextWatcher)
        binding!!.nameKana.inputText2.addTextChangedListener(firstNameKanaTextWatcher)
        binding!!.emailInputText.addTextChangedListener(emailTextWatcher)
        binding!!.password.addTextChangedListener(passwordTextWatcher)
    }


    /**
     * All three callbacks do nothing, so subclasses override only afterTextChanged.
     */
    private open class ErrorResetTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nop
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nop
        }

        override fun afterTextChanged(s: Editable?) {
            // nop
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to spot the return from step two.
         */
        private const val REQUEST_CODE_INTENT_FOR_REGISTER = 1
        /**
         * Bundle keys used by onSaveInstanceState and onCreate; a change must be made in both.
         */
        private const val KEY_DATA = "data"
        private const val KEY_SEARCHED_DOMAIN = "searched_domain"
        private const val KEY_INPUT_EMAIL = "input_email"
        private const val KEY_INPUT_SHOW_EMAIL_ALERT = "show_email_alert"

        fun newInstance(): MembershipRegister1Fragment {
            return MembershipRegister1Fragment()
        }
    }
}
