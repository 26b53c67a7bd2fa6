/*
 * Holds the single label TextView of cell_navigation_label and provides static factories to
 * inflate that layout or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand
 * R.layout.cell_navigation_label to ViewDataBinding and return the concrete subclass.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Binding for R.layout.cell_navigation_label.
 */
public abstract class CellNavigationLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected CellNavigationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and adding the returned root
    // view remains the caller's job.
    return ViewDataBinding.<CellNavigationLabelBinding>inflateInternal(inflater, R.layout.cell_navigation_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root cannot be resolved against a
    // container.
    return ViewDataBinding.<CellNavigationLabelBinding>inflateInternal(inflater, R.layout.cell_navigation_label, null, false, component);
  }

  @NonNull
  public static CellNavigationLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from cell_navigation_label, the layout id given to the
    // lookup.
    return (CellNavigationLabelBinding)bind(component, view, R.layout.cell_navigation_label);
  }
}
