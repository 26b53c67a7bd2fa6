/*
 * Base binding for the cell_item_top_header layout: it exposes the search button, holds a nullable
 * Boolean showTitle variable, and offers the static inflate and bind entry points. The concrete
 * binding writes mShowTitle through setShowTitle, and getShowTitle reads it back. Inflate
 * overloads end in inflateInternal with R.layout.cell_item_top_header, and bind overloads end in
 * the base bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import jp.elteFen.app.R;

public abstract class CellItemTopHeaderBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mShowTitle;

    @NonNull
    public final Button searchButton;

    protected CellItemTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
    }

    /**
     * In the concrete binding this call also raises a dirty bit, notifies listeners and requests a
     * rebind.
     */
    public abstract void setShowTitle(@Nullable Boolean showTitle);

    @Nullable
    public Boolean getShowTitle() {
        // Null until setShowTitle is called, including after a full invalidation.
        return mShowTitle;
    }

    @NonNull
    public static CellItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return (CellItemTopHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (CellItemTopHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_header, null, false, bindingComponent);
    }

    public static CellItemTopHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellItemTopHeaderBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The layout id lets the base bind choose the binding class, and the result is cast to
        // this type.
        return (CellItemTopHeaderBinding) bind(bindingComponent, view, R.layout.cell_item_top_header);
    }
}
