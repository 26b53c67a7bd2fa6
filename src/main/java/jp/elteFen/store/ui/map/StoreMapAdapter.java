/*
 * Feeds store rows to the map's RecyclerView. setData turns each StoreModel into a
 * StoreMapItemViewModel, keeping at most 40. updateFavorite changes the favourite flag on one row
 * and redraws the list. Each row's view carries its StoreModel as its tag and shares the one click
 * listener, so the listener reads the tag to know which store was tapped.
 */
package jp.elteFen.store.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * 店舗マップリストViewAdapter
 */
public class StoreMapAdapter extends RecyclerView.Adapter<StoreMapViewHolder> {
    private ArrayList<StoreMapItemViewModel> mStoreViewModelList;
    private View.OnClickListener mListener;


    /**
     * コンストラクタ
     * @param listener 処理用リスナ
     */
    public StoreMapAdapter(View.OnClickListener listener) {
        mStoreViewModelList = new ArrayList<>();
        mListener = listener;
    }
    /**
     * データセット（最大40件）
     * @param storeList 店舗リスト
     */
    public void setData(List<StoreModel> storeList) {
        // The list is replaced without notifying the RecyclerView, so the caller must trigger a
        // redraw after setData.
        mStoreViewModelList.clear();
        for (StoreModel store : storeList) {
            mStoreViewModelList.add(StoreMapItemViewModel.convert(store));
            // The size is checked after each add, so the list stops at exactly 40. For example, 55
            // stores keep the first 40 in input order, and 12 stores keep all 12.
            if (mStoreViewModelList.size() >= 40) {
                break;
            }
        }
    }

    /**
     * お気に入り更新
     * @param id 店舗ID
     * @param isFavorite お気に入り有無
     */
    public void updateFavorite(String id, boolean isFavorite) {
        // Only the row whose id matches gets isFavorite; the other rows keep their favourite mark.
        // id must not be null. Items are changed in place and keep their order.
        if (mStoreViewModelList != null) {
            ArrayList<StoreMapItemViewModel> array = new ArrayList<>();
            for (StoreMapItemViewModel model : mStoreViewModelList) {
                if (id.equals(model.getId())) {
                    model.setFavorite(isFavorite);
                    array.add(model);
                } else {
                    array.add(model);
                }
            }
            mStoreViewModelList.clear();
            mStoreViewModelList.addAll(array);
            // Redraws every row, not only the one that changed.
            notifyDataSetChanged();
        }
    }

    @Override
    public StoreMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View element = inflater.inflate(R.layout.cell_map_store_info, parent, false);
        return new StoreMapViewHolder(element);
    }

    @Override
    public void onBindViewHolder(StoreMapViewHolder holder, int position) {
        StoreMapItemViewModel viewModel = mStoreViewModelList.get(position);
        // The tag gives the shared click listener the StoreModel of the tapped row.
        holder.itemView.setTag(viewModel.getStoreModel());
        holder.itemView.setOnClickListener(mListener);
        holder.getBinding().setStore(viewModel);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStoreViewModelList.size();
    }

    /**
     * False both before the first setData and after a setData with an empty list.
     */
    public boolean hasData() {
        return !mStoreViewModelList.isEmpty();
    }
}
