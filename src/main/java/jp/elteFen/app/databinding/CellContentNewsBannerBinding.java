/*
 * Gives typed access to the layout cell_content_news_banner and exposes its view pager and
 * indicatorLayout as final fields, with no bound variables. Callers inflate the layout or bind an
 * existing root. All overloads end in the ViewDataBinding helpers with this layout id, and those
 * without a component supply DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.news.ContentNewsBannerViewPager;

public abstract class CellContentNewsBannerBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills this from bindings index 2, as it fills viewPager from index 1.
   */
  public final LinearLayout indicatorLayout;

  public final ContentNewsBannerViewPager viewPager;

  protected CellContentNewsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLayout, ContentNewsBannerViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  public static CellContentNewsBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CellContentNewsBannerBinding>inflateInternal(inflater, R.layout.cell_content_news_banner, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false.
   */
  public static CellContentNewsBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsBannerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CellContentNewsBannerBinding>inflateInternal(inflater, R.layout.cell_content_news_banner, null, false, component);
  }

  public static CellContentNewsBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument bind supplies the default component instead.
   */
  @Deprecated
  public static CellContentNewsBannerBinding bind(View view, Object component) {
    return (CellContentNewsBannerBinding)bind(component, view, R.layout.cell_content_news_banner);
  }
}
