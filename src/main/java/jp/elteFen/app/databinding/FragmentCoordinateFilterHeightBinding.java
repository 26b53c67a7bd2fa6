/*
 * Declares the binding for a height filter layout: a label showing the selected height, a button
 * to clear it and a search button, all bound to a filters model variable. The subclass implements
 * setFilters, and its bindings set the label text and the clear button's visibility from that
 * model. getFilters returns whatever was last stored. The static inflate and bind overloads target
 * the height layout resource, in default-component forms and deprecated explicit-component forms.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateFiltersModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentCoordinateFilterHeightBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setFilters; it is null before the first call or after null is
     * passed.
     */
    @Bindable
    protected CoordinateFiltersModel mFilters;

    /**
     * label and clearText are written by the subclass bindings, while searchButton has no binding
     * and is left to the owner.
     */
    @NonNull
    public final ImageButton clearText;

    @NonNull
    public final CustomFontTextView label;

    @NonNull
    public final Button searchButton;

    /**
     * The parameter order here must match the order in which the subclass passes views from its
     * slot array.
     */
    protected FragmentCoordinateFilterHeightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton clearText, CustomFontTextView label,
        Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.label = label;
        this.searchButton = searchButton;
    }

    public abstract void setFilters(@Nullable CoordinateFiltersModel filters);

    @Nullable
    public CoordinateFiltersModel getFilters() {
        return mFilters;
    }

    @NonNull
    public static FragmentCoordinateFilterHeightBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterHeightBinding inflate(
        LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the returned root is not placed in any hierarchy.
        return ViewDataBinding.<FragmentCoordinateFilterHeightBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_height, null, false, component);
    }

    @NonNull
    public static FragmentCoordinateFilterHeightBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFilterHeightBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCoordinateFilterHeightBinding>inflateInternal(inflater, R.layout.fragment_coordinate_filter_height, parent, attachToParent, component);
    }

    public static FragmentCoordinateFilterHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoordinateFilterHeightBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of the height layout.
        return (FragmentCoordinateFilterHeightBinding)bind(component, view, R.layout.fragment_coordinate_filter_height);
    }
}
