/*
 * Binds the favorite-store settings screen. A single mapBindings pass gathers five views, and they
 * are passed to the parent in its parameter order. A rebind is then requested. With no variables
 * or observed fields, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears, both under the object's lock.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * 画面のデータバインディングを行う
 */
public class FragmentSettingFavoriteStoreBindingImpl extends FragmentSettingFavoriteStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id a slot in the bindings array. Slot 0 is the root, so four ids need an
        // array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    /**
     * Starting with every bit set makes the binding count as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingFavoriteStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingFavoriteStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 0 (the root) first, then slot 4
        // (progress), then 3, 2 and 1.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (EAPSwipeRefreshLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Removes the root's tag once mapping no longer needs it, and stores this binding on the
        // root.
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
        // Runs after the lock is released; the scheduled pass clears the flag in executeBindings.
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
        // Always false, because no local fields are observed.
        return false;
    }

    /**
     * データバインド処理
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
