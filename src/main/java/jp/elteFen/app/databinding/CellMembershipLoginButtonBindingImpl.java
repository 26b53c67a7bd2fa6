/*
 * Turns the four bindable values into view state. The button text goes to loginButton, and the
 * three Boolean flags choose VISIBLE or GONE for loginDescription, for the two create-account
 * views and for the root layout. Each setter stores its value, sets one bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. invalidateAll sets a separate bit that every update
 * mask contains, which forces a full refresh.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellMembershipLoginButtonBindingImpl extends CellMembershipLoginButtonBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellMembershipLoginButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views. As the casts below show, index 0 is the root
        // ConstraintLayout, 1 is loginDescription, 2 is loginButton, 3 is createAccount and 4 is
        // createAccountButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMembershipLoginButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Each view's tag is cleared once the view has been located and stored in a field.
        this.createAccount.setTag(null);
        this.createAccountButton.setTag(null);
        this.loginButton.setTag(null);
        this.loginDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. With every value still null, safeUnbox yields false, so
        // loginDescription and both create-account views are hidden. The root is shown because its
        // visibility uses the negated main-member flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 and any pending bits. Nothing
                // is lost, because 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14
                // and 0x18), so all inputs are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5, 31, 29 and 30 are the variables this layout declares. Any other id returns false
        // so the caller knows the variable does not belong here. A value of the wrong type fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (5 == variableId) {
            setButtonText((String) variable);
        }
        else if (31 == variableId) {
            setIsTemporaryMember((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsMainMember((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsNotEcLoginAndTemporaryMember((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x1 marks the button text. It is set under the same lock that executeBindings
            // uses to take and reset the flags, so a change made in between is kept for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable maps to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsTemporaryMember(@Nullable Boolean IsTemporaryMember) {
        this.mIsTemporaryMember = IsTemporaryMember;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of loginDescription.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setIsMainMember(@Nullable Boolean IsMainMember) {
        this.mIsMainMember = IsMainMember;
        synchronized(this) {
            // Bit 0x4 drives only the visibility of the root layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsNotEcLoginAndTemporaryMember(@Nullable Boolean IsNotEcLoginAndTemporaryMember) {
        this.mIsNotEcLoginAndTemporaryMember = IsNotEcLoginAndTemporaryMember;
        synchronized(this) {
            // Bit 0x8 drives the visibility of both create-account views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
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
        // Takes the pending bits and resets them in one locked step. A setter called while the
        // views are being updated therefore adds bits for another pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        java.lang.Boolean isTemporaryMember = mIsTemporaryMember;
        java.lang.Boolean isMainMember = mIsMainMember;
        java.lang.Boolean isNotEcLoginAndTemporaryMember = mIsNotEcLoginAndTemporaryMember;
        int isTemporaryMemberViewVISIBLEViewGONE = 0;
        boolean isMainMemberBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMemberViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMember = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTemporaryMember = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false, so a null or unset flag hides loginDescription;
            // true shows it.
            androidxDatabindingViewDataBindingSafeUnboxIsTemporaryMember = androidx.databinding.ViewDataBinding.safeUnbox(isTemporaryMember);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTemporaryMember) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(isTemporaryMember) ? View.VISIBLE : View.GONE
                isTemporaryMemberViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsTemporaryMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read !ViewDataBinding.safeUnbox(isMainMember)
                isMainMemberBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isMainMember);
            if((dirtyFlags & 0x14L) != 0) {
                if(isMainMemberBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // createAccount and createAccountButton receive this single visibility value, so they
            // appear and disappear together.
            androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMember = androidx.databinding.ViewDataBinding.safeUnbox(isNotEcLoginAndTemporaryMember);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMember) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(isNotEcLoginAndTemporaryMember) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMemberViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is updated only when its mask matches. For example, after setButtonText alone
        // the flags are 0x1, so only the 0x11 check passes and only loginButton's text is touched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.createAccount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMemberViewVISIBLEViewGONE);
            this.createAccountButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNotEcLoginAndTemporaryMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged. A null
            // buttonText leaves the button with an empty label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, buttonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.loginDescription.setVisibility(isTemporaryMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setVisibility(((isMainMemberBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
