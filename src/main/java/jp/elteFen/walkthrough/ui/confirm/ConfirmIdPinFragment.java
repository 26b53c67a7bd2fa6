/*
 * Shows the stored user code and PIN on a walkthrough page and lets the user send them as plain
 * text through the system share chooser. onCreate builds the presenter and reads the page model
 * from the arguments. onViewCreated reads the code and PIN from shared preferences, binds them,
 * and wires the send button, which shares the text shown in the id and pin views and records one
 * analytics event. When the page animation ends, the page model is handed to the hosting activity
 * if that activity is a WalkThroughActivity.
 */
package jp.elteFen.walkthrough.ui.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentRestoreWalkDisplayBinding;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.membership.domain.model.DisplayViewModel;
import jp.elteFen.walkthrough.domain.model.WalkThroughPageModel;
import jp.elteFen.walkthrough.ui.WalkThroughActivity;
import jp.elteFen.walkthrough.ui.WalkThroughFragment;

public class ConfirmIdPinFragment extends WalkThroughFragment implements ConfirmIdPinContract.View {

    public static final String KEY_MODEL = "KEY_MODEL";

    private ConfirmIdPinPresenter mPresenter;

    private WalkThroughPageModel wModel;

    private FragmentRestoreWalkDisplayBinding mBinding;

    /**
     * Puts the page model into the arguments bundle, which the framework keeps when it re-creates
     * the fragment; onCreate reads it back under KEY_MODEL.
     */
    public static ConfirmIdPinFragment newInstance(WalkThroughPageModel model) {
        ConfirmIdPinFragment fragment = new ConfirmIdPinFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the arguments are read; if no arguments were set, wModel
        // stays null and onAnimationEnd passes null to the activity.
        initPresenter();
        if (getArguments() != null) {
            wModel = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view re-creation, so a second onCreateView returns the same
        // root view instead of inflating a new one.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
        // Binding happens here rather than in onCreate because showIdAndPin writes into mBinding,
        // which exists only after onCreateView.
        showIdAndPin(manager.getUserCode(), manager.getUserPin());

        // sendbtn を押した場合、IDとPINをテキストで共有する
        mBinding.sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareContent();
                // The Google Analytics event and the engagement event share the same action and
                // label strings; only their category strings differ.
                GAEvent ga = new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_05),
                        null);
                Event ea = new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_category_ea),
                        ResourceUtils.INSTANCE.getString(R.string.ga_restore_display_id_pin_copy_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_05),
                        null);
                trackingEvent(ga,ea);
            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmIdPinPresenter();
        mPresenter.setView(this);
    }

    @Override
    public void showIdAndPin(String id, String pin) {
        DisplayViewModel model = DisplayViewModel.newInstance(id, pin);
        mBinding.setRestoreModel(model);
        // The send button is enabled after the model is bound, so a press shares the values just
        // set.
        mBinding.sendbtn.setEnabled(true);
    }

    // UserCode と UserPin を共有する
    public void shareContent()
    {
        // The share text is read back from the displayed id and pin views rather than from
        // preferences, so it matches what the user sees; copy_text receives them as its two format
        // arguments.
        String messageText = getString(
                R.string.copy_text,
                mBinding.id.getText().toString(),
                mBinding.pin.getText().toString());
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getActivity());
        builder.setText(messageText);
        builder.setType("text/plain");
        // The chooser lets the user pick the receiving app on every share instead of a remembered
        // default.
        builder.startChooser();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // isAdded skips the hand-off if the fragment was detached while the animation ran.
        if (getActivity() instanceof WalkThroughActivity && isAdded()) {
            ((WalkThroughActivity) getActivity()).setContent(wModel);
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return  getString(R.string.ga_walkthrough_05);
    }

    @Nullable
    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_walkthrough_05_ea),null,null);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_restore_walk_display;
    }

}
