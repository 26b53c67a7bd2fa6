/*
 * Writes the name of a ContentModel into the text view of a two-view prefecture row. The
 * constructor captures the root and the text view and calls invalidateAll. setContentModel,
 * reached directly or through setVariable with id 9, stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings then copies and clears mDirtyFlags under the lock on this and updates
 * the text only when bit 0x1 or 0x2 was set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CellSearchPrefectureBindingImpl extends CellSearchPrefectureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

    public CellSearchPrefectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 views: index 0 is the root LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSearchPrefectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes the text even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops any pending 0x1, which loses nothing
                // because executeBindings tests both bits with the same mask and re-reads
                // mContentModel.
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
        // Any id other than 9 returns false without touching the binding.
        if (9 == variableId) {
            setContentModel((jp.elteFen.store.domain.model.ContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentModel(@Nullable jp.elteFen.store.domain.model.ContentModel contentModel) {
        this.mContentModel = contentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and zeroing under the same lock that setContentModel uses keeps a concurrent
            // change from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentModelName = null;
        jp.elteFen.store.domain.model.ContentModel contentModel = mContentModel;

        // With a null model contentModelName stays null, so the text view is cleared rather than
        // keeping old text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contentModel != null) {
                    // read contentModel.name
                    contentModelName = contentModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, contentModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
