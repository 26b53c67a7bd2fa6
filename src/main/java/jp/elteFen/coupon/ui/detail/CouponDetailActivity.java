/*
 * Shows one coupon's detail screen inside a modal layout, with a toolbar whose back arrow behaves
 * like the system back button. Callers build the launch intent with one of the two `newIntent`
 * factories: one passes a whole coupon, the other only its numeric id. `onCreate` reads whichever
 * extra is present and places a matching `CouponDetailFragment` into the `content` container. The
 * fragment then shows the coupon directly or fetches it by id.
 */
package jp.elteFen.coupon.ui.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.coupon.domain.model.CouponModel;

public class CouponDetailActivity extends EAPBaseActivity {
    //Keyname
    private static final String ARGS_MODEL = "ARGS_MODEL";
    /**
     * Extra key for the id-only launch path; it is read only when the `ARGS_MODEL` extra is
     * absent.
     */
    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";
    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
    /**
     * The intent is built with the application context, so callers need no Activity of their own;
     * the coupon travels as a Parcelable extra.
     */
    public static Intent newIntent(CouponModel coupon) {
        Intent intent = new Intent(MyApplication.getInstance(), CouponDetailActivity.class);
        intent.putExtra(ARGS_MODEL, coupon);

        return intent;
    }

    public static Intent newIntent(int targetId) {
        Intent intent = new Intent(MyApplication.getInstance(), CouponDetailActivity.class);
        intent.putExtra(ARGS_TARGET_ID, targetId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eap_modal);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        toolbar.setNavigationOnClickListener(view -> {
        	onBackPressed();
        });

        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores the existing fragment and replacing it would drop its state.
        if(null == savedInstanceState) {
            if(getIntent().hasExtra(ARGS_MODEL)) {
                CouponModel model = getIntent().getParcelableExtra(ARGS_MODEL);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, CouponDetailFragment.newInstance(model), CouponDetailFragment.class.getName())
                        .commit();
            }
            else {
                // If neither extra was supplied, the id falls back to -1 and the fragment is asked
                // to load that id.
                int targetId = getIntent().getIntExtra(ARGS_TARGET_ID, -1);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, CouponDetailFragment.newInstance(targetId), CouponDetailFragment.class.getName())
                        .commit();
            }
        }

    }
}
