/*
 * Prepares a Custom Tabs browser connection and builds the intents that open pages in it. init
 * picks a browser package through CustomTabsHelper and binds to its service. On connection it
 * stores a session whose navigation callback sets a flag on the application singleton while a tab
 * is shown. createCustomTabsIntent builds an intent with a title, toolbar colour, share button and
 * close icon, and pins it to the chosen package. The state is static, so calls made before init,
 * or before the service connects, build the intent with a null session.
 */
package jp.elteFen.core.toolkit.customtabsclient;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class ChromeCustomTabsHelper {
    /**
     * Set asynchronously once the service connects, and stays null until then. The builder
     * receives it as it is.
     */
    private static CustomTabsSession mCustomTabsSession;
    /**
     * Stays null when init was never called or no usable package was found. In that case nothing
     * is bound and intents are not pinned to a package.
     */
    private static String mPackageName = null;

    /**
     * Chrome Custom Tabs を初期化します。
     */
    public static void init(Context context) {
        mPackageName = CustomTabsHelper.getPackageNameToUse(context);

        if (mPackageName != null) {
            CustomTabsClient.bindCustomTabsService(
                    context,
                    mPackageName,
                    new CustomTabsServiceConnection() {
                        @Override
                        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                            EAPLogger.d("END WEBVIEW :" + "packageName=" + name);
                            // Each connection replaces any earlier session with a new one.
                            mCustomTabsSession = client.newSession(new CustomTabsCallback() {
                                @Override
                                public void extraCallback(String callbackName, Bundle args) {
                                    EAPLogger.d("END WEBVIEW " + "extraCallback: " + callbackName);
                                }

                                @Override
                                public void onMessageChannelReady(Bundle extras) {
                                    EAPLogger.d("END WEBVIEW " + "onMessageChannelReady: " + "onMessageChannelReady");
                                }

                                @Override
                                public void onPostMessage(String message, Bundle extras) {
                                    EAPLogger.d("END WEBVIEW onPostMessage:" + message);
                                }

                                @Override
                                public void onNavigationEvent(int navigationEvent, Bundle extras) {
                                    EAPLogger.d("END WEBVIEW onNavigationEvent:" + navigationEvent);
                                    // Only TAB_SHOWN and TAB_HIDDEN change the flag, so
                                    // mStartWebViewOn is true while a custom tab is showing. Other
                                    // events are only logged.
                                    switch (navigationEvent) {
                                        case TAB_SHOWN:
                                            EAPBaseApplication.getInstance().mStartWebViewOn = true;
                                            break;
                                        case TAB_HIDDEN:
                                            EAPBaseApplication.getInstance().mStartWebViewOn = false;
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            EAPLogger.d("END WEBVIEW :" + name);
                        }
                    }
            );
        }
    }

    /**
     * Chrome Custom Tabs のインテントを作成します。
     */
    public static CustomTabsIntent createCustomTabsIntent(Context context) {
        CustomTabsIntent customTabsIntent = chromeCustomTabsIntentBuilder(context).build();
        if (mPackageName != null) {
            customTabsIntent.intent.setPackage(mPackageName);
        }
        // NEW_TASK lets the intent start from a non-activity context such as the application
        // context.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return customTabsIntent;
    }

    private static CustomTabsIntent.Builder chromeCustomTabsIntentBuilder(Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(mCustomTabsSession);
        builder.setShowTitle(true);
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.windowBackground));
        // From API 31 a PendingIntent must declare its mutability. It is made mutable so the
        // browser can add the current page URL when the share button fires.
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 and the same receiver intent give the same PendingIntent identity on
        // every build, so repeated calls reuse it rather than piling up new ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ChromeCustomTabsBroadCastReceiver.class), pendingIntentFlags);
        builder.setActionButton(getBitmapFromDrawable(context, R.drawable.ic_action_share), ResourceUtils.INSTANCE.getString(R.string.appWebViewShare), pendingIntent);
        builder.setCloseButtonIcon(getBitmapFromDrawable(context, R.drawable.ic_close_accent_24dp));
        return builder;
    }

    /**
     * Builder icon methods need a Bitmap. A bitmap drawable yields its own bitmap, a vector
     * drawable is drawn into a new one, and any other type falls back to decoding the resource.
     */
    private static Bitmap getBitmapFromDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            bitmap = getBitmapFromVectorDrawable((VectorDrawable) drawable);
        } else {
            // decodeResource returns null when the resource is not a decodable image, and that
            // null is passed on to the builder.
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);

        }
        return bitmap;
    }

    private static Bitmap getBitmapFromVectorDrawable(VectorDrawable drawable) {
        // Uses the intrinsic size in pixels, so a 24dp vector at density 3 becomes 72x72.
        // createBitmap throws if either size is zero or less.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the whole canvas makes the vector fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
