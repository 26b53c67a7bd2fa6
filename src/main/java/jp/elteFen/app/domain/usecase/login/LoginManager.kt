/*
 * Reports whether a user token is stored. isLogin rereads SharedPreferencesManager on every access
 * and treats a null or zero-length token as not registered, so nothing is cached here.
 */
package jp.elteFen.app.domain.usecase.login

import android.text.TextUtils
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager

/**
 * アプリの利用登録(ユーザートークンの取得)が済んでいるか
 * 会員ログインの状態は OwdLoginManager が持つ
 */
class LoginManager private constructor() {

    /**
     * ユーザートークンが保存されていれば true
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(SharedPreferencesManager.getInstance().token)

    companion object {
        // The private constructor makes this eagerly created instance the only one.
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
