/*
 * Declares the binding for a layout with a list and a search button that also carries a filters
 * model variable. Subclasses must implement setFilters, which decides whether a new value triggers
 * any rebinding, while getFilters only returns the last value stored. The static inflate and bind
 * overloads all target the same layout resource. They use the default component unless a
 * deprecated form receives one from the caller.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;

public abstract class FragmentCoordinateFilterCategoryBinding extends ViewDataBinding {
    @Bindable
    protected CoordinateFiltersModel mFilters;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button searchButton;

    /**
     * Receives the list and button the subclass has already located in the inflated tree.
     */
    protected FragmentCoordinateFilterCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
    }

    /**
     * Implementations store filters into mFilters; whether they also mark dirty flags or notify
     * listeners is up to them.
     */
    public abstract void setFilters(@Nullable CoordinateFiltersModel filters);

    @Nullable
    public CoordinateFiltersModel getFilters() {
        return mFilters;
    }

    @NonNull
    public static FragmentCoordinateFilterCategoryBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterCategoryBinding inflate(
        LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return ViewDataBinding.<FragmentCoordinateFilterCategoryBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_category, null, false, component);
    }

    @NonNull
    public static FragmentCoordinateFilterCategoryBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterCategoryBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCoordinateFilterCategoryBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_category, parent, attachToParent, component);
    }

    public static FragmentCoordinateFilterCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoordinateFilterCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout for the cast to succeed.
        return (FragmentCoordinateFilterCategoryBinding)bind(component, view, R.layout.fragment_coordinate_filter_category);
    }
}
