/*
 * Hosts the item section as a tabbed ViewPager. The presenter supplies tab indices, each index
 * becomes an ItemPageModel in the pager adapter, and the TabLayout is bound to the pager. onCreate
 * must build the presenter before onCreateView asks it for the tab list. While resumed, the
 * fragment removes the container's bottom margin and lets the toolbar scroll away; on pause it
 * restores the saved margin and pins the toolbar again. A tab index stored in shared preferences
 * is applied shortly after setup and then cleared.
 */
package jp.elteFen.item.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentContentBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.item.domain.model.ItemPageModel;

public class ItemBaseFragment extends EAPBaseFragment implements ItemBaseContract.View  {
    private ItemBasePresenter mPresenter;

    private static final String ARGS_INT = "int";
    private FragmentContentBinding mBinding;
    private ItemFragmentPagerAdapter mAdapter;

    public static ItemBaseFragment newInstance() {
        return newInstance(0);
    }

    public static ItemBaseFragment newInstance(int args) {
        Bundle bundle = new Bundle();
        ItemBaseFragment fragment = new ItemBaseFragment();
        bundle.putInt(ARGS_INT, args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initViewPager reads the tab list from mPresenter.
        initPresenter();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);
        initViewPager();
        initToolBar(container);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initToolBar having captured CoordinatorLayout params. These fields stay null
        // when the container uses another kind of layout params.
        mLayout.setMargins(0, 0, 0, 0);
        // SCROLL lets the toolbar scroll off screen, ENTER_ALWAYS brings it back on any downward
        // scroll, and SNAP settles it fully shown or fully hidden.
        mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        setLayoutParam();
        setToolbarTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts back the bottom margin saved in initToolBar; flags of 0 keep the toolbar fixed
        // while other screens are shown.
        mLayout.setMargins(0, 0, 0, mLayoutMargin);
        mAppBarParams.setScrollFlags(0);
        setLayoutParam();
    }

    /**
     * Reassigns the cached params objects, already changed in onResume or onPause, to the
     * container, the bottom navigation and the toolbar, so the views take up the new margins and
     * scroll flags. The latter two are found by id from the window's root view.
     */
    public void setLayoutParam() {
        mRootView.setLayoutParams(mLayout);
        mRootView.getRootView().findViewById(R.id.bottomNavigation).setLayoutParams(mCoordinatorLayout);
        mRootView.getRootView().findViewById(R.id.toolbar).setLayoutParams(mAppBarParams);
        mRootView.invalidate();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ItemBasePresenter();
        mPresenter.setView(this);
    }

    public void initViewPager() {
        List<Integer> list = mPresenter.getTabList();
        // A limit equal to the tab count keeps every page fragment alive; with the two tabs,
        // neither page is destroyed when swiping.
        mBinding.viewPager.setOffscreenPageLimit(list.size());
        // The child fragment manager nests the page fragments inside this fragment.
        mAdapter = new ItemFragmentPagerAdapter(getChildFragmentManager());
        for (Integer i : list) {
            addTabItem(i);
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}
        });

        //タブが１つの場合は表示しない
        if (mAdapter.getCount() == 1) {
            mBinding.tabs.setVisibility(View.GONE);
        }

        // The adapter is attached only after all tabs are added; setupWithViewPager then creates
        // one tab per page, using getPageTitle.
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        // Sets each title again on the tab at the entry's stored position; a null tab, meaning no
        // tab at that position, is skipped.
        for (ItemPageModel item : mAdapter.getItems()) {
            TabLayout.Tab tab = mBinding.tabs.getTabAt(item.position);
            if (tab != null) {
                tab.setText(item.title);
            }
        }

        // Runs 100 ms later on the main thread. A stored value of -1 means there is no pending tab
        // choice. Resetting the value to -1 after use applies a stored choice only once.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1) != -1) {
                mBinding.viewPager.setCurrentItem(
                        SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_CONTENT_SELECT_TAB, 0));
                SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1);
            }
        }, 100);
    }

    /**
     * The index serves as the title lookup, the position and the contentType. Index 0 gives
     * TYPE_NEW and index 1 gives TYPE_POPULAR, so item_tab_names needs an entry for every index.
     */
    private void addTabItem(int position ){
        ItemPageModel item = new ItemPageModel();
        item.title = getResources().getStringArray(R.array.item_tab_names)[position];
        item.position = position;
        item.contentType = position;
        mAdapter.addContent(item);
    }

    /**
     * Filled by initToolBar and changed again by each onResume and onPause call.
     */
    private ViewGroup mRootView;
    private CoordinatorLayout.LayoutParams mLayout;
    private int mLayoutMargin;
    private CoordinatorLayout.LayoutParams mCoordinatorLayout;
    private AppBarLayout.LayoutParams mAppBarParams;

    /**
     * Acts only when the container has CoordinatorLayout params. It keeps those params, their
     * original bottom margin, and the params of the bottom navigation and the toolbar. The casts
     * require those two views to sit in a CoordinatorLayout and an AppBarLayout.
     */
    public void initToolBar(ViewGroup rootView){
        if(rootView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            mLayout = (CoordinatorLayout.LayoutParams) rootView.getLayoutParams();
            mRootView = rootView;
            mLayoutMargin = mLayout.bottomMargin;
            mCoordinatorLayout =
                    (CoordinatorLayout.LayoutParams) mRootView.getRootView().findViewById(R.id.bottomNavigation).getLayoutParams();
            mAppBarParams =
                    (AppBarLayout.LayoutParams) mRootView.getRootView().findViewById(R.id.toolbar).getLayoutParams();
        }
    }

    @Override
    public void setToolbarTitle() {
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.item_title));
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return null;
    }

    /**
     * FragmentPagerAdapter.instantiateItem returns the fragment already registered for that
     * position, or creates one through getItem. Every page fragment must implement PageItem, or
     * this cast throws.
     */
    private void showItem(int position) {
        ItemBaseContract.PageItem it = (ItemBaseContract.PageItem) mAdapter.instantiateItem(mBinding.viewPager, position);
        if (it.isAdded()) {
            it.visibleFragment();
        }
    }

    /**
     * Compares the given position with the pager's current page index.
     */
    public boolean isCurrentTab(int position) {
        return position == mBinding.viewPager.getCurrentItem();
    }
}
