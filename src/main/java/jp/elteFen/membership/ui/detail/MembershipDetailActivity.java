/*
 * Hosts the membership detail screen as a modal. It sets up a toolbar whose close icon finishes
 * the activity, reads the screen type from the launching intent, and on first creation places a
 * MembershipDetailFragment for that type into the content container.
 */
package jp.elteFen.membership.ui.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;

public class MembershipDetailActivity extends EAPBaseActivity {

    public static String MEMBERSHIPDETAIL_TYPE = "MEMBERSHIPDETAIL_TYPE";

    /**
     * Uses the application instance as the intent's context, so it needs no caller context; the
     * int type is carried under MEMBERSHIPDETAIL_TYPE.
     */
    public static Intent newIntent(int type) {
        Intent intent = new Intent(MyApplication.getInstance(), MembershipDetailActivity.class);
        intent.putExtra(MEMBERSHIPDETAIL_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eap_modal);

        // ツールバー設定
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_detail_title);
        toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        toolbar.setNavigationOnClickListener((v) -> finish());

        // A missing extra gives -1, which the presenter's setType sends down the edit path because
        // it is not TYPE_NEW.
        int mType = getIntent().getIntExtra(MEMBERSHIPDETAIL_TYPE, -1);

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipDetailFragment.newInstance(mType),
                            MembershipDetailFragment.class.getName())
                    .commit();
        }
    }


    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
