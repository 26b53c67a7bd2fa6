/*
 * Typed handle for the cell_check_in_footer layout, holding five views and one bindable
 * CheckInAvailableStoreListModel. The views are the title, body and empty-text labels and two
 * buttons, one for check-in notes and one for store search. The concrete subclass implements
 * setItem and decides which views are refreshed, while getItem returns the field as last set.
 * Every inflate and bind overload without a component passes DataBindingUtil's default component
 * to the component-taking form, which works on R.layout.cell_check_in_footer.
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
import jp.elteFen.checkin.domain.model.CheckInAvailableStoreListModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellCheckInFooterBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView body;
    @NonNull
    public final Button checkInNoteButton;
    @NonNull
    public final CustomFontTextView emptyText;
    @NonNull
    public final Button storeSearchButton;
    @NonNull
    public final CustomFontTextView title;
    /**
     * Holds the last item passed to setItem; it stays null until one is set.
     */
    @Bindable
    protected CheckInAvailableStoreListModel mItem;

    /**
     * Stores all five views as public finals, so the handle is tied to one inflated tree.
     */
    protected CellCheckInFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView body, Button checkInNoteButton, CustomFontTextView emptyText, Button storeSearchButton, CustomFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkInNoteButton = checkInNoteButton;
        this.emptyText = emptyText;
        this.storeSearchButton = storeSearchButton;
        this.title = title;
    }


    public abstract void setItem(@Nullable CheckInAvailableStoreListModel item);

    @Nullable
    public CheckInAvailableStoreListModel getItem() {
        return mItem;
    }

    @NonNull
    public static CellCheckInFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCheckInFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated footer is added to root.
        return ViewDataBinding.<CellCheckInFooterBinding>inflateInternal(inflater, R.layout.cell_check_in_footer, root, attachToRoot, component);
    }

    @NonNull
    public static CellCheckInFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCheckInFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the footer comes back detached.
        return ViewDataBinding.<CellCheckInFooterBinding>inflateInternal(inflater, R.layout.cell_check_in_footer, null, false, component);
    }

    public static CellCheckInFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellCheckInFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from cell_check_in_footer.
        return (CellCheckInFooterBinding)bind(component, view, R.layout.cell_check_in_footer);
    }
}
