/*
 * Turns a growing list of information models into two kinds of rows: a regular cell bound through
 * data binding, and a placeholder cell for when there is nothing to show. The placeholder is a
 * model whose code is the sentinel value, and getItemViewType picks the layout from that code.
 * Rows are appended page by page and cleared on refresh. Taps are routed to the listener according
 * to each model's view type string.
 */
package jp.elteFen.information.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellInformationBinding;
import jp.elteFen.core.databinding.CellEapNoneBinding;
import jp.elteFen.core.toolkit.image.EAPImageLoader;
import jp.elteFen.information.domain.model.InformationModel;

public class InformationListRecyclerAdapter
        extends RecyclerView.Adapter<InformationViewHolder> {

    /**
     * Sentinel code that marks the placeholder. Any model with this code renders as the
     * placeholder.
     */
    private static final String MODEL_NO_DATA_ID = "-1";
    private List<InformationModel> mInformationModels;
    private LayoutInflater mInflater;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(InformationModel informationModel);

        void moveWebViewActivity(InformationModel informationModel);

        void moveUrlScheme(InformationModel informationModel);
    }

    public InformationListRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from((context));
        mInformationModels = new ArrayList<>();
    }

    /**
     * Adds the placeholder after whatever rows are already present, then rebinds everything.
     */
    public void setNone() {
        InformationModel model = new InformationModel();
        model.setCode(MODEL_NO_DATA_ID);
        mInformationModels.add(model);
        notifyDataSetChanged();
    }

    public void addInformations(List<InformationModel> informationModels) {
        int size = mInformationModels.size();
        mInformationModels.addAll(informationModels);
        // Notifies only the new range starting at the old size, so existing rows keep their views.
        // An empty list inserts nothing.
        notifyItemRangeInserted(size, informationModels.size());
    }

    @NonNull
    @Override
    public InformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InformationViewHolder holder;
        switch (viewType) {
            case DATA_EXIST:
                holder = new InformationViewHolder(
                        mInflater.inflate(R.layout.cell_information, parent, false));

                ((CellInformationBinding) holder.getBinding()).setInformation(new InformationModel());
                break;
            case DATA_NOT_EXIST:
            default:
                holder = new InformationViewHolder(
                        mInflater.inflate(R.layout.cell_eap_none, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InformationViewHolder holder, int position) {

        // Branches on the binding class rather than the view type; both follow from the layout
        // chosen in onCreateViewHolder.
        if (holder.getBinding() instanceof CellInformationBinding) {
            CellInformationBinding binding = (CellInformationBinding) holder.getBinding();
            final InformationModel informationModel = mInformationModels.get(position);
            binding.setInformation(informationModel);
            // Rows whose view type is none get no click listener and are made unclickable.
            if (!informationModel.getViewType().equals("none")) {
                binding.getRoot().setClickable(true);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // url_scheme goes to moveUrlScheme, webview goes to
                            // moveWebViewActivity, and any other type except none goes to
                            // onItemClick.
                            if (informationModel.getViewType()
                                    .equals("url_scheme")) {
                                listener.moveUrlScheme(informationModel);
                            } else if (informationModel.getViewType()
                                    .equals("webview")) {
                                listener.moveWebViewActivity(informationModel);
                            } else if (!informationModel.getViewType()
                                    .equals("none")) {
                                listener.onItemClick(informationModel);
                            }
                        }
                    }
                });
            } else {
                binding.getRoot().setClickable(false);
            }

            // イメージがnullでない時
            if (informationModel.getMedia() != null) {
                ((CellInformationBinding) holder.getBinding()).mainImage.setVisibility(View.VISIBLE);
                // Visibility is set on both branches because a recycled holder may come from a row
                // with the opposite image state.
                EAPImageLoader.load(holder.itemView.getContext(), informationModel.getMedia().getThumbnail())
                        .into(((CellInformationBinding) holder.getBinding()).mainImage);
            }
            //イメージが空のとき
            else {
                ((CellInformationBinding) holder.getBinding()).mainImage.setVisibility(View.GONE);
            }

            binding.executePendingBindings();
        } else {
            // The placeholder shows fixed string resources; no model fields are used.
            CellEapNoneBinding binding = (CellEapNoneBinding) holder.getBinding();
            binding.getRoot().setClickable(false);
            binding.noneTitle.setText(R.string.information_is_not_exists);
            binding.noneMessage.setText(R.string.information_show_this_app);
            binding.executePendingBindings();
        }

    }

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder. Any other value falls to
     * the placeholder layout.
     */
    private static final int DATA_NOT_EXIST = 0;
    private static final int DATA_EXIST = 1;

    @Override
    public int getItemCount() {
        return mInformationModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model's code must be non-null for this comparison.
        if (mInformationModels.get(position).getCode().equals(MODEL_NO_DATA_ID)) {
            // Information is not exist
            return DATA_NOT_EXIST;
        } else {
            // Information is exist
            return DATA_EXIST;
        }
    }

    public void onRefresh() {
        // The fragment calls this before its reset load, so the first page of the reset lands in
        // an empty adapter.
        mInformationModels.clear();
        notifyDataSetChanged();
    }

}
