/*
 * Declares the views and the news variable of the cell_store_detail_news layout, with static
 * methods that inflate that layout or attach to an already inflated view. A concrete subclass
 * supplies setNews and the binding pass that writes day, shopName and newsImage.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.ui.detail.StoreDetailNewsViewModel;

public abstract class CellStoreDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView day;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * Holds the last news passed to setNews; getNews returns it as is, and it is null until set.
   */
  @Bindable
  protected StoreDetailNewsViewModel mNews;

  /**
   * The subclass passes the views it found in the layout in this order: day, newsImage, shopName.
   */
  protected CellStoreDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView day, ImageView newsImage, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.newsImage = newsImage;
    this.shopName = shopName;
  }

  public abstract void setNews(@Nullable StoreDetailNewsViewModel news);

  @Nullable
  public StoreDetailNewsViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static CellStoreDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreDetailNewsBinding>inflateInternal(inflater, R.layout.cell_store_detail_news, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoreDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CellStoreDetailNewsBinding>inflateInternal(inflater, R.layout.cell_store_detail_news, null, false, component);
  }

  public static CellStoreDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from cell_store_detail_news and casts the resulting binding to this
    // type.
    return (CellStoreDetailNewsBinding)bind(component, view, R.layout.cell_store_detail_news);
  }
}
