/*
 * Shows the stored member ID and PIN and lets the user share them. After the view is created it
 * waits PAGE_MOVE_MILLIS, then reads the code and PIN from SharedPreferencesManager. It passes
 * them to the presenter with setData and binds them into the layout as a DisplayViewModel. The
 * send button calls the presenter's sendData, then builds a GAEvent and an Event and passes both
 * to trackingEvent. If the share cannot start, the presenter calls back into showDialog.
 */
package jp.elteFen.membership.ui.display;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentRestoreDisplayBinding;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.membership.domain.model.DisplayViewModel;

/**
 * アカウント管理画面
 */
public class DisplayFragment extends EAPBaseFragment implements DisplayContract.View {

    /**
     * Delay in milliseconds before the stored ID and PIN are loaded and shown; until it ends the
     * presenter holds no data, so a send tap returns without sharing.
     */
    private static final int PAGE_MOVE_MILLIS = 300;

    private FragmentRestoreDisplayBinding mBinding;
    private DisplayContract.Presenter mPresenter;

    public static DisplayFragment newInstance() {
        return new DisplayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is created again, so a fragment coming back from the
        // back stack reuses the same view hierarchy instead of inflating again.
        if (mBinding == null) {
            mBinding =
                    DataBindingUtil.inflate(inflater, R.layout.fragment_restore_display, container, false);
            initPresenter();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.sendbtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getContext supplies the Context the presenter uses to start the share
                        // activity.
                        mPresenter.sendData(getContext());
                        /********************************************************************
                         * タグマネージャ・GAイベント送信
                         */
                        GAEvent gaEvent = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_category), ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_action), ResourceUtils.INSTANCE.getString(R.string.ga_restore_display), null);
                        // The GA event and the engagement event use the same action and label
                        // strings; only the category resource differs, with the _ea variant used
                        // here.
                        Event eventEa = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_category_ea), ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_action), ResourceUtils.INSTANCE.getString(R.string.ga_restore_display), null);
                        trackingEvent(gaEvent, eventEa);
                    }
                });

        // Posted on the main looper so the view model is set on the UI thread; the presenter and
        // the layout get the same two values, so what is shown matches what is shared.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        () -> {
                            // If either value is null, sendData ignores later taps on the send
                            // button.
                            String userCode = SharedPreferencesManager.getInstance().getUserCode();
                            String userPin = SharedPreferencesManager.getInstance().getUserPin();
                            mPresenter.setData(userCode, userPin);
                            mBinding.setRestoreModel(DisplayViewModel.newInstance(userCode, userPin));
                        },
                        PAGE_MOVE_MILLIS);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DisplayPresenter();
        mPresenter.setView(this);
    }

    /**
     * ダイアログ表示
     *
     * @param dialogText ダイアログ内の説明文
     */
    @Override
    public void showDialog(String dialogText) {
        // Shows the message with a single confirm button; both listener callbacks are empty, so
        // pressing the button only closes the dialog.
        AlertDialogFragment.newInstance(
                null,
                dialogText,
                getString(R.string.restore_dialog_yes),
                null,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                    }

                    @Override
                    public void onNegativeButtonClick() {
                    }
                })
                .show(getFragmentManager(), this.getClass().toString());
    }

    /********************************************************************
     * タグマネージャ・GAイベント送信
     */
    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_restore_display);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_ea), null, null);
    }
}
