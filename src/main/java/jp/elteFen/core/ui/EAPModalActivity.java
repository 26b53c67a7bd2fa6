/*
 * Modal screen that shows one Fragment named in the Intent, under a toolbar with a title from the
 * Intent and a close icon that finishes the activity. It returns no page data, so the base class
 * sends no page view and the shown Fragment does its own tracking.
 */
package jp.elteFen.core.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jp.elteFen.core.R;
import jp.elteFen.core.databinding.ActivityEapModalBinding;

/**
 * Fragment を1つだけ表示するモーダル画面
 * Intent の extra "fragmentClass" に表示する Fragment のクラス名、"title" にツールバーのタイトルを渡す
 */
public class EAPModalActivity extends EAPBaseActivity {

    public static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";
    public static final String EXTRA_TITLE = "title";

    private ActivityEapModalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout and sets it as the content view in one call.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_eap_modal);

        // A missing title extra gives a null text, which shows an empty toolbar title.
        mBinding.toolbarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // 再生成時は FragmentManager が復元するので追加しない
        String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (savedInstanceState == null && fragmentClass != null) {
            // Created by class name through the FragmentFactory. With the default factory, the
            // class needs a public no-argument constructor, and an unknown name throws.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentClass);
            // Tagged with its class name, and replace clears anything already in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragmentClass)
                    .commit();
        }
    }

    /**
     * 画面の計測は表示する Fragment が送る
     */
    @Override
    protected Object getAnalyticsPageData() {
        return null;
    }
}
