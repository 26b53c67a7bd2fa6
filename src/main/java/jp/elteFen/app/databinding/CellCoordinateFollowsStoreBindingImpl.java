/*
 * Binds one StoreModel to a cell that shows a store: the storeName and brandName text views get
 * the store's name and brand name, and the isNew image is shown or hidden by the store's hasNew
 * flag. setStore keeps the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * copies and clears the dirty bits under a lock, reads the model once, and pushes the values into
 * the views. The flags are shared between the setters and the binding pass, so every read and
 * write of them goes through synchronized(this).
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellCoordinateFollowsStoreBindingImpl extends CellCoordinateFollowsStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only storeArea is found by this id table, at index 4. Indexes 0 to 3 are the root and
        // the three bound views, which are matched by their layout tags. The constructor clears
        // those tags once the views are mapped.
        sViewsWithIds.put(R.id.storeArea, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CellCoordinateFollowsStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: 0 is the root FrameLayout, 1 storeName, 2
        // brandName, 3 isNew and 4 storeArea. The private constructor casts each slot by that
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellCoordinateFollowsStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Clearing the tags used for mapping leaves the views' tag slots free.
        this.brandName.setTag(null);
        this.isNew.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeName.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first binding pass can reach all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2. That
                // bit is inside the 0x3 mask executeBindings tests, so the next pass refreshes all
                // three views even when no store was ever set.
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
        // 53 is the same id that setStore reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (53 == variableId) {
            setStore((jp.elteFen.store.domain.model.StoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.elteFen.store.domain.model.StoreModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 marks the store as changed. It is set under the same lock that
            // executeBindings uses to copy and clear the flags, so a change that lands during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Copy and clear happen as one step, so a bit set after this point is not lost when
            // this pass finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeBrandName = null;
        boolean storeHasNew = false;
        int isNewVisibility = 0;
        // The model is read into a local once, so all three views come from the same StoreModel
        // even if setStore runs during the pass.
        jp.elteFen.store.domain.model.StoreModel store = mStore;
        java.lang.String storeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null store the locals keep their defaults: both texts stay null and hasNew
                // stays false, so both texts are cleared and the image becomes GONE.
                if (store != null) {
                    // read Store.hasNew
                    storeHasNew = store.isHasNew();
                    // read Store.name
                    storeName = store.getName();
                    // read Store.brandName
                    storeBrandName = store.getBrandName();
                }
            // Only the local copy gets bit 0x8 (hasNew true) or 0x4 (false). For example, hasNew
            // true turns 0x1 into 0x9, and visibility becomes VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(storeHasNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // read Store.hasNew ? View.VISIBLE : View.GONE
                        isNewVisibility = storeHasNew ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, storeBrandName);
            this.isNew.setVisibility(isNewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
        flag 2 (0x4L): store.hasNew is false
        flag 3 (0x8L): store.hasNew is true
    flag mapping end*/
}
