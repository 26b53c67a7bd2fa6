/*
 * Hosts the content screen as a tabbed ViewPager and adjusts the activity's toolbar and bottom
 * navigation while it is showing. onCreate builds the presenter, and onCreateView asks it for tab
 * ids, builds one page per id and captures the container's layout params and the toolbar's scroll
 * flags. onResume removes the container's bottom margin and lets the toolbar scroll away with the
 * content. onPause puts back the captured margin and flags. Selecting a page tells that page it is
 * visible.
 */
package jp.elteFen.contents.ui.base;

import android.os.Bundle;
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
import jp.elteFen.app.databinding.FragmentContentBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.contents.domain.model.ContentPageModel;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseFragment;

public class ContentBaseFragment extends EAPBaseFragment implements ContentBaseContract.View {

    private FragmentContentBinding mBinding;

    private ContentFragmentPagerAdapter mAdapter;
    private ContentBaseContract.Presenter mPresenter;

    /**
     * Layout state captured once in initToolBar and reapplied by setLayoutParam on every resume
     * and pause; mLayoutMargin holds the container's original bottom margin.
     */
    private ViewGroup mRootView;
    private CoordinatorLayout.LayoutParams mLayout;
    private CoordinatorLayout.LayoutParams mCoordinatorLayout;
    private AppBarLayout.LayoutParams mAppBarParams;
    private int mLayoutMargin;
    private int mScrollFlags;

    public static ContentBaseFragment newInstance() {
        ContentBaseFragment result;
        result = newInstance(0);
        return result;
    }

    /**
     * Stores the tab index in the fragment arguments under ARGS_INT so it survives the fragment
     * being recreated.
     */
    public static ContentBaseFragment newInstance(int tabIndex) {
        ContentBaseFragment f = new ContentBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ContentBaseContract.ARGS_INT, tabIndex);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before onCreateView, because initViewPager reads its tab list.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);

        initViewPager();
        // The container passed to onCreateView is the view whose margin onResume and onPause
        // change.
        initToolBar(container);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the container's bottom margin; onPause restores the value saved in initToolBar.
        mLayout.setMargins(0,0,0,0);
        // Scroll, enter-always and snap make the toolbar hide as content scrolls up, reappear on
        // any downward scroll and settle fully shown or hidden.
        mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        // Reassigning the params makes the views lay out again with the new values.
        setLayoutParam();
        setToolbarTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        mLayout.setMargins(0,0,0,mLayoutMargin);
        // Puts back the scroll flags saved in initToolBar.
        mAppBarParams.setScrollFlags(mScrollFlags);
        setLayoutParam();
    }

    /**
     * Applies the captured params to the container, the bottom navigation and the toolbar, both
     * found through the window's root view, then redraws the container.
     */
    public void setLayoutParam(){
        mRootView.setLayoutParams(mLayout);
        mRootView.getRootView().findViewById(R.id.bottomNavigation).setLayoutParams(mCoordinatorLayout);
        mRootView.getRootView().findViewById(R.id.toolbar).setLayoutParams(mAppBarParams);
        mRootView.invalidate();
    }

    public void initViewPager(){
        List<Integer> tabIds = mPresenter.getTabList();

        // Keeps every tab's page alive instead of destroying it when swiped away; with one tab the
        // limit is 1.
        mBinding.viewPager.setOffscreenPageLimit(tabIds.size());

        mAdapter = new ContentFragmentPagerAdapter(getChildFragmentManager());

        // addTabItem uses each id as both tab position and content type, so ids must run from 0
        // without gaps for titles to land on the right tabs.
        for(Integer id : tabIds){
            addTabItem(id);
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A single tab hides the tab strip; the presenter's list [0] gives a count of 1, so the
        // strip is hidden.
        if(mAdapter.getCount() == 1){
            mBinding.tabs.setVisibility(View.GONE);
        }

        mBinding.viewPager.setAdapter(mAdapter);

        // setupWithViewPager builds the tabs from getPageTitle, and the loop below sets each text
        // again by matching ContentPageModel.position to the tab index.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        for (ContentPageModel title : mAdapter.getItems()){
            TabLayout.Tab tab = mBinding.tabs.getTabAt(title.position);
            if(tab != null){
                tab.setText(title.title);
            }
        }

        // A stored tab index other than -1 selects that page once and is then reset to -1, so it
        // applies only the next time this screen is built; a stored 1 selects the second page.
        if(SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_CONTENT_SELECT_TAB,-1) != -1){
            mBinding.viewPager.setCurrentItem(SharedPreferencesManager.getInstance().get(PrefsKey.PREFS_CONTENT_SELECT_TAB,0));
            SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB,-1);
        }
    }

    public void initToolBar(ViewGroup container){
        // Only a container laid out inside a CoordinatorLayout is captured; otherwise these fields
        // are not set.
        if(container.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            mLayout = (CoordinatorLayout.LayoutParams)container.getLayoutParams();
            mRootView = container;
            mLayoutMargin = mLayout.bottomMargin;

            mCoordinatorLayout = (CoordinatorLayout.LayoutParams)container.getRootView().findViewById(R.id.bottomNavigation).getLayoutParams();
            mAppBarParams = (AppBarLayout.LayoutParams)container.getRootView().findViewById(R.id.toolbar).getLayoutParams();
            // Kept so onPause can restore the original scroll flags.
            mScrollFlags = mAppBarParams.getScrollFlags();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ContentBasePresenter();
        mPresenter.setView(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks the activity to rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();
    }

    private void addTabItem(int type) {

        ContentPageModel item = new ContentPageModel();

        // The type indexes the content_tab_names array, so each type needs an entry there; type 0
        // takes the first name.
        item.title = getResources().getStringArray(R.array.content_tab_names)[type];
        item.position = type;
        item.contentType = type;

        mAdapter.addContent(item);
    }

    private void showItem(int position) {
        // instantiateItem returns the fragment the child fragment manager already holds for that
        // position, or creates it; the cast needs every page fragment to implement PageItem.
        ContentBaseContract.PageItem item = (ContentBaseContract.PageItem) mAdapter.instantiateItem(mBinding.viewPager, position);
        // Pages that report isAdded false are not told to show.
        if (item.isAdded()) {
            item.visibleFragment();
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

    @Override
    public void setToolbarTitle(){
        // Sets the title only when hosted by MainActivity.
        if(getActivity() != null && getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.content_title));
        }
    }

}
