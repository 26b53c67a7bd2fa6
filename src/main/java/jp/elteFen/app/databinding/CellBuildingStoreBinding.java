/*
 * Declares the typed handle for the cell_building_store layout: three view references for the
 * caption text, the brand name text and the favorite ImageButton, plus two bindable values, a
 * StoreModel and an isFirstStore flag. The setters are abstract, so a concrete subclass decides
 * how a change marks views for refresh, while the getters just return the protected fields. The
 * inflate overloads without a component all forward to the component-taking ones with
 * DataBindingUtil's default component, and bind does the same for a view that is already inflated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.domain.model.StoreModel;

public abstract class CellBuildingStoreBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView brandCaption;
    @NonNull
    public final CustomFontTextView brandName;
    @NonNull
    public final ImageButton favoriteBtn;
    @Bindable
    protected boolean mIsFirstStore;
    /**
     * Holds the last store passed to setStore; it stays null until one is set, and getStore
     * returns it as is.
     */
    @Bindable
    protected StoreModel mStore;

    /**
     * Stores the view references as given; they are final, so one binding stays tied to one
     * inflated view tree for its whole life.
     */
    protected CellBuildingStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView brandCaption, CustomFontTextView brandName, ImageButton favoriteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandCaption = brandCaption;
        this.brandName = brandName;
        this.favoriteBtn = favoriteBtn;
    }


    public abstract void setIsFirstStore(boolean isFirstStore);

    public abstract void setStore(@Nullable StoreModel store);

    public boolean getIsFirstStore() {
        return mIsFirstStore;
    }

    @Nullable
    public StoreModel getStore() {
        return mStore;
    }

    @NonNull
    public static CellBuildingStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and the caller must add it to
        // a parent.
        return ViewDataBinding.<CellBuildingStoreBinding>inflateInternal(inflater, R.layout.cell_building_store, root, attachToRoot, component);
    }

    @NonNull
    public static CellBuildingStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellBuildingStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view tree is detached and
        // the caller places it.
        return ViewDataBinding.<CellBuildingStoreBinding>inflateInternal(inflater, R.layout.cell_building_store, null, false, component);
    }

    public static CellBuildingStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBuildingStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from cell_building_store.
        return (CellBuildingStoreBinding)bind(component, view, R.layout.cell_building_store);
    }
}
