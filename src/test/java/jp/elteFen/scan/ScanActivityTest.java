/*
 * Drives the scanner end to end under Robolectric, against a local test server. Each test opens
 * the scan screen and hands the preview its surface by calling the holder callbacks by hand. It
 * then writes a Code 128 barcode into the camera's last preview buffer and fires the preview
 * callback. Finally it polls the main looper for the started page or the shown alert. The helpers
 * share no state: each one reaches the fragment through the activity's fragment manager, and the
 * camera through reflection on the preview's camera source.
 */
package jp.elteFen.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.vision.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import jp.elteFen.app.AppDriver;
import jp.elteFen.app.databinding.FragmentScanBinding;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.tallevel.core.toolkit.scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        // With the camera permission already granted, the activity opens the camera instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ShadowCamera starts with no cameras, so a back-facing one is registered as id 0 for the
        // camera source to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        AppDriver.endAll();
        AppDriver.stopServer();
    }

    @Test
    public void barcodeInACameraFrameOpensItsItemPage() throws Exception {
        // setup() runs create, start and resume, so the fragment and its preview exist before the
        // surface is faked.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent()).setup().get();
        // The test server maps this code to item I001, whose web page is the expected next start.
        showBarcode(startPreview(activity), "4900000000011");
        assertEquals("http://127.0.0.1:18089/web/item-I001", nextStarted(activity).getDataString());
    }

    /** An unknown code shows the server's error; after OK the scanner reads the next code. */
    @Test
    public void unknownCodeShowsTheErrorAndScanningResumes() throws Exception {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent()).setup().get();
        // The camera is kept so the second code goes into the same preview, showing that scanning
        // resumed without reopening the camera.
        Camera camera = startPreview(activity);
        showBarcode(camera, "4900000000097");
        AlertDialog alert = alert();
        assertEquals("対象のデータが見つかりません。",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Clicking OK only queues the dismissal work, so the looper is idled before the next frame
        // is fed in.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        showBarcode(camera, "4900000000011");
        assertEquals("http://127.0.0.1:18089/web/item-I001", nextStarted(activity).getDataString());
    }

    /** The toolbar's camera opens the scanner; with the favourite box ticked a code opens the favourite-add page. */
    @Test
    public void toolbarCameraWithFavouriteTickedOpensTheFavouriteAddPage() throws Exception {
        // The launch intent's deep link opens the main screen, and clickText then presses the
        // toolbar item whose text is カメラ.
        Activity main = AppDriver.launch(AppDriver.launchIntent("eapshop://coordinate"));
        clickText(main.getWindow().getDecorView(), "カメラ");
        // The activity that the click started, which the next line asserts is the scanner.
        Activity scan = AppDriver.settle(main);
        assertTrue(scan instanceof ScanActivity);
        // the hint and the check box stand below the finder's frame, on its dark mask
        FragmentScanBinding views = fragment((ScanActivity) scan).getBinding();
        // The hint's top must sit at or below the frame's bottom, which is the masked area under
        // the frame.
        assertTrue(views.messageHint.getTop() >= views.viewFinder.getFrameRect().bottom);
        views.checkbox.performClick();
        // Ticking the box is written straight to shared preferences, and that value later picks
        // the favourite-add page over the item page.
        assertTrue(SharedPreferencesManager.getInstance().isScanFavorite());

        showBarcode(startPreview((ScanActivity) scan), "4900000000011");
        assertEquals("http://127.0.0.1:18089/web/favorite_add?code=4900000000011", nextStarted(scan).getDataString());
        // The preference outlives this test, so it is reset here for later tests.
        SharedPreferencesManager.getInstance().setScanFavorite(false);
        AppDriver.endAll();
    }

    /** Leaving the scanner before its preview surface exists, then the surface arriving, neither crashes nor keeps the camera from reopening. */
    @Test
    public void pauseBeforeTheSurfaceThenSurfaceCreatedDoesNotCrash() throws Exception {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent()).setup();
        // Pausing before any surface exists is the case under test: the surface arrives only after
        // the pause.
        controller.pause();
        CameraSourcePreview preview = fragment(controller.get()).getBinding().cameraSourcePreview;
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        // Each callback registered on the fake holder gets surfaceCreated, just as a real surface
        // would trigger.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // After resume, the preview has to open the camera again, and openedCamera returning
        // non-null proves that it did.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(openedCamera(preview));
    }

    /** Refusing the camera (not to be asked again) shows the settings warning; cancel closes the scanner. */
    @Test
    public void refusedCameraShowsTheWarningAndCancelCloses() throws InterruptedException {
        // With the permission denied, the activity has to request it, and that request is read
        // back below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The result is fed in by hand as a denial, because Robolectric shows no permission
        // prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog warning = alert();
        assertEquals(activity.getString(jp.co.onwardapp.R.string.camera_permission_warning),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // The negative button is the cancel that closes the scanner, as checked by isFinishing.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The alert that shows next (progress dialogs may show around it). */
    private static AlertDialog alert() throws InterruptedException {
        // Polls up to 200 times, with 10 ms of real sleep and a looper idle each time, which is
        // about two seconds in all. Only an AlertDialog that is still showing counts, so dismissed
        // alerts and other dialogs are skipped.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    return (AlertDialog) dialog;
                }
            }
        }
        throw new AssertionError("no alert");
    }

    private static ScanFragment fragment(ScanActivity activity) {
        // The fragment is found under a tag equal to ScanActivity's class name.
        return (ScanFragment) activity.getSupportFragmentManager().findFragmentByTag(ScanActivity.class.getName());
    }

    /** Tells the preview that its surface exists (Robolectric makes none) and returns the camera it opened. */
    private static Camera startPreview(ScanActivity activity) throws IllegalAccessException {
        // The surface view is taken as the preview's first child.
        CameraSourcePreview preview = fragment(activity).getBinding().cameraSourcePreview;
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return openedCamera(preview);
    }

    /** Puts a frame showing the code into the camera's preview callback. */
    private static void showBarcode(Camera camera, String code) {
        // The frame has to match the preview size the camera was set to, because the barcode is
        // drawn at those dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        List<byte[]> buffers = shadowOf(camera).getAddedCallbackBuffers();
        // The last buffer the camera source added is reused, so the frame arrives in a buffer the
        // source itself handed to the camera.
        byte[] frame = buffers.get(buffers.size() - 1);
        drawBarcode(frame, size.width, size.height, code);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 200 times, each time sleeping 10 ms and advancing the main looper by 25 ms,
        // until a start is recorded. If none appears, assertNotNull fails.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    private static boolean clickText(View view, String text) {
        // A depth-first search for a TextView whose whole text equals the given text. On a match,
        // the click goes to the nearest ancestor, or the view itself, that has a click listener.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Returns false when no view in the subtree matches, which lets the search go on to the
        // next sibling.
        return false;
    }

    /** The camera that the preview's camera source opened. */
    private static Camera openedCamera(CameraSourcePreview preview) throws IllegalAccessException {
        // The camera source is private to the preview and reached through reflection.
        CameraSource source = ReflectionHelpers.getField(preview, "mCameraSource");
        // CameraSource keeps its camera in a field that is read by type instead of by name, and
        // the first field of type Camera wins.
        for (Field field : CameraSource.class.getDeclaredFields()) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                return (Camera) field.get(source);
            }
        }
        throw new AssertionError("no camera");
    }

    /** A Code 128 barcode, black on white, in the middle of an NV21 frame's luminance plane. */
    private static void drawBarcode(byte[] nv21, int width, int height, String code) {
        // Only the luminance plane, the first width×height bytes, is painted white. The chroma
        // bytes after it are left as they were.
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        // The matrix is asked to be half the frame wide and a quarter high, and the writer may
        // return it wider if the code needs more modules.
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, width / 2, height / 4);
        // Centring: for a 640×480 frame with a 320×120 matrix, left is (640−320)/2 = 160 and top
        // is (480−120)/2 = 180.
        int left = (width - bars.getWidth()) / 2;
        int top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    // Dark modules become 0, which is black in the Y plane. Row y of the bar
                    // matrix lands at byte (top + y) × width + left + x.
                    nv21[(top + y) * width + left + x] = 0;
                }
            }
        }
    }
}
