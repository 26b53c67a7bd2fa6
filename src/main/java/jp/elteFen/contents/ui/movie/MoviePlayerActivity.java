/*
 * Full-screen activity that plays one video URL, passed as an intent extra, through ExoPlayer.
 * onCreate inflates the layout and builds the player once; onStart and onStop switch playback on
 * and off, onDestroy releases the player, and any playback error shows a non-cancelable dialog
 * whose button closes the activity. When the activity receives configuration changes itself, the
 * toolbar is hidden in landscape and shown in portrait.
 */
package jp.elteFen.contents.ui.movie;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityMoviePlayerBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class MoviePlayerActivity extends EAPBaseActivity {
    public static final String KEY_URL = "KEY_URL";

    private SimpleExoPlayer mSimpleExoPlayer;
    private ActivityMoviePlayerBinding mBinding;

    /**
     * The intent is built against the application instance, so callers need only the URL.
     */
    public static Intent newIntent(String url) {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), MoviePlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The binding and the player are created together, only while no binding exists yet.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_player);
            mBinding.closeBtn.setOnClickListener(view -> finish());

            // Without the extra an empty string is passed, so Uri.parse always gets a non-null
            // argument.
            initPlayer(getIntent().hasExtra(KEY_URL) ? getIntent().getStringExtra(KEY_URL) : "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts playback each time the activity becomes visible; prepare in initPlayer does not
        // start it by itself.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses without releasing, so the player and its position survive while the activity is
        // in the background.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; nulling the field makes the later lifecycle checks skip
        // the player.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing to show or hide if the layout was never set.
        if (mBinding == null) return;

        // Orientations other than portrait and landscape leave the toolbar as it is.
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_PORTRAIT:
                mBinding.toolbar.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                mBinding.toolbar.setVisibility(View.GONE);
                break;
        }
    }

    private void initPlayer(String urlStr) {
        final Uri uri = Uri.parse(urlStr);

        // The app-wide bandwidth meter is handed to the data source factory as its transfer
        // listener, so downloads feed its estimate.
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        ExoTrackSelection.Factory videoTrackSelectionfactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionfactory);
        // Track choice goes through the adaptive selection factory built above.
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);

        // ExtractorMediaSource reads a progressive file from the URI rather than an adaptive
        // streaming manifest.
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        mSimpleExoPlayer.prepare(mediaSource);
        // Every playback error, whether from network or format, ends in the closing dialog.
        mSimpleExoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showPlayerErrorDialog();
            }
        });

        // Attaching the player to the view gives it a surface and the on-screen controls.
        mBinding.playerView.setPlayer(mSimpleExoPlayer);
    }

    /**
     * Not cancelable, so the only way out is the OK button, which finishes the activity.
     */
    private void showPlayerErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setCancelable(false)
                .setMessage(R.string.move_failure_message)
                .setNegativeButton(R.string.dialog_ok, (dialog, which) -> finish())
                .show();
    }

    @Override
    protected String getAnalyticsPageData() {
        // No page data is reported to analytics for this screen.
        return null;
    }

    @Override
    public boolean isUpdateAPI() {
        return true;
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
