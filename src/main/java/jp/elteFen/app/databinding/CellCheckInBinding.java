/*
 * Typed handle for the cell_check_in layout: brand name and shop name text views, a check-in state
 * ImageView, and one bindable CheckInItemModel. setItem is abstract, leaving change tracking to
 * the concrete binding, while getItem returns the stored field, which is null until an item is
 * set. The inflate and bind overloads without a component forward to the component-taking ones
 * with DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.checkin.domain.model.CheckInItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCheckInBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView brandName;
    @NonNull
    public final ImageView checkInState;
    @NonNull
    public final CustomFontTextView shopName;
    /**
     * Holds the last item passed to setItem, and getItem returns this same reference.
     */
    @Bindable
    protected CheckInItemModel mItem;

    /**
     * Views are stored as public final fields, tying this handle to one inflated tree.
     */
    protected CellCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandName, ImageView checkInState, CustomFontTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.checkInState = checkInState;
        this.shopName = shopName;
    }


    public abstract void setItem(@Nullable CheckInItemModel item);

    @Nullable
    public CheckInItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static CellCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_check_in, and attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<CellCheckInBinding>inflateInternal(inflater, R.layout.cell_check_in, root, attachToRoot, component);
    }

    @NonNull
    public static CellCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<CellCheckInBinding>inflateInternal(inflater, R.layout.cell_check_in, null, false, component);
    }

    public static CellCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from cell_check_in.
        return (CellCheckInBinding)bind(component, view, R.layout.cell_check_in);
    }
}
