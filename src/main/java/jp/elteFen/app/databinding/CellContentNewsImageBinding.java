/*
 * Declares the views and the news view model of the image cell layout, and offers static factories
 * that inflate or bind that layout. Each factory that has no component argument forwards to the
 * overload that takes the default component. That overload then calls ViewDataBinding, which
 * creates the concrete subclass for R.layout.cell_content_news_image.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsImageViewModel;

public abstract class CellContentNewsImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ImageView itemImage;

  /**
   * Holds the view model last passed to setNews, and it stays null until that call. The subclass
   * reads it when it binds the image.
   */
  @Bindable
  protected ContentNewsImageViewModel mNews;

  /**
   * Stores the two views that the subclass cast out of its mapped array, so callers can reach them
   * directly.
   */
  protected CellContentNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentItem, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.itemImage = itemImage;
  }

  public abstract void setNews(@Nullable ContentNewsImageViewModel News);

  @Nullable
  public ContentNewsImageViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point when an adapter inflates
    // a cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false lets the caller add the root view itself later, for example
    // inside a list holder.
    return ViewDataBinding.<CellContentNewsImageBinding>inflateInternal(inflater, R.layout.cell_content_news_image, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<CellContentNewsImageBinding>inflateInternal(inflater, R.layout.cell_content_news_image, null, false, component);
  }

  public static CellContentNewsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes the view came from the image
    // cell layout.
    return (CellContentNewsImageBinding)bind(component, view, R.layout.cell_content_news_image);
  }
}
