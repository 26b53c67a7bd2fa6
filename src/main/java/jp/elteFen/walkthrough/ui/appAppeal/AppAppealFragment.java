/*
 * Shows the app appeal screen of the walkthrough. One button moves the flow forward through the
 * host's listener, and another opens account recovery. The page model and its analytics values are
 * packed into arguments by newInstance and read back at creation and on each resume. A successful
 * recovery marks the walkthrough complete and closes the hosting activity.
 */
package jp.elteFen.walkthrough.ui.appAppeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentAppAppealBinding;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.membership.ui.recovery.RecoveryActivity;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;
import jp.elteFen.walkthrough.ui.WalkThroughFragment;

public class AppAppealFragment extends WalkThroughFragment {

    /**
     * Marks the recovery launch so that onActivityResult can recognise that activity's result
     * among others.
     */
    private static final int REQUEST_CODE_INTENT_FOR_RECOVERY = 2637;

    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_GA = "KEY_GA";

    private String mGA;
    private FragmentAppAppealBinding mBinding;
    private WalkThroughPageModel mModel;

    public static AppAppealFragment newInstance(WalkThroughPageModel model) {
        AppAppealFragment fragment = new AppAppealFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MODEL, model);
        // The model's KEY_GA value must be a numeric string holding a resource id. A missing or
        // non-numeric value makes parseInt throw a NumberFormatException here.
        bundle.putInt(KEY_GA, Integer.parseInt(model.getValues().get(KEY_GA)));
        bundle.putString("KEY_EA", model.getValues().get("KEY_EA"));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getAnalyticsPageData() {
        return mGA;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // An empty or missing KEY_EA yields no screen view, so null is returned.
        String pageName = getArguments().getString("KEY_EA", null);
        if (!TextUtils.isEmpty(pageName)) {
            return new ScreenView(pageName, null, null);
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The stored resource id is resolved to text once, at creation, and
            // getAnalyticsPageData then returns this cached string.
            mGA = getString(getArguments().getInt(KEY_GA, -1));
        }
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // The model is read again and pushed to the activity on every resume, so the header
            // content is restored after returning from RecoveryActivity. The cast requires the
            // host to be a WalkThroughActivity.
            mModel = getArguments().getParcelable(KEY_MODEL);
            ((WalkThroughActivity) getActivity()).setContent(mModel);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.startUsingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does not move pages itself; the listener supplied through
                // WalkThroughFragment decides what comes next.
                getListener().onNextPage();
            }
        });

        mBinding.restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), RecoveryActivity.class),
                        REQUEST_CODE_INTENT_FOR_RECOVERY);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful recovery finishes the walkthrough. A cancelled or failed recovery
        // leaves this screen in place.
        if (requestCode == REQUEST_CODE_INTENT_FOR_RECOVERY && resultCode == Activity.RESULT_OK) {
            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_COMPLETE_WALKTHROUGH, true);
            // RESULT_FIRST_USER differs from RESULT_OK and RESULT_CANCELED, so whoever started the
            // walkthrough can tell a recovery exit apart from other exits.
            getActivity().setResult(Activity.RESULT_FIRST_USER);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_app_appeal;
    }
}
