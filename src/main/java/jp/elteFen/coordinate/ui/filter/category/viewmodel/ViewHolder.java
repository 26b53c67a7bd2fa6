/*
 * Holds the data binding for one category cell and hands it out, so the list adapter can set
 * values on a reused row view.
 */
package jp.elteFen.coordinate.ui.filter.category.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.databinding.CellCoordinateFilterCategoryBinding;

/**
 * カテゴリのItemのレイアウトです
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private CellCoordinateFilterCategoryBinding mBinding;

    public ViewHolder(View view) {
        super(view);
        // The binding is created once per row view here, so reused rows keep their binding.
        mBinding = DataBindingUtil.bind(view);
    }

    public CellCoordinateFilterCategoryBinding getBinding() {
        return mBinding;
    }

}
