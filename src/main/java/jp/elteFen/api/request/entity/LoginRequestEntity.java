/*
 * Holds the login ID and password that convert copies from LoginViewModel; through ApiModule's
 * Gson the fields serialize as login_id and password.
 */
package jp.elteFen.api.request.entity;

import jp.elteFen.app.ui.login.LoginViewModel;

/**
 * ログイン用リクエストエンティティ (ログインIDはメールアドレス)
 */
public class LoginRequestEntity {
    private String loginId;
    private String password;

    public static LoginRequestEntity convert(LoginViewModel loginViewModel) {
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.loginId = loginViewModel.getLoginId();
        entity.password = loginViewModel.getPassword();
        return entity;
    }
}
