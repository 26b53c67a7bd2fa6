/*
 * Row holder for the point history list. It binds the row view with data binding once, in the
 * constructor, and hands that same binding to callers so they can set values on it.
 */
package jp.elteFen.membership.ui.point;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ポイント履歴の各行。行のレイアウトにつながるバインディングを持つ
 */
public class MembershipPointViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;

    public MembershipPointViewHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
