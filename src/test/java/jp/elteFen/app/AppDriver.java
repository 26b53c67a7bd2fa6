package jp.elteFen.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import jp.elteFen.api.repository.MembershipInfoRepository;
import jp.elteFen.api.repository.UserRepository;
import jp.elteFen.api.response.entity.CreateUserEntity;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.login.LoginViewModel;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.stubs.server.StubServer;

/**
 * Drives the app in tests as Android does: the manifest's application, activities resolved from
 * intents through the manifest, the started activities followed, against the replacement server.
 */
public final class AppDriver {
    private static StubServer sServer;
    private static final List<Started> sStack = new ArrayList<>();
    /** Background work (the app's requests run on io and newThread) not yet done, so that settle waits for answers. */
    private static final AtomicInteger sWorking = new AtomicInteger();

    private AppDriver() {
    }

    /** Starts the replacement server (fresh seed data) on the port that the API setting names. */
    public static void startServer() throws IOException {
        stopServer();
        freshProcess();
        sWorking.set(0);
        RxJavaPlugins.setIoSchedulerHandler(Counted::new);
        RxJavaPlugins.setNewThreadSchedulerHandler(Counted::new);
        sServer = StubServer.start(StubServer.DEFAULT_PORT);
    }

    /**
     * Drops what the process-wide singletons kept from earlier tests (Robolectric runs them all in one
     * process, Android starts each app in its own): the event bus's subscribers and the base snackbar.
     */
    public static void freshProcess() {
        try {
            Field bus = jp.elteFen.core.toolkit.rx.RxEventBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            Object serialized = bus.get(null);
            Field actual = serialized.getClass().getDeclaredField("actual");
            actual.setAccessible(true);
            Field subscribers = io.reactivex.processors.PublishProcessor.class.getDeclaredField("subscribers");
            Field empty = io.reactivex.processors.PublishProcessor.class.getDeclaredField("EMPTY");
            subscribers.setAccessible(true);
            empty.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicReference<Object>) subscribers.get(actual.get(serialized))).set(empty.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        jp.elteFen.core.ui.snackbar.SnackbarManager.getInstance().unregisterBaseMessage();
    }

    /** The running server itself, to read what a user sent in a test. */
    public static StubServer server() {
        return sServer;
    }

