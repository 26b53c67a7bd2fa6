/*
 * Binds the login-or-register screen. The constructor collects eleven views in a single pass over
 * the layout and passes them to the abstract parent, which exposes them as fields. It then
 * requests one rebind. With no variables and no observed fields, the binding's entire state is one
 * dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each under the object's lock.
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
public class FragmentSelectLoginOrRegisterBindingImpl extends FragmentSelectLoginOrRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The number stored for each id is its index in the bindings array. The root takes index 0
        // without an entry, so ten ids plus the root give the size of 11 used below.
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
     * All bits are set at construction, so the binding counts as pending until its first pass
     * clears the flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectLoginOrRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSelectLoginOrRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent parameter of the same view. For example,
        // bindings[10] (progress) is passed as a LinearLayout in the ninth view position, and a
        // mismatch throws ClassCastException at construction.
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
        // Drops the root's binding-lookup tag once mapBindings has used it. setRootTag then stores
        // this binding on the root view.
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
        // Schedules a pass that calls executeBindings later instead of binding immediately.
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
        // Always returns false, because with zero local fields nothing is observed.
        return false;
    }

    /**
     * データバインド処理
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass is clearing the flag, which makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
