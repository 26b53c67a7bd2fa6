/*
 * Handles the broadcast from the Custom Tabs toolbar action. It takes the page URL from the intent
 * data and opens the system share chooser with that URL as plain text.
 */
package jp.elteFen.core.toolkit.customtabsclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.elteFen.core.R;

/**
 * Custom Tabs のツールバーの共有ボタン
 * 表示中のページの URL (Intent の data) を共有する
 */
public class ChromeCustomTabsBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        // Without data there is nothing to share, so the broadcast is ignored.
        if (url == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.appWebViewShare));
        // Needed because the receiver's context is not an Activity, so starting one requires a new
        // task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
