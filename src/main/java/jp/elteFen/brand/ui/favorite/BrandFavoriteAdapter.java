/*
 * Feeds a RecyclerView with a mixed list of BrandFavoriteModel rows, choosing one of three cell
 * layouts from each row's type id: group headers, master brands and plain brands. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same id, so each holder is cast to the
 * kind created for it. Group rows expand or collapse their description in place, while brand and
 * master rows send a favorite tap to the presenter. The decoration reads rows through
 * getBrandFavoriteModel.
 */
package jp.elteFen.brand.ui.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellBrandFavoriteBinding;
import jp.elteFen.app.databinding.CellBrandFavoriteGroupBinding;
import jp.elteFen.app.databinding.CellBrandFavoriteMasterBinding;
import jp.elteFen.brand.domain.model.BrandFavoriteModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

public class BrandFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works before any data arrives. setBrands then replaces it with
     * the caller's list object itself, not a copy.
     */
    private List<BrandFavoriteModel> mBrandFavoriteModels = new ArrayList<>();
    private BrandFavoriteContract.Presenter mPresenter;

    BrandFavoriteAdapter(BrandFavoriteContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * ブランド一覧をセットする
     * @param modelList
     */
    public void setBrands(List<BrandFavoriteModel> modelList) {
        mBrandFavoriteModels = modelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any id other than Group or MasterBrand falls through to the plain brand cell.
        if (viewType == BrandFavoriteModel.Type.Group.getId()) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_brand_favorite_group, parent, false));
        } else if (viewType == BrandFavoriteModel.Type.MasterBrand.getId()) {
            return new MasterBrandViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_brand_favorite_master, parent, false));
        } else {
            return new BrandViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_brand_favorite, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same type test as onCreateViewHolder, so the cast matches the holder
        // RecyclerView created for this view type.
        if (getItemViewType(position) == BrandFavoriteModel.Type.Group.getId()) {
            setGroup(((GroupViewHolder) holder), mBrandFavoriteModels.get(position));
        } else if (getItemViewType(position) == BrandFavoriteModel.Type.MasterBrand.getId()) {
            setMaster(((MasterBrandViewHolder) holder), mBrandFavoriteModels.get(position));
        } else {
            setBrand(((BrandViewHolder) holder), mBrandFavoriteModels.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mBrandFavoriteModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        BrandFavoriteModel bfm = mBrandFavoriteModels.get(position);
        return bfm.getType().getId();
    }

    private void setGroup(GroupViewHolder holder, BrandFavoriteModel bfm) {
        holder.getBinding().setBrandFavoriteModel(bfm);
        // The toggle's selected state mirrors displayDescription, so its open or closed look
        // matches the model on every bind.
        holder.getBinding().openingAndClosing.setSelected(bfm.isDisplayDescription());
        if (bfm.showOpenOrClose()) {
            // A tap flips displayDescription and calls notifyItemChanged so the cell rebinds with
            // the description shown or hidden. The position is read at tap time, so it stays
            // correct after rows above have moved.
            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().openingAndClosing, view -> {
                bfm.setDisplayDescription(!bfm.isDisplayDescription());
                holder.getBinding().openingAndClosing.setSelected(bfm.isDisplayDescription());
                notifyItemChanged(holder.getAdapterPosition());
            });
        } else {
            // Holders are recycled, so a listener left over from an earlier group row must be
            // removed when this row cannot open or close.
            holder.getBinding().openingAndClosing.setOnClickListener(null);
        }

    }

    private void setMaster(MasterBrandViewHolder holder, BrandFavoriteModel bfm) {
        holder.getBinding().setBrandFavoriteModel(bfm);
        // The listener is set again on each bind so that it captures the model shown now, not the
        // one the recycled holder showed before.
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().favoriteBrandBtn, view -> {
            mPresenter.favorite(bfm.getBrand(), true);
        });
    }

    private void setBrand(BrandViewHolder holder, BrandFavoriteModel bfm) {
        holder.getBinding().setBrandFavoriteModel(bfm);
        ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().favoriteBrandBtn, view -> {
            mPresenter.favorite(bfm.getBrand(), true);
        });

    }

    public BrandFavoriteModel getBrandFavoriteModel(int position){
        // Returns null for an empty list so the decoration can skip those rows. Otherwise the
        // position goes straight to List.get.
        return mBrandFavoriteModels!=null && mBrandFavoriteModels.size()!=0?mBrandFavoriteModels.get(position):null;
    }

    /**
     * モデルを全消しする
     */
    public void onRefresh(){
        // Clears, in place, the list object passed to setBrands, so the caller's list is emptied
        // too.
        mBrandFavoriteModels.clear();
        notifyDataSetChanged();
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        private CellBrandFavoriteBinding mBinding;

        public BrandViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellBrandFavoriteBinding getBinding() {
            return mBinding;
        }
    }

    class MasterBrandViewHolder extends RecyclerView.ViewHolder {
        private CellBrandFavoriteMasterBinding mBinding;

        MasterBrandViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellBrandFavoriteMasterBinding getBinding() {
            return mBinding;
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private CellBrandFavoriteGroupBinding mBinding;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellBrandFavoriteGroupBinding getBinding() {
            return mBinding;
        }
    }
}