    /** The last request that the server answered whose path starts with the prefix, or null. */
    public static String lastRequest(String prefix) {
        String last = null;
        for (String request : sServer.requests()) {
            if (request.startsWith(prefix)) last = request;
        }
        return last;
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
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // Android's own last handler, which Crashlytics hands on to: the app ends, here the test fails
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                throw new IllegalStateException("uncaught on " + thread.getName(), e);
            });
        }
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "jp.co.onwardapp.firebaseinitprovider");
        }
    }

    /**
     * Clears what the app stored (its preferences live in a singleton that outlives each test's
     * application).
     */
    public static void clearStoredData() {
        try {
            Field prefs = SharedPreferencesManager.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            ((SharedPreferences) prefs.get(SharedPreferencesManager.getInstance())).edit().clear().commit();
            SharedPreferencesManager.getInstance().resetToken();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A web view whose pages load (Robolectric's loads nothing) and that restores nothing from a
     * null state as Android's does: put it in @Config(shadows).
     */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url, headers);
        }

        @Implementation
        @Override
        protected WebBackForwardList restoreState(Bundle inState) {
            return inState == null ? null : super.restoreState(inState);
        }
    }

    /** Makes a temporary member on the server as the walkthrough does, and stores its token. */
    public static void signUp() {
        CreateUserEntity user = new UserRepository().authorizeCreateUser().blockingGet().getApplicationModel();
        SharedPreferencesManager.getInstance().putUserInfo(user.getToken(), user.getCode(), user.getPin());
    }

    /** Signs up, then logs in as the member with these credentials and stores them, as the login screen does. */
    public static void logIn(String email, String password) {
        signUp();
        LoginViewModel login = new LoginViewModel();
        login.setLoginId(email);
        login.setPassword(password);
        SharedPreferencesManagerHelper.putMembershipInfo(
                new MembershipInfoRepository().login(login).blockingGet().getApplicationModel());
        SharedPreferencesManagerHelper.putVersion2StartUpProcessComplete(true);
        OwdLoginManager.getInstance().login(email, password);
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
        startFirebase();
        return settle(start(intent, null));
    }

    /** Ends every activity the driver started that is still alive, last first, then any other still alive. */
    public static void endAll() {
        for (int i = sStack.size() - 1; i >= 0; i--) {
            end(sStack.get(i));
        }
        endActivities();
    }

    /** Sends the app to the background and brings it back to the activity, as the home key and the recent apps do. */
    public static Activity reopen(Activity activity) {
        Started started = find(activity);
        started.controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        started.controller.restart().resume();
        return settle(activity);
    }

    /** Taps the view with the id and lets the app settle. */
    public static Activity tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return settle(activity);
    }

    private static Activity start(Intent intent, Started caller) {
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
            // 前のテストの画面は引き継がない
            sStack.removeIf(s -> s.controller.get().isDestroyed()
                    || s.controller.get().getApplication() != RuntimeEnvironment.getApplication());
            Started from = sStack.isEmpty() ? null : sStack.get(sStack.size() - 1);
            Started started = new Started(Robolectric.buildActivity(cls, intent), caller);
            sStack.add(started);
            if (from != null) {
                from.controller.pause();
            }
            started.controller.setup();
            if (from != null && from.controller.get().isFinishing()) {
                end(from);
                sStack.remove(from);
            } else if (from != null) {
                from.controller.stop();
            }
            return started.controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, advancing its clock so that animations and delayed posts run, while
     * background requests finish; moves on to each activity that the current one starts and back to
     * the one below when it finishes (handing on its result), until nothing new has happened for a
     * while. The launcher always moves on by itself, so it is waited for longer.
     */
    public static Activity settle(Activity current) {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 20000) {
            boolean working = sWorking.get() > 0; // answers that arrive before the idle are handled in it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            animate(current.getWindow().getDecorView());
            Started top = find(current);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && (next.getComponent() != null || next.getData() != null)) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).peekNextStartedActivityForResult();
                current = start(next, forResult != null && forResult.intent == next ? top : null);
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (current.isFinishing() && top != null) {
                Started below = below(top);
                if (below == null) {
                    end(top);
                    sStack.remove(top);
                    return current;
                }
                top.controller.pause();
                below.controller.restart();
                if (top.caller == below) {
                    shadowOf(below.controller.get()).receiveResult(current.getIntent(),
                            shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                }
                below.controller.resume();
                end(top);
                sStack.remove(top);
                current = below.controller.get();
                quietSince = System.currentTimeMillis();
                continue;
            }
            boolean launcher = current.getComponentName().equals(launchIntent(null).getComponent());
            if (System.currentTimeMillis() - quietSince > (launcher ? 4000 : 1500) && !working && sWorking.get() <= 0) {
                break;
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

    /** Moves on the view animations under the view, as drawing a frame does (Robolectric draws none). */
    private static void animate(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            if (!animation.isInitialized()) {
                View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
                animation.initialize(view.getWidth(), view.getHeight(), parent.getWidth(), parent.getHeight());
            }
            animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            if (animation.hasEnded()) {
                view.clearAnimation();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                animate(group.getChildAt(i));
            }
        }
    }

    /** A scheduler that counts its scheduled work in sWorking until the work has run or is disposed. */
    private static final class Counted extends Scheduler {
        private final Scheduler mActual;

        Counted(Scheduler actual) {
            mActual = actual;
        }

        @Override
        public Worker createWorker() {
            Worker worker = mActual.createWorker();
            Set<Runnable> pending = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    AtomicBoolean counted = new AtomicBoolean(true);
                    sWorking.incrementAndGet();
                    Runnable done = () -> {
                        if (counted.getAndSet(false)) sWorking.decrementAndGet();
                    };
                    pending.add(done);
                    Disposable task = worker.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            done.run();
                            pending.remove(done);
                        }
                    }, delay, unit);
                    return Disposables.fromAction(() -> {
                        task.dispose();
                        done.run();
                    });
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    pending.forEach(Runnable::run);
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    private static Started find(Activity activity) {
        for (Started started : sStack) {
            if (started.controller.get() == activity) {
                return started;
            }
        }
        return null;
    }

    /** The activity under the given one. */
    private static Started below(Started top) {
        int i = sStack.indexOf(top);
        return i > 0 ? sStack.get(i - 1) : null;
    }

    private static void end(Started started) {
        Activity activity = started == null ? null : started.controller.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
        if (stage == Stage.RESUMED) {
            started.controller.pause();
        }
        if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED) {
            started.controller.stop();
        }
        started.controller.destroy();
    }

    /** An activity the driver started, and the one that started it for a result. */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Started caller;

        Started(ActivityController<? extends Activity> controller, Started caller) {
            this.controller = controller;
            this.caller = caller;
        }
    }

    /** The fragments of the type that the activity shows, its fragments' own children included. */
    public static <T> List<T> fragments(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collect(((FragmentActivity) activity).getSupportFragmentManager(), type, out);
        }
        return out;
    }

    private static <T> void collect(FragmentManager manager, Class<T> type, List<T> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                out.add(type.cast(fragment));
            }
            if (fragment.isAdded()) {
                collect(fragment.getChildFragmentManager(), type, out);
            }
        }
    }

    /** Taps the positive button of the dialog and lets the app settle. */
    public static Activity confirm(Activity activity, DialogFragment dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return settle(activity);
    }

    /** The texts of the visible TextViews under the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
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

    /** Whether text or an icon in this colour can be read on the background: their lightness differs enough. */
    public static boolean readableOn(int colour, int background) {
        return Math.abs(Color.luminance(colour) - Color.luminance(background)) > 0.3f;
    }

    /** Whether the toolbar's title and its navigation icon (at its centre) can be read on the bar's colour. */
    public static boolean readableOn(Toolbar bar, int background) {
        boolean title = false;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(String.valueOf(bar.getTitle()))) {
                title = readableOn(((TextView) child).getCurrentTextColor(), background);
            }
        }
        Bitmap icon = ((BitmapDrawable) bar.getNavigationIcon()).getBitmap();
        return title && readableOn(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2), background);
    }

    /** Runs the main looper while background requests finish, until done holds (10 s at most). */
    public static boolean await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Taps the nearest clickable view that holds the visible text, as a person does. */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable row that shows the text, visible or not. */
    public static View row(View view, String text) {
        View v = find(view, text, false);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View view, String text, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, visibleOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs a member in as the login screen does: membership login and stored credentials, then,
     * when ecSession is set, the EC login (v2/login) that opens the EC session.
     */
    public static void logIn(String email, String password, boolean ecSession) {
        jp.elteFen.app.ui.login.LoginViewModel model = new jp.elteFen.app.ui.login.LoginViewModel();
        model.setLoginId(email);
        model.setPassword(password);
        jp.elteFen.app.toolkit.SharedPreferencesManagerHelper.putMembershipInfo(
                new jp.elteFen.api.repository.MembershipInfoRepository().login(model).blockingGet().getApplicationModel());
        jp.elteFen.app.domain.usecase.login.OwdLoginManager.getInstance().login(email, password);
        if (ecSession) {
            new jp.elteFen.api.repository.LoginRepository().login(model).blockingGet();
        }
        jp.elteFen.app.domain.usecase.login.OwdLoginManager.getInstance().putEcLoggedIn(ecSession);
    }

    /**
     * Ends every activity that is still alive (those launch() went through included): pause, stop
     * and destroy, as Android does when the task closes, so that no screen of this test keeps
     * taking the events that later tests post. Call it in @After.
     */
    public static void endActivities() {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        androidx.test.runner.lifecycle.ActivityLifecycleMonitor monitor =
                androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED))) {
            instrumentation.callActivityOnPause(activity);
        }
        for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.PAUSED))) {
            instrumentation.callActivityOnStop(activity);
        }
        for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(androidx.test.runner.lifecycle.Stage.STOPPED))) {
            instrumentation.callActivityOnDestroy(activity);
        }
        sStack.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
