/*
 * Hosts the membership registration finish screen in the modal layout. The toolbar has a title but
 * no navigation icon, and the back key is blocked, so this activity offers no way back to the
 * earlier registration steps.
 */
package jp.elteFen.membership.ui.register.finish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.ui.EAPBaseActivity;

public class MembershipRegisterFinishActivity extends EAPBaseActivity {

    public static Intent newIntent() {
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(context, MembershipRegisterFinishActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eap_modal);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.membership_register_finish_title);

        // Added only on first creation, because a recreated activity already gets its fragment
        // restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, MembershipRegisterFinishFragment.Companion.newInstance(), MembershipRegisterFinishFragment.class.getName())
                    .commit();
        }
    }

    /**
     * The empty body swallows the system back key. With no toolbar navigation icon either, nothing
     * in this activity closes the screen.
     */
    @Override
    public void onBackPressed() {
        // 戻らないようにバックキーをブロック
        // super.onBackPressed() は呼ばない
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

}
