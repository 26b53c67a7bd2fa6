/*
 * Base Activity for screens with bottom navigation tabs. A subclass sets its layout, then calls
 * initCreateView, which builds a TabFragmentManager from the navigation view, any saved state, the
 * container ID, the FragmentManager and the application's tab modules. One
 * BottomNavigationViewHandler then receives both select and reselect events. onSaveInstanceState
 * forwards to the manager so tab stacks are restored on recreation. The class also requests the
 * notification permission and records that the user answered.
 */
package jp.elteFen.core.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.TabFragmentManager;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/**
 * ボトムナビゲーションのタブを持つ Activity の基底クラス
 * タブはアプリケーションの getBottomNavigationModules の順に並び、タブ毎に Fragment のスタックを持つ
 */
public abstract class EAPTabBaseActivity extends EAPBaseActivity {

    /**
     * Request code checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_POST_NOTIFICATIONS = 1001;

    private TabFragmentManager mTabFragmentManager;

    protected abstract int getLayoutResourceId();

    /**
     * タブの Fragment を表示するコンテナのID
     */
    protected abstract int getContainerId();

    public abstract BottomNavigationView getBottomNavigationView();

    protected abstract BottomNavigationViewHandler.BottomNavigationListener getBottomNavigationListener();

    /**
     * レイアウト設定後に呼ぶ。タブと選択処理を組み立て、保存された状態があればタブのスタックを復帰する
     */
    protected void initCreateView(Bundle savedInstanceState) {
        BottomNavigationView bottomNavigationView = getBottomNavigationView();
        // Must run after the layout is set, because the navigation view and container come from
        // it. Passing savedInstanceState here is what restores the tab stacks.
        mTabFragmentManager = new TabFragmentManager(bottomNavigationView, savedInstanceState, getContainerId(),
                getSupportFragmentManager(), EAPBaseApplication.getInstance().getBottomNavigationModules());
        BottomNavigationViewHandler handler = new BottomNavigationViewHandler(bottomNavigationView,
                mTabFragmentManager, getBottomNavigationListener());
        // The same handler receives both first selection and reselection of a tab.
        bottomNavigationView.setOnNavigationItemSelectedListener(handler);
        bottomNavigationView.setOnNavigationItemReselectedListener(handler);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null until initCreateView has run.
        if (mTabFragmentManager != null) {
            mTabFragmentManager.onSaveInstanceState(outState);
        }
    }

    /**
     * 通知の権限(Android 13 以降)を要求する。応答があれば選択済みとして保存する
     */
    public void requestPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 nothing is requested, so no result arrives and the flag stays
            // unset.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was interrupted. Any answer, granted or denied, sets the
        // flag.
        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS && grantResults.length > 0) {
            SharedPreferencesManager.getInstance().setSelectedPostNotificationPermission(true);
        }
    }
}
