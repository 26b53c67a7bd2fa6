/*
 * Concrete binding for the footer cell: a LinearLayout root that contains the favorite-brand
 * button. The brandFavoriteModel variable can be set by id through setVariable or directly through
 * its setter. executeBindings reads no values, so a bind pass just clears the dirty flags.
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
import jp.elteFen.brand.domain.model.BrandFavoriteModel;

public class CellItemTopFooterBindingImpl extends CellItemTopFooterBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is found by id and placed in slot 1, and slot 0 is the root, which gives the
        // count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.favorite_brand_button, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public CellItemTopFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellItemTopFooterBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; no other bit is set anywhere in this class.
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
        // 2: id of the "brandFavoriteModel" variable
        if (2 == variableId) {
            // A value that is not a BrandFavoriteModel fails the cast with ClassCastException,
            // while null passes through.
            setBrandFavoriteModel((BrandFavoriteModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrandFavoriteModel(@Nullable BrandFavoriteModel brandFavoriteModel) {
        // Only the field is written: no dirty bit, notifyPropertyChanged or rebind follows, so
        // hasPendingBindings is unaffected.
        this.mBrandFavoriteModel = brandFavoriteModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
