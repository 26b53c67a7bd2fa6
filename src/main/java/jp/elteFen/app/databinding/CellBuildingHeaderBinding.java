/*
 * Declares the building header's views (name, address and store count text plus an icon image) and
 * one variable, a BuildingModel, for a subclass to bind. getBuild reads the protected field.
 * setBuild is abstract, so the subclass tracks the change and requests a rebind. The static
 * inflate methods create cell_building_header and attach it to root only when asked; bind wraps a
 * view already made from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellBuildingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView buildingAddress;
    @NonNull
    public final android.widget.ImageView buildingIcon;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView buildingName;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView buildingStoreCount;
    /**
     * Null until setBuild is called; the subclass then shows empty name and address and a count of
     * "0".
     */
    @Bindable
    protected jp.elteFen.store.domain.model.BuildingModel mBuild;


    /**
     * The views are passed in the declared order: address, icon, name, count.
     */
    protected CellBuildingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView buildingAddress
        , android.widget.ImageView buildingIcon
        , jp.elteFen.core.toolkit.view.CustomFontTextView buildingName
        , jp.elteFen.core.toolkit.view.CustomFontTextView buildingStoreCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingAddress = buildingAddress;
        this.buildingIcon = buildingIcon;
        this.buildingName = buildingName;
        this.buildingStoreCount = buildingStoreCount;
    }

    // variable getters and setters

    //getters
    public jp.elteFen.store.domain.model.BuildingModel getBuild() {
        return mBuild;
    }

    //setters
    public abstract void setBuild(@Nullable jp.elteFen.store.domain.model.BuildingModel build);


    @NonNull
    public static CellBuildingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return (CellBuildingHeaderBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellBuildingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBuildingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent.
        return (CellBuildingHeaderBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_header, null, false, component);
    }

    @NonNull
    public static CellBuildingHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_building_header.
        return (CellBuildingHeaderBinding)bind(component, view, jp.elteFen.app.R.layout.cell_building_header);
    }
}
