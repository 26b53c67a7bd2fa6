/*
 * A RecyclerView holder that binds its item view with data binding once, at construction, and
 * keeps the generated binding. Adapters read getBinding and check its concrete type to tell which
 * kind of row they hold.
 */
package jp.elteFen.information.ui.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * お知らせの行とフッター・該当なしの行に共通の ViewHolder。バインディングの型で行を見分ける
 */
public class InformationViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;

    public InformationViewHolder(View itemView) {
        super(itemView);
        // DataBindingUtil.bind returns null for a view whose layout is not a data-binding layout,
        // and getBinding then returns null.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
