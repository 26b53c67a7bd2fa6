/*
 * A single shared instance shows Material snackbars one at a time. Each show() call builds a
 * SnackbarPart, and showImpl either displays it or queues it while isShown is set. The dismiss
 * callback of each displayed snackbar drains the queue, skipping parts whose parent view has been
 * collected. Once nothing is left, it shows the base message registered through
 * registerBaseMessage. Views, the base snackbar and action listeners are held through weak
 * references, so callers must keep their own references alive.
 */
package jp.elteFen.core.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Snackbarマネージャ
 * 表示中の Snackbar がある間は、後続の Snackbar をキューに入れて順番に表示する
 *
 * 最大一つの基準 Snackbar を持つ、基準 Snackbar はなくても良い
 * 表示すべき Snackbar がなくなった場合に基準 Snackbar が表示される。
 *
 */
public class SnackbarManager implements ISnackbarManager {

    /**
     * Created lazily on the first getInstance call and then reused; the private constructor
     * prevents other instances.
     */
    private static SnackbarManager INSTANCE;

    public static SnackbarManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SnackbarManager();
        }
        return INSTANCE;
    }

    private SnackbarManager() {
    }

    private Queue<SnackbarPart> mSnackbarPartQueue = new ArrayDeque<>();
    private WeakReference<Snackbar> mBaseSnackbar;
    private WeakReference<View> mBaseSnackbarParentView;
    private String mBaseSnackbarMessage;
    /**
     * True from snackbar.show() until that snackbar's dismiss callback runs. The base snackbar
     * never sets it, so a show() call while the base message is up displays at once instead of
     * queueing.
     */
    private boolean isShown;

    public void registerBaseMessage(View parentView, String message) {
        mBaseSnackbarParentView = new WeakReference<>(parentView);
        mBaseSnackbarMessage = message;
        // The base message appears only if nothing is queued and no base snackbar is already held.
        showBaseSnackbar();
    }

    public void unregisterBaseMessage() {
        clearBaseSnackbar();
    }

    public void show(View parentView, String message, int duration) {
        SnackbarPart part = new SnackbarPart(parentView, message, duration, null);
        showImpl(part);
    }

    public void show(View parentView, int resId, int duration) {
        // The resource id is resolved to text right away through the parent view's context, so the
        // part stores a plain string even if it is queued.
        SnackbarPart part = new SnackbarPart(parentView, parentView.getContext().getString(resId), duration, null);
        showImpl(part);
    }

    public void show(View parentView, String message, int duration, Action action) {
        SnackbarPart part = new SnackbarPart(parentView, message, duration, action);
        showImpl(part);
    }

    public void show(View parentView, int resId, int duration, Action action) {
        SnackbarPart part = new SnackbarPart(parentView, parentView.getContext().getString(resId), duration, action);
        showImpl(part);
    }

    private void showImpl(SnackbarPart part) {
        // A part whose view has already been collected is dropped, without being shown or queued.
        View parentView = part.weakView.get();
        if (parentView == null) {
            return;
        }
        if (isShown) {
            mSnackbarPartQueue.add(part);
            return;
        }

        final Snackbar snackbar = Snackbar.make(parentView, part.message, part.length);
        // The action button is added only when both a label and a still-live listener exist;
        // otherwise the snackbar shows without it.
        if (part.action != null && part.action.actionLabel != null && part.action.weakOnClickListener.get() != null) {
            snackbar.setAction(part.action.actionLabel, part.action.weakOnClickListener.get());
        }
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                isShown = false;
                // Example: A is showing and B and C are queued. When A is dismissed, B is polled;
                // if B's view has been collected, the loop moves on to C, so C shows next. If the
                // queue runs empty, the base message is tried instead.
                SnackbarPart part = mSnackbarPartQueue.poll();
                while (part != null && part.weakView.get() == null) {
                    part = mSnackbarPartQueue.poll();
                }
                if (part != null) {
                    showImpl(part);
                } else {
                    showBaseSnackbar();
                }
            }
        });
        // isShown is set before show(), so any show() call made after this point queues behind
        // this snackbar.
        isShown = true;
        snackbar.show();
    }

    private void showBaseSnackbar() {
        // A queued part takes priority; the base message waits until the queue is drained.
        if (mSnackbarPartQueue.size() > 0) {
            return;
        }
        // A non-null mBaseSnackbar means a base snackbar is already out, which stops a second one
        // from being made.
        if (mBaseSnackbar == null && mBaseSnackbarParentView != null && mBaseSnackbarParentView.get() != null &&
                mBaseSnackbarMessage != null) {
            Snackbar baseSnackbar = Snackbar.make(mBaseSnackbarParentView.get(), mBaseSnackbarMessage, Snackbar.LENGTH_LONG);
            mBaseSnackbar = new WeakReference<>(baseSnackbar);
            baseSnackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // When the base snackbar is dismissed, by timeout or by swipe, it is released
                    // so that a later drain can show it again.
                    hideBaseSnackbar();
                }
            });
            baseSnackbar.show();
        }
    }

    private void hideBaseSnackbar() {
        if (mBaseSnackbar != null && mBaseSnackbar.get() != null) {
            mBaseSnackbar.get().dismiss();
            // The reference is cleared and set to null so showBaseSnackbar sees no base snackbar
            // and may build a new one.
            mBaseSnackbar.clear();
            mBaseSnackbar = null;
        }
    }

    private void clearBaseSnackbar() {
        hideBaseSnackbar();
        // With the view and message cleared, showBaseSnackbar makes no base snackbar until
        // registerBaseMessage is called again.
        if (mBaseSnackbarParentView != null) {
            mBaseSnackbarParentView.clear();
            mBaseSnackbarParentView = null;
            mBaseSnackbarMessage = null;
        }
    }

    /**
     * Holds one pending snackbar: the parent view held weakly, the already resolved text, a
     * Snackbar length constant and an optional action.
     */
    private static class SnackbarPart {
        private WeakReference<View> weakView;
        private String message;
        private int length;
        private Action action;

        SnackbarPart(View view, String message, int length, Action action) {
            this.weakView = new WeakReference<>(view);
            this.message = message;
            this.length = length;
            this.action = action;
        }
    }

    /**
     * Action button settings built through Builder. The click listener is stored weakly, so the
     * caller must keep it referenced or the button is left off.
     */
    public static class Action {

        private String actionLabel;
        private WeakReference<View.OnClickListener> weakOnClickListener;

        private Action(Action.Builder builder) {
            actionLabel = builder.actionLabel;
            weakOnClickListener = builder.weakOnClickListener;
        }

        public static final class Builder {
            private String actionLabel;
            private WeakReference<View.OnClickListener> weakOnClickListener;

            public SnackbarManager.Action.Builder actionLabel(String val) {
                actionLabel = val;
                return this;
            }

            public SnackbarManager.Action.Builder onClickListener(View.OnClickListener val) {
                weakOnClickListener = new WeakReference<>(val);
                return this;
            }

            public Action build() {
                return new Action(this);
            }
        }
    }
}
