/*
 * Hosts the membership registration confirmation screen inside the shared modal layout. The
 * toolbar gets a title and a back arrow that finishes the activity, and the content container is
 * filled with MembershipRegisterConfirmFragment.
 */
package jp.elteFen.membership.ui.register.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;

public class MembershipRegisterConfirmActivity extends EAPBaseActivity {

    /**
     * Builds the intent from the application context, so callers need no context of their own.
     */
    public static Intent newIntent() {
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(context, MembershipRegisterConfirmActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eap_modal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_register_confirm_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipRegisterConfirmFragment.Companion.newInstance(), MembershipRegisterConfirmFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

}
