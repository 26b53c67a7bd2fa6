/*
 * Holds the login ID and password typed on the login screen. trimLoginId strips half-width and
 * full-width spaces from both ends of the stored ID, and the static trimSpace and hasSpace apply
 * the same pattern to any string.
 */
package jp.elteFen.app.ui.login;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginViewModel {

    private String loginId;

    private String password;

    private static final String REGULAR_EXPRESSION_SPACE = "\\A[\\s\u3000]+|[\\s\u3000]+\\Z";


    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String id) {
        this.loginId = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    void trimLoginId() {
        // A null or empty ID is left unchanged and never reaches replaceAll.
        if (TextUtils.isEmpty(this.loginId)) {
            return;
        }

        this.loginId = trimSpace(loginId);
    }

    public static String trimSpace(String str) {
        // 先頭・末尾の半角/全角スペースを除去
        return str.replaceAll(REGULAR_EXPRESSION_SPACE, "");
    }

    public static boolean hasSpace(String param) {
        // 先頭・末尾に半角/全角スペースがあるか判定
        Pattern pattern = Pattern.compile(REGULAR_EXPRESSION_SPACE);
        Matcher matcher = pattern.matcher(param);

        // True only for non-empty text with a space at either end. For example, " x" gives true
        // and "x y" gives false.
        return !TextUtils.isEmpty(param) && matcher.find();

    }

}
