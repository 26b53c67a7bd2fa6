/*
 * Shows the re-login prompt. Pressing its button opens SelectLoginOrRegisterActivity and closes
 * the hosting activity. It has no presenter, and its analytics page name and screen view come from
 * string resources.
 */
package jp.elteFen.app.ui.login.reLogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentReLoginBinding;
import jp.elteFen.app.ui.selectLoginOrRegist.SelectLoginOrRegisterActivity;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;

public class ReLoginFragment extends EAPBaseFragment implements ReLoginContract.View {

    private FragmentReLoginBinding mBinding;

    /**
     * create instance
     *
     * @return ReLoginFragment
     */
    public static ReLoginFragment newInstance() {
        return new ReLoginFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentReLoginBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is set here because the binding exists only after onCreateView. The click
        // goes through ClickEventUtils instead of a plain listener.
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.reLoginBtn, v -> onClickSubmit());
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_re_login);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_re_login_ea),
                null,
                null);
    }

    /**
     * Left empty because the screen only navigates and makes no requests.
     */
    @Override
    protected void initPresenter() {
        // No Op
    }


    @Override
    public void onClickSubmit() {
        // A detached fragment has no activity to start from or to finish, so the click is ignored.
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), SelectLoginOrRegisterActivity.class);
        startActivity(intent);
        // Finishing the host means back navigation from the login-or-register screen does not
        // return to this prompt.
        getActivity().finish();
    }
}
