/*
 * Standalone screen that shows the coupon pager outside the main tabs. It uses the modal layout,
 * with a toolbar carrying the coupon title and a back arrow. It places a CouponBaseFragment in the
 * content container.
 */
package jp.elteFen.coupon.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * Activity of Coupon
 */
public class CouponBaseActivity extends EAPBaseActivity {

  /**
   * get Intent (Class itself)
   *
   * @return Intent
   */
  public static Intent newIntent() {
    return new Intent(MyApplication.getInstance(), CouponBaseActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_eap_modal);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(ResourceUtils.INSTANCE.getString(R.string.coupon_title));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
    // The toolbar arrow does the same as the system back action.
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    // The fragment is added only on first creation; after a restore, the fragment manager has
    // already brought the old one back, so a second replace would rebuild it.
    if (savedInstanceState == null) {
      startCouponListFragment();
    }
  }

  /**
   * Start coupon list fragment
   */
  private void startCouponListFragment() {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, CouponBaseFragment.newInstance(), CouponBaseFragment.class.getName())
        .commit();
  }

  @Override
  protected String getAnalyticsPageData() {
    return null;
  }
}
