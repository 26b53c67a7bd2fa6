/*
 * Tracks whether the app is in the foreground or background from the platform's activity lifecycle
 * callbacks, and reports each change to the one listener given to the constructor. Two counters
 * drive it. The started-minus-stopped count sets the status in onActivityStarted and
 * onActivityStopped. The created-minus-destroyed count is written to shared preferences on every
 * change, and its first step up from zero marks a start-up on the application singleton. Resume
 * and pause are passed straight to the listener, and isForeground reads the current status.
 */
package jp.elteFen.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.manager.adobe.AdobeManager;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

/**
 * アプリのライフサイクルを監視し、アプリの状態を管理するクラスです。
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * アプリのライフサイクル変更イベントを通知するためのインターフェイス
     */
    public interface OnLifecycleChangedListener {
        /**
         * アプリがバックグラウンドに移行した際に呼ばれるメソッド
         *
         * @param activity 停止されたアクティビティ
         */
        void onBackground(Activity activity);

        /**
         * アプリがフォアグラウンドに復帰した際に呼ばれるメソッド
         *
         * @param activity 開始されたアクティビティ
         */
        void onReturnToForeground(Activity activity);

        /**
         * フォアグラウンド中に別のアクティビティが開始された際に呼ばれるメソッド
         *
         * @param activity 開始されたアクティビティ
         */
        void onForeground(Activity activity);

        /**
         * Called for every resume of any activity, with no change to the tracked status.
         */
        void onActivityResumed(Activity activity);

        /**
         * Called for every pause of any activity; the status only changes later, in
         * onActivityStopped.
         */
        void onActivityPaused(Activity activity);
    }

    /**
     * アプリのステータスを表すENUM
     */
    public enum AppStatus {
        /**
         * isForeground compares ordinals, so BACKGROUND must stay the first constant; reordering
         * the constants changes its result.
         */
        BACKGROUND,            //バックグラウンド
        RETURNED_TO_FOREGROUND, // バックグラウンドからフォアグラウンドに戻った状態
        FOREGROUND;            //フォアグラウンド
    }

    /**
     * Starts as FOREGROUND, so isForeground returns true before any activity has started or
     * stopped.
     */
    private AppStatus mAppStatus = AppStatus.FOREGROUND; // アプリの状態

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so zero means no activity is
     * currently started.
     */
    private int mRunningActivityCount = 0; // 実行中のアクティビティの数

    /**
     * Raised in onActivityCreated and lowered in onActivityDestroyed, and saved under
     * KEY_START_ACTIVITY after each change.
     */
    private int mActivityCount = 0; // アクティビティの数

    /**
     * Every callback except save-state calls this with no null check, so it must not be null.
     */
    private OnLifecycleChangedListener mOnLifecycleChangedListener; // ライフサイクル変化を通知するリスナ

    /**
     * コンストラクタ。
     *
     * @param listener ライフサイクル変更を処理するリスナ。
     */
    public ActivityLifecycleHandler(OnLifecycleChangedListener listener) {
        mOnLifecycleChangedListener = listener;
    }

    /**
     * アクティビティが作成されたときに呼ばれるメソッド
     *
     * @param activity           作成されたアクティビティ
     * @param savedInstanceState アクティビティの保存された状態
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the activity created while the count is zero sets StartUp. This covers the first
        // launch and any later creation after every earlier activity has been destroyed.
        if (mActivityCount == 0) {
            EAPBaseApplication.getInstance().setStartUpStatus(AdobeManager.StartUpStatus.StartUp);
        }
        mActivityCount++;
        SharedPreferencesManager.getInstance().put(PrefsKey.KEY_START_ACTIVITY, mActivityCount);
    }

    /**
     * アクティビティが開始されたときに呼ばれるメソッド
     * 実行中のアクティビティの数によって、
     * <ul>
     *     <li>アプリがバックグラウンドからフォアグラウンドに戻ったかどうかをチェック</li>
     *     <li>フォアグラウンド中に別のアクティビティが開始されたかどうかをチェック</li>
     * </ul>
     *
     * @param activity 開始されたアクティビティ
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // The pre-increment makes 0 to 1 mean the app is coming back from having no started
        // activity. For example, A starts (1) and gives RETURNED_TO_FOREGROUND. When A opens B, B
        // starts before A stops (2), which gives FOREGROUND. A then stops (1) and nothing changes.
        if (++mRunningActivityCount == 1) {
            // アプリがバックグラウンドからフォアグラウンドに変更された場合の処理
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
            // Because the count starts at zero, this also fires for the very first activity of the
            // process.
            mOnLifecycleChangedListener.onReturnToForeground(activity);
        } else if (mRunningActivityCount > 1) {
            // フォアグラウンド中に別のアクティビティが開始された場合の処理
            mAppStatus = AppStatus.FOREGROUND;
            mOnLifecycleChangedListener.onForeground(activity);
        }
    }

    /**
     * アクティビティが再開されたときに呼ばれるメソッド
     *
     * @param activity 再開されたアクティビティ
     */
    @Override
    public void onActivityResumed(Activity activity) {
        mOnLifecycleChangedListener.onActivityResumed(activity);
    }

    /**
     * アクティビティが一時停止されたときに呼ばれるメソッド
     *
     * @param activity 一時停止されたアクティビティ
     */
    @Override
    public void onActivityPaused(Activity activity) {
        mOnLifecycleChangedListener.onActivityPaused(activity);
    }

    /**
     * アクティビティが停止されたときに呼ばれるメソッド
     * 実行中のアクティビティがゼロの場合、アプリがバックグラウンドに移行したと判断し、
     * <ul>
     *     <li>アプリをバックグランドに変更</li>
     * </ul>
     *
     * @param activity 停止されたアクティビティ
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching zero means the last started activity has stopped. A later start that brings the
        // count back to 1 reports onReturnToForeground.
        if (--mRunningActivityCount == 0) {
            mAppStatus = AppStatus.BACKGROUND;
            mOnLifecycleChangedListener.onBackground(activity);
        }
    }

    /**
     * アクティビティの状態が保存されるときに呼ばれるメソッド
     * このメソッドは何も処理を行いません。
     *
     * @param activity             保存されたアクティビティ
     * @param bundle アクティビティの保存された状態
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * アクティビティが破棄されたときに呼ばれるメソッド
     * アクティビティカウントをデクリメントし、
     * <ul>
     *     <li>その値を保存する</li>
     * </ul>
     *
     * @param activity 破棄されたアクティビティ
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // There is no lower bound here; the value is saved as it stands after the decrement.
        --mActivityCount;
        SharedPreferencesManager.getInstance().put(PrefsKey.KEY_START_ACTIVITY, mActivityCount);
    }

    /**
     * アプリケーションが現在フォアグランド（表示中）にあるかどうかを判定する関数です。
     * アプリの状態がバックグラウンドでない場合、アプリがフォアグラウンドと判断します。
     *
     * @return アプリがフォアグラウンドにある場合は true、そうでない場合は false。
     */
    public boolean isForeground() {
        // With BACKGROUND=0, RETURNED_TO_FOREGROUND=1 and FOREGROUND=2, this is true for both
        // foreground states and false only after onActivityStopped has brought the count to zero.
        return mAppStatus.ordinal() > AppStatus.BACKGROUND.ordinal();
    }
}
