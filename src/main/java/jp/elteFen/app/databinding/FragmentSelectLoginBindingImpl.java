/*
 * Connects an inflated login-choice screen to its binding object. The public constructor walks the
 * view tree once to collect eleven views, then hands them to the parent constructor in the
 * parent's own argument order, and then schedules one binding pass. There are no variables or
 * observable fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty flag.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * 画面のデータバインディングを行う
 */
public class FragmentSelectLoginBindingImpl extends FragmentSelectLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, which has no entry here, so the highest slot is 10 and the array passed
        // below needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.label_registered, 4);
        sViewsWithIds.put(R.id.login_button, 5);
        sViewsWithIds.put(R.id.bottom_anchor, 6);
        sViewsWithIds.put(R.id.label_no_account, 7);
        sViewsWithIds.put(R.id.register_button, 8);
        sViewsWithIds.put(R.id.no_login_button, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    /**
     * Every bit starts set, so the binding counts as pending even before invalidateAll runs; the
     * constructor's invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSelectLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's argument order, not slot order. For example, slot 6
        // (bottom_anchor) goes first and slot 0 (the root LinearLayout) goes second. Reordering
        // either side makes a cast fail or swaps two views.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (LinearLayout) bindings[0]
                , (CustomFontTextView) bindings[7]
                , (CustomFontTextView) bindings[4]
                , (AppBarLayout) bindings[1]
                , (Button) bindings[5]
                , (CustomFontTextView) bindings[3]
                , (CustomFontTextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (Button) bindings[8]
                , (Toolbar) bindings[2]
        );
        // Clears the tag that mapBindings used to find the root, now that mapping is done.
        // setRootTag then stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // データバインディング
        invalidateAll();
    }

    /**
     * 全てのバインディングを無効化して再バインドを要求する
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released. The scheduled pass runs executeBindings, which takes
        // the same lock to reset the flag to 0.
        requestRebind();
    }

    /**
     * 未反映のバインディングがあるかをチェックする
     *
     * @return 未反映のバインディングがある場合には true を返却する。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a change never leads to a
        // rebind.
        return false;
    }

    /**
     * データバインド処理
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only marks itself done.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable exists to store, so any id and value are ignored and the call still reports
        // success.
        boolean variableSet = true;
        return variableSet;
    }
}
