/*
 * Binds a BuildingModel to the header: name, address and the store count shown as decimal text.
 * setBuild sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags under a lock, and each requests
 * a rebind. executeBindings takes the flags, reads the model once and writes all three texts when
 * either bit is set. A null building gives a null name and address and a count of "0".
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBuildingHeaderBindingImpl extends CellBuildingHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has no binding expression, so it is matched by id into slot 4; the other views
        // are found by their tags.
        sViewsWithIds.put(jp.elteFen.app.R.id.buildingIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellBuildingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: root RelativeLayout at 0, name at 1, address at 2, store count
        // at 3 and icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellBuildingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        // The icon is missing from this list because it was found by id, not by a tag.
        this.buildingAddress.setTag(null);
        this.buildingName.setTag(null);
        this.buildingStoreCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit, and setBuild uses 0x1.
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
        // Id 4 routes to setBuild, which passes the same id to notifyPropertyChanged.
        if (4 == variableId) {
            setBuild((jp.elteFen.store.domain.model.BuildingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuild(@Nullable jp.elteFen.store.domain.model.BuildingModel Build) {
        this.mBuild = Build;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and zeroed together, so a setBuild during this pass queues
            // another pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.store.domain.model.BuildingModel build = mBuild;
        java.lang.String buildStoreCount = null;
        int buildStoreCount1 = 0;
        java.lang.String buildBuildingName = null;
        java.lang.String buildAddress = null;

        // 0x3 combines the model bit and the refresh-all bit; either one rewrites all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the building is null, the count stays 0 and both strings stay null.
                if (build != null) {
                    // read build.storeCount
                    buildStoreCount1 = build.getStoreCount();
                    // read build.buildingName
                    buildBuildingName = build.getBuildingName();
                    // read build.address
                    buildAddress = build.getAddress();
                }


                // read String.valueOf(build.storeCount)
                buildStoreCount = java.lang.String.valueOf(buildStoreCount1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingAddress, buildAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingName, buildBuildingName);
            // String.valueOf turns the int into decimal text, so a count of 12 shows "12". A null
            // building leaves the int at 0, so "0" is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingStoreCount, buildStoreCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
