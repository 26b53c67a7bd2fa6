/*
 * Holds one staff cell and keeps the data binding made from its inflated view, which
 * StoreDetailStaffAdapter uses to size the icon and set the staff.
 */
package jp.elteFen.store.ui.detail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellStoreDetailStaffBinding;

public class StoreDetailStaffViewHolder extends RecyclerView.ViewHolder{

    // バインディングと紐づく変数
    private CellStoreDetailStaffBinding mBinding;


    StoreDetailStaffViewHolder(View itemView) {
        super(itemView);

        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellStoreDetailStaffBinding getBinding(){
        return mBinding;
    }


}
