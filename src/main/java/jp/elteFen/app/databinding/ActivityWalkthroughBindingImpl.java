/*
 * Concrete binding for activity_walkthrough, whose root LinearLayout is exposed as wbase rather
 * than kept privately. mapBindings collects three slots: wbase at 0, container at 1, next button
 * at 2. The constructor passes them in that order to the parent. Binding state is one dirty-flag
 * word that invalidateAll sets and executeBindings clears.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding impl.
 */
public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so container and next_button take slots 1 and 2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }

    public ActivityWalkthroughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, handed to the parent as wbase.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Because the root is wbase, its mapping tag is cleared through that field; setRootTag
        // then stores this binding on root.
        this.wbase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after field initializers, so the all-ones start
                // becomes 0x1.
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
        // Always returns false: the layout has no variables to accept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing is the entire rebind and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
