/*
 * Exposes the container LinearLayout and the RecyclerView of the membership search layout,
 * together with factories that produce a binding for R.layout.fragment_membership_search. Every
 * inflate and bind overload ends in a ViewDataBinding call with that layout id. The
 * layout-specific subclass fills both fields from the inflated tree. No bindable variables are
 * declared.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

public abstract class FragmentMembershipSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are resolved before this constructor runs; in the subclass, the container is the
   * layout's root view.
   */
  protected FragmentMembershipSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMembershipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipSearchBinding>inflateInternal(inflater, R.layout.fragment_membership_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentMembershipSearchBinding>inflateInternal(inflater, R.layout.fragment_membership_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMembershipSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembershipSearchBinding)bind(component, view, R.layout.fragment_membership_search);
  }
}
