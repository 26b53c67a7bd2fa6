/*
 * Declares the bound views of cell_content_post_information (a category icon, a category name and
 * a publish date) and the bindable ContentPostInformationViewModel they display. The subclass
 * implements setPost and writes the model into the views. The static inflate and bind methods
 * create or attach a binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.viewmodel.ContentPostInformationViewModel;

public abstract class CellContentPostInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView publishedAt;

  /**
   * Written only through the subclass's setPost. It is null until a post is set, and getPost
   * returns it unchanged.
   */
  @Bindable
  protected ContentPostInformationViewModel mPost;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views
   * arrive already located in the inflated layout.
   */
  protected CellContentPostInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView categoryIcon, TextView categoryName, TextView publishedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.publishedAt = publishedAt;
  }

  public abstract void setPost(@Nullable ContentPostInformationViewModel post);

  @Nullable
  public ContentPostInformationViewModel getPost() {
    return mPost;
  }

  @NonNull
  public static CellContentPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root is used only to build
    // the view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object made for it, typed by
    // the explicit type parameter.
    return ViewDataBinding.<CellContentPostInformationBinding>inflateInternal(inflater, R.layout.cell_content_post_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentPostInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CellContentPostInformationBinding>inflateInternal(inflater, R.layout.cell_content_post_information, null, false, component);
  }

  public static CellContentPostInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentPostInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from cell_content_post_information instead of
    // inflating a new one.
    return (CellContentPostInformationBinding)bind(component, view, R.layout.cell_content_post_information);
  }
}
