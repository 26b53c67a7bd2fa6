/*
 * ViewGroup that hosts a SurfaceView and starts a Mobile Vision CameraSource on it once two
 * conditions hold: a start has been requested and the surface exists. start records the request.
 * startIfReady checks both flags and is retried from surfaceCreated and onLayout, so whichever
 * arrives last actually starts the camera. surfaceDestroyed clears availability. stop halts the
 * source but keeps it, while release frees it and drops the reference, so start must be given a
 * source again afterwards.
 */
package jp.elteFen.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * カメラのプレビュー画面
 */
public class CameraSourcePreview extends ViewGroup {
    /** プレビュー画面のViewクラス */
    private SurfaceView mSurfaceView;
    /** スタート時リクエストが来ているか */
    private boolean mStartRequested = false;
    /** Surfaceが利用可能か */
    private boolean mSurfaceAvailable = false;
    /** カメラリソース */
    private CameraSource mCameraSource;

    /**
     * The SurfaceView is created and added here, and its holder callback drives the availability
     * flag.
     */
    public CameraSourcePreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * カメラリソースをセットする
     *
     * @param cameraSource カメラリソース
     * @throws IOException 例外処理
     * @throws SecurityException 例外処理
     */
    public void start(final CameraSource cameraSource) throws IOException, SecurityException {
        // A null source stops any current camera and cancels a pending request before the
        // reference is overwritten with null below.
        if (cameraSource == null) {
            stop();
            mStartRequested = false;
        }

        mCameraSource = cameraSource;

        // A non-null source only marks the request; the camera starts now only if the surface
        // already exists.
        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * カメラリソースを停止する
     */
    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    /**
     * カメラリソースを開放する
     */
    public void release() {
        mStartRequested = false;
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * カメラを起動する
     */
    private void startIfReady() throws IOException, SecurityException {
        // If either flag is false this is a no-op, and a later surfaceCreated or onLayout call
        // retries.
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
            // Clearing the request keeps later onLayout passes from starting the already running
            // camera again.
            mStartRequested = false;
        }
    }

    /**
     * SurfaceView管理クラス
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(final SurfaceHolder surface) {
            // Availability is set before the retry so that a start requested earlier can go ahead
            // now.
            mSurfaceAvailable = true;
            // Failures are logged rather than thrown because this runs inside a SurfaceHolder
            // callback.
            try {
                startIfReady();
            } catch (SecurityException e) {
                EAPLogger.e("Do not have permission to start the camera", e);
            } catch (IOException e) {
                EAPLogger.e("Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder surface) {
            // A destroyed surface blocks later starts until surfaceCreated runs again.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {

        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int width = right - left;
        final int height = bottom - top;

        // 子ビューのレイアウトをする。
        for (int i = 0; i < getChildCount(); ++i) {
            // Each child is stretched to the view's full bounds, measured from its own origin.
            getChildAt(i).layout(0, 0, width, height);
        }

        // Layout is another retry point for a pending start; errors are logged, as in
        // surfaceCreated.
        try {
            startIfReady();
        } catch (SecurityException e) {
            EAPLogger.e("Do not have permission to start the camera", e);
        } catch (IOException e) {
            EAPLogger.e("Could not start camera source.", e);
        }
    }
}
