/*
 * Hosts the first membership registration step and owns the shared registration state. On first
 * creation it stores a fresh MembershipRegisterModel in the app session manager before adding
 * MembershipRegister1Fragment. On destroy it clears that model. Other code can therefore reach the
 * model through the session manager only while this activity exists.
 */
package jp.elteFen.membership.ui.register.register1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

/**
 * 会員登録1
 */

public class MembershipRegister1Activity extends EAPBaseActivity {

    public static Intent newIntent() {
        Context context = MyApplication.getInstance();
        return new Intent(context, MembershipRegister1Activity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_register1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_register1_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        // On a fresh start, any earlier model is replaced with an empty one before the fragment is
        // added. This means the fragment finds a model when it starts.
        if (savedInstanceState == null) {
            MembershipRegisterModel model = new MembershipRegisterModel();
            MyApplication.getAppSessionManager().setMembershipRegisterModel(model);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipRegister1Fragment.Companion.newInstance(), MembershipRegister1Fragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy. After this, session lookups of the registration model no
        // longer see this activity's data.
        MyApplication.getAppSessionManager().clearMembershipRegisterModel();
        super.onDestroy();
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    /**
     * Reports false to the base class hook, as the second registration step also does.
     */
    @Override
    public boolean isPossiblePopAPI() {
        return false;
    }
}
