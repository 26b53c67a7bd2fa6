package jp.elteFen.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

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
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import jp.elteFen.app.AppDriver;
import jp.tallevel.core.toolkit.scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void barcodeInACameraFrameOpensItsItemPage() throws Exception {
        ActivityController<ScanActivity> controller =
                Robolectric.buildActivity(ScanActivity.class, ScanActivity.createIntent()).setup();
        ScanActivity activity = controller.get();
        ScanFragment fragment = (ScanFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ScanActivity.class.getName());
        CameraSourcePreview preview = fragment.getBinding().cameraSourcePreview;
        // Robolectric creates no surface, so the preview is told that its surface exists.
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }

        Camera camera = openedCamera(preview);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = shadowOf(camera).getAddedCallbackBuffers().get(0);
        drawBarcode(frame, size.width, size.height, "4900000000011");
        shadowOf(camera).invokePreviewCallback(frame);

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("http://127.0.0.1:18089/web/item-I001", next.getDataString());
        controller.pause().stop().destroy();
    }

    /** The camera that the preview's camera source opened. */
    private static Camera openedCamera(CameraSourcePreview preview) throws IllegalAccessException {
        CameraSource source = ReflectionHelpers.getField(preview, "mCameraSource");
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
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, width / 2, height / 4);
        int left = (width - bars.getWidth()) / 2;
        int top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    nv21[(top + y) * width + left + x] = 0;
                }
            }
        }
    }
}
