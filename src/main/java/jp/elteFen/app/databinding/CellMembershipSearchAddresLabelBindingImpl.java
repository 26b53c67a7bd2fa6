/*
 * Displays an address name in the search label cell. setAddress, reached directly or through
 * setVariable with id 1, saves the model, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings then reads the pending bits and clears them under the lock. When bit 0x1 or the
 * invalidation bit 0x2 is present, it writes address.getAddressName() into the label. A null
 * address writes null text.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.membership.domain.model.AccountAddressModel;

/**
 * Binding impl.
 */
public class CellMembershipSearchAddresLabelBindingImpl extends CellMembershipSearchAddresLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of a two-entry array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.label, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CellMembershipSearchAddresLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellMembershipSearchAddresLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; assigning it replaces the all-ones start value,
                // so after construction only bits 0x1 and 0x2 occur.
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
        // Returns false for any other id so a caller setting variables generically can tell this
        // layout lacks them.
        if (1 == variableId) {
            setAddress((AccountAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable AccountAddressModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR-ing keeps a pending invalidation, for example 0x2 becomes 0x3; the label update
            // still happens once in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Copied to a local once so the whole pass works from one model reference.
        AccountAddressModel address = mAddress;
        if ((dirtyFlags & 0x3L) != 0) {
            String addressAddressName = null;
            if (address != null) {
                // read address.addressName
                addressAddressName = address.getAddressName();
            }
            TextViewBindingAdapter.setText(this.label, addressAddressName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
