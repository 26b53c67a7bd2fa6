/*
 * Binds a CheckInStatusListModel to the totalCount text view of cell_check_in_note_total. Setting
 * the model, directly or through setVariable with id 7, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks 0x2. executeBindings takes and clears those bits under the lock. It
 * then writes the model's week-count text into totalCount, or null when there is no model.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellCheckInNoteTotalBindingImpl extends CellCheckInNoteTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the text view by its layout tag and places it at
        // index 1, after the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellCheckInNoteTotalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellCheckInNoteTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCount.setTag(null);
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
        // 7: binding variable id of checkInStatus
        if (7 == variableId) {
            setCheckInStatus((jp.elteFen.checkin.domain.model.CheckInStatusListModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInStatus(@Nullable jp.elteFen.checkin.domain.model.CheckInStatusListModel CheckInStatus) {
            this.mCheckInStatus = CheckInStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 7 changed, before the rebind is scheduled.
        notifyPropertyChanged(7);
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
            // The copy and the reset happen together under the lock. A setter that runs after this
            // point therefore sets a fresh bit and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.checkin.domain.model.CheckInStatusListModel checkInStatus = mCheckInStatus;
        java.lang.String CheckInStatusGetDisplayWeekCountsTotalCountJavaLangStringViewGetContext = null;

        // The mask 0x3 covers both the model bit and the invalidate bit. For example, after
        // setCheckInStatus the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the string null, so setText clears the view.
                if (checkInStatus != null) {
                    CheckInStatusGetDisplayWeekCountsTotalCountJavaLangStringViewGetContext = checkInStatus.getDisplayWeekCounts(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, CheckInStatusGetDisplayWeekCountsTotalCountJavaLangStringViewGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkInStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
