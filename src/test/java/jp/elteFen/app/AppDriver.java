package jp.elteFen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.api.response.entity.CreateUserEntity;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.stubs.server.StubServer;

/**
 * Drives the app in tests as Android does: the manifest's application, activities resolved from
 * intents through the manifest, the started activities followed, against the replacement server.
 */
public final class AppDriver {
    private static StubServer sServer;

    private AppDriver() {
    }

    /** Starts the replacement server (fresh seed data) on the port that the API setting names. */
    public static void startServer() throws IOException {
        stopServer();
        sServer = StubServer.start(StubServer.DEFAULT_PORT);
    }

    public static void stopServer() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
        }
    }

    /**
     * Runs the manifest's FirebaseInitProvider, as Android does at start (Robolectric's tests run no
     * manifest providers). Crashlytics logging and the push token need it.
     */
    public static void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "jp.co.onwardapp.firebaseinitprovider");
        }
    }

    /** Makes a temporary member on the server as the walkthrough does, and stores its token. */
    public static void signUp() {
        CreateUserEntity user = new UserRepository().authorizeCreateUser().blockingGet().getApplicationModel();
        SharedPreferencesManager.getInstance().putUserInfo(user.getToken(), user.getCode(), user.getPin());
    }

    /** The launcher intent from the manifest, or a VIEW intent for a deep link when one is given. */
    public static Intent launchIntent(String deepLink) {
        Context context = RuntimeEnvironment.getApplication();
        if (deepLink == null || deepLink.isEmpty()) {
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.getPackageName());
    }

    /** Starts the activity that the intent resolves to and follows what it starts until it settles. */
    public static Activity launch(Intent intent) {
        return settle(start(intent));
    }

    private static Activity start(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper while background requests finish, and moves on to each activity that the
     * current one starts, until nothing new has happened for a while.
     */
    public static Activity settle(Activity current) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null || next != null && next.getData() != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
                continue;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current;
    }

    /** The texts of the visible TextViews under the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Ends every activity still alive (launch() and settle() keep no controllers) as Android does after finish():
     * pause, stop, destroy, so that their subscriptions end before the next test.
     */
    public static void endAll() {
        android.app.Instrumentation instrumentation =
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        androidx.test.runner.lifecycle.ActivityLifecycleMonitor monitor =
                androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(stage))) {
                if (activity.isDestroyed()) {
                    continue;
                }
                activity.finish();
                if (stage == androidx.test.runner.lifecycle.Stage.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (stage != androidx.test.runner.lifecycle.Stage.STOPPED) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
