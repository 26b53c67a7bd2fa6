package jp.elteFen.coupon.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jp.elteFen.coupon.domain.model.CouponPageModel;
import jp.elteFen.coupon.ui.list.active.CouponListFragment;
import jp.elteFen.coupon.ui.list.history.CouponHistoryListFragment;

/**
 * class FragmentPagerAdapter for CouponContent
 */
public class CouponFragmentPagerAdapter extends FragmentPagerAdapter {
  private ArrayList<CouponPageModel> mPageItems;

  CouponFragmentPagerAdapter(FragmentManager manager) {
    super(manager);
    mPageItems = new ArrayList<>();
  }

  /**
   * getter
   *
   * @return list of PageItems
   */
  public ArrayList<CouponPageModel> getItems() {
    // This returns the live list, not a copy, so changes reach the adapter directly.
    return mPageItems;
  }

  /**
   * add item to list
   *
   * @param item PageItem
   */
  public void addContent(CouponPageModel item) {
    mPageItems.add(item);
  }

  /**
   * @return size of list
   */
  @Override
  public int getCount() {
    return mPageItems.size();
  }

  /**
   * get Fragment of Coupon
   *
   * @param position int position
   * @return Fragment of Coupon
   */
  @Override
  public Fragment getItem(int position) {
    // The content type, not the position, chooses the fragment. FragmentPagerAdapter calls this
    // only for pages not already in the FragmentManager.
    CouponPageModel model = mPageItems.get(position);
    if (model.contentType == CouponPageModel.TYPE_NEWS) {
      return CouponListFragment.newInstance();
    } else if (model.contentType == CouponPageModel.TYPE_STYLE) {
      return CouponHistoryListFragment.newInstance();
    } else {
      // Only the two types in CouponPageModel are accepted; any other value fails when its page is
      // first built.
      throw new IllegalArgumentException("unknown content type");
    }
  }

  /**
   * get title
   *
   * @param position int position
   * @return title
   */
  @Override
  public CharSequence getPageTitle(int position) {
    return mPageItems.get(position).title;
  }
}
