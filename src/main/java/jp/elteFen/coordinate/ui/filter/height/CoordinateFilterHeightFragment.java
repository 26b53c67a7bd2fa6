/*
 * Screen for choosing a height filter, backed by the session-wide coordinate filter model from
 * MyApplication's session manager. The height selection dialog opens on first view creation and
 * when the label is tapped, with this fragment and the heights list passed in. changeSelectHeight
 * and clearSelect are the dialog callbacks: each changes the shared heights list, then rebinds the
 * filters so the layout reflects it. The toolbar's clear text and the in-page clear text reset
 * heights the same way. Search caches the filters and returns to MainActivity.
 */
package jp.elteFen.coordinate.ui.filter.height;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.FragmentCoordinateFilterHeightBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.app.ui.dialog.coordinate.CoordinateFilterHeightDialogFragment;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.coordinate.ui.filter.util.FilterEAUtil;
import jp.elteFen.coordinate.ui.filter.util.FilterGAUtil;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;

/**
 * 身長選択画面のFragmentです
 */
public class CoordinateFilterHeightFragment extends EAPBaseFragment
        implements CoordinateFilterHeightContract.View, CoordinateFilterHeightContract.DialogListener {
    private FragmentCoordinateFilterHeightBinding mBinding;


    public CoordinateFilterHeightFragment() {
        // Required empty public constructor
    }

    public static CoordinateFilterHeightFragment newInstance() {
        return new CoordinateFilterHeightFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The binding survives view re-creation, for example on return from the back stack. Setup,
        // click wiring and the auto-opened dialog therefore run only once per fragment instance.
        if (mBinding == null) {
            mBinding =
                    DataBindingUtil.inflate(inflater, R.layout.fragment_coordinate_filter_height, container, false);
            initPresenter();
            initToolbarBar(container);
            initView();
            showCoordinateFilterHeightDialogFragment();
        }

        return mBinding.getRoot();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected String getAnalyticsPageData() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_search_height);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_search_height_ea), null, null);
    }

    public void initToolbarBar(ViewGroup container) {
        // The toolbar lives in the hosting activity's layout, reached through the container's root
        // view. With no container, the toolbar clear action is not set up.
        if (container == null) return;

        // Assumes the host layout has a view with id toolbar_right_text, as the modal activity's
        // layout is expected to.
        TextView toolbar_text_view = container.getRootView().findViewById(R.id.toolbar_right_text);

        toolbar_text_view.setVisibility(View.VISIBLE);
        toolbar_text_view.setText(R.string.coordinate_sort_clear);

        ClickEventUtils.INSTANCE.setViewOnClickListener(toolbar_text_view, view -> {
            clearHeight();
        });
    }

    public void initView() {
        if (mBinding == null) return;

        // Binds the shared model object itself, so later changes through setSelect or clearSelect
        // show once setFilters is called again.
        mBinding.setFilters(MyApplication.getAppSessionManager().getCoordinateFiltersModel());
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.label, view -> {
            showCoordinateFilterHeightDialogFragment();
        });
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.searchButton, view -> {
            if (getActivity() == null) return;

            FilterGAUtil.sendFilterAction();
            FilterEAUtil.sendFilterAction();

            // The current filters are cached and the update flag recorded before navigation, so
            // MainActivity can see whether to reload.
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().putCache();
            MyApplication.getAppSessionManager().getCoordinateFiltersModel().setHasUpdate(MyApplication.getAppSessionManager().isCoordinateFiltersUpdate());
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity and closes the filter screens above
            // it, instead of opening a new main screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
        });
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.clearText, view -> {
            clearHeight();
        });
    }

    @Override
    public void changeSelectHeight(CoordinateFilterModel filterModel) {
        // Marks the chosen height in the shared list, then rebinds so labels reflect the new
        // choice.
        CoordinateFiltersModel.setSelect(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getHeights(), filterModel);
        mBinding.setFilters(MyApplication.getAppSessionManager().getCoordinateFiltersModel());
    }

    @Override
    public void clearSelect() {
        CoordinateFiltersModel.clearSelect(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getHeights());
        mBinding.setFilters(MyApplication.getAppSessionManager().getCoordinateFiltersModel());
    }

    /**
     * 身長選択画面でタップされた場合、選択されている身長をリセットする
     */
    private void clearHeight() {
        CoordinateFiltersModel.clearSelect(MyApplication.getAppSessionManager().getCoordinateFiltersModel().getHeights());
        mBinding.setFilters(MyApplication.getAppSessionManager().getCoordinateFiltersModel());
    }

    /**
     * モーダルを表示する
     */
    private void showCoordinateFilterHeightDialogFragment() {
        // The tag lookup stops a second dialog when the label is tapped while one is already
        // showing, or after re-creation.
        if (getFragmentManager() != null) {
            if (getFragmentManager().findFragmentByTag(CoordinateFilterHeightDialogFragment.class.getName()) == null) {
                CoordinateFilterHeightDialogFragment.newInstance(
                        this,
                        (ArrayList<CoordinateFilterModel>) MyApplication.getAppSessionManager().getCoordinateFiltersModel().getHeights())
                        .show(
                                getFragmentManager(),
                                CoordinateFilterHeightDialogFragment.class.getName());
            }
        }
    }

}
