/*
 * Renders a coupon's details and handles the "use coupon" flow for the detail screen. It receives
 * either a whole coupon or only an id through its arguments. In `onViewCreated` it either shows
 * the given coupon directly or asks the presenter to fetch it. The presenter later calls back into
 * `setCoupon` or `useCompleteMessage`. The use button first asks for confirmation in a dialog,
 * then sends analytics and calls `useCoupon`. On completion the fragment marks a limited coupon as
 * no longer usable, posts a refresh event and, once the message is acknowledged, finishes the
 * Activity with `RESULT_OK`.
 */
package jp.elteFen.coupon.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCouponDetailBinding;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.coupon.domain.model.CouponModel;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

public class CouponDetailFragment extends EAPBaseFragment implements CouponDetailContract.View {
    //MARK Keyname
    private static final String ARGS_MODEL = "ARGS_MODEL";
    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";
    // binding
    private FragmentCouponDetailBinding mBinding;
    //Property
    private CouponModel mCouponModel;
    private CouponDetailContract.Presenter mPresenter;
    /**
     * Holds 0 when the fragment was created from a model, because `Bundle.getInt` defaults to 0
     * for a missing key; in that case it is never used.
     */
    private int mTargetId;
    //MARK -- Analytics
    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }
    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
    public static CouponDetailFragment newInstance(int couponId) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TARGET_ID, couponId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static CouponDetailFragment newInstance(CouponModel coupon) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_MODEL, coupon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();

        // Stays null when the fragment was built by the id factory, and that null is what makes
        // `onViewCreated` fetch the coupon instead.
        mCouponModel = getArguments().getParcelable(ARGS_MODEL);
        mTargetId = getArguments().getInt(ARGS_TARGET_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_detail, container, false);

        // Every value read in this handler comes from the coupon currently bound to `mBinding`, so
        // the button assumes `setCoupon` has already run.
        mBinding.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialogFragment dialog = AlertDialogFragment.newInstance("",
                        getString(R.string.coupon_detail_consume_title),
                        getString(R.string.coupon_detail_yes),
                        getString(R.string.coupon_detail_no));

                dialog.setDialogListener(new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Two separate tracking events are built for the same use action: the
                        // first carries only the id, and the second carries the coupon's title
                        // plus its id.
                        GAEvent event = new GAEvent(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_id_coupon),
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_use),
                                String.valueOf(mBinding.getCoupon().getId()),
                                null
                        );
                        Event couponEvent = new Event(
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_id_coupon_ea),
                                ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_use),
                                mBinding.getCoupon().getTitle(),
                                String.valueOf(mBinding.getCoupon().getId())
                        );
                        trackingEvent(event, couponEvent);

                        // Builds a one-entry parameter map whose key is a string resource and
                        // whose value is a format resource filled with the coupon id.
                        Map params = new HashMap<String,String>() {{
                            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_coupon_id_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_coupon_id_val, mBinding.getCoupon().getId()));
                        }};
                        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon), null, null, params);

                        dialog.dismiss();
                        // Consumption itself is asynchronous; the result comes back through
                        // `useCompleteMessage`.
                        mPresenter.useCoupon(mBinding.getCoupon().getId());
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        dialog.dismiss();
                    }
                });

                // The confirmation dialog is shown on the parent fragment manager, while the
                // completion dialog in `useCompleteMessage` uses the child fragment manager.
                dialog.show(getFragmentManager(), null);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // A model passed in arguments is shown immediately with no network call; otherwise the
        // coupon is fetched by `mTargetId`.
        if(null != mCouponModel) {
            setCoupon(mCouponModel);
        }
        else {
            mPresenter.loadCoupon(mTargetId);
        }
    }

    //MARK -- my methods

    /**
     * Toolbarのタイトル変更
     *
     * @param title 変更したいタイトル
     */
    public void initTitle(String title) {
        // The toolbar belongs to the hosting Activity's layout, so this requires the fragment to
        // be attached to an Activity whose layout has an `R.id.toolbar`.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(title);
    }

    /**
     * init the Presenter instance
     */
    @Override
    protected void initPresenter() {
        // Runs from `onCreate`, before any view exists; the repository is set first so later
        // `loadCoupon` or `useCoupon` calls have something to query.
        mPresenter = new CouponDetailPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    //MARK -- CouponDetailContract.View implementation

    @Override
    public void setCoupon(CouponModel couponModel) {
        // Binding the model drives the layout's data-bound fields; the image and toolbar title are
        // set by hand because they live outside the binding.
        mBinding.setCoupon(couponModel);

        EAPImageLoader.load(getContext(), couponModel.getImage())
                .into(mBinding.imageView);

        initTitle(couponModel.getTitle());

        /* Analyticsタグ */
        String path = ResourceUtils.INSTANCE.getString(R.string.ga_coupon_detail, String.valueOf(couponModel.getId()));
        // A screen-view record is logged each time a coupon is displayed, labelled with the
        // coupon's title and id.
        ScreenView screenView = new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coupon_detail_ea), couponModel.getTitle(), String.valueOf(couponModel.getId()));
        EAPBaseApplication.getGAManagerInterface().trackingPage(path, screenView);

        // A final local copy lets the anonymous map initializer below refer to the coupon.
        final CouponModel coupon = couponModel;
        Map params = new HashMap<String, String>() {{
            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_detail_coupon_id_key), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_detail_coupon_id_val, coupon.getId()));
        }};
        EAPBaseApplication.getGAManager().sendCustomEvent(getActivity(), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_detail), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_detail_name), ResourceUtils.INSTANCE.getString(R.string.ga_event_coupon_detail_category), params);
    }

    /**
     * Called by the presenter after the server confirms use, with the completion message from the
     * response.
     */
    @Override
    public void useCompleteMessage(String msg) {
        //使用完了メッセージを表示
        AlertDialogFragment.newInstance(
                msg,
                getString(R.string.coupon_detail_yes))
                .setDialogListener(new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Returning `RESULT_OK` tells the launching screen that a coupon was
                        // consumed; the Activity closes only when the message dialog's positive
                        // button is pressed.
                        getActivity().setResult(Activity.RESULT_OK, new Intent());
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                })
                .show(getChildFragmentManager(), AlertDialogFragment.class.getName());

        //クーポンの使用フラグを更新
        CouponModel coupon = mBinding.getCoupon();
        // A coupon whose usage rule is exactly "unlimited" stays usable; any other rule marks it
        // used and re-binds it so the layout reflects the new flag.
        if (!coupon.getUsageRule().equals("unlimited")) {
            coupon.setUsableFlag(false);
            mBinding.setCoupon(coupon);
        }

        // Notifies other screens listening on the event bus, with the tag "coupon", that coupon
        // data changed.
        RxEventBus.INSTANCE.post(new RxRefreshEvent("coupon"));
    }
}
