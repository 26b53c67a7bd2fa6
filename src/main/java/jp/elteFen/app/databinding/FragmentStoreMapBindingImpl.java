/*
 * Concrete binding for the store-map layout: it locates 23 view slots, including the included
 * brand-switch layout, and keeps the heights of the map container, map area and map mask in step
 * with the view model's mapHeight. A change arrives through setStoreMap, through the observed
 * ObservableInt mapHeight, or through the nested brand-switch binding. Each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and re-registers the listener on the current mapHeight. It applies the height when a
 * relevant bit is set, and finally runs the nested binding's own pass.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreMapBindingImpl extends FragmentStoreMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 23 slots, 6 to 22 are found by view id through sViewsWithIds, while 0 to 5 hold
        // the root, the four views whose tags the constructor clears, and the include in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The brand switch layout is included inside the view in slot 4 (shopListLine), and its
        // binding lands in slot 5, which the constructor passes as brandSwitch.
        sIncludes.setIncludes(4, 
            new String[] {"view_favorite_brand_only"},
            new int[] {5},
            new int[] {jp.elteFen.app.R.layout.view_favorite_brand_only});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.search_text, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.search_view, 7);
        sViewsWithIds.put(jp.elteFen.app.R.id.scrollView, 8);
        sViewsWithIds.put(jp.elteFen.app.R.id.mainList, 9);
        sViewsWithIds.put(jp.elteFen.app.R.id.rootMapArea, 10);
        sViewsWithIds.put(jp.elteFen.app.R.id.nowPointBtn, 11);
        sViewsWithIds.put(jp.elteFen.app.R.id.shopListLineView, 12);
        sViewsWithIds.put(jp.elteFen.app.R.id.storeRecyclerView, 13);
        sViewsWithIds.put(jp.elteFen.app.R.id.loadRecyclerView, 14);
        sViewsWithIds.put(jp.elteFen.app.R.id.storeNoneRecyclerView, 15);
        sViewsWithIds.put(jp.elteFen.app.R.id.emptyInfo, 16);
        sViewsWithIds.put(jp.elteFen.app.R.id.noDataMessage, 17);
        sViewsWithIds.put(jp.elteFen.app.R.id.locationErrorMessage, 18);
        sViewsWithIds.put(jp.elteFen.app.R.id.gpsMessage, 19);
        sViewsWithIds.put(jp.elteFen.app.R.id.gpsBtn, 20);
        sViewsWithIds.put(jp.elteFen.app.R.id.progress_base, 21);
        sViewsWithIds.put(jp.elteFen.app.R.id.progress, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover every index used in sIncludes and sViewsWithIds; the highest is
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for storeMap.mapHeight and 1 for brandSwitch, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.elteFen.app.databinding.ViewFavoriteBrandOnlyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[20]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[14]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[17]
            , (android.widget.ImageButton) bindings[11]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Makes this binding the container of brandSwitch, so a rebind request from the nested
        // binding is routed through this one.
        setContainedBinding(this.brandSwitch);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These views receive their heights in executeBindings; their tags are cleared now that
        // mapBindings has located them.
        this.shopListLine.setTag(null);
        this.spotMapArea.setTag(null);
        this.spotMapMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the null flag and is part of the 0xd mask in executeBindings, so a full
                // invalidation reapplies the map height even if storeMap was never set.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the nested binding, so the next pass refreshes the included brand
        // switch as well.
        brandSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (brandSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55: binding id of the storeMap variable
        if (55 == variableId) {
            setStoreMap((jp.elteFen.store.ui.map.StoreMapViewModel) variable);
        }
        else {
            // Any other id returns false, signalling that this layout has no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreMap(@Nullable jp.elteFen.store.ui.map.StoreMapViewModel StoreMap) {
        this.mStoreMap = StoreMap;
        synchronized(this) {
            // 0x4L lies inside the 0xd mask, so the next pass re-reads mapHeight from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the storeMap property changed.
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before the next frame are merged into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        brandSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is mapHeight and 1 is the brand switch. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMapMapHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBrandSwitch((jp.elteFen.app.databinding.ViewFavoriteBrandOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMapMapHeight(androidx.databinding.ObservableInt StoreMapMapHeight, int fieldId) {
        // An ObservableInt reports fieldId 0 when its value is set; returning true makes the
        // caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandSwitch(jp.elteFen.app.databinding.ViewFavoriteBrandOnlyBinding BrandSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2L is outside the 0xd mask, so a brand switch change triggers a pass
                    // without touching the map heights; executeBindingsOn still refreshes the
                    // nested binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while this method runs
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt storeMapMapHeight = null;
        jp.elteFen.store.ui.map.StoreMapViewModel storeMap = mStoreMap;
        int storeMapMapHeightGet = 0;

        // 0xdL is 0x1, 0x4 and 0x8 combined: a new mapHeight value, a new storeMap, or a full
        // invalidation. For example, after setStoreMap alone the flags are 0x4, and 0x4 & 0xd is
        // 0x4, so the height is read again.
        if ((dirtyFlags & 0xdL) != 0) {


            if (storeMap != null) {
                // read storeMap.mapHeight
                storeMapMapHeight = storeMap.mapHeight;
            }
            // Called even with null, so the listener moves from the previous model's mapHeight to
            // the current one, or is dropped when there is none.
            updateRegistration(0, storeMapMapHeight);


            if (storeMapMapHeight != null) {
                // read storeMap.mapHeight.get()
                storeMapMapHeightGet = storeMapMapHeight.get();
            }
        }
        // Same mask as above, so the views are resized exactly when the value was recomputed. All
        // three receive the same height.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.mboundView1, storeMapMapHeightGet);
            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.spotMapArea, storeMapMapHeightGet);
            jp.elteFen.core.ui.util.BindingUtils.setHeight(this.spotMapMask, storeMapMapHeightGet);
        }
        // Runs after this binding's own updates, so the included brand switch applies its pending
        // changes in the same pass.
        executeBindingsOn(brandSwitch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeMap.mapHeight
        flag 1 (0x2L): brandSwitch
        flag 2 (0x4L): storeMap
        flag 3 (0x8L): null
    flag mapping end*/
}
