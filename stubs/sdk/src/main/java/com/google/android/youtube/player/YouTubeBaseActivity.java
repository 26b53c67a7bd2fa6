/*
 * Stand-in (stubs/sdk) for the YouTube Android Player API's YouTubeBaseActivity, which no
 * registry serves: the plain Activity that a YouTubePlayerView must live in.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
