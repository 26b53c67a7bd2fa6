/*
 * Declares typed handles to four views of the fragment_staff_detail layout: a swipe-refresh
 * container, a list, a progress container and its progress bar. There is no field for the root.
 * The static inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding, and its constructor fills the final
 * fields. Overloads without a component use DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.core.ui.progress.EAPProgressBar;

/**
 * 画面のデータバインディングを行う
 */
public abstract class FragmentStaffDetailBinding extends ViewDataBinding {

    /**
     * The subclass sets each field exactly once from a view mapped by id.
     */
    @NonNull
    public final ConstraintLayout progress;
    @NonNull
    public final EAPProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EAPSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The view parameters are in alphabetical order of field name, and they must line up with the
     * subclass's casts. FragmentStaffDetailBindingImpl passes 0 for _localFieldCount.
     */
    protected FragmentStaffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout progress, EAPProgressBar progressBar, RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if present, provides the root's layout params even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates through DataBindingUtil and returns the binding created for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_staff_detail, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root stays detached and its layout attributes are not
        // applied against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_staff_detail, null, false, component);
    }

    public static FragmentStaffDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaffDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from this layout; for any other view the cast cannot
        // hold.
        return (FragmentStaffDetailBinding)bind(component, view, R.layout.fragment_staff_detail);
    }
}
