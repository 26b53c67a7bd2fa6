/*
 * Keeps the app's login state in shared preferences and answers questions about it through one
 * lazily created instance. Stored login ID and password decide whether login info exists, and the
 * stored membership info's customer type decides logged-out, main and temporary status. A separate
 * EC logged-in flag is combined with the customer type for the EC checks and the login button
 * text. login and logout write and clear these preferences and refresh the cached login flag, with
 * logout also clearing membership data, cookies and analytics user info.
 */
package jp.elteFen.app.domain.usecase.login

import android.text.TextUtils
import android.webkit.CookieManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import jp.elteFen.api.response.entity.MembershipEntity
import jp.elteFen.app.MyApplication
import jp.elteFen.app.R
import jp.elteFen.app.event.RxCartChangeEvent
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper
import jp.elteFen.app.ui.login.LoginViewModel
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.PrefsKey
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.membership.domain.model.MembershipInfoModel
import jp.elteFen.membership.domain.model.MembershipModel

class OwdLoginManager private constructor() {

    /**
     * Cached result of updateLoggedIn; it stays null until first read, and login and logout keep
     * it in step with stored credentials.
     */
    private var mIsLoggedIn: Boolean? = null
    val isHasLoginInfo: Boolean
        get() {
            if (this.mIsLoggedIn == null) {
                this.updateLoggedIn()
            }
            return this.mIsLoggedIn!!
        }
    /**
     * False when no customer type is stored; otherwise true for any type other than 1, following
     * CustomerType.
     */
    val isTemporaryMember: Boolean
        get() {
            if (this.isLoggedOut) {
                return false
            }

            val customerType = SharedPreferencesManagerHelper.getMembershipInfo()?.member?.customerType
            return CustomerType.getCustomerType(customerType) == CustomerType.TEMPORARY
        }
    val isMainMember: Boolean
        get() {
            if (this.isLoggedOut) {
                return false
            }

            val customerType = SharedPreferencesManagerHelper.getMembershipInfo()?.member?.customerType
            return CustomerType.getCustomerType(customerType) == CustomerType.MAIN
        }
    val isLoggedOut: Boolean
        get() = SharedPreferencesManagerHelper.getMembershipInfo()?.member?.customerType == null
    /**
     * True when membership info exists and the member is either not temporary or not EC logged in;
     * a temporary member with the EC flag set gives false.
     */
    val isNotEcLoginAndTemporaryMember: Boolean
        get() = !this@OwdLoginManager.isLoggedOut && (!this@OwdLoginManager.isTemporaryMember || !this@OwdLoginManager.isEcLoggedIn)
    val hasCustomerCode: Boolean
        get() = SharedPreferencesManagerHelper.getMembershipInfo()?.member?.customerCode != null
    val loginId: String
        get() = SharedPreferencesManager.getInstance()
            .get(PrefsKey.PREFS_LOGIN_ID, "", true)
    val password: String
        get() = SharedPreferencesManager.getInstance()
            .get(PrefsKey.PREFS_LOGIN_PASSWORD, "", true)
    /**
     * Builds a new LoginViewModel on every read, filled from the stored credentials.
     */
    val loginViewModel: LoginViewModel
        get() {
            val model = LoginViewModel()
            model.loginId = getInstance().loginId
            model.password = getInstance().password
            return model
        }

    /**
     * Reads 0 when no quantity has been stored.
     */
    var orderQty: Int
        get() = SharedPreferencesManager.getInstance().get(
            PrefsKey.PREFS_MEMBERSHIP_ORDER_QTY,
            0
        )
        set(qty) {
            SharedPreferencesManager.getInstance().put(
                PrefsKey.PREFS_MEMBERSHIP_ORDER_QTY,
                qty
            )
        }
    /**
     * Both values are form-URL-encoded, so an ID "a b" becomes
     * "CUSTOMER_NICKNAME=a+b&PASSWORD=...&c=Login".
     */
    val loginPostData: String
        get() {
            val loginId = SharedPreferencesManager.getInstance().get(
                PrefsKey.PREFS_LOGIN_ID,
                "", true
            )
            val loginPassword = SharedPreferencesManager.getInstance().get(
                PrefsKey.PREFS_LOGIN_PASSWORD,
                "", true
            )
            return String.format(
                "CUSTOMER_NICKNAME=%1\$s&PASSWORD=%2\$s&c=Login",
                urlEncoding(loginId),
                urlEncoding(loginPassword)
            )
        }

    /**
     * True only when both the stored ID and the stored password are non-empty; an empty value for
     * either gives false.
     */
    private fun updateLoggedIn() {
        this.mIsLoggedIn = (!TextUtils.isEmpty(
            SharedPreferencesManager.getInstance().get(
                PrefsKey.PREFS_LOGIN_ID,
                "", true
            )
        )
                && !TextUtils.isEmpty(
            SharedPreferencesManager.getInstance().get(
                PrefsKey.PREFS_LOGIN_PASSWORD,
                "", true
            )
        ))
    }

