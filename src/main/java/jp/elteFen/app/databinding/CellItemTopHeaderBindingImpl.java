/*
 * Concrete binding for the top header cell: a LinearLayout root with a title text view, a plain
 * View and the search button. The showTitle variable sets the visibility of the title and that
 * View together. setShowTitle stores the value, raises bit 0x1, notifies property 50 and requests
 * a rebind. executeBindings then copies and clears the bits under the lock, turns the value into
 * VISIBLE or GONE, and applies that to both views.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellItemTopHeaderBindingImpl extends CellItemTopHeaderBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Only the search button is found by id, into slot 3; slots 0 to 2 are the root, the title
        // text view and the View, four slots in all.
        sViewsWithIds.put(R.id.search_button, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomFontTextView mboundView1;
    @NonNull
    private final View mboundView2;

    public CellItemTopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellItemTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending showTitle bit, which the 0x3 mask in
            // executeBindings covers anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50: id of the "showTitle" variable
        if (50 == variableId) {
            setShowTitle((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setShowTitle that arrives during a bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTitle = mShowTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTitle = false;
        int showTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(showTitle)
            androidxDatabindingViewDataBindingSafeUnboxShowTitle = androidx.databinding.ViewDataBinding.safeUnbox(showTitle);
            // Bit 0x8 marks the true branch and 0x4 the false branch, in the local copy only; the
            // views below are set from showTitleViewVISIBLEViewGONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowTitle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showTitle) ? View.VISIBLE : View.GONE
            showTitleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE takes the views out of layout rather than only hiding them, so the row loses
            // their space when the title is off.
            this.mboundView1.setVisibility(showTitleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showTitleViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
