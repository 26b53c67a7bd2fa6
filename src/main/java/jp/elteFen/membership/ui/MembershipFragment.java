/*
 * Drives the membership screen as the view half of a presenter pair. It shows the card, barcode,
 * stage, name, points, banner and information list, either from live data or from values cached in
 * shared preferences. The presenter is built in initPresenter and calls back into the view
 * methods, while taps, pull-to-refresh and event-bus messages go back to the presenter. The card
 * and barcode loaders save each downloaded bitmap to preferences, and that cache decides whether
 * the card is shown at once or faded in after download. A card tap turns screen brightness to full
 * for one minute, and analytics events are sent for screen views, login, registration and banner
 * taps.
 */
package jp.elteFen.membership.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Transformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentMembershipBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.event.RxMemberShipChangeEvent;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.app.manager.adobe.OwdAdobeManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.app.ui.dialog.membership.LimitedPointDialogFragment;
import jp.elteFen.app.ui.login.LoginActivity;
import jp.elteFen.app.ui.login.reLogin.ReLoginActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.ui.detail.InformationDetailActivity;
import jp.elteFen.information.ui.list.InformationListActivity;
import jp.elteFen.contents.domain.model.BannerModel;
import jp.elteFen.membership.domain.model.MembershipModel;
import jp.elteFen.membership.ui.register.register1.MembershipRegister1Activity;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;
import jp.elteFen.webview.ui.util.WebViewUtils;

/**
 * @see MembershipContract
 */
