/*
 * RecyclerView holder for a coupon cell. It binds the inflated row to its generated data binding
 * once, and adapters use getBinding to set the coupon shown.
 */
package jp.elteFen.coupon.ui.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCouponBinding;

public class CouponViewHolder extends RecyclerView.ViewHolder {

    CellCouponBinding mBinding;

    public CouponViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellCouponBinding getBinding() {
        return mBinding;
    }
}
