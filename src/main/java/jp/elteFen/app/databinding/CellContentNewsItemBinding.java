/*
 * Declares the news cell binding: a card with a main image, a new label, a title, an underline,
 * and an embedded post-information binding, plus a news view model variable. The static inflate
 * and bind factories create or wrap the concrete subclass for R.layout.cell_content_news_item. The
 * overloads without a component forward to the ones that take DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellContentNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView contentItem;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CustomFontTextView newLabel;

  /**
   * This is an included layout's own binding rather than a view, and the subclass registers it as
   * a contained binding so that it is rebound along with this one.
   */
  @NonNull
  public final CellContentPostInformationBinding postInfo;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Holds the model set by setNews, and it is null until that call. The title, image, image type
   * and label visibility all come from it.
   */
  @Bindable
  protected ContentNewsViewModel mNews;

  /**
   * The subclass passes each view from a fixed slot of its mapped array, so adding a view to the
   * layout changes this signature.
   */
  protected CellContentNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, LinearLayout content, CardView contentItem, ImageView mainImage,
      CustomFontTextView newLabel, CellContentPostInformationBinding postInfo,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.content = content;
    this.contentItem = contentItem;
    this.mainImage = mainImage;
    this.newLabel = newLabel;
    this.postInfo = postInfo;
    this.title = title;
  }

  public abstract void setNews(@Nullable ContentNewsViewModel News);

  @Nullable
  public ContentNewsViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, the caller, such as a list adapter, is responsible for
    // adding the root view.
    return ViewDataBinding.<CellContentNewsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<CellContentNewsItemBinding>inflateInternal(inflater, R.layout.cell_content_news_item, null, false, component);
  }

  public static CellContentNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in must come from the news item layout.
    return (CellContentNewsItemBinding)bind(component, view, R.layout.cell_content_news_item);
  }
}