    /**
     * The cache is refreshed after the writes so isHasLoginInfo reflects the new credentials
     * straight away.
     */
    fun login(id: String, password: String) {
        SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_LOGIN_ID, id, true)
        SharedPreferencesManager.getInstance()
            .put(PrefsKey.PREFS_LOGIN_PASSWORD, password, true)
        SharedPreferencesManager.getInstance().clearSSOTime()
        this.updateLoggedIn()
        MyApplication.getGAManager().sendLoginEvent()
    }

    /**
     * Cookie removal runs with an empty callback and is followed by flush.
     */
    fun logout() {
        logout(true)
        EAPBaseApplication.getGAManager().removeUserInfo()
        EAPLogger.d("EC Logout")
        CookieManager.getInstance().removeAllCookies { }
        CookieManager.getInstance().flush()
    }

    /**
     * Clears credentials, SSO time and membership data, then sets the cache to false directly
     * instead of recomputing it.
     */
    fun logout(sendAnalytics: Boolean) {
        SharedPreferencesManager.getInstance().put(
            PrefsKey.PREFS_LOGIN_ID,
            "", false
        )
        SharedPreferencesManager.getInstance().put(
            PrefsKey.PREFS_LOGIN_PASSWORD,
            "", false
        )
        SharedPreferencesManager.getInstance().clearSSOTime()
        SharedPreferencesManager.getInstance().removeMembership()
        SharedPreferencesManager.getInstance().removeMembershipInfo()
        mIsLoggedIn = false
        MyApplication.getCustomizedGAManager().setDimensionsIfNeeded()
        if (sendAnalytics) {
            MyApplication.getGAManager().sendLogoutEvent()
        }

        // Posts a cart change so listeners can react to the logout.
        RxEventBus.post(RxCartChangeEvent())
        SharedPreferencesManagerHelper.clearEcLoginFailureDate()
        SharedPreferencesManager.getInstance().setScanFavorite(false)
        getInstance().putEcLoggedIn(false)
    }

    /**
     * Does nothing without stored login info; otherwise it rewrites the stored ID with spaces
     * trimmed when LoginViewModel finds any.
     */
    fun checkLoginId() {
        if (!isHasLoginInfo) {
            return
        }

        val loginId = SharedPreferencesManager.getInstance().get(
            PrefsKey.PREFS_LOGIN_ID,
            "", true
        )
        if (LoginViewModel.hasSpace(loginId)) {
            val newLoginId: String = LoginViewModel.trimSpace(loginId)
            SharedPreferencesManager.getInstance()
                .put(PrefsKey.PREFS_LOGIN_ID, newLoginId, true)
        }
    }

    /**
     * Converts the response entity and stores it through SharedPreferencesManagerHelper.
     */
    fun setLoginResponse(entity: MembershipEntity) {
        val membershipModel: MembershipModel = MembershipModel.convert(entity)
        SharedPreferencesManagerHelper.putMembership(membershipModel)
    }

    /**
     * Returns an empty string if the encoding is rejected, so loginPostData still builds.
     */
    private fun urlEncoding(value: String): String {
        try {
            return URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return ""
        }
    }

    enum class CustomerType {
        MAIN, TEMPORARY;

        companion object {
            // 1 is a main member, any other value a temporary one
            fun getCustomerType(customerType: Int?): CustomerType? {
                // A null type means no membership info, which callers treat as logged out.
                return if (customerType == null) {
                    null
                } else if (customerType == 1) {
                    CustomerType.MAIN
                } else {
                    TEMPORARY
                }
            }
        }
    }

    enum class Gender {
        MALE, FEMALE, UNSELECTED;

        companion object {
            /**
             * 1 maps to MALE and 2 to FEMALE; any other value, such as 0, gives UNSELECTED.
             */
            fun getGender(gender: Int): Gender {
                return if (gender == 1) {
                    MALE
                } else {
                    if (gender == 2) FEMALE else UNSELECTED
                }
            }
        }
    }

    /**
     * There are three cases: the logout text when logged out, the cannot-login text for a
     * temporary member who is EC logged in, and the default text otherwise.
     */
    val membershipLoginButtonText: String
        get() {
            if (this.isLoggedOut) return ResourceUtils
                .getString(R.string.membership_info_login_button_logout)

            return if ((this.isTemporaryMember && this.isEcLoggedIn)) {
                ResourceUtils.getString(R.string.membership_info_login_button_cannot_login)
            } else {
                ResourceUtils.getString(R.string.membership_info_login_button_default)
            }
        }

    fun putEcLoggedIn(isLoggedIn: Boolean) {
        SharedPreferencesManager.getInstance().put(
            PrefsKey.PREFS_EC_LOGGED_IN,
            isLoggedIn
        )
    }

    /**
     * Reads false when the flag was never written.
     */
    val isEcLoggedIn: Boolean
        get() = SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_EC_LOGGED_IN, false)

    companion object {
        private var sInstance: OwdLoginManager? = null

        @JvmStatic
        fun getInstance(): OwdLoginManager {
            if (sInstance == null) {
                sInstance = OwdLoginManager()
            }
            return sInstance!!
        }

        // Kotlin の呼び出し元用
        val instance: OwdLoginManager
            @JvmName("instance") get() = getInstance()
    }
}
