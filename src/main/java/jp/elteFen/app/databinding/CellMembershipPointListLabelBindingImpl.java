/*
 * Sets a single text view's label from string resources, inserting the point name into a label
 * format. There are no inputs, so only invalidateAll sets bit 0x1, and executeBindings builds and
 * writes the text when that bit is present. That happens once after construction and again on each
 * later full invalidation.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellMembershipPointListLabelBindingImpl extends CellMembershipPointListLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids, so mapBindings needs a single slot for the root text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView0;

    public CellMembershipPointListLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellMembershipPointListLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x1 is the only flag, and it gates both the text building and the text
                // write.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bit is cleared under the lock, so the text is rebuilt only after another
            // invalidateAll.
            mDirtyFlags = 0;
        }
        java.lang.String mboundView0MembershipPointListLabelPointName = null;

        // The point name is fetched first and passed as the format argument of the label string.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/membership_point_list_label
                mboundView0MembershipPointListLabelPointName = mboundView0.getResources().getString(R.string.membership_point_list_label, mboundView0.getResources().getString(R.string.point_name));
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mboundView0MembershipPointListLabelPointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): string.membership_point_list_label
    flag mapping end*/
}
