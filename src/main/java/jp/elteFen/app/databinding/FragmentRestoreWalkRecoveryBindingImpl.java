/*
 * Concrete binding for the recovery layout. Its constructor finds the ten id-mapped views and the
 * root FrameLayout through mapBindings, passes the ten to the parent and keeps the root in a
 * private field. The layout has no variables, so the dirty mask has one bit, set by invalidateAll,
 * and executeBindings only clears it. hasPendingBindings therefore reports true from construction
 * until the first pass runs.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class FragmentRestoreWalkRecoveryBindingImpl extends FragmentRestoreWalkRecoveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 come from this map; slot 0 is the root, which has no entry and is read
        // into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.recoverTitle, 3);
        sViewsWithIds.put(R.id.idTitle, 4);
        sViewsWithIds.put(R.id.idEdit, 5);
        sViewsWithIds.put(R.id.pinTitle, 6);
        sViewsWithIds.put(R.id.pinEdit, 7);
        sViewsWithIds.put(R.id.recoverbtn, 8);
        sViewsWithIds.put(R.id.progress_base, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    /**
     * The root FrameLayout, kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRestoreWalkRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover index 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreWalkRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is reset to null after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests a rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only resets the mask that hasPendingBindings
        // checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
