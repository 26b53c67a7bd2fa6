/*
 * Fills a point history row from a PointHistoryModel with its change time, its message, and its
 * point amount passed through a format string. setHistory stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, rewrites all three texts together. A null model
 * leaves the time and message null and formats the amount as 0.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellMembershipPointListBindingImpl extends CellMembershipPointListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two divider views get slots 4 and 5 only so they can be exposed as fields. Slots 0
        // to 3 hold the root and the bound texts, 6 slots in all.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView2;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView3;

    public CellMembershipPointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMembershipPointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to changedAt, 5 to line and 4 to view, following the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.changedAt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound text views without ids stay private: slot 2 shows the message and slot 3 the
        // formatted points.
        this.mboundView2 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 masks in executeBindings, so a full invalidation
                // refreshes every text.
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
        // 18: history
        if (18 == variableId) {
            setHistory((jp.elteFen.membership.domain.model.PointHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable jp.elteFen.membership.domain.model.PointHistoryModel History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x1 on its own is enough to rerun all three text updates in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // The bits are copied and cleared under the lock, so a setHistory call that arrives
            // during the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        int historyPoint = 0;
        java.lang.String historyChangedAt = null;
        jp.elteFen.membership.domain.model.PointHistoryModel history = mHistory;
        java.lang.String historyMessage = null;
        java.lang.String historyPointMembershipInfoPointFormat = null;

        // Formatting runs even for a null history, so the row shows the format string filled with
        // 0 rather than an empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (history != null) {
                // read history.getPoint()
                historyPoint = history.getPoint();
                // read history.getChangedAt()
                historyChangedAt = history.getChangedAt();
                // read history.getMessage()
                historyMessage = history.getMessage();
            }


                // read @string/membership_info_point_format
                historyPointMembershipInfoPointFormat = mboundView3.getResources().getString(R.string.membership_info_point_format, historyPoint);
        }
        // All three texts are written together under the same mask, so they always reflect one
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changedAt, historyChangedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyPointMembershipInfoPointFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
