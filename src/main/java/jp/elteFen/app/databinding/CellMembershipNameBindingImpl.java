/*
 * Shows a MembershipModel in the name cell. Setting the model marks bit 0x1 and requests a rebind.
 * executeBindings then puts the model's display name into name, and shows or hides the root
 * FrameLayout according to whether the model has a name. invalidateAll sets bit 0x2 instead, which
 * the same 0x3 mask also catches, so either path recomputes both views.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.membership.domain.model.MembershipModel;

public class CellMembershipNameBindingImpl extends CellMembershipNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CellMembershipNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root FrameLayout and index 1 is the name
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellMembershipNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no model yet, that pass hides the root and sets a null name
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 and any pending bits with the full-refresh bit 0x2,
                // which the 0x3 mask in executeBindings covers.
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
        // Only id 40 belongs to this layout, and any other id returns false. A value that is not a
        // MembershipModel fails the cast.
        boolean variableSet = true;
        // variable id of the generated BR class
        if (40 == variableId) {
            setMembershipModel((MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembershipModel(@Nullable MembershipModel MembershipModel) {
        this.mMembershipModel = MembershipModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a model set during the update triggers
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean membershipModelHasName = false;
        android.text.SpannableStringBuilder membershipModelDisplayName = null;
        jp.elteFen.membership.domain.model.MembershipModel membershipModel = mMembershipModel;
        int membershipModelHasNameViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves hasName false and the display name null, so the cell is
                // hidden with empty text instead of throwing.
                if (membershipModel != null) {
                    // read membershipModel.hasName
                    membershipModelHasName = membershipModel.hasName();
                    // read membershipModel.displayName
                    membershipModelDisplayName = membershipModel.getDisplayName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(membershipModelHasName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read membershipModel.hasName ? View.VISIBLE : View.GONE
                membershipModelHasNameViewVISIBLEViewGONE = ((membershipModelHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model whose hasName() returns true gives VISIBLE plus its
            // getDisplayName() text. When hasName() is false the root is GONE, but the text is
            // still assigned.
            this.mboundView0.setVisibility(membershipModelHasNameViewVISIBLEViewGONE);
            // The SpannableStringBuilder keeps any styling spans in the shown text, and setText
            // skips the update when the text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, membershipModelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
