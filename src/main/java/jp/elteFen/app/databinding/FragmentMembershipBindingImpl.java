/*
 * Wires the membership screen's root layout to its eight included cell bindings and keeps them in
 * step. Construction maps the inflated tree into an array of slots, assigns the slots to the base
 * class fields, links each child to this binding and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all eight children.
 * mDirtyFlags, guarded by synchronizing on this, records which child changed (one bit per child,
 * 0x1 to 0x80) or that a full rebind is due (0x100). This layout binds no values of its own, so a
 * rebind consists of running the children.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public class FragmentMembershipBindingImpl extends FragmentMembershipBinding  {

    /**
     * Describes the include tags so that mapBindings can create the child binding for each
     * included layout and put it in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the refresh layout root, 1 the LinearLayout holding the
        // includes, 2 to 9 the included bindings and 10 the scroll view. The three arrays line up
        // by position, so the third name, cell_membership_name, goes to slot 4 with
        // R.layout.cell_membership_name. Reordering one array without the others would put a child
        // binding in the wrong slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_membership_card", "cell_membership_stage", "cell_membership_name", "cell_membership_point", "cell_membership_login_button", "cell_membership_register_card_button", "cell_membership_banner", "cell_membership_information"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.fragment_membership_card, R.layout.cell_membership_stage, R.layout.cell_membership_name, R.layout.cell_membership_point, R.layout.cell_membership_login_button, R.layout.cell_membership_register_card_button, R.layout.cell_membership_banner, R.layout.cell_membership_information});
        // The scroll view is found by its id rather than by a binding tag, so it lands in slot 10
        // and, unlike the tagged views, its tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
    }
    /**
     * Holds the container of the included cells only so its binding tag can be cleared; no field
     * of the base class exposes it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the root view once and returns the 11-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentMembershipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observable slot per child, matching local field ids 0 to 7 in
        // onFieldChange. Each cast index must match the include order in sIncludes; for example,
        // the banner is the seventh include, so it sits in slot 8.
        super(bindingComponent, root, 8
            , (CellMembershipBannerBinding) bindings[8]
            , (FragmentMembershipCardBinding) bindings[2]
            , (CellMembershipInformationBinding) bindings[9]
            , (CellMembershipLoginButtonBinding) bindings[6]
            , (CellMembershipNameBinding) bindings[4]
            , (CellMembershipPointBinding) bindings[5]
            , (CellMembershipRegisterCardButtonBinding) bindings[7]
            , (CellMembershipStageBinding) bindings[3]
            , (NestedScrollView) bindings[10]
            , (EAPSwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Removes the marker tag that was used to find this view during mapping; the view is not
        // otherwise changed.
        this.mboundView1.setTag(null);
        // Links each child to this binding as its container, so a rebind requested by a child is
        // scheduled through this binding instead of on its own.
        setContainedBinding(this.membershipBanner);
        setContainedBinding(this.membershipCard);
        setContainedBinding(this.membershipInformation);
        setContainedBinding(this.membershipLoginButton);
        setContainedBinding(this.membershipName);
        setContainedBinding(this.membershipPoint);
        setContainedBinding(this.membershipRegisterCardButton);
        setContainedBinding(this.membershipStage);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // rather than a new one.
        setRootTag(root);
        // Runs after all fields are assigned because it touches every child and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits above the eight per-child bits and marks a full rebind. It replaces
                // the all-ones initial value, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x100L;
        }
        membershipCard.invalidateAll();
        membershipStage.invalidateAll();
        membershipName.invalidateAll();
        membershipPoint.invalidateAll();
        membershipLoginButton.invalidateAll();
        membershipRegisterCardButton.invalidateAll();
        membershipBanner.invalidateAll();
        membershipInformation.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each child in turn, and stops at
     * the first one with pending work. It returns false only when this binding and all eight
     * children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (membershipCard.hasPendingBindings()) {
            return true;
        }
        if (membershipStage.hasPendingBindings()) {
            return true;
        }
        if (membershipName.hasPendingBindings()) {
            return true;
        }
        if (membershipPoint.hasPendingBindings()) {
            return true;
        }
        if (membershipLoginButton.hasPendingBindings()) {
            return true;
        }
        if (membershipRegisterCardButton.hasPendingBindings()) {
            return true;
        }
        if (membershipBanner.hasPendingBindings()) {
            return true;
        }
        if (membershipInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to every child so that each included cell observes
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        membershipCard.setLifecycleOwner(lifecycleOwner);
        membershipStage.setLifecycleOwner(lifecycleOwner);
        membershipName.setLifecycleOwner(lifecycleOwner);
        membershipPoint.setLifecycleOwner(lifecycleOwner);
        membershipLoginButton.setLifecycleOwner(lifecycleOwner);
        membershipRegisterCardButton.setLifecycleOwner(lifecycleOwner);
        membershipBanner.setLifecycleOwner(lifecycleOwner);
        membershipInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under; for example, id 3 is the point
        // cell, which sets bit 0x8. Unknown ids fall through to false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMembershipStage((jp.elteFen.app.databinding.CellMembershipStageBinding) object, fieldId);
            case 1 :
                return onChangeMembershipInformation((jp.elteFen.app.databinding.CellMembershipInformationBinding) object, fieldId);
            case 2 :
                return onChangeMembershipBanner((jp.elteFen.app.databinding.CellMembershipBannerBinding) object, fieldId);
            case 3 :
                return onChangeMembershipPoint((jp.elteFen.app.databinding.CellMembershipPointBinding) object, fieldId);
            case 4 :
                return onChangeMembershipLoginButton((jp.elteFen.app.databinding.CellMembershipLoginButtonBinding) object, fieldId);
            case 5 :
                return onChangeMembershipCard((jp.elteFen.app.databinding.FragmentMembershipCardBinding) object, fieldId);
            case 6 :
                return onChangeMembershipName((jp.elteFen.app.databinding.CellMembershipNameBinding) object, fieldId);
            case 7 :
                return onChangeMembershipRegisterCardButton((jp.elteFen.app.databinding.CellMembershipRegisterCardButtonBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeMembershipStage(jp.elteFen.app.databinding.CellMembershipStageBinding MembershipStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipInformation(jp.elteFen.app.databinding.CellMembershipInformationBinding MembershipInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipBanner(jp.elteFen.app.databinding.CellMembershipBannerBinding MembershipBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipPoint(jp.elteFen.app.databinding.CellMembershipPointBinding MembershipPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipLoginButton(jp.elteFen.app.databinding.CellMembershipLoginButtonBinding MembershipLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipCard(jp.elteFen.app.databinding.FragmentMembershipCardBinding MembershipCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipName(jp.elteFen.app.databinding.CellMembershipNameBinding MembershipName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipRegisterCardButton(jp.elteFen.app.databinding.CellMembershipRegisterCardButtonBinding MembershipRegisterCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during the
            // loop leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the same order the
        // includes appear in the layout.
        executeBindingsOn(membershipCard);
        executeBindingsOn(membershipStage);
        executeBindingsOn(membershipName);
        executeBindingsOn(membershipPoint);
        executeBindingsOn(membershipLoginButton);
        executeBindingsOn(membershipRegisterCardButton);
        executeBindingsOn(membershipBanner);
        executeBindingsOn(membershipInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
