/*
 * Shows one news item as a popup dialog: its image, a body text trimmed to fit its view, and a
 * detail button whose target depends on the item's view type. newInstance packs the item into the
 * arguments, and onViewCreated reads the inherited model to fill the view, wire the buttons and
 * send a screen-view record. Taps on the close button and the detail button each send an analytics
 * event before the dialog is dismissed or the target is opened. A tap on the background only
 * dismisses the dialog.
 */
package jp.elteFen.app.ui.dialog.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentDialogNewsModelBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.contents.ContentsModule;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ui.ContentDetailPresenter;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;

public class NewsModelDialogFragment extends PopupDialogFragment<NewsModel> {

    FragmentDialogNewsModelBinding mBinding;

    /**
     * Passing the item through the arguments rather than a constructor lets the platform rebuild
     * the fragment with the same item after it is recreated.
     */
    public static NewsModelDialogFragment newInstance(NewsModel news) {
        NewsModelDialogFragment fragment = new NewsModelDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("model", news);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_dialog_news_model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding kept here is filled later by onViewCreated through setFragment and setNews;
        // attachToRoot stays false because the fragment machinery adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The image is loaded only when the item has media, and a ratio of zero or less leaves the
        // view's own aspect ratio in place.
        if (model.getMediaModel() != null) {
            if (model.getMediaModel().getAspectRatio() > 0f) {
                mBinding.image.setAspectRatio(model.getMediaModel().getAspectRatio());
            }
            EAPImageLoader.load(getContext(), model.getMediaModel().getThumbnail())
                    .into(mBinding.image);
        }
        mBinding.getRoot().setOnClickListener(view1 -> dismiss());
        // Trims the body text to the lines that fit the view's height and ends it with "...".
        mBinding.textTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Acts only once the text has a layout, when height and layout are current.
                        if (mBinding.textTextView.getLayout() != null) {
                            // Whole lines that fit, by integer division: a 200 px high view with
                            // 48 px lines gives 200 / 48 = 4.
                            int allowedLine = mBinding.textTextView.getHeight() / mBinding.textTextView.getLineHeight();
                            if (mBinding.textTextView.getLayout().getLineCount() > allowedLine) {
                                // Character offset where the last line that fits ends; with 4
                                // allowed lines this is the end of line index 3.
                                int endIndex = mBinding.textTextView.getLayout().getLineEnd(allowedLine - 1);
                                // The text is cut only when more than three characters lie past
                                // that offset and the offset is above three, so subSequence never
                                // gets a negative end. Example: endIndex 120 in a 300-character
                                // text keeps characters 0 to 116 and appends "...".
                                if (endIndex < mBinding.textTextView.getText().length() - 3 && endIndex > 3) {
                                    CharSequence textNew = mBinding.textTextView.getText().subSequence(0, endIndex - 3) + "...";
                                    mBinding.textTextView.setText(textNew);
                                }
                                // The listener is removed only after an overflow has been seen, so
                                // it keeps checking on every layout pass until the text first
                                // overflows; removing it keeps the shortened text from being cut
                                // again on the next pass.
                                mBinding.textTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                });
        mBinding.closeBtn.setOnClickListener(view1 -> {
            sendPopupCloseAnalyticsEvent();
            dismiss();
        });
        mBinding.getRoot().setOnClickListener(view12 -> dismiss());
        // Any view type other than "none" shows the detail button. "webview" and "url_scheme" open
        // the item's own URL, "native" builds an app-scheme URI carrying news_id, and any other
        // type leaves uri null.
        if (!model.getViewType().equals("none")) {
            mBinding.detailBtn.setVisibility(View.VISIBLE);
            mBinding.detailBtn.setOnClickListener(view13 -> {
                sendPopupDetailAnalyticsEvent();
                Uri uri = null;

                if (model.getViewType().equals("webview")) {
                    uri = Uri.parse(model.getUrl());
                    // Only the webview path records a content-detail screen here.
                    ContentDetailPresenter.sendScreenAtOnce(model);
                } else if (model.getViewType().equals("native")) {
                    // Joins the app scheme string, the host string of the contents module and the
                    // query, so id 42 ends the URI with "?news_id=42".
                    uri = Uri.parse(
                            ResourceUtils.INSTANCE.getString(R.string.appSchemePass) +
                                    ResourceUtils.INSTANCE.getString(ContentsModule.init().getTargetUriId()) + "?" +
                                    "news_id" + "=" + model.getId());
                } else if (model.getViewType().equals("url_scheme")) {
                    uri = Uri.parse(model.getUrl());
                }

                // Inside MainActivity the URI goes straight to the page-move handler and the
                // dialog closes. From any other activity, MainActivity is started in a new,
                // cleared task with the URI as its data, and the dialog is not dismissed here.
                if (getActivity() instanceof MainActivity) {
                    UriPageMoveManager.openUri(uri, (MainActivity) getActivity());
                    dismiss();
                } else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    if (uri != null) {
                        intent.setData(uri);
                    }

                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.act_from_start, R.anim.act_from_end);
                }
            });
        }

        mBinding.setFragment(this);
        // The layout reads the item through NewsViewModel.convert, not through the raw model.
        mBinding.setNews(NewsViewModel.convert(model));

        sendAnalyticsPageData();
    }

    /**
     * Sends the close event to both trackers with the same action and no label or value; only the
     * category strings differ.
     */
    public void sendPopupCloseAnalyticsEvent(){
        trackingEvent(new GAEvent(
                ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_link),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_close),
                null,
                null
        ), new Event(
                ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_link_ea),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_close),
                // ラベル
                null,
                // 値
                null
        ));
    }

    public void sendPopupDetailAnalyticsEvent(){
        String categoryGa = ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_link);
        // アクション
        String actionGa = ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_detail_view);
        // The id, followed by "_" and the title when there is one: id 7 with title "Sale" gives
        // "7_Sale", and a null title gives "7".
        String labelGa = model.getId() + ((model.getTitle() != null) ? "_" + model.getTitle() : "");

        // The GA label wraps labelGa in a format string, while the engagement event carries the
        // title as its label and the id as its value.
        trackingEvent(new GAEvent(
                        categoryGa,
                        actionGa,
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_name, labelGa),
                        null
                ), new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_event_popup_news_link_ea),
                        actionGa,
                        // ラベル
                        model.getTitle(),
                        // 値
                        model.getId().toString()
        ));
    }

    protected void sendAnalyticsPageData() {
        EAPBaseApplication.getGAManagerInterface().trackingPage(getScreenName(), getScreenView());
    }

    private String getScreenName() {
        // Formats the id, an optional "_title" and "_img" when media exists into the ga_popup_news
        // string: id 7, title "Sale" and an image give "7_Sale_img".
        return ResourceUtils.INSTANCE.getString(R.string.ga_popup_news, (String.valueOf(model.getId())) +
                ((model.getTitle() != null) ? "_" + model.getTitle() : "") + (model.getMediaModel() != null ? "_img" : ""));
    }

    private ScreenView getScreenView() {
        // The engagement screen view carries the title and the id as separate fields rather than
        // joined.
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_popup_news_ea),
                model.getTitle(),
                model.getId().toString());

    }
}
