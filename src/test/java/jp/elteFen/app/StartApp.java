package jp.elteFen.app;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: runs the app as Android does (the manifest's application, then its
 * launcher, or a deep link given as -Dlaunch.uri=...) against the replacement server, and reports
 * the screen reached: its activity, the texts on it (and on dialogs it shows) and a picture in
 * app/target/screen.png.
 * With -Dlaunch.user=member a user is signed up and stored first, as on a later run.
 * Not part of the test run (see app/pom.xml); started on its own with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppDriver.LoadingWebView.class)
public class StartApp {

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        if ("member".equals(System.getProperty("launch.user"))) {
            AppDriver.signUp();
        }
        Activity screen = AppDriver.launch(AppDriver.launchIntent(System.getProperty("launch.uri")));
        File png = AppDriver.screenshot(screen, new File("target/screen.png"));
        System.out.println("== Screen reached: " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("   " + text);
        }
        for (DialogFragment dialog : AppDriver.fragments(screen, DialogFragment.class)) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                System.out.println("== Dialog on it: " + dialog.getClass().getName());
                for (String text : AppDriver.texts(dialog.getDialog().getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
            }
        }
        System.out.println("== Picture: " + png.getAbsolutePath());
    }
}
