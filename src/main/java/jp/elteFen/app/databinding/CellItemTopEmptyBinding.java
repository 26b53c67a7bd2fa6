/*
 * Base binding for the cell_item_top_empty layout, which exposes no view fields or variables, only
 * static factory methods. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.cell_item_top_empty, and the bind overloads end in the base bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellItemTopEmptyBinding extends ViewDataBinding {
    /**
     * No view arguments are taken, because the concrete binding maps only its root text view.
     */
    protected CellItemTopEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellItemTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and when attachToRoot is true the new view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return (CellItemTopEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellItemTopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellItemTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached.
        return (CellItemTopEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_top_empty, null, false, bindingComponent);
    }

    public static CellItemTopEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellItemTopEmptyBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The layout id lets the base bind choose the binding class, and the result is cast to
        // this type.
        return (CellItemTopEmptyBinding)bind(bindingComponent, view, R.layout.cell_item_top_empty);
    }
}
