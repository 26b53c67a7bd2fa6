/*
 * Gives typed access to the layout cell_content_news_es_item and exposes its two custom-font text
 * views, noneTitle and noneMessage, as final fields with no bound variables. The inflate overloads
 * build the layout, and the bind overloads attach to a root that is already inflated. All of them
 * go through ViewDataBinding with that layout id, and those lacking a component pass
 * DataBindingUtil's default.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellContentNewsEsItemBinding extends ViewDataBinding {
  public final CustomFontTextView noneMessage;

  public final CustomFontTextView noneTitle;

  /**
   * The argument order, noneMessage then noneTitle, must match what a subclass passes in.
   */
  protected CellContentNewsEsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView noneMessage, CustomFontTextView noneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneMessage = noneMessage;
    this.noneTitle = noneTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static CellContentNewsEsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsEsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellContentNewsEsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_es_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root.
   */
  public static CellContentNewsEsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsEsItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellContentNewsEsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_es_item, null, false, component);
  }

  public static CellContentNewsEsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsEsItemBinding bind(View view, Object component) {
    return (CellContentNewsEsItemBinding)bind(component, view, R.layout.cell_content_news_es_item);
  }
}
