/*
 * Package-private contract that SnackbarManager implements: set or clear a fallback base message,
 * and show snackbars from text or a string resource, with or without an action button.
 */
package jp.elteFen.core.ui.snackbar;

import android.view.View;

interface ISnackbarManager {
    void registerBaseMessage(View parentView, String message);
    void unregisterBaseMessage();
    void show(View parentView, String message, int duration);
    void show(View parentView, int resId, int duration);
    void show(View parentView, String message, int duration, SnackbarManager.Action action);
    void show(View parentView, int resId, int duration, SnackbarManager.Action action);
}
