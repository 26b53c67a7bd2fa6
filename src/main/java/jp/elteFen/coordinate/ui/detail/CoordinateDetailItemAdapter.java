/*
 * Lists a coordinate's items in a RecyclerView, binding each model into its cell layout and
 * forcing the item image height to six fifths of the configured image-width dimension. Tapping a
 * cell's item area hands that item to the detail view's showItem.
 */
package jp.elteFen.coordinate.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.coordinate.domain.model.CoordinateItemModel;
import jp.elteFen.coordinate.ui.detail.viewmodel.ItemViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class CoordinateDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CoordinateItemModel> mItems;
    private CoordinateDetailContract.View mView;
    // レイアウト高さを任意で上書きする用.
    private final int mImageHeight;

    CoordinateDetailItemAdapter(final List<CoordinateItemModel> items, final CoordinateDetailContract.View view) {
        mItems = items;
        mView = view;
        // Integer math: a 100px width gives 100 * 6 / 5 = 120px, and multiplying first keeps
        // precision before the division truncates.
        mImageHeight = ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.coordinate_detail_items_image_width) * 6 / 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_detail_item,
                        parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.getBinding().setItem(mItems.get(position));
        // Applied on every bind, so new and recycled cells alike get the same height.
        itemHolder.getBinding().itemImage.getLayoutParams().height = mImageHeight;
        ClickEventUtils.INSTANCE.setViewOnClickListener(
                itemHolder.getBinding().itemArea, view -> {
                    // position is captured at bind time, and the tap reads the item at that index.
                    mView.showItem(mItems.get(position));
                });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
