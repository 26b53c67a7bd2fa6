/*
 * Exposes the six views of cell_navigation_profile, including the two LinearLayout containers
 * loggedInLayout and notLoggedInLayout, and supplies static factories to inflate that layout or
 * bind a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins pass
 * R.layout.cell_navigation_profile to ViewDataBinding and return the concrete subclass. With no
 * declared variables, any change to these views is made through the fields directly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_navigation_profile.
 */
public abstract class CellNavigationProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout notLoggedInLayout;

  @NonNull
  public final TextView onwardMembers;

  @NonNull
  public final TextView stage;

  /**
   * Parameters come in the order label, loggedInLayout, name, notLoggedInLayout, onwardMembers,
   * stage, and subclasses must match it because each is stored once in a final field.
   */
  protected CellNavigationProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      LinearLayout loggedInLayout,
      TextView name,
      LinearLayout notLoggedInLayout,
      TextView onwardMembers,
      TextView stage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.loggedInLayout = loggedInLayout;
    this.name = name;
    this.notLoggedInLayout = notLoggedInLayout;
    this.onwardMembers = onwardMembers;
    this.stage = stage;
  }

  @NonNull
  public static CellNavigationProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<CellNavigationProfileBinding>inflateInternal(inflater, R.layout.cell_navigation_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root have nothing to be
    // resolved against.
    return ViewDataBinding.<CellNavigationProfileBinding>inflateInternal(inflater, R.layout.cell_navigation_profile, null, false, component);
  }

  @NonNull
  public static CellNavigationProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_navigation_profile, the layout id
    // used for the lookup.
    return (CellNavigationProfileBinding)bind(component, view, R.layout.cell_navigation_profile);
  }
}
