/*
 * Declares the binding for the cell_search_store_info layout. It exposes its two text views,
 * postName and shopName, as public fields and holds a StoreSearchCellViewModel for the concrete
 * subclass to write into them. Views come in through the constructor, while the model comes
 * through setContent. The static inflate and bind overloads create or attach a binding for this
 * layout, and the shorter forms pass the default binding component.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellSearchStoreInfoBinding extends ViewDataBinding {

    /**
     * Set only through setContent; getContent returns it unchanged, and it may be null.
     */
    @Bindable
    protected jp.elteFen.store.ui.search.StoreSearchCellViewModel mContent;
    /**
     * Both view fields are final and assigned once in the constructor from views the subclass
     * found in the layout, so they stay non-null for the binding's life.
     */
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView postName;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView shopName;

    protected CellSearchStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView postName
        , jp.elteFen.core.toolkit.view.CustomFontTextView shopName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postName = postName;
        this.shopName = shopName;
    }
    public abstract void setContent(@Nullable jp.elteFen.store.ui.search.StoreSearchCellViewModel Content);

    @Nullable
    public jp.elteFen.store.ui.search.StoreSearchCellViewModel getContent() {
        return mContent;
    }

    @NonNull
    public static CellSearchStoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSearchStoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cell_search_store_info, optionally adding it to root, and returns the binding
        // tied to the new views.
        return ViewDataBinding.<CellSearchStoreInfoBinding>inflateInternal(inflater, R.layout.cell_search_store_info, root, attachToRoot, component);
    }
    @NonNull
    public static CellSearchStoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSearchStoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, no layout params from a parent are applied.
        return ViewDataBinding.<CellSearchStoreInfoBinding>inflateInternal(inflater, R.layout.cell_search_store_info, null, false, component);
    }
    public static CellSearchStoreInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSearchStoreInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from cell_search_store_info for the cast to hold.
        return (CellSearchStoreInfoBinding)bind(component, view, R.layout.cell_search_store_info);
    }
}
