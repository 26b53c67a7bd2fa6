/*
 * Base class for popups that carry one Parcelable model: onCreate reads it from the fragment
 * arguments under the "model" key, and onCreateDialog builds a title-less, full-screen dialog with
 * a transparent window from the subclass's layout. Subclasses supply the layout through
 * getLayoutResourceId and can send paired analytics events through trackingEvent.
 */
package jp.elteFen.app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import jp.co.lanches.engagementanalytics.Event;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

/**
 * Popup用UI
 */
public abstract class PopupDialogFragment<T extends Parcelable> extends DialogFragment {
    /**
     * Subclasses' newInstance methods store the model under this key so that onCreate can restore
     * it.
     */
    protected static final String ARGS_MODEL = "model";
    protected T model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, model stays null, and subclasses that read it must expect that.
        Bundle args = getArguments();
        if (args != null) {
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this.getLayoutResourceId());

        //背景色を透過させる
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //全画面サイズに設定する
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Sends the Google Analytics event first, then the engagement event, both through the same
     * manager interface.
     */
    protected void trackingEvent(GAEvent googleAnalyticsEvent, Event engagementEvent) {
        EAPBaseApplication.getGAManagerInterface().trackingEvent(googleAnalyticsEvent);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(engagementEvent);
    }

    // レイアウトリソースの取得Interface
    public abstract int getLayoutResourceId();
}
