/*
 * Holds the token, code and PIN strings returned when a user is created; each stays null until
 * filled in.
 */
package jp.elteFen.api.response.entity;

/**
 * ユーザー作成のエンティティ
 *
 */
public class CreateUserEntity {
    private String token;
    private String code;
    private String pin;

    public String getToken() {
        return token;
    }

    public String getCode() {
        return code;
    }

    public String getPin() {
        return pin;
    }
}
