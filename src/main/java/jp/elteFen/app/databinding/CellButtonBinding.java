/*
 * Typed handle for the cell_button layout, holding a Button and its RelativeLayout container with
 * no bindable variables. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the component-taking forms, which inflate or bind R.layout.cell_button.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RelativeLayout container;

    /**
     * Only stores the two views; with no variables there is nothing for a subclass to refresh.
     */
    protected CellButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
    }


    @NonNull
    public static CellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<CellButtonBinding>inflateInternal(inflater, R.layout.cell_button, root, attachToRoot, component);
    }

    @NonNull
    public static CellButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets a detached view tree
        // to add where needed.
        return ViewDataBinding.<CellButtonBinding>inflateInternal(inflater, R.layout.cell_button, null, false, component);
    }

    public static CellButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from cell_button.
        return (CellButtonBinding)bind(component, view, R.layout.cell_button);
    }
}
