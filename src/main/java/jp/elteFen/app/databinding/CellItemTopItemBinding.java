/*
 * Base binding for the cell_item_top_item layout: it exposes the brandName text view, holds an
 * ItemTopModel variable, and offers the static inflate and bind entry points. The concrete binding
 * writes mModel through setModel, and getModel reads it back. Inflate overloads end in
 * inflateInternal with R.layout.cell_item_top_item, and bind overloads end in the base bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.item.domain.model.ItemTopModel;

public abstract class CellItemTopItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemTopModel mModel;

    @NonNull
    public final CustomFontTextView brandName;

    protected CellItemTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
    }

    /**
     * Abstract, so the concrete binding decides how the new model is stored and rebound.
     */
    public abstract void setModel(@Nullable ItemTopModel model);

    @Nullable
    public ItemTopModel getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @NonNull
    public static CellItemTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and when attachToRoot is true the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return (CellItemTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellItemTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached.
        return (CellItemTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_item, null, false, bindingComponent);
    }

    public static CellItemTopItemBinding bind(@NonNull View view) {
        // Same as the deprecated overload called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellItemTopItemBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // R.layout.cell_item_top_item lets the base bind choose the binding class, and the result
        // is cast to this type.
        return (CellItemTopItemBinding) bind(bindingComponent, view, R.layout.cell_item_top_item);
    }
}