public class MembershipFragment extends EAPBaseFragment
        implements MembershipContract.View, MembershipInformationAdapter.OnItemClickListener {
    /**
     * Created once in initView; onRefresh is called on it before every reload requested from this
     * fragment.
     */
    private MembershipInformationAdapter mAdapter;
    /**
     * Inflated on the first onCreateView and kept afterwards, so the view setup runs only once;
     * isDisplayDestroyed treats a null binding as a gone screen.
     */
    private FragmentMembershipBinding mBinding;
    /**
     * Holds the two event-bus subscriptions; it is replaced on each onCreateView and cleared in
     * onDestroy.
     */
    private CompositeDisposable mDisposables;
    /**
     * Read from resources in onCreateView and handed to the presenter through setUnLoggedInValue.
     */
    private String mNonLoginMemberName;
    private MembershipContract.Presenter mPresenter;
    /**
     * Created once and reused, so removeCallbacks in toggleScreenMaxBrightness matches the
     * instance posted by an earlier tap.
     */
    private Runnable mRevertScreenBrightnessRunnable;
    private String mNonLoginRankName;
    /**
     * 60 * 1000 = 60000 ms, the time full brightness lasts after the most recent card tap.
     */
    private static final long MAX_SCREEN_BRIGHTNESS_TERM = 60 * 1000;

    /**
     * Set by showMyPage just before the web view opens; onResume passes it to the presenter once
     * and then resets it, so only the first resume after the my page carries true.
     */
    private boolean showWebVIewMyPage = false;

    public static MembershipFragment newInstance() {
        return new MembershipFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At this point the non-login strings are still null, because they are only read in
        // onCreateView.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views, adapter and listeners are set up only when no binding exists yet; later calls
        // return the same root.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership, container, false);
            mNonLoginRankName = getString(R.string.membership_info_non_login_rank);
            mNonLoginMemberName = getString(R.string.membership_info_non_login_name);
            // Runs again after the non-login strings are read, so the presenter used from here on
            // receives the real name and rank values; it replaces the presenter made in onCreate.
            initPresenter();
            initView();
        }
        // Runs on every view creation; initRefreshEvent disposes the old subscriptions before
        // adding new ones, so they do not pile up.
        initRefreshEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login manager on every resume, so the buttons follow its current member
        // state.
        viewLoginButton();
        // The flag is consumed here: it is passed once and reset, so later resumes report false.
        mPresenter.onResume(showWebVIewMyPage);
        showWebVIewMyPage = false;
        setToolbarTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MembershipPresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
        mPresenter.setUnLoggedInValue(mNonLoginMemberName, mNonLoginRankName);
    }

    protected void initView() {
        // Pull-to-refresh resets the adapter and then asks the presenter to reload, the same pair
        // that an "allrefresh" bus event runs.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mAdapter.onRefresh();
            mPresenter.getMemberShip();
        });
        mBinding.membershipPoint.detailBtn.setOnClickListener(v -> {
            Intent webViewIntent = new Intent(getContext(), BaseWebViewActivity.class);
            // The point-detail URL gets Adobe parameters for the points page added before it is
            // opened.
            webViewIntent.setData(OwdAdobeManager.getAddAdobeParamUri(
                    getString(R.string.membership_info_point_detail_url),
                    R.string.adobe_url_param_value_members_point
            ));
            // These three extra keys are also used by showAddCardPage and showMyPage and must
            // match what BaseWebViewActivity reads.
            webViewIntent.putExtra("KeyWebViewTitle", ResourceUtils.INSTANCE.getString(R.string.membership_info_point_link_name));
            webViewIntent.putExtra("KeyIsShowBottom", true);
            webViewIntent.putExtra("KeyUseSSO", true);
            startActivity(webViewIntent);
        });
        mAdapter = new MembershipInformationAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        // The throwaway LinearLayoutManager only supplies its default vertical orientation for the
        // divider.
        mBinding.membershipInformation.recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(), new LinearLayoutManager(getActivity()).getOrientation()));
        mBinding.membershipInformation.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.membershipInformation.recyclerView.setNestedScrollingEnabled(false);
        mBinding.membershipInformation.recyclerView.setHasFixedSize(true);
        mBinding.membershipInformation.recyclerView.setAdapter(mAdapter);
        mBinding.membershipInformation.recyclerView.setFocusable(false);
        // The tap goes through the presenter instead of changing brightness here.
        mBinding.membershipCard.cardImage.setOnClickListener(v -> {
            mPresenter.toggleScreenMaxBrightness();
        });
        // With a cached card bitmap the stored card is shown at once and visible; without one the
        // container is laid out but INVISIBLE until a live load binds it.
        viewCardOffLine(SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_IMG) != null);
        mBinding.membershipLoginButton.loginButton.setOnClickListener(v -> {
            startLoginActivity();
        });
        mBinding.membershipLoginButton.createAccountButton.setOnClickListener(v -> {
            moveToRegister();
        });
        mBinding.membershipPoint.helpImage.setOnClickListener(v -> {
            mPresenter.showAboutLimitedPoint();
        });

        // This add-card listener is replaced by one opening the my page when the presenter calls
        // viewRegisterCardButton.
        mBinding.membershipRegisterCardButton.registerCardButton.setOnClickListener(v -> {
            mPresenter.showAddCardPage();
        });
    }

    @Override
    public void onPause() {
        // Brightness is restored before pausing so the full-brightness override does not stay on
        // the window after leaving this screen.
        revertScreenBrightness();
        super.onPause();
        EAPLogger.d("onPause");
    }

    @Override
    public void revertScreenBrightness() {
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    /**
     * Despite its name it returns the single revert runnable, creating it on the first call.
     */
    private Runnable getScreenBrightness() {
        if (mRevertScreenBrightnessRunnable == null) {
            mRevertScreenBrightnessRunnable = new Runnable() {
                @Override
                public void run() {
                    revertScreenBrightness();
                }
            };
        }
        return mRevertScreenBrightnessRunnable;
    }

    @Override
    public void toggleScreenMaxBrightness() {
        // Each call cancels any pending revert and posts a new one, so the one-minute timer
        // restarts on every tap; taps at 0 s and 40 s revert at 100 s.
        mBinding.getRoot().removeCallbacks(getScreenBrightness());
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // Every call sets full brightness; nothing here reads the current level first.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            getActivity().getWindow().setAttributes(lp);
        }
        mBinding.getRoot().postDelayed(getScreenBrightness(), MAX_SCREEN_BRIGHTNESS_TERM);
    }

    @Override
    public void setRefreshing(boolean flg) {
        mBinding.swipeRefreshLayout.setRefreshing(flg);
    }

    @Override
    public void viewCard(MembershipModel model) {
        EAPLogger.d("viewCard:view modele");
        // The cached card bitmap picks the path: with it, the images are refreshed over what is
        // already shown and the card binds without fading; without it, viewCardFirst waits for the
        // downloads and fades the card in.
        boolean isLocalCache = SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_IMG) != null;
        if (isLocalCache) {
            loadCardImage(model);
            loadBarcode(model);
            bindCardContents(model, true, false);
        } else {
            viewCardFirst(model);
        }
    }

    @Override
    public void viewCardOffLine() {
        viewCardOffLine(true);
    }

    public void viewCardOffLine(boolean visible) {
        EAPLogger.d("viewCard:non view model");
        // Bitmaps come straight from preferences and are null when none were stored, which leaves
        // the image views empty.
        mBinding.membershipCard.cardImage.setImageBitmap(SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_IMG));
        mBinding.membershipCard.barcodeImage.setImageBitmap(SharedPreferencesManager.getInstance().getBitmap(PrefsKey.PREFS_MEMBERSHIP_BR));
        MembershipModel model = getCachedMember();
        bindCardContents(model, visible, false);
    }

    @Override
    public void viewCardFirst(MembershipModel module) {
        EAPLogger.d("viewCard:first load");

        // Each bind after a download is posted to the main looper, so the binding and fade-in run
        // as a separate message on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        //failしてもとりあえずカード画面は難だから出す
        EAPImageLoader.Callback loadBarcodeCallback = new EAPImageLoader.Callback() {
            @Override
            public void onSuccess() {
                EAPLogger.d("viewCard:load barcode complete");
                handler.post(() -> bindCardContents(module, true, true));
            }

            @Override
            public void onError() {
                EAPLogger.d("viewCard:load barcode error");
                handler.post(() -> bindCardContents(module, true, true));
            }
        };

        // The card image loads first and the barcode only after it, and only when a barcode URL
        // exists; every branch ends in a single bindCardContents call with the container visible
        // and faded in.
        loadCardImage(module, new EAPImageLoader.Callback() {
            @Override
            public void onSuccess() {
                EAPLogger.d("viewCard:load card image complete");
                if (module.getBarcodeImage() != null) {
                    loadBarcode(module, loadBarcodeCallback);
                } else {
                    handler.post(() -> bindCardContents(module, true, true));
                }
            }

            @Override
            public void onError() {
                EAPLogger.d("viewCard:load card image error");
                if (module.getBarcodeImage() != null) {
                    loadBarcode(module, loadBarcodeCallback);
                } else {
                    handler.post(() -> bindCardContents(module, true, true));
                }
            }
        });
    }

    @Override
    public void viewMemberStage(MembershipModel model) {
        // The temporary-member flag is set before the model, matching the offline variant below.
        mBinding.membershipStage.setIsTemporaryMember(OwdLoginManager.getInstance().isTemporaryMember());
        mBinding.membershipStage.setMembershipModel(model);
    }

    @Override
    public void viewMemberStageOffLine() {
        mBinding.membershipStage.setIsTemporaryMember(OwdLoginManager.getInstance().isTemporaryMember());
        MembershipModel model = getCachedMember();
        mBinding.membershipStage.setMembershipModel(model);
    }

    @Override
    public void viewMemberName(MembershipModel model) {
        mBinding.membershipName.setMembershipModel(model);
        // executePendingBindings applies the name at once instead of on the next frame; the
        // offline variant leaves it to the normal binding pass.
        mBinding.membershipName.executePendingBindings();
    }

    @Override
    public void viewMemberNameOffLine() {
        MembershipModel model = getCachedMember();
        mBinding.membershipName.setMembershipModel(model);
    }

    @Override
    public void viewPoint(MembershipModel model) {
        mBinding.membershipPoint.setMembershipModel(model);
        // The offLine flag is what tells the point layout whether it shows live or cached values.
        mBinding.membershipPoint.setOffLine(false);
        mBinding.membershipPoint.executePendingBindings();

        mBinding.membershipRegisterCardButton.setIsMainMember(OwdLoginManager.getInstance().isMainMember());
        // The two-line label is rebuilt on each call, both here and in the offline variant.
        mBinding.membershipRegisterCardButton.registerCardButton.setText(getRegisterCardButtonLabel());
    }

    @Override
    public void viewPointOffLine() {
        EAPLogger.d("cachedMember : " + getCachedMember());
        mBinding.membershipPoint.setMembershipModel(getCachedMember());
        mBinding.membershipPoint.setOffLine(true);
        mBinding.membershipPoint.executePendingBindings();

        mBinding.membershipRegisterCardButton.setIsMainMember(OwdLoginManager.getInstance().isMainMember());
        mBinding.membershipRegisterCardButton.registerCardButton.setText(getRegisterCardButtonLabel());
    }

    /**
     * Joins the two label strings with no separator, so any line break must come from the strings
     * themselves, and styles only the second. With a 5-character first line and a 4-character
     * second line, the span covers offsets 5 to 9.
     */
    private SpannableStringBuilder getRegisterCardButtonLabel() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String line1 = ResourceUtils.INSTANCE.getString(R.string.membership_info_register_card_button_line1);
        String line2 = ResourceUtils.INSTANCE.getString(R.string.membership_info_register_card_button_line2);
        spannableStringBuilder.append(line1);
        spannableStringBuilder.append(line2);
        spannableStringBuilder.setSpan(
                new TextAppearanceSpan(getContext(), R.style.MembershipRegisterCardButtonLine2)
                , line1.length()
                , spannableStringBuilder.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void updatePoint(int number) {
        // Posted so it runs after pending view work; it does nothing if the fragment has been
        // detached or the point view is off the window by then.
        mBinding.membershipPoint.getRoot().post(() -> {
            if (!isAdded() || !mBinding.membershipPoint.getRoot().isAttachedToWindow()) {
                return;
            }
            mBinding.membershipPoint.progress.setProgress(number);
            // The progress bar and the formatted text always receive the same number.
            mBinding.membershipPoint.pointNumber.setText(getString(R.string.membership_info_point_format, number));
        });
    }

    @Override
    public void viewLoginButton() {
        mBinding.membershipLoginButton.setIsMainMember(OwdLoginManager.getInstance().isMainMember());
        mBinding.membershipLoginButton.setIsTemporaryMember(OwdLoginManager.getInstance().isTemporaryMember());
        mBinding.membershipLoginButton.setIsNotEcLoginAndTemporaryMember(OwdLoginManager.getInstance().isNotEcLoginAndTemporaryMember());
        mBinding.membershipLoginButton.setButtonText(OwdLoginManager.getInstance().getMembershipLoginButtonText());
        // For members not logged in to EC who are temporary, the generic login label replaces the
        // text set just above.
        if(OwdLoginManager.getInstance().isNotEcLoginAndTemporaryMember()){
            mBinding.membershipLoginButton.setButtonText(ResourceUtils.INSTANCE.getString(R.string.login_button));
        }
    }

    @Override
    public void viewRegisterCardButton(MembershipModel memberShipModel) {
        // Replaces the add-card listener set in initView, so from then on the button opens the my
        // page and sets the resume flag.
        mBinding.membershipRegisterCardButton.registerCardButton.setOnClickListener(v -> {
            showMyPage();
        });
    }

    @Override
    public void viewRegisterCardButtonOffLine() {
        // Offline the whole register-card block is hidden.
        mBinding.membershipRegisterCardButton.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void viewBanner(MembershipModel memberShipModel) {
        // A null model leaves whatever banner is already shown.
        if (memberShipModel == null) {
            return;
        }
        mBinding.membershipBanner.setMembershipModel(memberShipModel);
        EAPImageLoader.load(getContext(), memberShipModel.getBannerImageFile())
                .into(mBinding.membershipBanner.bannerImage);
        mBinding.membershipBanner.bannerImage.setOnClickListener(v -> {
            // A "webview" view type opens the URL through WebViewUtils, and any other type treats
            // it as an in-app URI; both send the tap event first.
            if (memberShipModel.getBanner().getViewType().equals("webview")){
                sendBannerTapEvent(memberShipModel.getBanner());
                startWebViewActivity(memberShipModel.getBanner().getUrl());
            } else {
                sendBannerTapEvent(memberShipModel.getBanner());
                moveUrlScheme(memberShipModel.getBanner().getUrl());
            }
        });
        mBinding.membershipBanner.executePendingBindings();
    }

    @Override
    public void viewBannerOffLine() {
    }

    @Override
    public void startLoginActivity() {
        // EC-logged-in temporary members go to the my page, everyone else to the login screen
        if (OwdLoginManager.getInstance().isEcLoggedIn() && OwdLoginManager.getInstance().isTemporaryMember()) {
            showMyPage();
        } else {
            moveToLogin();
        }
    }

    /**
     * not login
     */
    public void moveToLogin() {
        // Sends the same category, action and label to both trackers under the login label.
        trackingEvent(
                new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_membership_account_select_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_label_login),
                        null),
                new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_membership_account_select_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_label_login),
                        null));
        startActivity(new Intent(requireContext(), LoginActivity.class));
    }

    public void moveToRegister() {
        // Unlike moveToLogin, the Event object here uses the separate _ea category string, while
        // the GAEvent keeps the shared one.
        trackingEvent(
                new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_membership_account_select_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_label_registration),
                        null),
                new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_membership_account_select_category_ea),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_membership_account_select_label_registration),
                        null));
        startActivity(MembershipRegister1Activity.newIntent());
    }


    @Override
    public void viewInfoList(MembershipModel membershipModel) {
        // A null model or an empty list shows the empty message and hides the list; otherwise the
        // list is shown and the items are added.
        if (membershipModel != null) {
            int irem;
            int vis;
            if (membershipModel.getInformationModels().size() > 0) {
                irem = View.GONE;
                vis = View.VISIBLE;
            } else {
                irem = View.VISIBLE;
                vis = View.GONE;
            }
            mBinding.membershipInformation.emptyInfo.setVisibility(irem);
            mBinding.membershipInformation.recyclerView.setVisibility(vis);
            mAdapter.addInformations(membershipModel.getInformationModels());
            // A full data-set change is signalled after adding, so the adapter redraws every row.
            mAdapter.notifyDataSetChanged();
        } else {
            mBinding.membershipInformation.emptyInfo.setVisibility(View.VISIBLE);
            mBinding.membershipInformation.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void viewInfoListOffLine() {
        // Offline neither the list nor the empty message is shown.
        mBinding.membershipInformation.emptyInfo.setVisibility(View.GONE);
        mBinding.membershipInformation.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(InformationModel model) {
        startActivity(InformationDetailActivity.newIntent(model));
    }

    @Override
    public void startWebViewActivity(String url) {
        WebViewUtils.showWebViewOrChrome(getActivity(), url);
    }

    @Override
    public void moveUrlScheme(String url) {
        // The host activity must be a MainActivity, or the cast throws ClassCastException.
        UriPageMoveManager.openUri(url, (MainActivity) getActivity());
    }

    @Override
    public void startInformationListActivity() {
        startActivity(new Intent(getActivity(), InformationListActivity.class));
    }

    public void initRefreshEvent() {
        // Old subscriptions are disposed before a new composite is made, so each view creation
        // leaves exactly two live subscriptions.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        mDisposables = new CompositeDisposable();
        mDisposables.add(
                RxEventBus.INSTANCE.toFlowable(RxRefreshEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RxRefreshEvent>() {
                            @Override
                            public void accept(RxRefreshEvent event) {
                                // 全refresh
                                if (mPresenter != null && "allrefresh".equals(event.getName())) {
                                    mAdapter.onRefresh();
                                    mPresenter.getMemberShip();
                                }
                            }
                        }));
        mDisposables.add(
                RxEventBus.INSTANCE.toFlowable(RxMemberShipChangeEvent.class)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(rxMemberShipChangeEvent -> {
                    // The changed membership info is converted and handed to the presenter, which
                    // decides what to redraw.
                    MembershipModel memberShip = MembershipModel
                            .convert(rxMemberShipChangeEvent.getMembershipInfoModel());
                    mPresenter.setMemberShipModel(memberShip);
                }));
    }

    @Override
    protected String getAnalyticsPageData() {
        // The page name is formatted with the login-state option from getAnalyticsOptionString.
        return ResourceUtils.INSTANCE.getString(R.string.ga_membership_index, getAnalyticsOptionString());
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_membership_index_ea),
                getAnalyticsOptionString(),
                null
        );
    }

    @Override
    public void fbTrackState() {
        // An anonymous HashMap subclass holding one entry whose value is formatted with "in" or
        // "out" from storeIn.
        HashMap<String, String> attrs = new HashMap<String, String>() {
            {
                put(ResourceUtils.INSTANCE.getString(R.string.ga_event_member_index_in_store_key),
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_member_index_in_store_val,
                                MyApplication.getInstance().storeIn ? "in" : "out"));
            }
        };
        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_member_index),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_member_index_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_member_index_category),
                attrs
        );
        // storeIn is reset after sending, so "in" is reported at most once per time it is set.
        MyApplication.getInstance().storeIn = false;
    }

    @Override
    public void setToolbarTitle() {
        // The title is only set when the host is a MainActivity; otherwise nothing happens.
        if (getActivity() != null && getActivity() instanceof jp.elteFen.app.ui.MainActivity) {
            jp.elteFen.app.ui.MainActivity mainActivity = (jp.elteFen.app.ui.MainActivity) getActivity();
            mainActivity.setToolbarTitle(getString(R.string.membership_title));
        }
    }

    private boolean isLoggedIn() {
        // True unless the login manager reports a logged-out state.
        return !jp.elteFen.app.domain.usecase.login.OwdLoginManager.getInstance().isLoggedOut();
    }

    public MembershipModel getCachedMember() {
        // Rebuilt from stored membership info on every call, so each offline view method reads the
        // store separately.
        return MembershipModel.convert(SharedPreferencesManagerHelper.getMembershipInfo());
    }

    private void loadCardImage(MembershipModel model) {
        loadCardImage(model, EAPImageLoader.getEmptyCallback());
    }

    private void loadCardImage(MembershipModel model, EAPImageLoader.Callback loadCallback) {
        EAPLogger.d("viewCard:start loadCardImage");
        if (model != null) {
            // The transformation saves each decoded card bitmap to preferences, which is how the
            // cache that viewCard and viewCardOffLine check gets filled; its key, taken from the
            // view id, becomes part of Picasso's cache key.
            EAPImageLoader.load(getContext(), model.getRankImage())
                    .transform(new Transformation() {
                        @Override
                        public Bitmap transform(Bitmap source) {
                            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_MEMBERSHIP_IMG, source);
                            return source;
                        }

                        @Override
                        public String key() {
                            return String.valueOf(mBinding.membershipCard.cardImage.getId());
                        }
                    })
                    .placeHolder(mBinding.membershipCard.cardImage.getDrawable())
                    .into(mBinding.membershipCard.cardImage, loadCallback);
        }
    }

    private void loadBarcode(MembershipModel model) {
        loadBarcode(model, EAPImageLoader.getEmptyCallback());
    }

    private void loadBarcode(MembershipModel model, EAPImageLoader.Callback loadCallback) {
        EAPLogger.d("viewCard:start loadBarcode");
        if (model != null) {
            // fit() sizes the barcode to the image view, and the transformation stores the resized
            // bitmap under the barcode key.
            EAPImageLoader.load(getContext(), model.getBarcodeImage())
                    .fit()
                    .transform(new Transformation() {
                        @Override
                        public Bitmap transform(Bitmap source) {
                            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_MEMBERSHIP_BR, source);
                            return source;
                        }

                        @Override
                        public String key() {
                            return String.valueOf(mBinding.membershipCard.barcodeImage.getId());
                        }
                    })
                    .placeHolder(mBinding.membershipCard.barcodeImage.getDrawable())
                    .into(mBinding.membershipCard.barcodeImage, loadCallback);
        }
    }

    private void bindCardContents(final MembershipModel model, boolean visible, boolean animation) {
        mBinding.membershipCard.setMembershipModel(model);
        // A hidden card uses INVISIBLE rather than GONE, so its space in the layout is kept.
        mBinding.membershipCard.container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        if (animation) {
            // cardのfadein
            ObjectAnimator cardAlphaAnim = ObjectAnimator.ofFloat(mBinding.membershipCard.container, "alpha", 0f, 1f);
            cardAlphaAnim.setInterpolator(new LinearInterpolator());
            cardAlphaAnim.setDuration(500);
            cardAlphaAnim.start();
        }

        // 枠調整
        if (mBinding.membershipCard.whiteArea.getLayoutParams() != null) {
            int width = mBinding.membershipCard.whiteArea.getWidth();
            // The white area's height is 24 percent of its width: width 1000 px gives height 240.
            // Before layout getWidth returns 0, so the height becomes 0.
            int height = (int) (width * 0.24);
            ViewGroup.LayoutParams layoutParams =
                    mBinding.membershipCard.whiteArea.getLayoutParams();
            layoutParams.height = height;
            mBinding.membershipCard.whiteArea.setLayoutParams(layoutParams);
        }

        mBinding.membershipCard.executePendingBindings();
    }

    @Override
    public void showAboutLimitedPoint() {
        // Without a fragment manager no dialog is shown.
        if (getFragmentManager() == null) {
            return;
        }
        LimitedPointDialogFragment newInstance = LimitedPointDialogFragment.Companion.newInstance();
        // The dialog is shown under the PopupDialogFragment class name as its tag.
        newInstance.show(getFragmentManager(), PopupDialogFragment.class.getName());
    }

    @Override
    public void showAddCardPage() {
        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        intent.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.membership_info_add_card_url)));
        intent.putExtra("KeyWebViewTitle",
                ResourceUtils.INSTANCE.getString(R.string.membership_info_add_card_page_title));
        intent.putExtra("KeyIsShowBottom", true);
        intent.putExtra("KeyUseSSO", true);
        startActivity(intent);
    }

    @Override
    public void showMyPage() {
        // Set before the web view starts so the next onResume passes true to the presenter.
        showWebVIewMyPage = true;
        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        intent.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page)));
        intent.putExtra("KeyWebViewTitle",
                ResourceUtils.INSTANCE.getString(R.string.membership_info_my_page_title));
        intent.putExtra("KeyIsShowBottom", true);
        intent.putExtra("KeyUseSSO", true);
        startActivity(intent);
    }

    @Override
    public void showReLogin() {
        startActivity(new Intent(requireContext(), ReLoginActivity.class));
    }

    @Override
    public void showAlert(String message) {
        if (getFragmentManager() == null) {
            return;
        }
        // Both button callbacks are empty, so the dialog does nothing in response to either
        // button.
        AlertDialogFragment newInstance = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        // getTag() of a fragment not yet added is null, so the dialog is shown without a tag.
        newInstance.show(getFragmentManager(), newInstance.getTag());

    }


    private String getAnalyticsOptionString() {
        // Defaults to the logout option; a main member takes precedence over a temporary member.
        int optionResourceId = R.string.ga_membership_index_option_logout;

        if (jp.elteFen.app.domain.usecase.login.OwdLoginManager.getInstance().isMainMember()) {
            optionResourceId = R.string.ga_membership_index_option_login;

        } else if (jp.elteFen.app.domain.usecase.login.OwdLoginManager.getInstance().isTemporaryMember()) {
            optionResourceId = R.string.ga_membership_index_option_guest;
        }

        return ResourceUtils.INSTANCE.getString(optionResourceId);
    }

    @Override
    public boolean isDisplayDestroyed() {
        // Lets the presenter check whether the screen can still take updates: not attached, no
        // context, or no binding counts as destroyed.
        return !isAdded() || getContext() == null || mBinding == null;
    }

    private void sendBannerTapEvent(BannerModel banner) {

        // Events are sent only when the banner has a non-empty URL and a non-null id; the id goes
        // to GAEvent as a long value and to Event as a string.
        if (!TextUtils.isEmpty(banner.getUrl()) && banner.getId() != null) {
            GAEvent gaEvent = new GAEvent(
                    ResourceUtils.INSTANCE.getString(R.string.ga_membership_banner_category),
                    ResourceUtils.INSTANCE.getString(R.string.ga_membership_banner_tap_action),
                    banner.getUrl(),
                    Long.valueOf(banner.getId().longValue()));
            Event event = new Event(
                    ResourceUtils.INSTANCE.getString(R.string.ga_membership_banner_category),
                    ResourceUtils.INSTANCE.getString(R.string.ga_membership_banner_tap_action),
                    banner.getUrl(),
                    banner.getId().toString());
            EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEvent);
            EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
        }
    }
}
