/*
 * Binds the staff-detail screen. A single mapBindings pass collects five views: four go to the
 * parent in its parameter order, and the root FrameLayout is kept here. A rebind is then
 * requested. With no variables or observed fields, the only state is a dirty flag set by
 * invalidateAll and cleared by executeBindings under the object's lock.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.core.ui.progress.EAPProgressBar;

/**
 * 画面のデータバインディングを行う
 */
public class FragmentStaffDetailBindingImpl extends FragmentStaffDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 without an entry, so these four ids fill slots 1 to 4 and the
        // array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * Every bit set means pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Holds the root FrameLayout, which the parent class has no field for.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentStaffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentStaffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order: bindings[3] (progress) is passed first as a ConstraintLayout, and
        // bindings[1] (the swipe layout) is passed last.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (EAPProgressBar) bindings[4]
                , (RecyclerView) bindings[2]
                , (EAPSwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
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
        // The pass it schedules calls executeBindings, which resets the flag.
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
        // Returns false, because with zero local fields nothing is observed.
        return false;
    }

    /**
     * データバインド処理
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
