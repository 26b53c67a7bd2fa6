/*
 * Shows a dialog with a message and a single button that hands the update URI to whatever app
 * handles ACTION_VIEW. newInstance stores both strings in the fragment arguments, so they survive
 * recreation. onCreateView reads the message into the bound layout and wires the button to
 * openUpdatePage, which reads the URI back from the same arguments. The click does not dismiss the
 * dialog, so it is still shown when the user comes back.
 */
package jp.elteFen.core.presentation.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import jp.elteFen.core.databinding.FragmentUpdateModelBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * 強制アップデートのダイアログ
 * 閉じることはできず、ボタンでストアの更新ページを開く(戻ってきてもダイアログは残る)
 */
public class UpdateModelDialogFragment extends DialogFragment {

    /**
     * Argument keys. newInstance and the two readers must use the same keys.
     */
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_UPDATE_URI = "updateUri";

    public static UpdateModelDialogFragment newInstance(String message, String updateUri) {
        UpdateModelDialogFragment fragment = new UpdateModelDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, message);
        args.putString(ARGS_UPDATE_URI, updateUri);
        fragment.setArguments(args);
        // Turns off both back-button and outside-touch dismissal, so the button is the only way to
        // act on the dialog.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUpdateModelBinding binding = FragmentUpdateModelBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was not created through newInstance.
        binding.message.setText(requireArguments().getString(ARGS_MESSAGE));
        binding.updateButton.setOnClickListener(v -> openUpdatePage());
        return binding.getRoot();
    }

    private void openUpdatePage() {
        String updateUri = requireArguments().getString(ARGS_UPDATE_URI);
        // A null or empty URI makes the button do nothing.
        if (TextUtils.isEmpty(updateUri)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUri)));
        } catch (ActivityNotFoundException e) {
            EAPLogger.e(e);
        }
    }
}
