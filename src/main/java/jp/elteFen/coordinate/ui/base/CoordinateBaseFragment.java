/*
 * Hosts the tabbed coordinate screen as a ViewPager with one tab per id the presenter returns, and
 * each id also indexes the tab title and custom-layout resource arrays. onCreate builds the
 * presenter, and onCreateView must run before resume and pause, because initToolBar captures the
 * layout params of the container, the bottom navigation and the toolbar, which onResume and
 * onPause later edit in place. On resume the container's bottom margin is zeroed and the toolbar
 * scrolls away with content; on pause the saved margin comes back and the toolbar is pinned. A tab
 * choice saved in shared preferences is applied once, 100 ms after setup.
 */
package jp.elteFen.coordinate.ui.base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCoordinateBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinatePageModel;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseFragment;

public class CoordinateBaseFragment
        extends EAPBaseFragment
        implements CoordinateBaseContract.View {
    /**
     * Bundle key under which newInstance stores the requested tab position.
     */
    private static final String ARGS_INT = "int";

    // region member variables
    private CoordinateBasePresenter mPresenter;
    private FragmentCoordinateBinding mBinding;
    private CoordinationFragmentPagerAdapter mAdapter;

    /**
     * Captured once by initToolBar and re-applied by setLayoutParam; these are the views' own
     * params objects, so editing a field edits those views' params.
     */
    private AppBarLayout.LayoutParams mAppBarParams;
    private CoordinatorLayout.LayoutParams mLayout;
    private CoordinatorLayout.LayoutParams mCoordinatorLayout;
    /**
     * The container's bottom margin as first seen, restored by onPause after onResume has zeroed
     * it.
     */
    private int mLayoutMargin;
    private ViewGroup mRootView;
    // endregion

    public static CoordinateBaseFragment newInstance() {
        // Defaults to the first tab, position 0.
        return CoordinateBaseFragment.newInstance(0);
    }

    /**
     * The position goes into the arguments bundle, so it survives the system re-creating the
     * fragment.
     */
    public static CoordinateBaseFragment newInstance(final int position) {
        CoordinateBaseFragment fragment = new CoordinateBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_INT, position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, because initViewPager asks it for the tab
        // list.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_coordinate, container, false);

        // Runs after the inflate because it fills views in mBinding.
        initViewPager();
        // If the container's params are not CoordinatorLayout params, every captured field stays
        // null.
        initToolBar(container);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 下マージンを0にする.
        mLayout.setMargins(0, 0, 0, 0);
        // SCROLL with ENTER_ALWAYS hides the toolbar as content scrolls up and brings it back on
        // any downward scroll; SNAP completes a partial move to fully shown or fully hidden.
        mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        // The params were changed in place, so they are set again for the layouts to pick up the
        // change.
        setLayoutParam();
        setToolbarTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 元の下マージンに戻す
        mLayout.setMargins(0, 0, 0, mLayoutMargin);
        // Flags of 0 keep the toolbar fixed while other screens are shown.
        mAppBarParams.setScrollFlags(0);
        setLayoutParam();
    }

    /**
     * Re-applies the three captured params, finding the bottom navigation and toolbar through the
     * window's root view, then redraws the container; initToolBar must have captured them first.
     */
    public void setLayoutParam() {
        mRootView.setLayoutParams(mLayout);
        mRootView.getRootView().findViewById(R.id.bottomNavigation).setLayoutParams(mCoordinatorLayout);
        mRootView.getRootView().findViewById(R.id.toolbar).setLayoutParams(mAppBarParams);
        mRootView.invalidate();
    }

    // region initializer
    @Override
    protected void initPresenter() {
        mPresenter = new CoordinateBasePresenter();
        mPresenter.setView(this);
    }

    public void initViewPager() {
        // With the presenter's current ids 0, 1 and 2, this builds three pages.
        List<Integer> list = mPresenter.getTabList();

        // Keeping as many offscreen pages as there are tabs means every tab fragment stays alive
        // once created, so switching tabs does not rebuild it.
        mBinding.viewPager.setOffscreenPageLimit(list.size());
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        mAdapter = new CoordinationFragmentPagerAdapter(getChildFragmentManager());

        for (Integer position : list) {
            addTabItem(position);
        }

        // Only selection is handled: each newly selected page is asked to reveal itself through
        // showItem.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                showItem(position);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        // タブ単体の場合、非表示にする
        if (mAdapter.getCount() == 1) {
            mBinding.tabs.setVisibility(View.GONE);
        }

        // タブ固有の設定を追加.
        mBinding.viewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the text and
        // custom views below have to be applied after it or they would be replaced.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        for (CoordinatePageModel pageItem : mAdapter.getItems()) {
            // getTabAt returns null for an index out of range, and that page is skipped.
            TabLayout.Tab tabItem = mBinding.tabs.getTabAt(pageItem.position);

            if (tabItem == null) {
                continue;
            }

            // Only the latest tab keeps plain text; every other tab gets its layout from the
            // custom-layout array instead.
            if (pageItem.contentType == CoordinationFragmentPagerAdapter.COORDINATOR_CONTENT_LATEST) {
                tabItem.setText(pageItem.title);
            } else {
                tabItem.setCustomView(View.inflate(getContext(), pageItem.customViewId, null));
            }
        }

        // 100ms待ってから、保存されたタブを選択する
        Handler handler = new Handler(Looper.getMainLooper());
        // -1 means no tab was saved. After the saved tab is applied it is reset to -1, so it is
        // used only once, and only by a fragment still added (not one a new tab replaced).
        Runnable r = () -> {
            if (isAdded() && SharedPreferencesManager.getInstance()
                    .get(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1) != -1) {
                // This second read defaults to 0, but the check above has already made sure a
                // saved value exists.
                mBinding.viewPager.setCurrentItem(
                        SharedPreferencesManager.getInstance()
                                .get(PrefsKey.PREFS_CONTENT_SELECT_TAB, 0)
                );
                SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1);
            }
        };

        // Posted to the main looper, so the selection runs on the UI thread after setup has
        // returned.
        handler.postDelayed(r, 100);
    }

    /**
     * initialize ToolBar
     *
     * @param container : Root ViewGroup
     */
    public void initToolBar(ViewGroup container) {
        // The toolbar's params are cast to AppBarLayout params, so this expects the toolbar to sit
        // inside an AppBarLayout.
        if (container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            mLayout = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
            mRootView = container;
            // Saved before onResume zeroes it; for example a 56px margin becomes 0 on resume and
            // goes back to 56 on pause.
            mLayoutMargin = mLayout.bottomMargin;

            mCoordinatorLayout = (CoordinatorLayout.LayoutParams) container.getRootView()
                    .findViewById(R.id.bottomNavigation).getLayoutParams();

            mAppBarParams = (AppBarLayout.LayoutParams) container.getRootView()
                    .findViewById(R.id.toolbar).getLayoutParams();
        }
    }

    @Override
    public void setToolbarTitle() {
        // Only a MainActivity host gets the title; any other host is left as it is.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.coordinate_title));
        }
    }

    /**
     * Title, position, content type and custom-layout id all come from the same id, so it must be
     * a valid index into both resource arrays; for example id 2 takes the third title and the
     * third layout, and a missing layout entry gives id 0.
     */
    private void addTabItem(int position) {
        if (mBinding == null) {
            return;
        }

        CoordinatePageModel item = new CoordinatePageModel();
        item.title = getResources().getStringArray(R.array.coordinate_tab_list)[position];
        item.position = position;
        item.contentType = position;

        TypedArray resource = getResources().obtainTypedArray(R.array.coordinate_tab_custom_layout_list);
        item.customViewId = resource.getResourceId(position, 0);
        // The TypedArray must be recycled after use so its storage can be reused.
        resource.recycle();

        mAdapter.addContent(item);
    }

    /**
     * On a FragmentPagerAdapter, instantiateItem returns the fragment already added for that
     * position or creates one; the cast requires every page fragment to implement PageItem.
     */
    private void showItem(final int position) {
        if (mBinding == null) {
            return;
        }

        // PageItemとして取得.
        CoordinateBaseContract.PageItem page = (CoordinateBaseContract.PageItem) mAdapter.instantiateItem(
                mBinding.viewPager, position);

        // 追加されていない時は、表示しない.
        if (!page.isAdded()) {
            return;
        }

        // タブ内のFragmentを表示する.
        page.visibleFragment();
    }
    // endregion

    public boolean isCurrentTab(final int position) {
        if (mBinding == null) {
            return false;
        }

        return (position == mBinding.viewPager.getCurrentItem());
    }

    public void setCurrentTab(final int position) {
        if (mBinding == null) {
            return;
        }

        // onPageSelected does not fire when the position is already current, so showItem is also
        // called directly.
        mBinding.viewPager.setCurrentItem(position, true);
        showItem(position);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        // No screen view or page data is reported for this container.
        return null;
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
