/*
 * Shows the name from a StoreSearchCellViewModel in the text view of a two-view row. The
 * constructor captures the root layout and the text view, then calls invalidateAll so that a first
 * pass runs. setContent or setVariable stores the model, sets dirty bit 0x1 and asks for a rebind,
 * and executeBindings later takes and clears the bits and writes the text. mDirtyFlags is the only
 * shared state, and every access to it synchronizes on this.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CellSearchLabelBindingImpl extends CellSearchLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

    public CellSearchLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree, with slot 0 the root LinearLayout
        // and slot 1 the text view; because sIncludes and sViewsWithIds are null, no included
        // layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSearchLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings write the text even if no content
        // is ever set; the text is then set to null.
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
        // Only id 8 is handled; any other id leaves the binding alone and returns false.
        if (8 == variableId) {
            setContent((jp.elteFen.store.ui.search.StoreSearchCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable jp.elteFen.store.ui.search.StoreSearchCellViewModel Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Reading and zeroing the flags in one locked step means a setContent that arrives
            // during this pass sets a fresh bit and gets its own rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String contentName = null;
        jp.elteFen.store.ui.search.StoreSearchCellViewModel content = mContent;

        // Mask 0x3 matches a content change (0x1) or a full invalidate (0x2); after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is nonzero, so the text is written, and with content null
        // contentName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, contentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
