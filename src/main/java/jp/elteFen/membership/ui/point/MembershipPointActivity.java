/*
 * Shows the point history in a modal layout whose toolbar has no title and a back arrow that
 * finishes the activity, and places MembershipPointFragment in the content container.
 */
package jp.elteFen.membership.ui.point;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.core.ui.EAPBaseActivity;

public class MembershipPointActivity extends EAPBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_eap_modal);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
		toolbar.setNavigationOnClickListener(v -> finish());

		// Only on first creation: after recreation the fragment manager restores the fragment
		// itself, and replacing it again would swap in a fresh instance.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content, MembershipPointFragment.newInstance(), MembershipPointFragment.class.getName())
					.commit();
		}
	}

	@Override
	protected String getAnalyticsPageData() {
		return null;
	}
}
