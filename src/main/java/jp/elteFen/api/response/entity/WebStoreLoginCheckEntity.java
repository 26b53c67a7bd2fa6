/*
 * Wraps one login flag.
 */
package jp.elteFen.api.response.entity;

public class WebStoreLoginCheckEntity {
    private Boolean login_flg;

    /**
     * Boxed Boolean: it may return null, and unboxing null throws.
     */
    public Boolean isLogin() {
        return login_flg;
    }
}
