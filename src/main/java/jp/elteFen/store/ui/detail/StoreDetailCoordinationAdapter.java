/*
 * Supplies up to two coordinate cells for the store detail screen from a view model shared with
 * its creator. Each cell hides the brand and store names and takes its image size from
 * setImageSize. Its favorite button goes to the presenter, and a tap on the cell records the image
 * on the view and runs the coordinate page action. Favorite updates are written into the view
 * model, and only the CoordinateModel overload also refreshes the list.
 */
package jp.elteFen.store.ui.detail;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellCoordinateBinding;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.domain.usecase.CoordinateUsecase;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

/**
 * 店舗詳細 コーディネート Adapter
 */
public class StoreDetailCoordinationAdapter extends BaseAdapter {

    /**
     * コーディネート情報最大数
     */
    private static final int VIEW_COORDINATION_MAX_COUNT = 2;

    /**
     * Must be set through setImageSize before any cell is drawn, since getView reads it for every
     * cell.
     */
    private Point mImageSize;

    private StoreDetailContract.View mView;
    private StoreDetailContract.Presenter mPresenter;

    private StoreDetailViewModel mStoreDetailViewModel;

    StoreDetailCoordinationAdapter(StoreDetailContract.View view, StoreDetailContract.Presenter presenter, StoreDetailViewModel viewModel) {
        mView = view;
        mPresenter = presenter;
        mStoreDetailViewModel = viewModel;
    }

    @Override
    public int getCount() {
        if (mStoreDetailViewModel == null) {
            return 0;
        }
        // Caps the row count at the maximum: 5 coordinates give 2 rows, 1 gives 1 and none gives
        // 0.
        if (mStoreDetailViewModel.getCoordinations().size() < VIEW_COORDINATION_MAX_COUNT) {
            return mStoreDetailViewModel.getCoordinations().size();
        } else {
            return VIEW_COORDINATION_MAX_COUNT;
        }
    }

    @Override
    public Object getItem(int position) {
        // getView reads the view model by position directly, so the fixed results here are not
        // used for binding.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CellCoordinateBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cell_coordinate, parent, false);
        } else {
            // A recycled row is rebound rather than inflated, so every property set below must be
            // reset on each call or the previous row's state would remain.
            binding = DataBindingUtil.bind(convertView);
        }
        final CoordinateModel coordinateModel = mStoreDetailViewModel.getCoordinations().get(position);

        binding.brandName.setVisibility(View.GONE);
        binding.storeName.setVisibility(View.GONE);
        binding.image.getLayoutParams().width = mImageSize.x;
        binding.image.getLayoutParams().height = mImageSize.y;
        binding.setCoordinate(coordinateModel);
        binding.favorite.setSelected(coordinateModel.isFavorited());
        ClickEventUtils.INSTANCE.setViewOnClickListener(binding.favorite, v -> {
            mPresenter.favoriteCoordination(coordinateModel);
        });
        // The if/else assignment keeps binding from being effectively final, so the lambda
        // captures this final copy instead.
        final CellCoordinateBinding cellBinding = binding;
        ClickEventUtils.INSTANCE.setViewOnClickListener(binding.getRoot(), v -> {
            // Only an image that already shows a drawable is handed over, so a cell whose image
            // has not loaded passes null.
            mView.setTargetImageView(cellBinding.image.getDrawable() != null ? cellBinding.image : null);
            CoordinateUsecase.actionPageModel(mView, coordinateModel);
        });
        return binding.getRoot();
    }

    void setImageSize(Point size) {
        mImageSize = size;
    }

    /**
     * Changes only the model with no notifyDataSetChanged, so visible cells keep their old
     * favorite state until they are redrawn.
     */
    void setUpdateFavorite(CoordinateFavoriteModel model) {
        mStoreDetailViewModel.setCoordinateFavorite(model);
    }

    int indexOfCoordination(CoordinateFavoriteModel model) {
        return mStoreDetailViewModel.indexOfCoordination(model);
    }

    void setUpdateFavorite(CoordinateModel model) {
        mStoreDetailViewModel.setCoordinate(model);
        // Redraws the cells so each favorite button's selection reflects the replaced model.
        notifyDataSetChanged();
    }

    public void setUpdateStoreFavorite(List<String> targetIds) {
        mStoreDetailViewModel.setUpdateStoreFavorite(targetIds);
    }

}
