/*
 * Decides when to ask the user to turn on notifications, and whether to ask through the system
 * POST_NOTIFICATIONS request or through an in-app dialog. showNotificationPermissionDialogIfNeeded
 * is the entry point: it reads the stored last-shown timestamp and the post-notification flag from
 * SharedPreferencesManager, then calls requestPostNotificationPermission or showPermissionDialog.
 * The dialog's OK button calls showAppSetting, which either requests the permission or opens the
 * app's notification settings. _skipPopupOnce lives in the companion, so every instance shares it,
 * and the next entry-point call after leaving for settings or a permission request is swallowed.
 */
package jp.elteFen.core.toolkit.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import java.util.Date
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.ui.EAPTabBaseActivity

/**
 * Holds no state of its own; everything persistent goes through prefs, and the one-shot skip lives
 * in the companion.
 */
class OnwardNotificationUtils private constructor(private val prefs: SharedPreferencesManager) {
    private fun saveTimestampIfNotRecorded() {
        if (!prefs.hasNotificationPermissionDialogLastShowTimestamp()) prefs.notificationPermissionDialogLastShowTimestamp =
            System.currentTimeMillis()
    }

    /**
     * Returns true when a prompt was shown or the one-shot skip was consumed. Returns false when
     * notifications are already on or the interval has not yet passed.
     */
    fun showNotificationPermissionDialogIfNeeded(activity: Activity): Boolean {
        // for a single popup in back from setting
        if (_skipPopupOnce) {
            _skipPopupOnce = false
            return true
        }

        // The skip check runs first, so a pending skip is consumed even if notifications were
        // enabled meanwhile.
        if (isNotificationEnabled()) return false
        // On the very first prompt, the timestamp is recorded before prompting, so the three-month
        // interval counts from this call even if no dialog can be shown.
        if (!prefs.hasNotificationPermissionDialogLastShowTimestamp()) {
            this.saveTimestampIfNotRecorded()

            if (prefs.hasSelectedPostNotificationPermissionFlag()) {
                // show the promote dialog leading to the notification setting screen
                // because 'POST_NOTIFICATIONS' permission has been confirmed before
                showPermissionDialog(activity)
            } else {
                // popup 'POST_NOTIFICATIONS' permission
                this.requestPostNotificationPermission(activity)
            }

            return true
        }

        // Example: last shown Jan 10 and now Apr 11 gives Jan 10 + 3 months = Apr 10, which is
        // before now, so the dialog shows and showPermissionDialog resets the timestamp.
        return if (shouldShowDialogAfterInterval()) {
            showPermissionDialog(activity)
            true
        } else {
            this.saveTimestampIfNotRecorded()
            false
        }
    }

    /**
     * (ja) プロモーション通知ダイアログからアプリの【通知】設定画面へ遷移する
     * (en) transitions from promote notification dialog to Application【Notification】Settings
     *
     * @param activity The activity that starts the settings screen
     */
    fun showAppSetting(activity: Activity) {
        // 'POST_NOTIFICATIONS' permission is essential in API Level 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU = Android 13(API level 33)
            // On Android 13+, the first OK tap asks for the permission instead of opening
            // settings, because the flag is only set below once settings have been opened.
            if (!hasRequestedNotificationPermissionBefore()) {
                this.requestPostNotificationPermission(activity)
                return
            }
        }

        val intent = Intent()
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
        activity.startActivity(intent)
        // When the user returns from settings, the next entry-point call returns true without
        // showing the dialog again.
        _skipPopupOnce = true
        prefs.setSelectedPostNotificationPermission(true)
    }

    /**
     * (ja) プロモーション通知ダイアログから【通知】パーミッションダイアログを表示させる
     * (en) popup 【Notification】 permission from promote notification dialog
     */
    fun requestPostNotificationPermission(activity: Activity) {
        // Only EAPTabBaseActivity can issue the request; for any other activity nothing happens
        // and the skip flag is left as it was.
        if (activity is EAPTabBaseActivity) {
            activity.requestPostNotificationPermission()
            _skipPopupOnce = true
        }
    }

    /**
     * Below API 33 there is no runtime permission to ask for, so the permission counts as already
     * requested.
     */
    fun hasRequestedNotificationPermissionBefore(sharedPrefs: SharedPreferencesManager = prefs): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sharedPrefs.isSelectedPostNotificationPermission()
        } else true
    }

    fun shouldShowDialogAfterInterval(calendar: Calendar = Calendar.getInstance()): Boolean {
        // The time is captured before the calendar is reused for the old timestamp. A calendar
        // passed in by the caller is modified.
        val currentDate = calendar.time
        var lastDialogShownTimestamp = prefs.notificationPermissionDialogLastShowTimestamp
        // A negative stored value is clamped to the epoch, which makes the interval long past, so
        // the dialog is shown.
        if (lastDialogShownTimestamp < 0) lastDialogShownTimestamp = 0
        calendar.timeInMillis = lastDialogShownTimestamp
        // Calendar month arithmetic clamps the day, e.g. Nov 30 + 3 months gives Feb 28 (or 29).
        // The comparison is strict, so the exact boundary instant does not show the dialog.
        calendar.add(Calendar.MONTH, DISPLAY_INTERVAL_MONTHS)
        return currentDate.after(calendar.time)
    }

    /**
     * Checks if notification permission of this application has been granted
     *
     * @return Whether permission has been granted
     */
    fun isNotificationEnabled(context: Context = EAPBaseApplication.getInstance()): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * If no AppCompatActivity is found, nothing is shown and the timestamp is left untouched, so
     * the interval does not restart.
     */
    private fun showPermissionDialog(activity: Activity? = null) {
        val manager = getSupportFragmentManager(activity)
        if (manager != null) {
            PromoteNotificationAcceptanceDialogFragment.newInstance()
                .show(manager, TAG)
            prefs.notificationPermissionDialogLastShowTimestamp =
                System.currentTimeMillis()
        }
    }

    /**
     * A null argument falls back to the application's current activity.
     */
    private fun getSupportFragmentManager(context: Activity? = null): FragmentManager? {
        val activity: Activity? =
            context ?: EAPBaseApplication.getInstance().currentActivity
        return if (activity is AppCompatActivity) {
            activity.supportFragmentManager
        } else null
    }

    companion object {
        const val TAG: String = "OnwardPushNotificationDialog"
        private const val DISPLAY_INTERVAL_MONTHS = 3

        /**
         * Kept in memory only, for the life of the process; it is not persisted.
         */
        private var _skipPopupOnce: Boolean = false
        private val MIN_TIMESTAMP_FOR_BACKWARD_COMPATIBILITY =
            0L

        /**
         * Each call builds a new instance over the shared SharedPreferencesManager.
         */
        @JvmStatic
        fun create(): OnwardNotificationUtils {
            return OnwardNotificationUtils(SharedPreferencesManager.getInstance())
        }
    }
}
