/*
 * Filter screen that reads and writes the session's CoordinateFiltersModel directly and keeps no
 * copy of its own. On first view creation it builds the presenter, adds the toolbar clear action
 * and the click handlers, shows progress, and asks the presenter to load the filter choices; the
 * presenter then calls setFilterView. Brand, height and category each open their own screen, and
 * the summary is redrawn in onResume when the user returns. The store row toggles in place, and
 * submit hands off to CoordinateFilterActivity.applyFilters.
 */
package jp.elteFen.coordinate.ui.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateFilterBinding;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandTopGenderModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.ui.filter.brand.CoordinateFilterBrandActivity;
import jp.elteFen.coordinate.ui.filter.category.CoordinateFilterCategoryActivity;
import jp.elteFen.coordinate.ui.filter.height.CoordinateFilterHeightActivity;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

/**
 * 絞り込み画面のFragmentです. ブランド・身長・カテゴリは各選択画面を開き、タグと店舗はこの画面で選ぶ.
 */
public class CoordinateFilterFragment extends EAPBaseFragment implements CoordinateFilterContract.View {

    private FragmentCoordinateFilterBinding mBinding;
    private CoordinateFilterContract.Presenter mPresenter;

    public static CoordinateFilterFragment newInstance() {
        return new CoordinateFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so setup and the first load run once per
        // fragment instance. Later loads come only from pull-to-refresh.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_filter, container, false);
            initPresenter();
            initToolbarBar(container);
            initView();
            showProgress(true);
            // Progress shown just before this call is hidden by the presenter's success or error
            // callback.
            mPresenter.loadFilters();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 各選択画面から戻った時に反映する
        setFilterView();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CoordinateFilterPresenter();
        mPresenter.setRepository();
        // setRepository comes first because loadFilters uses the repository, and the view must be
        // set before any callback arrives.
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

    private void initToolbarBar(ViewGroup container) {
        // With no container the toolbar text is never found, and the clear action is not added.
        if (container == null) return;

        // Searched from the container's root view, because the text view is outside this
        // fragment's own layout.
        TextView toolbarRightText = container.getRootView().findViewById(R.id.toolbar_right_text);
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText(R.string.coordinate_sort_clear);
        ClickEventUtils.INSTANCE.setViewOnClickListener(toolbarRightText, view -> {
            // Clears every filter in the session model, then redraws the whole summary from it.
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().clearAllFilter();
            setFilterView();
        });
    }

    private void initView() {
        mBinding.brandArea.title.setText(R.string.coordinate_filter_brand_title);
        mBinding.heightArea.title.setText(R.string.coordinate_filter_height_title);
        mBinding.itemArea.title.setText(R.string.layout_items);

        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.brandArea.area, view -> startActivity(CoordinateFilterBrandActivity.newIntent()));
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.heightArea.area, view -> startActivity(CoordinateFilterHeightActivity.newIntent()));
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.itemArea.area, view -> startActivity(CoordinateFilterCategoryActivity.newIntent()));
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.storeArea.storeArea, view -> {
            CoordinateFilterModel store = MyApplication.getAppSessionManager().getCoordinateFiltersModel().getStore();
            // Only the store model and its check box change; the rest of the summary is not
            // redrawn.
            store.setSelected(!store.isSelected());
            mBinding.storeArea.check.setChecked(store.isSelected());
        });
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.submit, view -> {
            // getActivity is null once the fragment is detached, and then the tap is ignored.
            if (getActivity() == null) return;
            CoordinateFilterActivity.applyFilters(getActivity());
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadFilters());
    }

    @Override
    public void setFilterView() {
        // Guards calls that come before the binding exists.
        if (mBinding == null) return;

        CoordinateFiltersModel filters = MyApplication.getAppSessionManager().getCoordinateFiltersModel();
        mBinding.brandArea.value.setText(getBrandLabel(filters));
        mBinding.heightArea.value.setText(filters.hasSelectedHeight()
                ? filters.getSelectedHeightLabel() : getString(R.string.coordinate_filter_none_select));
        // With no category selected the list is empty, and the row shows the "none selected" text.
        List<CoordinateFilterModel> categories = filters.getSelectedFilter(filters.getCategories(), false);
        mBinding.itemArea.value.setText(categories.size() > 0
                ? CoordinateFiltersModel.getDisplayLabelString(categories) : getString(R.string.coordinate_filter_none_select));

        // 追加されたタグ(コーディネート詳細でタップされたタグ)は一覧にあれば一覧へ反映し、なければ末尾に並べる
        filters.mergeAddTag();
        // Copies the tag list so that adding the extra tag does not change the model's own list.
        List<CoordinateFilterModel> tags = new ArrayList<>(filters.getTags());
        if (filters.hasAddTag()) {
            tags.add(filters.getAddTag());
        }
        // The tag area is hidden when there are neither list tags nor an added tag.
        mBinding.tagArea.getRoot().setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // The second argument is an empty lambda, so whatever it reports is ignored here.
        mBinding.tagArea.tagsView.setTags(tags, tag -> {
        }, R.style.CoordinateTagStyle, null);

        // The store row appears only when the model has a store; otherwise its name and check are
        // not updated.
        mBinding.storeArea.getRoot().setVisibility(filters.hasStore() ? View.VISIBLE : View.GONE);
        if (filters.hasStore()) {
            mBinding.storeArea.storeName.setText(filters.getStore().getLabel());
            mBinding.storeArea.check.setChecked(filters.getStore().isSelected());
        }
    }

    /**
     * 性別ごとの「すべて」と選択したブランドを並べる. 何もなければ「指定なし」.
     */
    private String getBrandLabel(CoordinateFiltersModel filters) {
        // Gender "all" labels come first, in enum order, then the selected brand names, joined
        // with ", ". Example: one gender flag and brands A and B selected give "<gender all>, A,
        // B". The names array is indexed by ordinal, so its order must match the Gender enum.
        List<String> labels = new ArrayList<>();
        String[] genderNames = getResources().getStringArray(R.array.coordinate_filter_brand_gender_names);
        for (CoordinateFilterBrandTopGenderModel.Gender gender : CoordinateFilterBrandTopGenderModel.Gender.values()) {
            if (filters.hasBrandGenderAllMap(gender)) {
                labels.add(getString(R.string.coordinate_filter_brand_gender_all, genderNames[gender.ordinal()]));
            }
        }
        for (CoordinateFilterBrandModel brand : filters.getBrands()) {
            if (brand.isSelected()) {
                labels.add(brand.getBrand().getBrandName());
            }
        }
        return labels.isEmpty() ? getString(R.string.coordinate_filter_none_select) : TextUtils.join(", ", labels);
    }

    @Override
    public void showProgress(boolean show) {
        // Same guard as setFilterView, for presenter callbacks that arrive without a binding.
        if (mBinding == null) return;
        mBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (mBinding == null) return;
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showAlert(String message) {
        // getFragmentManager is null when the fragment is not attached, and then the alert is
        // dropped.
        if (getFragmentManager() == null) return;
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(message);
        alertDialogFragment.show(getFragmentManager(), alertDialogFragment.getTag());
    }
}
