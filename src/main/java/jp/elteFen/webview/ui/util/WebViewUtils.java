/*
 * Decides whether a URL opens in the app's own web view screen or in a Custom Tab, by matching its
 * host against a domain list from resources, and runs a two-step sign-on over HTTPS on a
 * background task. showWebViewOrChrome asks checkTargetUrl, which tests the parsed host against
 * each configured entry through isSameOrSubdomain. sso fetches cookies from one URL, sends them
 * with a POST of login data to a second URL, and passes that response's Set-Cookie values, or a
 * failure, plus progress steps to the listener on the main thread through a Handler.
 */
package jp.elteFen.webview.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import jp.co.onwardapp.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/**
 * Webviewを表示するための共通処理.
 */
public class WebViewUtils {

    /**
     * WebViewかChromeTabを表示する.
     *
     * @param activity Activity.
     * @param url      表示するURL.
     */
    public static void showWebViewOrChrome(final Activity activity, final String url) {
        // A null activity or an empty URL returns without launching anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            final Uri uri = Uri.parse(url);
            // A matching host opens the in-app screen with both boolean extras set to true; any
            // other host goes to a Custom Tab.
            if (checkTargetUrl(activity.getResources(), url)) {
                final Intent intent = new Intent(activity.getApplicationContext(), BaseWebViewActivity.class);
                intent.setData(uri);
                intent.putExtra("KeyIsShowBottom", true);
                intent.putExtra("KeyUseSSO", true);
                activity.startActivity(intent);
            } else {
                // CustomTabs.
                ChromeCustomTabsHelper.createCustomTabsIntent(activity.getApplicationContext())
                        .launchUrl(activity.getApplicationContext(), uri);
            }
        } catch (final Exception e) {
            // Any exception from parsing or launching is logged and swallowed, so the caller gets
            // no signal that nothing opened.
            EAPLogger.e(e);
        }
    }

    /**
     * WebView上で処理を行う対象かチェック.
     *
     * @param resources リソース取得用.
     * @param url       対象のURL.
     * @return WebViewで処理する場合はtrue.
     */
    public static boolean checkTargetUrl(final Resources resources, final String url) {
        // The domain list is read from resources again on each call.
        final String[] targetHosts = resources.getStringArray(R.array.show_web_view_target_domains);
        boolean isTarget = false;
        try {
            // A URL without a host, such as an opaque "mailto:" URI, gives a null host, which
            // isSameOrSubdomain rejects for every entry, so the result is false.
            final String targetHost = Uri.parse(url).getHost();
            for (final String host : targetHosts) {
                // The loop stops at the first matching entry.
                if (isSameOrSubdomain(targetHost, host)) {
                    isTarget = true;
                    break;
                }
            }
        } catch (final Exception e) {
            // An exception leaves isTarget false, so the URL goes to a Custom Tab.
            EAPLogger.e(e);
        }
        return isTarget;
    }

    /**
     * Plain entry "example.com" matches "example.com" and "shop.example.com" but not
     * "badexample.com", because the added dot is required; entry ".example.com" matches
     * "a.example.com" by suffix and "example.com" itself through substring(1). Comparison is
     * case-sensitive.
     */
    private static boolean isSameOrSubdomain(final String targetHost, final String host) {
        // Empty entries never match, so a blank item in the list cannot match every host.
        if (targetHost == null || TextUtils.isEmpty(host)) {
            return false;
        }
        if (host.startsWith(".")) {
            return targetHost.endsWith(host) || targetHost.equals(host.substring(1));
        }
        return targetHost.equals(host) || targetHost.endsWith("." + host);
    }

    /**
     * SSO処理
     *
     * @param getCookieUrl Cookie取得用URL.
     * @param loginUrl     ログインURL.
     * @param basicId      Basic認証用ユーザーID.Nullまたは空の場合Basic認証なし.
     * @param basicPass    Basic認証用ユーザーパス.Null許容.
     * @param listener     SSOリスナー.
     */
    public static void sso(final String getCookieUrl, final String loginUrl, final String basicId, final String basicPass, final SSOListener listener) {
        EAPLogger.d("executeSSOTask");
        // The Handler on the main looper makes every listener callback run on the main thread,
        // whichever thread runs the task.
        final Handler handler = new Handler(Looper.getMainLooper());
        new AsyncTask<String, Integer, String>() {

            private HttpsURLConnection getConnection(final String url) throws Exception {
                final HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
                // The Authorization header is added only when basicId is non-empty; for "id" and
                // "pw" the text "id:pw" is Base64-encoded with NO_WRAP, so no line break ends up
                // inside the header value.
                if (!TextUtils.isEmpty(basicId)) {
                    final String auth = basicId + ":" + basicPass;
                    // byte[]型からbase64でエンコードされたbyte[]型に変換
                    final byte[] encodeByte = Base64.encode(auth.getBytes(), Base64.NO_WRAP);
                    // byte[]型を文字列に変換
                    final String result = new String(encodeByte);
                    final String authorization = "Basic " + result;
                    connection.setRequestProperty("Authorization", authorization);
                }
                return connection;
            }

            /**
             * Cookie文字列を取得.
             * @param connection GetCookie用コネクション.
             * @return Cookie文字列.
             */
            private String getCookieString(final HttpsURLConnection connection) {
                // Cookie取得
                final StringBuilder cookiesBuilder = new StringBuilder();
                // get() returns null when the response has no Set-Cookie header; the loop then
                // throws, and doInBackground reports failure. The name=value part of each header
                // value is followed by ";", so "a=1" and "b=2" become "a=1;b=2;".
                final List<String> cookies = connection.getHeaderFields().get("Set-Cookie");
                for (final String cookie : cookies) {
                    cookiesBuilder.append(cookie.split(";", 2)[0].trim()).append(";");
                }
                return cookiesBuilder.toString();
            }

            @Override
            protected void onProgressUpdate(final Integer... values) {
                super.onProgressUpdate(values);
                // values[0] is the single number passed to publishProgress, 33 or 66.
                handler.post(() -> listener.onUpdateProgress(values[0]));
            }

            @Override
            protected String doInBackground(final String... urls) {
                String result = null;
                // 成功時にCookieを保持
                List<String> cookies = null;
                HttpsURLConnection getCookieConnection = null;
                HttpsURLConnection loginConnection = null;
                OutputStream oos = null;
                try {
                    // ①Basic認証を行うコネクションを作成する.
                    getCookieConnection = getConnection(getCookieUrl);
                    // ②Cookie取得のコネクションを確立.
                    getCookieConnection.connect();
                    // ③Cookieを取得する.
                    result = getCookieString(getCookieConnection);
                    // Progress is 33 after the first response's cookies are read and 66 after the
                    // login response headers arrive.
                    publishProgress(33);
                    // ④ログインするコネクションを作成する.
                    loginConnection = getConnection(loginUrl);
                    // setDoOutput must come before getOutputStream, which also sends the request
                    // line and headers set so far.
                    loginConnection.setRequestMethod("POST");
                    // 出力用に設定
                    loginConnection.setDoOutput(true);
                    // Sending the first response's cookies lets the login server tie this POST to
                    // that session.
                    loginConnection.setRequestProperty("Cookie", result);
                    oos = loginConnection.getOutputStream();
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    oos.write(OwdLoginManager.getInstance().getLoginPostData().getBytes());
                    oos.flush();
                    // ヘッダ名を出力
                    EAPLogger.d(loginConnection.getHeaderFields().keySet().toString());
                    // Success is judged only by a Set-Cookie header in the login response; the
                    // status code is not checked.
                    cookies = loginConnection.getHeaderFields().get("Set-Cookie");
                    publishProgress(66);
                } catch (final Exception e) {
                    EAPLogger.e(e);
                } finally {
                    // Copied into a final local for the lambda; it stays null if any step threw or
                    // the login response had no Set-Cookie header.
                    final List<String> cookiesResult = cookies;
                    // Because this runs in finally, each run posts exactly one of onComplete or
                    // onFailed, even after an exception.
                    handler.post(() -> {
                        if (cookiesResult != null) {
                            listener.onComplete(cookiesResult);
                        } else {
                            listener.onFailed();
                        }
                    });
                    // Basic認証コネクションがある場合は切る
                    if (getCookieConnection != null) {
                        // Disconnecting releases the first request's connection.
                        getCookieConnection.disconnect();
                    }
                    // ログインコネクションを切る
                    if (loginConnection != null) {
                        // The login connection is released whether or not the POST succeeded.
                        loginConnection.disconnect();
                    }
                    if (oos != null) {
                        try {
                            // A failure to close the stream is only logged, so it cannot change
                            // the outcome already posted.
                            oos.close();
                        } catch (final IOException e) {
                            EAPLogger.e(e);
                        }
                    }
                }
                return result;
            }
        }.execute();
    }

    /**
     * SSO用リスナー.
     */
    public interface SSOListener {
        /**
         * SSO処理完了時.
         * @param cookies Cookie.
         */
        void onComplete(final List<String> cookies);

        /**
         * SSO処理失敗時.
         */
        void onFailed();

        /**
         * 進捗更新.
         * @param progress 進捗.
         */
        void onUpdateProgress(final int progress);
    }
}
