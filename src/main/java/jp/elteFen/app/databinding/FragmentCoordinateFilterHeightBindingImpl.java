/*
 * Concrete binding for the height filter layout: it shows the selected height in the label and
 * shows the clear button only when a height is selected. setFilters stores the model, sets flag
 * bit 0, announces property 16 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings takes a snapshot of the flags under the lock. If either bit is set, it reads the
 * model once and writes both views. The search button is exposed to the parent but never written
 * here.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class FragmentCoordinateFilterHeightBindingImpl extends FragmentCoordinateFilterHeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the search button is found by id; the label and clear button are located by their
        // binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.searchButton, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCoordinateFilterHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCoordinateFilterHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (CustomFontTextView) bindings[1]
            , (Button) bindings[3]
            );
        // The bound views have their binding tags cleared once they are mapped.
        this.clearText.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (16 == variableId) {
                setFilters((CoordinateFiltersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilters(@Nullable CoordinateFiltersModel Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            // Marks filters dirty, so the next executeBindings recomputes the label and the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16 that the filters changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setFilters call arriving during the
        // pass sets a fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filtersDisplaySelectedHeight = null;
        CoordinateFiltersModel filters = mFilters;
        boolean filtersHasSelectedHeight = false;
        int filtersHasSelectedHeightViewVISIBLEViewGONE = 0;

        // 0x3 covers bit 0 (filters changed) and bit 1 (full invalidation); either one means both
        // views must be refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand: the label text stays null and
                // hasSelectedHeight stays false, so the clear button ends up GONE.
                if (filters != null) {
                    // read filters.displaySelectedHeight
                    filtersDisplaySelectedHeight = filters.getDisplaySelectedHeight();
                    // read filters.hasSelectedHeight()
                    filtersHasSelectedHeight = filters.hasSelectedHeight();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filtersHasSelectedHeight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read filters.hasSelectedHeight() ? View.VISIBLE : View.GONE
            filtersHasSelectedHeightViewVISIBLEViewGONE = ((filtersHasSelectedHeight) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearText.setVisibility(filtersHasSelectedHeightViewVISIBLEViewGONE);
            // The label gets filters.getDisplaySelectedHeight(), or null when no model is set.
            TextViewBindingAdapter.setText(this.label, filtersDisplaySelectedHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filters
        flag 1 (0x2L): null
        flag 2 (0x4L): filters.hasSelectedHeight() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): filters.hasSelectedHeight() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
