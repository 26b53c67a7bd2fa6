/*
 * Declares the binding for a layout with a pull-to-refresh container around a list and a progress
 * overlay holding a progress bar, exposing the four views as final fields. It holds no variables.
 * Every inflate overload ends in inflateInternal with the follows layout resource. The bind
 * overloads attach this type to a view already inflated from that layout. The forms without a
 * component argument use the default component.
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

public abstract class FragmentCoordinateFollowsBinding extends ViewDataBinding {
    /**
     * Typed as a constraint layout, so this is a container view; the bar itself is progressBar.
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
     * The subclass passes the views in this parameter order after mapping the inflated tree, and
     * the final fields are never reassigned afterwards.
     */
    protected FragmentCoordinateFollowsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout progress, EAPProgressBar progressBar,
        RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentCoordinateFollowsBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFollowsBinding inflate(
        LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout params are not resolved against any container, and
        // the root is not attached.
        return ViewDataBinding.<FragmentCoordinateFollowsBinding>inflateInternal(inflater, R.layout.fragment_coordinate_follows, null, false, component);
    }

    @NonNull
    public static FragmentCoordinateFollowsBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCoordinateFollowsBinding inflate(
        LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCoordinateFollowsBinding>inflateInternal(inflater, R.layout.fragment_coordinate_follows, parent, attachToParent, component);
    }

    public static FragmentCoordinateFollowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoordinateFollowsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when view is the root of the follows layout.
        return (FragmentCoordinateFollowsBinding)bind(component, view, R.layout.fragment_coordinate_follows);
    }
}
