/*
 * Declares the cell_coupon_detail_store binding: a shop-name text view and a bindable StoreModel,
 * plus static inflate and bind factories. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those inflate or bind
 * R.layout.cell_coupon_detail_store and cast the result to this type. Subclasses supply setStore,
 * which writes mStore and schedules the view update.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellCouponDetailStoreBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view that the subclass pulled out of the inflated
     * layout.
     */
    public final jp.elteFen.core.toolkit.view.CustomFontTextView shopName;
    /**
     * Returned by getStore and written only by the subclass's setStore.
     */
    @Bindable
    protected jp.elteFen.store.domain.model.StoreModel mStore;

    /**
     * _localFieldCount tells the base class how many observed model slots the subclass will
     * register.
     */
    protected CellCouponDetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopName = shopName;
    }
    /**
     * Implementations keep the model in mStore and request a rebind so the shop name is updated.
     */
    public abstract void setStore(@Nullable jp.elteFen.store.domain.model.StoreModel Store);
    @Nullable
    public jp.elteFen.store.domain.model.StoreModel getStore() {
        return mStore;
    }

    @NonNull
    public static CellCouponDetailStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellCouponDetailStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast relies on
        // R.layout.cell_coupon_detail_store producing this binding type.
        return (CellCouponDetailStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_store, root, attachToRoot, component);
    }
    @NonNull
    public static CellCouponDetailStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellCouponDetailStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CellCouponDetailStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_store, null, false, component);
    }
    @NonNull
    public static CellCouponDetailStoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellCouponDetailStoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (CellCouponDetailStoreBinding)bind(component, view, R.layout.cell_coupon_detail_store);
    }
}
