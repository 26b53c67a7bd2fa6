/*
 * Typed handle on the view_gender_segment layout that exposes its four TextViews, kids, men,
 * others and women, as final fields set at construction. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass supplies the views
 * through the protected constructor, so callers read the fields without looking the views up.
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

public abstract class ViewGenderSegmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView kids;

  @NonNull
  public final TextView men;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView women;

  protected ViewGenderSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView kids, TextView men, TextView others, TextView women) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kids = kids;
    this.men = men;
    this.others = others;
    this.women = women;
  }

  @NonNull
  public static ViewGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when false, root still supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGenderSegmentBinding>inflateInternal(inflater, R.layout.view_gender_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenderSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenderSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ViewGenderSegmentBinding>inflateInternal(inflater, R.layout.view_gender_segment, null, false, component);
  }

  public static ViewGenderSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenderSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_gender_segment, because bind resolves the
    // binding from the view and that layout id.
    return (ViewGenderSegmentBinding)bind(component, view, R.layout.view_gender_segment);
  }
}
