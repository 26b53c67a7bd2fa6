/*
 * Stand-in (stubs/sdk) for the engagement-analytics SDK's UserInfo, which no registry serves: the
 * user that hits are sent for; the no-argument form is an anonymous user.
 */
package jp.co.lanches.engagementanalytics;

public class UserInfo {
    private final String mUserId;

    public UserInfo() {
        this(null);
    }

    UserInfo(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return mUserId == null ? "anonymous" : mUserId;
    }
}
