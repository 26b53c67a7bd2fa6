/*
 * Declares typed handles to the views of the fragment_select_login_or_register layout, plus the
 * static entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which produces the
 * concrete subclass. The subclass's constructor passes each view in, and the final fields keep
 * them for the binding's lifetime. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * 画面のデータバインディングを行う
 */
public abstract class FragmentSelectLoginOrRegisterBinding extends ViewDataBinding {

    /**
     * Each field is set once, in the constructor, from a view the subclass cast from its mapped
     * slot. coordinatorLayout is the layout root; the other fields are views found by id.
     */
    @NonNull
    public final View bottomAnchor;
    @NonNull
    public final LinearLayout coordinatorLayout;
    @NonNull
    public final CustomFontTextView labelNoAccount;
    @NonNull
    public final CustomFontTextView labelRegistered;
    @NonNull
    public final AppBarLayout loginAppBarLayout;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final CustomFontTextView message;
    @NonNull
    public final CustomFontTextView noLoginButton;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive in alphabetical order of field name, and this order must match the casts in
     * FragmentSelectLoginOrRegisterBindingImpl, which passes 0 for _localFieldCount.
     */
    protected FragmentSelectLoginOrRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomAnchor, LinearLayout coordinatorLayout, CustomFontTextView labelNoAccount, CustomFontTextView labelRegistered, AppBarLayout loginAppBarLayout, Button loginButton, CustomFontTextView message, CustomFontTextView noLoginButton, LinearLayout progress, Button registerButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAnchor = bottomAnchor;
        this.coordinatorLayout = coordinatorLayout;
        this.labelNoAccount = labelNoAccount;
        this.labelRegistered = labelRegistered;
        this.loginAppBarLayout = loginAppBarLayout;
        this.loginButton = loginButton;
        this.message = message;
        this.noLoginButton = noLoginButton;
        this.progress = progress;
        this.registerButton = registerButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSelectLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Even when attachToParent is false, a non-null parent is used to build the root's layout
        // params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_login_or_register, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSelectLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the caller must add the returned root to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_login_or_register, null, false, component);
    }

    public static FragmentSelectLoginOrRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectLoginOrRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only for a view of that
        // layout.
        return (FragmentSelectLoginOrRegisterBinding)bind(component, view, R.layout.fragment_select_login_or_register);
    }
}
