/*
 * Hosts the second membership registration step in the shared modal layout. It sets a toolbar
 * title and a back arrow that finishes the activity, and adds MembershipRegister2Fragment to the
 * content container. Unlike step one, it neither creates nor clears the session registration
 * model.
 */
package jp.elteFen.membership.ui.register.register2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;

/**
 * 会員登録2
 */

public class MembershipRegister2Activity extends EAPBaseActivity {

    public static Intent newIntent() {
        Context context = MyApplication.getInstance();
        return new Intent(context, MembershipRegister2Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eap_modal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_register2_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Only on first creation, so a restored instance keeps its existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipRegister2Fragment.Companion.newInstance(), MembershipRegister2Fragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }
}
