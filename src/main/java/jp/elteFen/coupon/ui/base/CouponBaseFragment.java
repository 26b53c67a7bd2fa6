/*
 * Hosts a two-page ViewPager with tabs for the coupon list and the coupon history list. Pages are
 * described by CouponPageModel entries that the adapter turns into fragments. Each time a page is
 * selected, that page's fragment is told it is visible. A one-shot tab index stored in shared
 * preferences can choose the starting page.
 */
package jp.elteFen.coupon.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentContentBinding;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.coupon.domain.model.CouponPageModel;

/**
 * Fragment of Coupon
 */
public class CouponBaseFragment extends EAPBaseFragment implements CouponBaseContract.View {

  private static final String ARGS_INT = "int";

  private FragmentContentBinding mBinding;

  private CouponBasePresenter mPresenter;

  private CouponFragmentPagerAdapter mAdapter;

  public static CouponBaseFragment newInstance() {
    // Defaults the argument to 0; the same value a caller gets from newInstance(0).
    return newInstance(0);
  }

  public static CouponBaseFragment newInstance(int val) {
    CouponBaseFragment fragment = new CouponBaseFragment();
    Bundle args = new Bundle();
    args.putInt(ARGS_INT, val);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);

    initViewPager();

    initTabLayout();

    return mBinding.getRoot();
  }

  /**
   * initialize ViewPager
   * set adapter, etc
   * add TabItem
   */
  public void initViewPager() {
    // With only two pages, a limit of 2 keeps both page fragments alive while the user swipes
    // between them.
    mBinding.viewPager.setOffscreenPageLimit(2);

    mAdapter = new CouponFragmentPagerAdapter(getChildFragmentManager());

    // The order matters: addTabItem uses the type as both the tab position and the index into
    // coupon_tab_names, so TYPE_NEWS (0) must come before TYPE_STYLE (1). The adapter must already
    // exist at this point.
    addTabItem(CouponPageModel.TYPE_NEWS);
    addTabItem(CouponPageModel.TYPE_STYLE);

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

    // The adapter is set before setupWithViewPager so the tabs are built from its pages; the loop
    // below then sets each tab's text from its model title by position.
    mBinding.viewPager.setAdapter(mAdapter);
    mBinding.tabs.setupWithViewPager(mBinding.viewPager);

    for (CouponPageModel model : mAdapter.getItems()) {
      TabLayout.Tab tab = mBinding.tabs.getTabAt(model.position);
      if (tab != null) {
        tab.setText(model.title);
      }
    }

    // Set the select tab
    if (SharedPreferencesManager.getInstance()
            .get(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1) != -1) {
      // A stored index other than -1 selects that page once; for example, a stored 1 opens
      // history. The value is then reset to -1 so that later creations start on page 0.
      mBinding.viewPager.setCurrentItem(SharedPreferencesManager.getInstance()
              .get(PrefsKey.PREFS_CONTENT_SELECT_TAB, 0));
      SharedPreferencesManager.getInstance().put(PrefsKey.PREFS_CONTENT_SELECT_TAB, -1);
    }
  }

  /**
   * initialize TabLayout
   */
  private void initTabLayout() {
  }

  @Override
  protected void initPresenter() {
    // The presenter is created in onCreate, before onCreateView, so the view is attached before
    // any layout exists.
    mPresenter = new CouponBasePresenter();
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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() != null) {
      // Asks the activity to rebuild its options menu now that this fragment is attached.
      getActivity().invalidateOptionsMenu();
    }
  }

  /**
   * Add TabItem on the tabs
   *
   * @param type type
   */
  private void addTabItem(final int type) {
    CouponPageModel pageModel = new CouponPageModel();
    // The type indexes the string array directly, so a type past the array's end throws
    // ArrayIndexOutOfBoundsException.
    pageModel.title = getResources().getStringArray(R.array.coupon_tab_names)[type];
    pageModel.position = type;
    pageModel.contentType = type;
    mAdapter.addContent(pageModel);
  }

  /**
   * Show the fragment on the item position
   *
   * @param position position
   */
  private void showItem(int position) {
    // The cast requires every page fragment to implement PageItem.
    CouponBaseContract.PageItem fragment = (CouponBaseContract.PageItem) mAdapter.instantiateItem(mBinding.viewPager, position);
    // A page that is not yet attached is skipped.
    if (fragment != null && fragment.isAdded()) {
      fragment.visibleFragment();
    }
  }
}
