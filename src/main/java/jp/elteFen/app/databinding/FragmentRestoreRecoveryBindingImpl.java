/*
 * Maps the views of the restore recovery layout into typed fields and keeps the dirty-flag
 * bookkeeping for a layout with no bound expressions. The constructor fills eleven slots, with the
 * root FrameLayout in slot 0 and ten id-mapped views in slots 1 to 10. It passes those ten to the
 * parent and invalidates. executeBindings only clears the flags, since nothing is written to the
 * views.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;

/**
 * Binding impl.
 */
public class FragmentRestoreRecoveryBindingImpl extends FragmentRestoreRecoveryBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.recoverTitle, 3);
        sViewsWithIds.put(R.id.idTitle, 4);
        sViewsWithIds.put(R.id.idEdit, 5);
        sViewsWithIds.put(R.id.pinTitle, 6);
        sViewsWithIds.put(R.id.pinEdit, 7);
        sViewsWithIds.put(R.id.recoverbtn, 8);
        // The progress container's id is progress_base, while its field is progressBase.
        sViewsWithIds.put(R.id.progress_base, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentRestoreRecoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root and 1 through 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreRecoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: idEdit (5), idTitle (4), main (2), pinEdit (7), pinTitle (6), progress
        // (10), progressBase (9), recoverTitle (3), recoverbtn (8), scrollView (1).
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (CustomFontTextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[7]
            , (CustomFontTextView) bindings[6]
            , (EAPProgressBar) bindings[10]
            , (LinearLayout) bindings[9]
            , (CustomFontTextView) bindings[3]
            , (Button) bindings[8]
            , (NestedScrollView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks a full refresh, which executeBindings just clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so after construction this reports work until
            // the first pass.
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
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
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
