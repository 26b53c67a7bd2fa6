/*
 * Declares typed handles to the views of the fragment_setting_favorite_store layout: the root, a
 * toolbar, a swipe-refresh container, a list and a progress view. The static inflate and bind
 * overloads all pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the concrete binding. The concrete binding's constructor then fills the final
 * fields. Overloads without a component fall back to DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * 画面のデータバインディングを行う
 */
public abstract class FragmentSettingFavoriteStoreBinding extends ViewDataBinding {

    /**
     * Each field is assigned once, in the constructor. coordinatorLayout is the layout root, and
     * the other fields come from views mapped by id.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EAPSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view parameters are in alphabetical order of field name, and the subclass must pass its
     * casts in this same order. FragmentSettingFavoriteStoreBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected FragmentSettingFavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coordinatorLayout, LinearLayout progress, RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSettingFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies the root's layout params even if attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates through DataBindingUtil and returns the binding generated for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_favorite_store, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSettingFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_favorite_store, null, false, component);
    }

    public static FragmentSettingFavoriteStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingFavoriteStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (FragmentSettingFavoriteStoreBinding)bind(component, view, R.layout.fragment_setting_favorite_store);
    }
}
