/*
 * Hosts the information list screen inside a modal layout. onCreate inflates the layout through
 * data binding, sets up the toolbar, and on a fresh start puts an InformationListFragment into the
 * content container. newIntent builds the launch intent against the application instance, so
 * callers need no Context to create it.
 */
package jp.elteFen.information.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.core.databinding.ActivityEapModalBinding;
import jp.elteFen.core.ui.EAPBaseActivity;

public class InformationListActivity extends EAPBaseActivity {

    private ActivityEapModalBinding mBinding;

    /**
     * 遷移するためのIntentを生成する
     *
     * @return Intent
     */
    public static Intent newIntent() {
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), InformationListActivity.class);
        return intent;
    }

    @Override
    protected String getAnalyticsPageData() {
        // Returns null, so this activity gives no page name of its own. The hosted fragment
        // overrides the same hook with a real value.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BindingUtilの呼び出しとレイアウトの表展開
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        // ツールバーの初期化処理
        initToolbar();

        // 初期処理
        if (savedInstanceState == null) {
            // Only on a fresh start. After recreation the fragment manager restores the existing
            // fragment, and replacing it again would throw away its state and reload the list.
            startInformationListFragment();
        }
    }

    /**
     * ツールバーの初期化処理
     */
    private void initToolbar() {
        mBinding.toolbar.setTitle(R.string.information_list_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon behaves the same as the system back button.
                onBackPressed();
            }
        });
    }

    /**
     * お知らせ一覧Fragmentを開始する
     */
    private void startInformationListFragment() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved; the
        // trade-off is that the transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.content.getId(), InformationListFragment.newInstance())
                .commitAllowingStateLoss();
    }

}
