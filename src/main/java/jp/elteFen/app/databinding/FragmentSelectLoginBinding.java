/*
 * Holds the views of the fragment_select_login layout as final fields. These are a toolbar in an
 * app bar, message and label texts, login and register buttons, a no-login text view and a
 * progress container. Static inflate overloads create the layout, and bind attaches to an existing
 * view. Every path passes the layout id to ViewDataBinding, which creates the concrete binding
 * that fills these fields. No binding variable is declared, so callers set text and listeners
 * through the fields.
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

public abstract class FragmentSelectLoginBinding extends ViewDataBinding {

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

    /**
     * progress is a LinearLayout container, so changing its visibility hides or shows everything
     * inside it together.
     */
    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Assigns the eleven views received from the subclass; each field is final and is set only
     * here.
     */
    protected FragmentSelectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomAnchor, LinearLayout coordinatorLayout, CustomFontTextView labelNoAccount,
            CustomFontTextView labelRegistered, AppBarLayout loginAppBarLayout, Button loginButton,
            CustomFontTextView message, CustomFontTextView noLoginButton, LinearLayout progress,
            Button registerButton, Toolbar toolbar) {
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

    /**
     * Inflates fragment_select_login with DataBindingUtil's default component. root gives layout
     * parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectLoginBinding>inflateInternal(inflater, R.layout.fragment_select_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit component; it inflates without a parent and never attaches the
     * view.
     */
    @NonNull
    @Deprecated
    public static FragmentSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectLoginBinding>inflateInternal(inflater, R.layout.fragment_select_login, null, false, component);
    }

    /**
     * The view should be the root of a fragment_select_login layout; the library result is cast to
     * this type.
     */
    public static FragmentSelectLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectLoginBinding)bind(component, view, R.layout.fragment_select_login);
    }
}
