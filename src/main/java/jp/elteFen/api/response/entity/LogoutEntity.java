/*
 * Holds one logged-out flag that, unlike the sibling entities, can also be written.
 */
package jp.elteFen.api.response.entity;

public class LogoutEntity {
    private boolean logged_out;

    public boolean isLoggedOut() {
        return logged_out;
    }

    public void setLoggedOut(boolean logged_out) {
        this.logged_out = logged_out;
    }
}
