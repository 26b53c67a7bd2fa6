/*
 * Lets the user toggle any number of coordinate categories. The rows work on the categories list
 * of the session-wide filters model, and each tap flips a selected flag in place. The search
 * button then applies the filters through the filter activity. A clear label in the host's toolbar
 * calls clearSelect on the session categories and redraws the rows. The view tree is built once
 * per fragment instance and reused afterwards.
 */
package jp.elteFen.coordinate.ui.filter.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateFilterCategoryBinding;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.ui.filter.CoordinateFilterActivity;
import jp.elteFen.coordinate.ui.filter.category.viewmodel.ViewHolder;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.ui.EAPBaseFragment;

/**
 * カテゴリ選択画面のFragmentです. 複数選べる.
 */
public class CoordinateFilterCategoryFragment extends EAPBaseFragment {

    private FragmentCoordinateFilterCategoryBinding mBinding;

    public static CoordinateFilterCategoryFragment newInstance() {
        return new CoordinateFilterCategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_filter_category, container, false);
            // Binds the session filters model to the layout's filters variable, for whatever the
            // layout's expressions show from it.
            mBinding.setFilters(MyApplication.getAppSessionManager().getCoordinateFiltersModel());
            // The adapter holds the session's own list, so toggles made here change the session
            // model directly.
            CategoryAdapter adapter = new CategoryAdapter(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getCategories());
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            mBinding.recyclerView.setAdapter(adapter);
            ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.searchButton, view -> {
                if (getActivity() == null) return;
                CoordinateFilterActivity.applyFilters(getActivity());
            });
            initToolbarBar(container, adapter);
        }
        return mBinding.getRoot();
    }

    /**
     * This screen has no presenter; it works on the session model directly.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    private void initToolbarBar(ViewGroup container, CategoryAdapter adapter) {
        // Without a container there is no view tree to search, so the toolbar label is left as it
        // is.
        if (container == null) return;

        // The lookup starts from the root of the container's tree, so the host layout must contain
        // this id; otherwise findViewById returns null.
        TextView toolbarRightText = container.getRootView().findViewById(R.id.toolbar_right_text);
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText(R.string.coordinate_sort_clear);
        ClickEventUtils.INSTANCE.setViewOnClickListener(toolbarRightText, view -> {
            CoordinateFiltersModel.clearSelect(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getCategories());
            // A full redraw is needed because the check box in every row may have changed.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Rows map one to one onto the list passed in. The list is read, not copied, so changes to its
     * items show on the next bind.
     */
    private static class CategoryAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<CoordinateFilterModel> mCategories;

        CategoryAdapter(List<CoordinateFilterModel> categories) {
            mCategories = categories;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_coordinate_filter_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CoordinateFilterModel category = mCategories.get(position);
            holder.getBinding().setModel(category);
            // The check box is set from the model here because a recycled row keeps the previous
            // row's state.
            holder.getBinding().check.setChecked(category.isSelected());
            ClickEventUtils.INSTANCE.setViewOnClickListener(holder.getBinding().categoryArea, view -> {
                // Flips the model and updates only this row's check box. No notify call is needed
                // because the row already shows the new state.
                category.setSelected(!category.isSelected());
                holder.getBinding().check.setChecked(category.isSelected());
            });
            // Applies the new model at once, so a recycled row does not show the old category for
            // a frame.
            holder.getBinding().executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mCategories.size();
        }
    }
}
