/*
 * Checks that the scan view finder has no frame until it is laid out. After layout, the frame is
 * centred in the view's bounds, its width taken from the width ratio and its height from the
 * height factor.
 */
package jp.elteFen.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraScanViewFinderTest {

    /** ScanPresenter takes the frame as centred, widthRatio of the width wide, heightFactor of that high. */
    @Test
    public void frameIsCentredAndSizedFromTheRatios() {
        CameraScanViewFinder finder = new CameraScanViewFinder(RuntimeEnvironment.getApplication());
        // The frame is computed only at layout, so before layout() it is still null.
        assertNull(finder.getFrameRect());

        finder.setFrameWidthRatio(0.6f);
        finder.setFrameHeightFactor(0.5f);
        finder.layout(0, 0, 1000, 2000);

        // Traced: 0.6 of 1000 is 600 wide, so left 200 and right 800. 0.5 of 600 is 300 high, and
        // centring that in 2000 gives top 850 and bottom 1150.
        assertEquals(new Rect(200, 850, 800, 1150), finder.getFrameRect());
    }
}
