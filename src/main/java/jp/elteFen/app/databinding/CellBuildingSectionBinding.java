/*
 * Declares the binding for the section header cell. It exposes no view fields and holds one String
 * variable, the section label. getSectionLabel returns the stored label, and setSectionLabel is
 * abstract and left to a subclass. The static methods inflate cell_building_section or wrap an
 * existing view of it; the overloads without a component use DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellBuildingSectionBinding extends ViewDataBinding {

    // bindable data fields
    @Bindable
    protected String mSectionLabel;


    /**
     * Takes no view arguments because no view in this layout is exposed as a field.
     */
    protected CellBuildingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variable getters and setters

    //getters
    public String getSectionLabel() {
        // Null until the label is set.
        return mSectionLabel;
    }

    //setters
    public abstract void setSectionLabel(@Nullable String sectionLabel);


    @NonNull
    public static CellBuildingSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return (CellBuildingSectionBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_section, root, attachToRoot, component);
    }

    @NonNull
    public static CellBuildingSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CellBuildingSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent.
        return (CellBuildingSectionBinding) ViewDataBinding.inflateInternal(inflater, jp.elteFen.app.R.layout.cell_building_section, null, false, component);
    }

    @NonNull
    public static CellBuildingSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_building_section.
        return (CellBuildingSectionBinding)bind(component, view, jp.elteFen.app.R.layout.cell_building_section);
    }
}
