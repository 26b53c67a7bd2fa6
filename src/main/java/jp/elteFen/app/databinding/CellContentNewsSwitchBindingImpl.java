/*
 * Connects a FrameLayout root to one included layout, view_favorite_brand_top_parts, which is
 * exposed as switchParts. This binding has no variables and binds no views of its own.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are all passed
 * on to that nested binding. The only state it keeps is mDirtyFlags: bit 0x1 is set when
 * switchParts reports a change, and bit 0x2 is set by invalidateAll.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellContentNewsSwitchBindingImpl extends CellContentNewsSwitchBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has room for two bound slots. The include inside the root (slot 0) is placed
        // in slot 1 as a ViewFavoriteBrandTopPartsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorite_brand_top_parts"},
            new int[] {1},
            new int[] {R.layout.view_favorite_brand_top_parts});
        // No views are found only by id, so mapBindings needs nothing beyond tags and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit dirty, and the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellContentNewsSwitchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the included
        // binding, which is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellContentNewsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for switchParts, which is why
        // onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (jp.elteFen.app.databinding.ViewFavoriteBrandTopPartsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so it stays tied to this one. executeBindings
        // drives it through executeBindingsOn.
        setContainedBinding(this.switchParts);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both this binding and the child rebind together on the
        // next pass.
        switchParts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this layout is clean but the included binding has
        // unbound changes.
        if (switchParts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables of its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so any lifecycle-aware data it observes follows this
        // cell's lifecycle.
        switchParts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchParts((jp.elteFen.app.databinding.ViewFavoriteBrandTopPartsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchParts(jp.elteFen.app.databinding.ViewFavoriteBrandTopPartsBinding SwitchParts, int fieldId) {
        // A fieldId of 0 is the data-binding id meaning every property changed. Only that marks
        // bit 0x1; other property ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child. This layout has no expressions of its
            // own, so running the child is all the work there is.
            mDirtyFlags = 0;
        }
        executeBindingsOn(switchParts);
    }
    /* flag mapping
        flag 0 (0x1L): switchParts
    flag mapping end*/
}
