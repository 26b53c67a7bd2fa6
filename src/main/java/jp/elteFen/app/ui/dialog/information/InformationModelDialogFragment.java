/*
 * Shows one InformationModel as a popup with title, optional image, body text trimmed to the lines
 * that fit, a close button and an optional detail button. onCreateView inflates the data-binding
 * layout, and onViewCreated binds the converted view model and wires the listeners. The detail
 * button builds a URI from the model's viewType. If the host is MainActivity it opens the URI
 * there; otherwise it restarts MainActivity with the URI as data. A page view is tracked at the
 * end of onViewCreated, and close and detail clicks each send a paired Google Analytics and
 * engagement event.
 */
package jp.elteFen.app.ui.dialog.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentDialogInformationModelBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.information.InformationModule;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationModelDialogFragment extends PopupDialogFragment<InformationModel> {

    /**
     * Set in onCreateView and used by onViewCreated and every listener it registers.
     */
    FragmentDialogInformationModelBinding mBinding;

    public static InformationModelDialogFragment newInstance(final InformationModel informationModel) {
        InformationModelDialogFragment fragment = new InformationModelDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_MODEL, informationModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate
                (inflater, getLayoutResourceId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setFragment(this);
        mBinding.setInformation(InformationViewModel.convert(model));

        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupCloseAnalyticsEvent();
                dismiss();
            }
        });

        // Media is optional. A positive aspect ratio resizes the image view; otherwise the
        // layout's sizing stays. The thumbnail loads in both cases.
        if (model.getMedia() != null) {
            if (model.getMedia().getAspectRatio() > 0) {
                mBinding.image.setAspectRatio(model.getMedia().getAspectRatio());
            }
            EAPImageLoader.load(getContext(), model.getMedia().getThumbnail()).into(mBinding.image);
        }

        // Runs on each layout pass until the text first overflows. It returns early while the
        // TextView has no Layout yet.
        mBinding.textTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = mBinding.textTextView.getLayout();
                if (layout == null) {
                    return;
                }

                // Integer division gives the number of whole lines that fit: height 300 and line
                // height 40 give 7, so with 10 lines of text the end offset of line index 6 is
                // used.
                int allRowNum = mBinding.textTextView.getHeight() / mBinding.textTextView.getLineHeight();
                if (layout.getLineCount() > allRowNum) {
                    int visibleLineEndIndex = mBinding.textTextView.getLayout().getLineEnd(allRowNum - 1);
                    int replaceCharNum = 3;
                    // Trims only when the cut point is more than 3 characters from both ends. The
                    // last 3 visible characters become "...", so end offset 120 keeps 117
                    // characters plus "...".
                    if (visibleLineEndIndex < mBinding.textTextView.getText().length() - replaceCharNum && visibleLineEndIndex > replaceCharNum) {
                        String ellipsizeTxt = mBinding.textTextView.getText().subSequence(0, visibleLineEndIndex - replaceCharNum) + "...";
                        mBinding.textTextView.setText(ellipsizeTxt);
                    }
                    // Removing the listener after the first overflow keeps the setText above from
                    // triggering another trim on the next layout pass.
                    mBinding.textTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupCloseAnalyticsEvent();
                dismiss();
            }
        });

        // For viewType "none" the detail button keeps the layout's own visibility and gets no
        // listener.
        if (!model.getViewType().equals("none")) {
            mBinding.detailBtn.setVisibility(View.VISIBLE);
            mBinding.detailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupDetailAnalyticsEvent();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
                    // ライフサイクル再生成
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The URI stays null for a viewType other than the three handled below.
                    Uri uri = null;

                    if (model.getViewType().equals("webview")) {
                        uri = Uri.parse(model.getUrl());
                    } else if (model.getViewType().equals("native")) {
                        // Builds an in-app URI: scheme prefix, the target path from
                        // InformationModule, then "?" plus the detail parameter name, "=" and the
                        // model code.
                        StringBuilder uriSb = new StringBuilder();
                        uriSb.append(ResourceUtils.INSTANCE.getString(R.string.appSchemePass));
                        uriSb.append(InformationModelDialogFragment.this.getString(InformationModule.init().getTargetUriId()));
                        uriSb.append("?");
                        uriSb.append(InformationModelDialogFragment.this.getString(R.string.information_detail_param));
                        uriSb.append("=");
                        uriSb.append(InformationModelDialogFragment.this.model.getCode());
                        uri = Uri.parse(uriSb.toString());
                    } else if (model.getViewType().equals("url_scheme")) {
                        uri = Uri.parse(model.getUrl());
                    }

                    if (getActivity() instanceof MainActivity) {
                        // HACK:既に遷移前と遷移先の管理者が同じ場合は、Uri.からの直接同期方式を採用
                        UriPageMoveManager.openUri(uri, (MainActivity) getActivity());
                        dismiss();
                    } else {
                        // HACK:既に遷移前と遷移先の管理者が異なる場合は、Uri.同期＋Intent遷移方式を採用
                        if (uri != null) {
                            // Data is set only for a non-null URI, so an unknown viewType just
                            // restarts MainActivity.
                            intent.setData(uri);
                        }
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.act_from_start, R.anim.act_from_end);
                    }
                }
            });
        }

        mBinding.setFragment(this);
        mBinding.setInformation(InformationViewModel.convert(model));

        putAnalyticsPageData();
    }

    public void popupCloseAnalyticsEvent() {
        // The close event carries only category and action strings, with no label or value in
        // either tracker.
        trackingEvent(new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_link), ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_close), null, null),
                new Event(ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_link_ea), ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_close), null, null));
    }

    public void popupDetailAnalyticsEvent() {
        // The Google Analytics label is a string formatted from code and title, while the
        // engagement event gets the title and code as separate fields.
        trackingEvent(new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_link), ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_detail_view), ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_name, String.valueOf(model.getCode()), model.getTitle()), null),
                new Event(ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_link_ea), ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_info_detail_view), model.getTitle(), model.getCode()));
    }

    protected void putAnalyticsPageData() {
        EAPBaseApplication.getGAManagerInterface().trackingPage(getScreenName(), getScreenView());
    }

    /**
     * Formats the screen name from code and title, adding "_img" when the media has a thumbnail.
     */
    private String getScreenName() {
        String screenName = getString(R.string.ga_popup_info, model.getCode(), model.getTitle());
        if (model != null && model.getMedia() != null && model.getMedia().getThumbnail() != null
        ) {
            screenName += "_img";
        }
        return screenName;
    }

    /**
     * Screen identity for the engagement tracker: a fixed screen string plus the model's title and
     * code.
     */
    private ScreenView getScreenView() {
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_popup_info_ga),
                model.getTitle(),
                model.getCode()
        );
    }

    @Override
    public int getLayoutResourceId() {
        // This layout is inflated as the data-binding view in onCreateView and is also set as the
        // content in the base onCreateDialog.
        return R.layout.fragment_dialog_information_model;
    }
}
