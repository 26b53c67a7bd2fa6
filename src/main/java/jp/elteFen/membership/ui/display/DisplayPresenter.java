/*
 * Holds the member ID and PIN given through setData and shares them as plain text with an
 * ACTION_SEND intent. If either is null, sendData does nothing. If starting the activity throws,
 * for example when no app handles the intent, the error is printed and the view shows a dialog.
 */
package jp.elteFen.membership.ui.display;

import android.content.Context;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class DisplayPresenter implements DisplayContract.Presenter {
    private DisplayContract.View mView;

    private String id;
    private String pin;

    @Override
    public void setView(DisplayContract.View view) {
        mView = view;
    }

    @Override
    public void setData(String id, String pin) {
        this.id = id;
        this.pin = pin;
    }

    @Override
    public void sendData(Context context) {
        if (id == null || pin == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text has two lines; for example, ID 123 and PIN 4567 give "会員ID : 123" followed by
        // "PINコード : 4567".
        intent.putExtra(Intent.EXTRA_TEXT, "会員ID : " + id + "\nPINコード : " + pin);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            mView.showDialog(ResourceUtils.INSTANCE.getString(R.string.restore_dialog_nothing_app));
        }
    }
}
