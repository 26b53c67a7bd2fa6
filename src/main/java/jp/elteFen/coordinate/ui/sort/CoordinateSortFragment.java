/*
 * Shows the sort option list inside the modal activity and closes the activity once an option is
 * picked. The first onCreateView builds the binding, the presenter, the list and the toolbar's
 * clear button. Later calls return the same root view. The clear button lives in the host
 * activity's toolbar and unmarks the adapter's selection. When the adapter reports a choice
 * through onSelectSort, the host activity finishes.
 */
package jp.elteFen.coordinate.ui.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCoordinateSortBinding;
import jp.elteFen.coordinate.domain.model.CoordinateSortModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;

public class CoordinateSortFragment extends EAPBaseFragment implements CoordinateSortContract.View {

    public static CoordinateSortFragment newInstance() {
        return new CoordinateSortFragment();
    }

    private FragmentCoordinateSortBinding mBinding;
    private CoordinateSortContract.Presenter mPresenter;
    private CoordinateSortAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The binding outlives view recreation, so setup runs once per fragment instance and the
        // presenter, adapter and click listener are not created twice.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_sort, container, false);
            initPresenter();
            initRecyclerView();
            initToolbarBar(container);
        }

        return mBinding.getRoot();
    }

    @Override
    protected String getAnalyticsPageData() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_sort);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_sort_ea), null, null);
    }

    @Override
    protected void initPresenter() {
        // The repository is set before the view, in the order the contract lays out.
        mPresenter = new CoordinateSortPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    public void initRecyclerView() {
        // The adapter gets this fragment as its view, so taps in the list come back through
        // onSelectSort.
        mAdapter = new CoordinateSortAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void initToolbarBar(ViewGroup container) {
        // With no container there is no hierarchy to search, so the clear button is left
        // untouched.
        if (container == null) {
            return;
        }

        // The search runs from the host activity's root view, not from the fragment's own layout.
        // That layout must therefore contain toolbar_right_text; if it does not, findViewById
        // returns null and the next line throws.
        TextView toolbarRightText = container.getRootView().findViewById(R.id.toolbar_right_text);
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText(R.string.coordinate_sort_clear);
        ClickEventUtils.INSTANCE.setViewOnClickListener(toolbarRightText, new ClickEventUtils.OnSingleClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving before initRecyclerView has created the adapter.
                if (mAdapter == null) {
                    return;
                }
                mAdapter.clearSelected();
            }
        });
    }

    @Override
    public void onSelectSort(CoordinateSortModel sort) {
        // Any choice closes the screen, including tapping the option that is already selected.
        // getActivity is null once the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
