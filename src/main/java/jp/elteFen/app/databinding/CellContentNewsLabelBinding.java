/*
 * Declares the label cell binding, which holds a LinearLayout, an ImageView and a label view model
 * variable. The static factories inflate or wrap the concrete subclass for
 * R.layout.cell_content_news_label. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload, which does the work.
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
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsLabelViewModel;

public abstract class CellContentNewsLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ImageView itemImage;

  /**
   * Stays null until setNews runs. The subclass reads its image file and size when it binds.
   */
  @Bindable
  protected ContentNewsLabelViewModel mNews;

  /**
   * Receives the views that the subclass cast from slots 0 and 1 of its mapped array.
   */
  protected CellContentNewsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentItem, ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.itemImage = itemImage;
  }

  public abstract void setNews(@Nullable ContentNewsLabelViewModel News);

  @Nullable
  public ContentNewsLabelViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The entry point for adapters, which fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the subclass by layout id, so the layout name and this type have to
    // stay paired.
    return ViewDataBinding.<CellContentNewsLabelBinding>inflateInternal(inflater, R.layout.cell_content_news_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<CellContentNewsLabelBinding>inflateInternal(inflater, R.layout.cell_content_news_label, null, false, component);
  }

  public static CellContentNewsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the label layout.
    return (CellContentNewsLabelBinding)bind(component, view, R.layout.cell_content_news_label);
  }
}
