/*
 * Holds the views of the fragment_restore_walk_recovery layout as final fields: two edit fields
 * with their titles, a recover button and a progress area. Static methods inflate that layout or
 * bind an existing view. The class declares no binding variable, so it has no model field, and
 * callers read and write the views directly through the fields. Every inflate and bind path passes
 * the layout id to ViewDataBinding, which builds the concrete binding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;

public abstract class FragmentRestoreWalkRecoveryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText idEdit;

    @NonNull
    public final CustomFontTextView idTitle;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final android.widget.EditText pinEdit;

    @NonNull
    public final CustomFontTextView pinTitle;

    @NonNull
    public final EAPProgressBar progress;

    @NonNull
    public final LinearLayout progressBase;

    @NonNull
    public final CustomFontTextView recoverTitle;

    @NonNull
    public final Button recoverbtn;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Parameters arrive in the order the concrete subclass passes them after looking the views up.
     * Each is stored once, so the fields refer to the same views for the life of the binding.
     */
    protected FragmentRestoreWalkRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText idEdit, CustomFontTextView idTitle, LinearLayout main, android.widget.EditText pinEdit,
            CustomFontTextView pinTitle, EAPProgressBar progress, LinearLayout progressBase,
            CustomFontTextView recoverTitle, Button recoverbtn, androidx.core.widget.NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEdit = idEdit;
        this.idTitle = idTitle;
        this.main = main;
        this.pinEdit = pinEdit;
        this.pinTitle = pinTitle;
        this.progress = progress;
        this.progressBase = progressBase;
        this.recoverTitle = recoverTitle;
        this.recoverbtn = recoverbtn;
        this.scrollView = scrollView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentRestoreWalkRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRestoreWalkRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRestoreWalkRecoveryBinding>inflateInternal(inflater, R.layout.fragment_restore_walk_recovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRestoreWalkRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentRestoreWalkRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRestoreWalkRecoveryBinding>inflateInternal(inflater, R.layout.fragment_restore_walk_recovery, null, false, component);
    }

    /**
     * Meant for a view inflated from fragment_restore_walk_recovery; the library result is cast to
     * this type.
     */
    public static FragmentRestoreWalkRecoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRestoreWalkRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRestoreWalkRecoveryBinding)bind(component, view, R.layout.fragment_restore_walk_recovery);
    }
}
