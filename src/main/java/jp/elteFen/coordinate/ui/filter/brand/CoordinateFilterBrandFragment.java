/*
 * Shows the brand filter list. On the first view creation it wires a presenter, a list with
 * vertical dividers and a search button. It then shows the brands the adapter already holds and
 * asks the presenter for a fresh load, whose result calls back into setBrands. The binding is kept
 * when the view is recreated, so later calls return the same root without rebuilding anything or
 * loading again.
 */
package jp.elteFen.coordinate.ui.filter.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCoordinateFilterBrandBinding;
import jp.elteFen.coordinate.ui.filter.CoordinateFilterActivity;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.ui.EAPBaseFragment;

/**
 * ブランド選択画面のFragmentです. お気に入りブランドを一つずつ、または性別ごとにすべてを選ぶ.
 */
public class CoordinateFilterBrandFragment extends EAPBaseFragment implements CoordinateFilterBrandContract.View {

    private FragmentCoordinateFilterBrandBinding mBinding;
    private CoordinateFilterBrandContract.Presenter mPresenter;
    private CoordinateFilterBrandAdapter mAdapter;

    public static CoordinateFilterBrandFragment newInstance() {
        return new CoordinateFilterBrandFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the screen. A retained binding skips all setup, so each
        // fragment instance starts the brand load once.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_filter_brand, container, false);
            // The presenter must exist before setBrands and loadBrands below.
            initPresenter();
            // The adapter is created before setBrands runs here, and before the load result
            // arrives on the main thread and calls setBrands again.
            mAdapter = new CoordinateFilterBrandAdapter();
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            mBinding.recyclerView.setAdapter(mAdapter);
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.searchButton, view -> {
                // The click can arrive after the fragment is detached, when there is no activity
                // to apply the filters from.
                if (getActivity() == null) return;
                CoordinateFilterActivity.applyFilters(getActivity());
            });
            // 読み込み済みのブランドを先に表示する
            setBrands();
            mPresenter.loadBrands();
        }
        return mBinding.getRoot();
    }

    @Override
    protected void initPresenter() {
        // The repository is set first and the view second, because loadBrands needs the repository
        // and its success callback needs the view.
        mPresenter = new CoordinateFilterBrandPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public void setBrands() {
        mAdapter.refresh();
    }
}
