/*
 * Row holder for one store in the coupon detail store list, exposing the row's data binding so the
 * adapter can set its store.
 */
package jp.elteFen.coupon.ui.detail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCouponDetailStoreBinding;

public class CouponDetailStoreViewModel extends RecyclerView.ViewHolder {

    public CellCouponDetailStoreBinding mBinding;
    public String publishedAt;
    public String title;

    public CouponDetailStoreViewModel(View view) {
        super(view);
        view.setClickable(true);
        // `DataBindingUtil.bind` attaches to an already inflated view, so the row layout must be a
        // data-binding layout.
        mBinding = DataBindingUtil.bind(view);
    }

    public CellCouponDetailStoreBinding getBinding() {
        return mBinding;
    }
}
