/*
 * Concrete binding for the search brand row: it keeps the root LinearLayout and the bound
 * CustomFontTextView, and copies the brand group name into that text view. setBrandGroupModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits under the lock and, if either bit was set, reads the model's name and sets
 * the text. A null model yields null text.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellSearchBrandBindingImpl extends CellSearchBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; slot 0 is the root and slot 1 the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellSearchBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the CustomFontTextView that shows the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSearchBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L stands for a full refresh; on its own it makes executeBindings set the
                // text even if no model was ever supplied.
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
        // Variable id 3 is the only one accepted, and setBrandGroupModel notifies observers with
        // that same id; any other id returns false without side effects.
        if (3 == variableId) {
            setBrandGroupModel((jp.elteFen.brand.domain.model.BrandGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandGroupModel(jp.elteFen.brand.domain.model.BrandGroupModel BrandGroupModel) {
        this.mBrandGroupModel = BrandGroupModel;
        synchronized(this) {
            // Bit 0x1L marks the model as changed; on a fresh binding the flags become 0x2L | 0x1L
            // = 0x3L until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String brandGroupModelBrandGroupName = null;
        jp.elteFen.brand.domain.model.BrandGroupModel brandGroupModel = mBrandGroupModel;

        // Either bit triggers the text update: 0x3L & 0x3L is non-zero, while 0 after a completed
        // pass skips the update.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            if (brandGroupModel != null) {
                // read brandGroupModel.brandGroupName
                brandGroupModelBrandGroupName = brandGroupModel.getBrandGroupName();
            }
            // Runs even when the model is null, so clearing the model also clears the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandGroupModelBrandGroupName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandGroupModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
