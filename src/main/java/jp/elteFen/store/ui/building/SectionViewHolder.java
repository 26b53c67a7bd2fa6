/*
 * Wraps an inflated section cell and hands out its data binding so callers can set section values
 * directly.
 */
package jp.elteFen.store.ui.building;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellBuildingSectionBinding;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    private CellBuildingSectionBinding mBinding;

    /**
     * ビルリスト用のViewHolderを生成します。
     *
     * @param view {@link View}
     */
    public SectionViewHolder(View view) {
        super(view);
        // The binding is created once for the inflated view and kept for the holder's lifetime,
        // across recycling.
        mBinding = DataBindingUtil.bind(view);

    }

    /**
     * @return {@link CellBuildingSectionBinding}
     */
    public CellBuildingSectionBinding getBinding() {
        return mBinding;
    }
}
