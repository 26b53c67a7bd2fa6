/*
 * Binds fragment_webview_base without variables or expressions, only filling the base class view
 * fields and keeping the dirty-flag bookkeeping. The id table places swipeRefreshLayout and
 * webView in slots 1 and 2, and the root takes slot 0. The single flag 0x1 is simply cleared by
 * each rebind pass.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.webview.ui.CustomWebView;

/**
 * Binding impl.
 */
public class FragmentWebviewBaseBindingImpl extends FragmentWebviewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentWebviewBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: one for the root plus one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root lands in the public coordinatorLayout field, so no separate private root field
        // is needed.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (EAPSwipeRefreshLayout) bindings[1]
            , (CustomWebView) bindings[2]
            );
        // Clears the root's plain tag, which marked it for mapBindings.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the flags under the lock. With nothing bound, this is all the pass does, and it
        // turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
