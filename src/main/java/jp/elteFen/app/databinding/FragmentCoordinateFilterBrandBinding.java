/*
 * Declares the binding for a layout with a list and a search button, exposing both as final fields
 * and offering static factories. Every inflate overload reaches inflateInternal with the same
 * layout resource, and the no-parent forms pass a null parent and do not attach. The bind
 * overloads wrap a view already inflated from that layout. The forms without a component argument
 * use the default component, and the deprecated forms let the caller supply one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

public abstract class FragmentCoordinateFilterBrandBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button searchButton;

    /**
     * The fields are filled only here, from views the subclass finds in the inflated tree;
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected FragmentCoordinateFilterBrandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
    }

    @NonNull
    public static FragmentCoordinateFilterBrandBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterBrandBinding inflate(
        LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved against any container.
        return ViewDataBinding.<FragmentCoordinateFilterBrandBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_brand, null, false, component);
    }

    @NonNull
    public static FragmentCoordinateFilterBrandBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterBrandBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCoordinateFilterBrandBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_brand, parent, attachToParent, component);
    }

    public static FragmentCoordinateFilterBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoordinateFilterBrandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout for the cast to succeed.
        return (FragmentCoordinateFilterBrandBinding)bind(component, view, R.layout.fragment_coordinate_filter_brand);
    }
}
