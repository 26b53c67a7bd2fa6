/*
 * Stand-in (stubs/sdk) for the YouTube Android Player API's YouTubePlayerView, which no registry
 * serves. Nothing is streamed or drawn: initialize hands back a player that keeps the loaded video
 * id and its playback position as plain state and reports loading, start and errors to the app's
 * listeners on the main thread.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @throws IllegalStateException when the view is not in a YouTubeBaseActivity
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (!(getContext() instanceof YouTubeBaseActivity)) {
            throw new IllegalStateException("A YouTubePlayerView can only be used in a YouTubeBaseActivity");
        }
        mHandler.post(() -> {
            if (TextUtils.isEmpty(developerKey)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener mStateListener;
        private int mStartMillis;
        private long mStartedAt = -1;

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            mStartedAt = -1;
            mHandler.post(() -> {
                if (mStateListener == null) {
                    return;
                }
                mStateListener.onLoading();
                if (TextUtils.isEmpty(videoId)) {
                    mStateListener.onError(ErrorReason.NOT_PLAYABLE);
                    return;
                }
                mStateListener.onLoaded(videoId);
                mStartMillis = timeMillis;
                mStartedAt = SystemClock.uptimeMillis();
                mStateListener.onVideoStarted();
            });
        }

        @Override
        public int getCurrentTimeMillis() {
            return mStartedAt < 0 ? 0 : mStartMillis + (int) (SystemClock.uptimeMillis() - mStartedAt);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            mStateListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            // No fullscreen control is drawn, so the listener is never called.
        }
    }
}
