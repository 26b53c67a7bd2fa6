/*
 * Binds one nullable String, the section label, into the single CustomFontTextView that is the
 * layout root. setSectionLabel stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * object lock and copies the label into the view when either bit is set. The dirty-flag long is
 * the only state shared between the setters and the binding pass, and the constructor calls
 * invalidateAll so the first pass always runs.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBuildingSectionBindingImpl extends CellBuildingSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView0;

    /**
     * Starts at -1, with every bit set, and is replaced by invalidateAll in the constructor; any
     * nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public CellBuildingSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, and index 0 is the root text view cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellBuildingSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted, the same id setSectionLabel passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (49 == variableId) {
            setSectionLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionLabel(@Nullable String SectionLabel) {
        this.mSectionLabel = SectionLabel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String sectionLabel = mSectionLabel;

        // The 0x3 mask covers both the label bit and the full-invalidate bit, so after
        // construction setText runs even if no label was ever set, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, sectionLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sectionLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
