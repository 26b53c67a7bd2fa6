/*
 * Concrete binding for the header cell: it maps the ConstraintLayout root, a switch, a text view,
 * a button and the included gender segment, and keeps no variables of its own. At bind time it
 * only clears its dirty bits and passes the bind on to the gender segment, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to that child too. Changes reported by the
 * child arrive through onFieldChange and set bit 0x1, so the header rebinds as well.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;

public class CellItemHeaderBindingImpl extends CellItemHeaderBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five slots match the count given to mapBindings; setIncludes on the root at index 0
        // places the view_gender_segment include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
              , new String[] {"view_gender_segment"}
              , new int[] {1}
              , new int[] {R.layout.view_gender_segment}
        );
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2, 3 and 4, which the private constructor casts to the
        // switch, the text view and the button.
        sViewsWithIds.put(R.id.favoriteOnlySwitch, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.favoriteBrandEditButton, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public CellItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Switch) bindings[2]
                , (ViewGenderSegmentBinding) bindings[1]
                , (TextView) bindings[3]
        );
        // Makes this binding the child's container, so a rebind requested by the gender segment
        // runs through this binding.
        setContainedBinding(this.genderSegment);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the header also refreshes the gender
        // segment.
        genderSegment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the header, even when the header's own
        // flags are clear.
        if (genderSegment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included segment observe LiveData under the same
        // lifecycle.
        genderSegment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gender segment, the only observed field given the count of 1 passed
        // in the constructor; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeGenderSegment((ViewGenderSegmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGenderSegment(ViewGenderSegmentBinding GenderSegment, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression in this layout reads a variable, so the flags are cleared without
            // being checked, and the work goes straight to the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(genderSegment);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genderSegment
        flag 1 (0x2L): null
    flag mapping end*/
}
