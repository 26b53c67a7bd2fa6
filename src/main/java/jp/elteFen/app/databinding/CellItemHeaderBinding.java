/*
 * Declares the bound view handles for the cell_item_header layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.cell_item_header, and each bind overload ends in the base bind, so the data
 * binding library picks the concrete class from the layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button favoriteBrandEditButton;

    @NonNull
    public final Switch favoriteOnlySwitch;

    /**
     * The gender segment is an included layout with its own binding, so it is held as a
     * ViewGenderSegmentBinding rather than as a View.
     */
    @NonNull
    public final ViewGenderSegmentBinding genderSegment;

    @NonNull
    public final TextView textView4;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the concrete
     * binding passes 1, for the included gender segment.
     */
    protected CellItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button favoriteBrandEditButton, Switch favoriteOnlySwitch, ViewGenderSegmentBinding genderSegment,
                                    TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBrandEditButton = favoriteBrandEditButton;
        this.favoriteOnlySwitch = favoriteOnlySwitch;
        this.genderSegment = genderSegment;
        this.textView4 = textView4;
    }

    @NonNull
    public static CellItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and when attachToRoot is true the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (CellItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose own layout params
        // from the XML are not applied.
        return (CellItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_header, null, false, bindingComponent);
    }

    @NonNull
    public static CellItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellItemHeaderBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // The layout id lets the base bind choose the binding class, and the result is then cast
        // to this type.
        return (CellItemHeaderBinding)bind(bindingComponent, view, R.layout.cell_item_header);
    }
}
