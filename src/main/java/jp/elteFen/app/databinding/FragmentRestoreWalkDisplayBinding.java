/*
 * Exposes the views of the fragment_restore_walk_display layout as final fields and holds a
 * DisplayViewModel whose id and pass are shown in that layout. Callers get an instance from one of
 * the static inflate overloads or from bind on a view that is already inflated. Each path ends in
 * ViewDataBinding, which builds the concrete subclass that wires the fields and pushes model
 * values into the views. The model lives in mRestoreModel. getRestoreModel reads it back, and only
 * the subclass setter writes it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.DisplayViewModel;

/**
 * Abstract so that the concrete binding supplies setRestoreModel and the rebinding logic, while
 * this class carries the view fields and the factory methods.
 */
public abstract class FragmentRestoreWalkDisplayBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout coordinatorLayout;

    @NonNull
    public final CustomFontTextView id;

    @NonNull
    public final CustomFontTextView idTitle;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final CustomFontTextView notice;

    @NonNull
    public final CustomFontTextView pin;

    @NonNull
    public final CustomFontTextView pinTitle;

    @NonNull
    public final CustomFontTextView restore;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final Button sendbtn;

    /**
     * Read by getRestoreModel and by the subclass when it copies id and pass into the views; it
     * stays null until a model is set.
     */
    @Bindable
    protected DisplayViewModel mRestoreModel;

    /**
     * Receives the views already looked up and cast by the subclass, in the order the subclass
     * passes them; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentRestoreWalkDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout, LinearLayout coordinatorLayout,
            CustomFontTextView id, CustomFontTextView idTitle, LinearLayout main, CustomFontTextView notice,
            CustomFontTextView pin, CustomFontTextView pinTitle, CustomFontTextView restore,
            androidx.core.widget.NestedScrollView scrollView, Button sendbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.id = id;
        this.idTitle = idTitle;
        this.main = main;
        this.notice = notice;
        this.pin = pin;
        this.pinTitle = pinTitle;
        this.restore = restore;
        this.scrollView = scrollView;
        this.sendbtn = sendbtn;
    }

    /**
     * Implementations store the model and schedule a rebind, so the id and pin text follow the new
     * value on the next binding pass.
     */
    public abstract void setRestoreModel(@Nullable DisplayViewModel restoreModel);

    @Nullable
    public DisplayViewModel getRestoreModel() {
        return mRestoreModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters and the returned view is not added to it.
     */
    @NonNull
    public static FragmentRestoreWalkDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestoreWalkDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRestoreWalkDisplayBinding>inflateInternal(inflater, R.layout.fragment_restore_walk_display, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached until the caller adds it.
     */
    @NonNull
    public static FragmentRestoreWalkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestoreWalkDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRestoreWalkDisplayBinding>inflateInternal(inflater, R.layout.fragment_restore_walk_display, null, false, component);
    }

    /**
     * The view must be the root of a view created from fragment_restore_walk_display; the result
     * of the library bind is cast to this type.
     */
    public static FragmentRestoreWalkDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestoreWalkDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRestoreWalkDisplayBinding)bind(component, view, R.layout.fragment_restore_walk_display);
    }
}
