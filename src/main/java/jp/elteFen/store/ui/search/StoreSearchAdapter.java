/*
 * Feeds a RecyclerView from one list of ContentModel rows, where each row's getType() picks one of
 * three layouts: label, content button or store info. setRootData puts a gender label, the gender
 * entries and a filter label ahead of the fetched rows and appends them all. setCommonData appends
 * rows unchanged, and onRefresh empties the list. Content and store rows keep their model as the
 * view tag and share the one click listener given to the constructor, so that listener can read
 * back the tapped model. Neither set method calls notify, so the caller re-sets the adapter to
 * redraw.
 */
package jp.elteFen.store.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.store.domain.model.ContentModel;

/**
 * 検索画面RecyclerView用Adapterクラス
 */

public class StoreSearchAdapter extends RecyclerView.Adapter<StoreSearchCellViewModel> {

    /**
     * Backing list for view types, row count and binding; it only grows through the two set
     * methods and is emptied by onRefresh.
     */
    private ArrayList<ContentModel> mContentModelList = new ArrayList<>();

    /**
     * Attached to every clickable row; the fragment passes itself.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * タブ
     */
    public static final int TYPE_LAYOUT_LABEL_1 = 1;// 性別
    /**
     * The values are not in layout order: labels are 1 and 3, content is 2 and 4, and stores are
     * 5.
     */
    public static final int TYPE_LAYOUT_LABEL_2 = 3;// 絞り込み
    public static final int TYPE_LAYOUT_CONTENT_1 = 2;// ボタン
    public static final int TYPE_LAYOUT_CONTENT_2 = 4;// コンテンツ
    public static final int TYPE_LAYOUT_STORE = 5;// 店舗

    public StoreSearchAdapter(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public StoreSearchCellViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        // Pairs of types share one layout, so label and content types differ only in how
        // onBindViewHolder wires them.
        switch (viewType) {
            case TYPE_LAYOUT_LABEL_1:
            case TYPE_LAYOUT_LABEL_2: {
                return new StoreSearchCellViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_search_label, parent, false));
            }
            case TYPE_LAYOUT_CONTENT_1:
            case TYPE_LAYOUT_CONTENT_2: {
                return new StoreSearchCellViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_search_content, parent, false));
            }
            case TYPE_LAYOUT_STORE: {
                return new StoreSearchCellViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_search_store_info, parent, false));
            }
            // Models must carry one of the five type values; any other type gets no holder here.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(StoreSearchCellViewModel holder, int position) {
        ContentModel contentModel = mContentModelList.get(position);
        // The type is read again from the model, so the branch matches the layout chosen at
        // creation.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_LAYOUT_LABEL_1:
                holder.setContent(contentModel);
                // Applies the binding at once rather than on the next frame, so a recycled row
                // shows its new model before it is drawn.
                holder.getBinding().executePendingBindings();
                break;
            case TYPE_LAYOUT_LABEL_2:
                holder.setContent(contentModel);
                holder.getBinding().executePendingBindings();
                break;
            case TYPE_LAYOUT_CONTENT_1:
                // The tag and listener are set again on every bind because holders are recycled
                // between rows.
                holder.itemView.setTag(contentModel);
                holder.itemView.setOnClickListener(mOnClickListener);
                holder.setContent(contentModel);
                holder.getBinding().executePendingBindings();
                break;
            case TYPE_LAYOUT_CONTENT_2:
                holder.itemView.setTag(contentModel);
                holder.itemView.setOnClickListener(mOnClickListener);
                holder.setContent(contentModel);
                holder.getBinding().executePendingBindings();
                break;
            case TYPE_LAYOUT_STORE:
                holder.itemView.setTag(contentModel);
                holder.itemView.setOnClickListener(mOnClickListener);
                holder.setContent(contentModel);
                holder.getBinding().executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mContentModelList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mContentModelList.size();
    }

    /**
     * ルート設定
     */
    public void setRootData(List<ContentModel> list) {
        // Example: 3 fetched stores and a gender array of 2 give label, 2 gender buttons, filter
        // label, 3 stores, which is 7 rows.
        List<ContentModel> models = new ArrayList<>();
        ContentModel genderLabel = ContentModel.convert(null, ResourceUtils.INSTANCE.getString(R.string.store_search_label_gender), TYPE_LAYOUT_LABEL_1, false, -1);
        models.add(genderLabel);
        models.addAll(ContentModel.newGenderContentList(EAPBaseApplication.getInstance().getResources().getStringArray(R.array.store_search_contents_gender), TYPE_LAYOUT_CONTENT_1));
        ContentModel filterLabel = ContentModel.convert(null, ResourceUtils.INSTANCE.getString(R.string.store_search_content_01), TYPE_LAYOUT_LABEL_2, false, -1);
        models.add(filterLabel);
        // Inserts the header rows at the front of the caller's own list before copying it, so the
        // passed list is changed too.
        list.addAll(0, models);
        mContentModelList.addAll(list);
    }

    /**
     * コンテンツ設定
     */
    public void setCommonData(List<ContentModel> list) {
        // Appends with no header rows, so it is meant to follow setRootData.
        mContentModelList.addAll(list);
    }

    public void onRefresh() {
        mContentModelList.clear();
        // Notifies at once so the emptied list shows before new data arrive.
        notifyDataSetChanged();
    }
}
