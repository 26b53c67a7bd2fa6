/*
 * Full-screen activity that plays one YouTube video whose id arrives as an intent extra. onCreate
 * hides the player view and starts asynchronous player initialization. onInitializationSuccess
 * then reveals the view, keeps the player and loads the video at mCurrentTime.
 * onInitializationFailure shows the library's recovery dialog, and its result triggers another
 * initialize in onActivityResult. Playback position is saved from the live player in
 * onSaveInstanceState and read back into mCurrentTime, which loadVideo uses; player errors and the
 * close button both end the activity.
 */
package jp.elteFen.contents.ui.youtubeplayer;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityYoutubePlaerBinding;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener,
        YouTubePlayer.OnFullscreenListener {

    /**
     * Request code given to the recovery dialog and matched in onActivityResult to retry
     * initialization.
     */
    private static final int REQUEST_CODE_ERROR_DIALOG = 10101;

    private static final String YOUTUBE_ID = "YOUTUBE_ID";
    private static final String CURRENT_PLAY_TIME = "CURRENT_PLAY_TIME";

    private ActivityYoutubePlaerBinding mBinding;

    private YouTubePlayer mPlayer;
    private String mYoutubeId;
    /**
     * Start position in milliseconds for loadVideo; 0 unless a saved state was restored.
     */
    private int mCurrentTime;

    /**
     * Builds the launch intent from the application context, carrying the video id under
     * YOUTUBE_ID.
     */
    public static Intent newIntent(String youtubeId) {
        Intent intent = new Intent(MyApplication.getInstance(), YoutubePlayerActivity.class);
        intent.putExtra(YOUTUBE_ID, youtubeId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();

        if (intent != null) {
            mYoutubeId = intent.getStringExtra(YOUTUBE_ID);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_plaer);
        // Kept hidden until onInitializationSuccess makes it visible, so nothing shows before a
        // player exists.
        mBinding.video.setVisibility(View.GONE);

        mBinding.closeBtn.setOnClickListener(v -> finish());

        mCurrentTime = 0;
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ERROR_DIALOG) {
            // Retries initialization whatever resultCode the recovery dialog returned.
            mBinding.video.initialize(getString(R.string.youtube_google_api_key), this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mBinding == null) {
            return;
        }

        // Landscape hides the close button and portrait shows it; any other orientation leaves it
        // as it was.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mBinding.closeBtn.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                mBinding.closeBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Errors that are not user-recoverable are ignored here, leaving the view hidden and the
        // activity open.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, REQUEST_CODE_ERROR_DIALOG).show();
        }
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // Sets the shared application flag on every fullscreen change, entering or leaving, since
        // isFullscreen is not checked.
        EAPBaseApplication.getInstance().mStartWebViewOn = true;
    }

    private void initView() {
        // An IllegalStateException from initialize closes the activity instead of leaving it with
        // no player.
        try {
            mBinding.video.initialize(getString(R.string.youtube_google_api_key), this);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        if (mBinding == null) {
            return;
        }

        mBinding.video.setVisibility(View.VISIBLE);

        mPlayer = player;
        // Starts playback at mCurrentTime, so a position restored before this callback runs
        // resumes where the video was saved.
        player.loadVideo(mYoutubeId, mCurrentTime);
        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onLoaded(String s) {

            }

            @Override
            public void onAdStarted() {
            }

            @Override
            public void onVideoStarted() {
            }

            @Override
            public void onVideoEnded() {
            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {
                // Logs the reason name, then shows a non-cancelable dialog whose button finishes
                // the activity.
                EAPLogger.d(errorReason.name());
                showPlayerErrorDialog();
            }
        });
        player.setOnFullscreenListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before a player exists; restoring then gets Bundle.getInt's default of
        // 0.
        if (this.mPlayer != null) {
            outState.putInt(CURRENT_PLAY_TIME, this.mPlayer.getCurrentTimeMillis());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentTime = savedInstanceState.getInt(CURRENT_PLAY_TIME);
    }

    private void showPlayerErrorDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.move_failure_message)
                .setNegativeButton(R.string.dialog_ok, (dialog, which) -> {
                    finish();
                }).show();
    }
}
