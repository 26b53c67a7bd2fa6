/*
 * Fills the check-in footer from a CheckInAvailableStoreListModel: only the title and body texts
 * are bound, while the empty text and the two buttons are found by id and left for other code.
 * setItem sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, reads title and body once from a non-null item and
 * writes both texts. A null item leaves both strings null, so both views get null text.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellCheckInFooterBindingImpl extends CellCheckInFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views carry ids but no expressions, so indices 3 to 5 are registered here
        // for lookup by id during mapBindings.
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.storeSearchButton, 4);
        sViewsWithIds.put(R.id.checkInNoteButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CellCheckInFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 is the root, 1 the title, 2 the body, 3 the empty text, 4 the
        // store search button and 5 the note button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellCheckInFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are reordered here into the parameter order of the base constructor: body,
        // note button, empty text, search button, title.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Tags are cleared only on the two bound text views and the root.
        this.body.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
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
        // Only id 32 is accepted, the same id setItem notifies; other ids return false with no
        // change.
        if (32 == variableId) {
            setItem((jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemBody = null;
        java.lang.String itemTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel item = mItem;

        // The 0x3 mask covers the item bit and the full-invalidate bit, so the first pass runs
        // even when no item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; with a null item neither is called and both
                // texts stay null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.body
                    itemBody = item.getBody();
                }
        }
        // Title and body are always written together, so a new item refreshes both even if only
        // one changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, itemBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
