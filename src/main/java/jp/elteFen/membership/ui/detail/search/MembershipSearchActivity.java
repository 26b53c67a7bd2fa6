/*
 * Hosts the address search screen: it shows a modal layout and a toolbar whose back arrow runs
 * onBackPressed, then places a MembershipSearchFragment into R.id.content.
 */
package jp.elteFen.membership.ui.detail.search;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.membership.ui.detail.MembershipDetailFragment;

public class MembershipSearchActivity extends EAPBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eap_modal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_search_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipSearchFragment.newInstance(), MembershipDetailFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }
}
