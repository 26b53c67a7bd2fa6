/*
 * Collects the address, phone number, newsletter choices and terms consent for the second
 * registration step. It writes every edit into a MembershipRegisterModel shared through the app
 * session manager, then re-binds that model to the layout so error text and bound views refresh.
 * onCreate restores the model and builds the presenter; from onViewCreated on, the presenter
 * drives the screen through the View callbacks such as setupViews, setValidation,
 * setSearchPostResult and moveToNext. Focus listeners set required-field errors, per-field text
 * watchers clear them, and a seven-digit postcode starts an address lookup. Results from the
 * prefecture picker and the confirmation screen come back through onActivityResult.
 */
package jp.elteFen.membership.ui.register.register2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.CellMembershipRegisterPartsMailMagazineBinding
import jp.elteFen.app.databinding.FragmentMembershipRegister2Binding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.membership.domain.model.MembershipRegisterModel
import jp.elteFen.membership.domain.model.RegistrationHelperModel
import jp.elteFen.membership.domain.model.SearchPostcodeModel
import jp.elteFen.membership.ui.detail.search.MembershipSearchActivity
import jp.elteFen.membership.ui.register.MembershipEditTextUtil
import jp.elteFen.membership.ui.register.confirm.MembershipRegisterConfirmActivity

class MembershipRegister2Fragment :
    EAPBaseFragment(),
    MembershipRegister2Contract.View {

    /**
     * Nullable and kept across view recreation, because onCreateView inflates only while it is
     * null and then reuses the same tree; every method checks it before use.
     */
    private var binding: FragmentMembershipRegister2Binding? = null
    /**
     * Created in onCreate via initPresenter, so it exists before onViewCreated calls into it.
     */
    private lateinit var presenter: MembershipRegister2Contract.Presenter
    /**
     * The same object the session manager holds, so edits made here are visible to later screens
     * that read the session; lateinit, so onCreate must assign it before any other callback reads
     * it.
     */
    private lateinit var member: MembershipRegisterModel
    /**
     * Last postcode seen by postcodeTextWatcher, saved with the instance state so a restored
     * screen does not search the same seven digits again.
     */
    private var searchedPostCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Control passes to the presenter here; binding is already set by onCreateView, which
        // setupViews and the other View callbacks require.
        presenter.onViewCreated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate rebuild the model if the session manager no longer holds one after the
        // process is recreated.
        outState.putParcelable(KEY_DATA, member)
        outState.putString(KEY_SEARCHED_POST_CODE, searchedPostCode)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_membership_account_registration_detail)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
            ResourceUtils.getString(R.string.ga_membership_account_registration_detail_ea), null, null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only when the session has no model; otherwise the session copy is
        // taken as is. With no saved state and no session model, the !! below throws, so an
        // earlier step must have stored a model in the session.
        if (savedInstanceState != null && MyApplication.getAppSessionManager().membershipRegisterModel == null) {
            member = savedInstanceState.getParcelable(KEY_DATA)!!
            // Puts the restored model back so later readers of the session get this same object.
            MyApplication.getAppSessionManager().membershipRegisterModel = member
        } else {
            member = MyApplication.getAppSessionManager().membershipRegisterModel!!
        }
        if (savedInstanceState != null) {
            // Restored in either branch, since it does not depend on where member came from.
            searchedPostCode = savedInstanceState.getString(KEY_SEARCHED_POST_CODE)
        }

        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A second onCreateView after the view was torn down returns the existing root instead of
        // inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_register2, container, false)
        }
        return binding?.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_INTENT_FOR_REGISTER -> {
                // Cancel or back from the confirmation screen leaves the user on this form.
                if (resultCode != Activity.RESULT_OK) {
                    // 登録完了の時はOKが返ってくる
                    return
                }
                val activity = activity ?: return
                // Passes success on to whoever started the host activity, then closes it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            REQUEST_CODE_SELECT_PREFECTURE -> {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }
                val venderName = data.getStringExtra("MEMBERSHIP_ADDRES_NAME")
                // The code is -1 when the picker sent no code extra, and it is copied into the
                // model unchanged.
                val venderCode = data.getIntExtra("MEMBERSHIP_ADDRES_CODE", -1)
                member.prefectureCode = venderCode
                member.prefecture = venderName

                // Shows the chosen prefecture in the app text color and recomputes the next button
                // from the model's own rule.
                binding?.prefecture?.setTextColor(ResourceUtils.getColor(R.color.app_text_color))
                binding?.prefecture?.text = member.prefecture
                binding?.nextButton?.isEnabled = member.isEnableRegister2NextButton
            }
            else -> {
                // Request codes this fragment does not own go to the base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun initPresenter() {
        presenter = MembershipRegister2Presenter()
        presenter.setView(this)
        presenter.setRepository()
    }

    override fun setupViews() {
        if (binding == null) {
            return
        }

        // Text watchers are attached before the model is bound; both setters remove their watchers
        // first, so calling setupViews again does not stack duplicates.
        setNeedToCheckTextWatcher()
        setErrorResetTextWatcher()

        // Binding the model drives the layout; every listener below re-assigns the same object to
        // refresh error text and other bound views.
        binding!!.member = member

        // 次へ
        ClickEventUtils.setViewOnClickListener(binding!!.nextButton, object : ClickEventUtils.OnSingleClickListener {
            override fun onClick(v: View) {
                // Validation and what follows are left to the presenter; the single-click helper
                // suppresses repeated taps.
                presenter.onClickNext(member)
            }
        })

        // The postcode and tel fields both use a numeric keyboard.
        binding!!.postcode.inputText.inputType = InputType.TYPE_CLASS_NUMBER
        // Removed before it is added so that repeated setup leaves exactly one postcode watcher.
        binding!!.postcode.inputText.removeTextChangedListener(postcodeTextWatcher)
        binding!!.postcode.inputText.addTextChangedListener(postcodeTextWatcher)
        binding!!.postcode.inputText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            MembershipEditTextUtil.changeHint(
                view as EditText,
                ResourceUtils.getString(R.string.membership_register2_hint_postcode),
                hasFocus
            )
            // Leaving the field empty sets the required-field error; gaining focus or leaving with
            // text clears it.
            if (!hasFocus && TextUtils.isEmpty(binding!!.postcode.inputText.text)) {
                member.errorMessages.postcode = getInputRequiredMessage()
            } else {
                member.errorMessages.postcode = null
            }
            if (binding != null) {
                binding!!.member = member
            }
        }

        // 都道府県
        binding!!.prefecture.setOnClickListener {
            // The picker replies through onActivityResult with REQUEST_CODE_SELECT_PREFECTURE,
            // carrying a name and a code.
            val intent = Intent(activity, MembershipSearchActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_SELECT_PREFECTURE)
        }
        // Prefecture is a plain TextView filled only by the picker or the postcode lookup, so its
        // required error is checked on focus loss like the typed fields.
        binding!!.prefecture.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && TextUtils.isEmpty(binding!!.prefecture.text)) {
                member.errorMessages.prefectureCode = getInputRequiredMessage()
            } else {
                member.errorMessages.prefectureCode = null
            }

            if (binding != null) {
                binding!!.member = member
            }
        }

        // City, block and tel repeat the postcode pattern: swap the hint on focus, then set or
        // clear the required error on blur.
        binding!!.city.inputText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            // 未入力の場合、hintを表示しエラーを表す
            MembershipEditTextUtil.changeHint(
                view as EditText,
                ResourceUtils.getString(R.string.membership_register2_hint_city),
                hasFocus
            )
            if (!hasFocus && TextUtils.isEmpty(binding!!.city.inputText.text)) {
                member.errorMessages.city = getInputRequiredMessage()
            } else {
                member.errorMessages.city = null
            }

            if (binding != null) {
                binding!!.member = member
            }
        }
        binding!!.block.inputText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            // 未入力の場合、hintを表示しエラーを表す
            MembershipEditTextUtil.changeHint(
                view as EditText,
                ResourceUtils.getString(R.string.membership_register2_hint_block),
                hasFocus
            )
            if (!hasFocus && TextUtils.isEmpty(binding!!.block.inputText.text)) {
                member.errorMessages.block = getInputRequiredMessage()
            } else {
                member.errorMessages.block = null
            }

            if (binding != null) {
                binding!!.member = member
            }
        }
        // Building only swaps its hint and never gets a required error on blur, so an empty value
        // is allowed here.
        binding!!.building.inputText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            MembershipEditTextUtil.changeHint(
                view as EditText,
                ResourceUtils.getString(R.string.membership_register2_hint_building),
                hasFocus
            )
        }
        binding!!.tel.inputText.inputType = InputType.TYPE_CLASS_NUMBER
        binding!!.tel.inputText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            // 未入力の場合、hintを表示しエラーを表す
            MembershipEditTextUtil.changeHint(
                view as EditText,
                ResourceUtils.getString(R.string.membership_register2_hint_tel),
                hasFocus
            )
            if (!hasFocus && TextUtils.isEmpty(binding!!.tel.inputText.text)) {
                member.errorMessages.tel = getInputRequiredMessage()
            } else {
                member.errorMessages.tel = null
            }
            if (binding != null) {
                binding!!.member = member
            }
        }
        // メルマガのリスト生成
        setSiteMailMagazine()

        // 利用規約のチェックイベント
        binding!!.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            EAPLogger.d("check:termsCheckBox")
            // Only the terms flag changes here; re-binding lets the layout re-read it.
            member.termsCheck = isChecked
            if (binding != null) {
                binding!!.member = member
            }
        }

        binding!!.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Once the phone number has a value and the scroll position is below the top,
                // scrolling hides the soft keyboard; before that, scrolling leaves it open.
                if (!TextUtils.isEmpty(member.tel) && (scrollY > 0)) {
                    if (activity == null) {
                        return
                    }

                    // With no focused view there is no window token, so nothing is hidden.
                    if (activity!!.currentFocus != null) {
                        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            activity!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
            }
        })
    }

    override fun moveToNext() {
        // 画面遷移時にUIの状態に設定しておく
        member.isEditedStoreMailMagazine = true
        if (binding != null) {
            binding!!.member = member
        }
        // アプリのステートに情報保持する
        MyApplication.getAppSessionManager().membershipRegisterModel = member
        // 確認画面へ
        startActivityForResult(MembershipRegisterConfirmActivity.newIntent(), REQUEST_CODE_INTENT_FOR_REGISTER)
    }

    // 入力チェック
    override fun setValidation() {
        if (binding == null) {
            return
        }
        // Re-binding shows whatever error messages the model now holds before scrolling to the
        // first one.
        binding!!.member = member
        setScrollFirstError()
    }

    // 郵便番号の検索処理
    override fun setSearchPostResult(searchPostcodeModel: SearchPostcodeModel) {
        // Lookup results overwrite prefecture and city even if the user typed them, while block,
        // building and tel are left alone. The model is updated even without a binding, so the
        // next bind shows the values.
        member.prefectureCode = searchPostcodeModel.prefectureCode
        member.prefecture = searchPostcodeModel.prefecture
        member.city = searchPostcodeModel.city

        if (binding == null) {
            return
        }
        // The label is recolored only when a prefecture came back; an empty result keeps its
        // current color.
        if (!member.prefecture.isNullOrEmpty()) {
            binding!!.prefecture.setTextColor(ResourceUtils.getColor(R.color.app_text_color))
        }
        binding!!.member = member
    }

    // 汎用アラートの表示
    override fun showAlert(message: String) {
        // Skipped silently when the fragment is not attached.
        val fragmentManager = fragmentManager ?: return
        val dialogFragment = AlertDialogFragment.newInstance(message, object : AlertDialogFragment.DialogListener {
            override fun onNegativeButtonClick() {
                // キャンセルを使用しないが、処理は必要なので定義。
            }

            override fun onPositiveButtonClick() {
            }
        })
        // A dialog fragment that has not been added yet has no tag, so it is shown with a null
        // tag.
        val tag = dialogFragment.tag
        dialogFragment.show(fragmentManager, tag)
    }

    override fun showProgress(isShow: Boolean) {
        if (binding == null) {
            return
        }
        // GONE rather than INVISIBLE, so the hidden indicator takes no space.
        binding!!.progress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the postcode, city, block and tel inputs; re-binding after any change refreshes
     * views bound to the model.
     */
    private val needToCheckTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (binding != null) {
                binding!!.member = member
            }
        }
    }

    private val postcodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Reads the postcode from the model rather than from the edited text. A null value
            // returns before searchedPostCode is updated.
            val postcode = member.postcode ?: return
            val previousPostCode = searchedPostCode
            searchedPostCode = postcode
            // 7桁入力済みで前回と異なる場合のみ住所を検索する
            if (postcode.length == 7 && (previousPostCode == null || postcode != previousPostCode)) {
                presenter.searchPost(postcode)
            }
        }
    }

    // メルマガの設定リスト生成
    private fun setSiteMailMagazine() {
        if (binding == null) {
            return
        }

        // Cleared first so that each call rebuilds the list from the model instead of appending.
        binding!!.mailMagazine.removeAllViews()
        for (siteMailMagazine in member.registrationHelperModel!!.siteMailmagazines) {
            // レイアウト生成
            val cellBinding = DataBindingUtil.inflate<CellMembershipRegisterPartsMailMagazineBinding>(
                layoutInflater, R.layout.cell_membership_register_parts_mail_magazine, binding!!.mailMagazine, false
            )
            cellBinding.magazine = siteMailMagazine
            // 親IDを保持しておく
            cellBinding.root.rootView.findViewById<CheckBox>(R.id.check).tag = siteMailMagazine.parentCode
            // リストに追加
            binding!!.mailMagazine.addView(cellBinding.root.rootView)
        }
        // Flushes the pending bindings so the cells show their data before the loop below reads
        // and changes their checkboxes.
        binding?.executePendingBindings()

        // 子リストのカウント
        val childCount = binding!!.mailMagazine.childCount
        var index = 0
        // This second pass wires each checkbox and applies each item's starting state to its
        // children.
        for (i in 0 until childCount) {
            val targetCheck: CheckBox = binding?.mailMagazine?.getChildAt(i)?.findViewById(R.id.check) ?: continue
            val siteMailMagazine = member.registrationHelperModel!!.siteMailmagazines[index++]
            val targetCode: String? = siteMailMagazine.code
            EAPLogger.d("check1: start :" + targetCheck.isChecked + " targetCode:" + targetCode)
            // A click listener fires only on user taps, so the isChecked changes made inside
            // updateMailMagazine do not re-enter it.
            targetCheck.setOnClickListener {
                EAPLogger.d("check2: start :" + targetCheck.isChecked + "targetCode:" + targetCode)
                // リストのチェックボックス事にイベントを定義
                updateMailMagazine(childCount, targetCheck.isChecked, siteMailMagazine)
            }
            // Applies the starting state: an item whose isCheck is false greys out, unchecks and
            // disables its children.
            updateMailMagazine(childCount, siteMailMagazine.isCheck, siteMailMagazine)
        }

        // Select-all sets every checkbox in list order and applies the parent-to-child effect for
        // each item.
        binding?.mailMagazineSelectAll?.setOnCheckedChangeListener { _, isChecked ->
            for ((listIndex, item) in binding!!.mailMagazine.children.withIndex()) {
                item.findViewById<CheckBox>(R.id.check).isChecked = isChecked
                updateMailMagazine(binding!!.mailMagazine.childCount, isChecked, member.registrationHelperModel!!.siteMailmagazines[listIndex])
            }
        }
    }

    /**
     * リストにチェックを動的に変化させる処理
     *
     * @param size            リストのサイズ
     * @param checked         チェック状態
     * @param itemModel       リストのモデル
     */
    private fun updateMailMagazine(
        size: Int,
        checked: Boolean,
        itemModel: RegistrationHelperModel.SiteMailMagazineModel
    ) {
        // This is the item's own code, compared with each cell's tag (its parent code). For
        // example, if item A has code "A", the cells tagged "A" are its children: unchecking A
        // greys them out, unchecks them and disables them, while checking A re-enables them but
        // leaves them unchecked.
        val parentCode = itemModel.code
        for (i in 0 until size) {
            // Cells missing at an index are skipped.
            val childAt = binding?.mailMagazine?.getChildAt(i) ?: continue
            val targetCheck: CheckBox = childAt.findViewById(R.id.check)
            val targetTitle: TextView = childAt.findViewById(androidx.media.R.id.title)
            EAPLogger.d("check3: start :parentCode ->$parentCode  targetCheck.tag:" + targetCheck.tag)

            // チェック状態を判断し、有効、無効を設定する
            if (parentCode == targetCheck.tag) {
                if (checked) {
                    targetTitle.setTextColor(ResourceUtils.getColor(R.color.app_text_color))
                    targetCheck.setTextColor(ResourceUtils.getColor(R.color.app_text_color))
                    targetCheck.isEnabled = true
                } else {
                    targetTitle.setTextColor(ResourceUtils.getColor(R.color.app_disable_color))
                    targetCheck.setTextColor(ResourceUtils.getColor(R.color.app_disable_color))
                    // Unchecked and then disabled, so a child cannot stay selected, or be
                    // selected, while its parent is off.
                    targetCheck.isChecked = false
                    targetCheck.isEnabled = false
                }
            }
        }
    }

    private fun setNeedToCheckTextWatcher() {
        if (binding == null) {
            return
        }
        // Removed first so repeated setup leaves each input with one watcher.
        removeNeedToCheckTextWatcher()
        binding!!.postcode.inputText.addTextChangedListener(needToCheckTextWatcher)
        binding!!.city.inputText.addTextChangedListener(needToCheckTextWatcher)
        binding!!.block.inputText.addTextChangedListener(needToCheckTextWatcher)
        binding!!.tel.inputText.addTextChangedListener(needToCheckTextWatcher)
    }

    /**
     * エラーのある最初の項目までスクロールする。
     */
    private fun setScrollFirstError() {
        if (binding == null) {
            return
        }

        var targetView: View? = null
        // Checked in a fixed order (postcode, prefecture, city, block, building, tel), and the
        // first field with a message wins; with no errors there is no scroll.
        if (member.errorMessages.postcode != null) {
            targetView = binding!!.postcode.root
        } else if (member.errorMessages.prefectureCode != null) {
            targetView = binding!!.prefecture
        } else if (member.errorMessages.city != null) {
            targetView = binding!!.city.root
        } else if (member.errorMessages.block != null) {
            targetView = binding!!.block.root
        } else if (member.errorMessages.building != null) {
            targetView = binding!!.building.root
        } else if (member.errorMessages.tel != null) {
            targetView = binding!!.tel.root
        }

        if (targetView != null) {
            // top is measured within the view's parent and is used as the scroll offset as is.
            binding!!.nestedScrollView.smoothScrollTo(0, targetView.top)
        }
    }

    private fun removeNeedToCheckTextWatcher() {
        if (binding == null) {
            return
        }
        binding!!.postcode.inputText.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.city.inputText.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.block.inputText.removeTextChangedListener(needToCheckTextWatcher)
        binding!!.tel.inputText.removeTextChangedListener(needToCheckTextWatcher)
    }

    /**
     * Each of these watchers clears only its own field's error as soon as the text changes, so the
     * message disappears while typing; the focus listeners can set it again on blur.
     */
    private val postTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.postcode = null
            binding!!.member = member
        }
    }

    /**
     * The prefecture TextView's text changes when the picker or the lookup fills it, which clears
     * its error.
     */
    private val prefectureCodeTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.prefectureCode = null
            binding!!.member = member
        }
    }

    private val cityTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.city = null
            binding!!.member = member
        }
    }

    private val blockTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.block = null
            binding!!.member = member
        }
    }

    private val buildingTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.building = null
            binding!!.member = member
        }
    }

    private val telTextWatcher = object : ErrorResetTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if (binding == null) {
                return
            }
            member.errorMessages.tel = null
            binding!!.member = member
        }
    }

    /**
     * No null check, so the caller must ensure binding is set; setErrorResetTextWatcher is called
     * only from setupViews after its own check.
     */
    private fun removeErrorResetTextWatcher() {
        binding!!.postcode.inputText.removeTextChangedListener(postTextWatcher)
        binding!!.prefecture.removeTextChangedListener(prefectureCodeTextWatcher)
        binding!!.city.inputText.removeTextChangedListener(cityTextWatcher)
        binding!!.block.inputText.removeTextChangedListener(blockTextWatcher)
        binding!!.building.inputText.removeTextChangedListener(buildingTextWatcher)
        binding!!.tel.inputText.removeTextChangedListener(telTextWatcher)
    }

    private fun setErrorResetTextWatcher() {
        // Removing first keeps one watcher per field across repeated setup.
        removeErrorResetTextWatcher()
        binding!!.postcode.inputText.addTextChangedListener(postTextWatcher)
        binding!!.prefecture.addTextChangedListener(prefectureCodeTextWatcher)
        binding!!.city.inputText.addTextChangedListener(cityTextWatcher)
        binding!!.block.inputText.addTextChangedListener(blockTextWatcher)
        binding!!.building.inputText.addTextChangedListener(buildingTextWatcher)
        binding!!.tel.inputText.addTextChangedListener(telTextWatcher)
    }

    // 必須入力エラーのメッセージ
    private fun getInputRequiredMessage(): String {
        return ResourceUtils.getString(R.string.membership_register_validation_error_required)
    }

    // ラベル末尾の1文字だけ色を変更するためのSpan
    private fun setRequiredSuffixColor(label: String, textView: TextView) {
        // The style covers only the last character; for a five-character label the span runs from
        // index 4 to 5.
        val span = TextAppearanceSpan(requireContext(), R.style.MembershipRegisterLabelSuffixColor)
        val ssb = SpannableStringBuilder()
        ssb.append(label)
        ssb.setSpan(span, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ssb
    }

    /**
     * A no-op base class, so each field watcher overrides only afterTextChanged.
     */
    private open class ErrorResetTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {}
    }

    companion object {
        private const val KEY_SEARCHED_POST_CODE = "searched_post_code"
        private const val KEY_DATA = "data"
        /**
         * The two request codes tell the confirmation screen's result apart from the prefecture
         * picker's in onActivityResult.
         */
        private const val REQUEST_CODE_INTENT_FOR_REGISTER = 1
        private const val REQUEST_CODE_SELECT_PREFECTURE = 5002

        @JvmStatic
        fun newInstance(): MembershipRegister2Fragment {
            return MembershipRegister2Fragment()
        }
    }
}
