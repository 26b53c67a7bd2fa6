/*
 * Binds fragment_check_in to a StoreMapViewModel so that the map container, the map area and its
 * mask always take their height from storeMap.mapHeight. setStoreMap sets flag 0x2L, a change of
 * the observed ObservableInt sets 0x1L, and invalidateAll sets 0x4L; each path requests a rebind.
 * executeBindings then reads the model, moves the observer onto the current mapHeight and writes
 * the height through BindingUtils.setHeight. The other views are only looked up by id and get no
 * values here.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class FragmentCheckInBindingImpl extends FragmentCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 are found by id. Slots 0 to 3 are tagged views: the root, the map
        // container, spotMapArea and spotMapMask.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginAppealBlock, 4);
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.favoriteOnlySwitch, 6);
        sViewsWithIds.put(R.id.cannotCheckInError, 7);
        sViewsWithIds.put(R.id.locationAppealBlock, 8);
        sViewsWithIds.put(R.id.gpsBtn, 9);
        sViewsWithIds.put(R.id.storeRecyclerView, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.animationView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for storeMap.mapHeight.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tags on the views whose height is bound, once they have been mapped.
        this.spotMapArea.setTag(null);
        this.spotMapMask.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 55 is the same id passed to notifyPropertyChanged in setStoreMap. For any other id
        // nothing is stored and false is returned.
        if (55 == variableId) {
            setStoreMap((jp.elteFen.store.ui.map.StoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreMap(jp.elteFen.store.ui.map.StoreMapViewModel StoreMap) {
        this.mStoreMap = StoreMap;
        synchronized(this) {
            // Only the model flag is added here; the new model's mapHeight is read and observed
            // during the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the storeMap property changed; after that the
        // rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMapMapHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMapMapHeight(androidx.databinding.ObservableInt StoreMapMapHeight, int fieldId) {
        // Only BR._all marks 0x1L and returns true. Any other field id leaves the mask unchanged.
        if (fieldId == jp.elteFen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt storeMapMapHeight = null;
        jp.elteFen.store.ui.map.StoreMapViewModel storeMap = mStoreMap;
        int storeMapMapHeightGet = 0;

        // Any of the three flags leads to the same work, because all three views depend only on
        // mapHeight.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            if (storeMap != null) {
                // read storeMap.mapHeight
                storeMapMapHeight = storeMap.mapHeight;
            }
            // Moves the listener in slot 0 from the previously observed ObservableInt to the
            // current one, or drops it when the current one is null. After that, a replaced
            // model's mapHeight no longer triggers rebinds.
            updateRegistration(0, storeMapMapHeight);
            if (storeMapMapHeight != null) {
                // read storeMap.mapHeight.get()
                storeMapMapHeightGet = storeMapMapHeight.get();
            }
            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.mboundView1, storeMapMapHeightGet);
            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.spotMapArea, storeMapMapHeightGet);
            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.spotMapMask, storeMapMapHeightGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeMap.mapHeight
        flag 1 (0x2L): storeMap
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
