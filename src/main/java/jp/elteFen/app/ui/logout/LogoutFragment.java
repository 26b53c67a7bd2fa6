/*
 * Logout screen. It shows the current login ID and sends a button press to LogoutPresenter.logout.
 * The presenter is built in onCreate, before any view exists, so it is ready before the button can
 * be pressed. Progress is forwarded to LogoutActivity. Each alert first checks that the fragment
 * is still attached, because the answer can come back after the screen has gone. The success
 * dialog cannot be dismissed by tapping outside it, and its button closes the activity.
 */
package jp.elteFen.app.ui.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentLogoutBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

public class LogoutFragment extends EAPBaseFragment implements LogoutContract.View {

    private LogoutContract.Presenter mPresenter;

    private FragmentLogoutBinding mBinding;

    /**
     * create instance
     *
     */
    public static LogoutFragment newInstance() {
        return new LogoutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初期化
        initPresenter();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLogoutBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The login ID is read once, when the view is created.
        mBinding.setLoginId(OwdLoginManager.getInstance().getLoginId());

        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.logoutButton, v -> onClickSubmit());
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_logout);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_logout_ea),
                null,
                null);
    }

    @Override
    protected void initPresenter() {
        // setView comes before setRepository, and both come before any logout call.
        mPresenter = new LogoutPresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
    }

    @Override
    public void showProgress(boolean isDisplay) {
        if (getActivity() == null) {
            return;
        }

        // Progress is shown only when the host is LogoutActivity. Under any other host the call
        // does nothing.
        if (getActivity() instanceof LogoutActivity) {
            ((LogoutActivity) getActivity()).showProgress(isDisplay);
        }
    }

    @Override
    public void showSuccessAlert() {
        // The answer can arrive after the screen is closed; there is no screen to show it on then.
        if (getActivity() == null) {
            return;
        }

        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.logout_success_alert_message), new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // Checked again because the button is pressed some time after the dialog was
                // created.
                if (getActivity() == null) {
                    return;
                }

                getActivity().finish();

            }

            @Override
            public void onNegativeButtonClick() {
                // No Op
            }
        });
        // The dialog cannot be cancelled, so the user must press the button, and that button
        // closes the screen.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    @Override
    public void showErrorAlert(String message) {
        // ダイアログ表示
        if (getFragmentManager() == null) {
            return;
        }

        AlertDialogFragment dialog = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // No Op
            }

            @Override
            public void onNegativeButtonClick() {
                // No Op
            }
        });
        // Both buttons do nothing, so the logout screen stays open and the user can try again.
        dialog.show(getFragmentManager(), dialog.getTag());
    }

    @Override
    public void onClickSubmit() {

        // mPresenter was set in onCreate, which runs before the button exists.
        mPresenter.logout();
    }
}
