/*
 * Fills the point history list header with a formatted point total and a message from a
 * PointHistoryListModel, plus a title built from string resources. The setter sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. Either bit rewrites the message and value, but only bit 0x2 rewrites the title.
 * A null model shows the format filled with 0 and a null message.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellMembershipPointListHeaderBindingImpl extends CellMembershipPointListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only unit has an id without a bound expression, so it takes slot 4 after the bound views
        // in 0 to 3, giving 5 slots.
        sViewsWithIds.put(R.id.unit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView3;

    public CellMembershipPointListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMembershipPointListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is title, 4 is unit and 2 is value, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with 0x2, which is enough to refresh the
                // title and, through the 0x3 mask, the value and message.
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
        // 45: pointHistoryListModel
        if (45 == variableId) {
            setPointHistoryListModel((jp.elteFen.membership.domain.model.PointHistoryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointHistoryListModel(@Nullable jp.elteFen.membership.domain.model.PointHistoryListModel PointHistoryListModel) {
        this.mPointHistoryListModel = PointHistoryListModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the title is not rebuilt when the model changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        // field/local variables
        int pointHistoryListModelPoint = 0;
        jp.elteFen.membership.domain.model.PointHistoryListModel pointHistoryListModel = mPointHistoryListModel;
        java.lang.String pointHistoryListModelMessage = null;
        java.lang.String pointHistoryListModelPointMembershipInfoPointFormat = null;

        // Formatting runs even with a null model, so value shows the point format filled with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pointHistoryListModel != null) {
                // read pointHistoryListModel.getPoint()
                pointHistoryListModelPoint = pointHistoryListModel.getPoint();
                // read pointHistoryListModel.getMessage()
                pointHistoryListModelMessage = pointHistoryListModel.getMessage();
            }


                // read @string/membership_info_point_format
                pointHistoryListModelPointMembershipInfoPointFormat = value.getResources().getString(R.string.membership_info_point_format, pointHistoryListModelPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointHistoryListModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, pointHistoryListModelPointMembershipInfoPointFormat);
        }
        // Only invalidateAll sets 0x2, so the title, the remaining-points format with the point
        // name inserted, is computed once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.membership_point_list_remaining, this.title.getResources().getString(R.string.point_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointHistoryListModel
        flag 1 (0x2L): string.membership_point_list_remaining
    flag mapping end*/
}
