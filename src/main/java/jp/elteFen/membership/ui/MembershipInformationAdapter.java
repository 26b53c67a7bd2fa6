/*
 * Fills a RecyclerView with information items followed by one footer row that opens the full
 * information list. addInformations replaces the contents and appends a synthetic InformationModel
 * whose code is the footer sentinel; getItemViewType uses that code to pick the footer layout.
 * onBindViewHolder tells the two row kinds apart by their binding class. Item clicks go to the
 * OnItemClickListener, chosen by each item's view type string: "url_scheme", "webview", "none"
 * (not clickable) or anything else.
 */
package jp.elteFen.membership.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellInformationBinding;
import jp.elteFen.app.databinding.CellMembershipInformationFooterBinding;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.ui.list.InformationViewHolder;

public class MembershipInformationAdapter extends RecyclerView.Adapter<InformationViewHolder> {
    private List<InformationModel> mInformationModels;
    private LayoutInflater mInflater;
    /**
     * Any real item whose code equals this sentinel would also be drawn as the footer, so real
     * codes must differ from it.
     */
    private static final String MODEL_NO_DATA_ID = "-1"; // フッター項目のコード

    private OnItemClickListener listener;

    /**
     * onCreateViewHolder treats every view type other than DATA_EXIST as the footer layout.
     */
    private static final int DATA_NOT_EXIST = 0; // フッターのレイアウト
    private static final int DATA_EXIST = 1; // 通常のレイアウト

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(InformationModel informationModel);

        void moveUrlScheme(String url);

        void startWebViewActivity(String url);

        void startInformationListActivity();
    }

    public MembershipInformationAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mInformationModels = new ArrayList<>();
    }

    /**
     * Replaces everything, including any earlier footer. An empty list leaves only the footer row,
     * and a null list throws from ArrayList.addAll.
     */
    public void addInformations(List<InformationModel> informations) {
        mInformationModels.clear();
        mInformationModels.addAll(informations);
        // The footer is appended after the copy, so it is always the last row.
        setFooter();

        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter itself, and each call appends one more footer row;
     * addInformations calls it once and then notifies.
     */
    public void setFooter() {
        // フッター（お知らせを終わります）の項目をつける
        InformationModel informationModel = new InformationModel();
        informationModel.setCode(MODEL_NO_DATA_ID);
        mInformationModels.add(informationModel);
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case DATA_EXIST:
                InformationViewHolder cardViewHolder = new InformationViewHolder(
                        mInflater.inflate(R.layout.cell_information, parent, false));
                final CellInformationBinding informationBinding = CellInformationBinding.class.cast(cardViewHolder.getBinding());
                // Gives the new binding an empty model before the holder is first bound to a real
                // item.
                informationBinding.setInformation(new InformationModel());
                return cardViewHolder;
            default:
                return new InformationViewHolder(
                        mInflater.inflate(R.layout.cell_membership_information_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, int position) {
        // Chooses the branch by binding class rather than by view type, so it relies on
        // onCreateViewHolder having inflated the matching layout.
        if (holder.getBinding() instanceof CellInformationBinding) {
            final CellInformationBinding informationBinding = CellInformationBinding.class.cast(holder.getBinding());

            final InformationModel informationModel = mInformationModels.get(position);
            informationBinding.setInformation(informationModel);

            // Calls equals on getViewType(), so each item needs a non-null view type; "none" rows
            // stay visible but do not react to taps.
            if (informationModel.getViewType().equals("none")) {
                informationBinding.getRoot().setClickable(false);
            } else {
                informationBinding.getRoot().setClickable(true);
                informationBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so a listener set after binding
                        // still receives clicks.
                        if (listener == null) {
                            return;
                        }
                        if (informationModel.getViewType().equals("url_scheme")) {
                            listener.moveUrlScheme(informationModel.getUrl());
                        } else if (informationModel.getViewType().equals("webview")) {
                            listener.startWebViewActivity(informationModel.getUrl());
                        } else if (!informationModel.getViewType().equals("none")) {
                            listener.onItemClick(informationModel);
                        }
                    }
                });
            }

            // With no media the image is set to GONE, so it takes no space and a recycled row does
            // not show an earlier thumbnail.
            if (informationModel.getMedia() != null) {
                CellInformationBinding.class.cast(holder.getBinding()).mainImage.setVisibility(View.VISIBLE);
                EAPImageLoader.load(holder.itemView.getContext(), informationModel.getMedia().getThumbnail()).into(CellInformationBinding.class.cast(holder.getBinding()).mainImage);
            } else {
                CellInformationBinding.class.cast(holder.getBinding()).mainImage.setVisibility(View.GONE);
            }

            // Applies the new model at once, so the row already shows this item's data when
            // RecyclerView measures it.
            informationBinding.executePendingBindings();
        } else {
            CellMembershipInformationFooterBinding footerBinding = (CellMembershipInformationFooterBinding) holder.getBinding();
            // お知らせをもっと読むボタン
            footerBinding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.startInformationListActivity();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mInformationModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item, including the footer, must have a non-null code, since equals is called on
        // it.
        if (mInformationModels.get(position).getCode().equals(MODEL_NO_DATA_ID)) {
            // フッター
            return DATA_NOT_EXIST;
        } else {
            return DATA_EXIST;
        }
    }

    /**
     * Also removes the footer, so the list shows nothing until the next addInformations.
     */
    public void onRefresh() {
        mInformationModels.clear();
        notifyDataSetChanged();
    }
}
