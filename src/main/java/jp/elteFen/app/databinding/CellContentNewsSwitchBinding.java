/*
 * Declares a binding for the news switch cell whose only member is an included favorite-brand
 * parts binding, and which has no variables of its own. The static inflate and bind factories
 * produce the concrete subclass for R.layout.cell_content_news_switch, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CellContentNewsSwitchBinding extends ViewDataBinding {
  /**
   * This is a nested binding of an included layout, not a plain view, so the switch controls are
   * reached through its own fields.
   */
  @NonNull
  public final ViewFavoriteBrandTopPartsBinding switchParts;

  /**
   * Takes the nested binding that the subclass pulled from its mapped array.
   */
  protected CellContentNewsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFavoriteBrandTopPartsBinding switchParts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchParts = switchParts;
  }

  @NonNull
  public static CellContentNewsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is what most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false leaves the caller to add the root view to the parent.
    return ViewDataBinding.<CellContentNewsSwitchBinding>inflateInternal(inflater, R.layout.cell_content_news_switch, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<CellContentNewsSwitchBinding>inflateInternal(inflater, R.layout.cell_content_news_switch, null, false, component);
  }

  public static CellContentNewsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from the switch cell layout.
    return (CellContentNewsSwitchBinding)bind(component, view, R.layout.cell_content_news_switch);
  }
}
