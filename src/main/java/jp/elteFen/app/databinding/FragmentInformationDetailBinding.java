/*
 * Declares the typed handle for the information detail layout: nine view fields, among them a web
 * view and a native scroll layout, plus one bindable information model. setInformation is abstract
 * so the concrete subclass can watch the model and schedule a rebind, and getInformation returns
 * the last value set. The static factories either inflate fragment_information_detail or bind a
 * view that is already inflated, each going through the data binding runtime with the default or a
 * given component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.webview.ui.CustomWebView;

public abstract class FragmentInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomWebView webView;

  /**
   * Null until setInformation is called; the subclass bindings treat null as empty text.
   */
  @Bindable
  protected InformationModel mInformation;

  /**
   * The subclass passes views by position. Swapping two arguments of the same type, such as two of
   * the three text views, would still compile but would put each text in the wrong view.
   */
  protected FragmentInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, FrameLayout container, CustomFontTextView date,
      Button detailBtn, ImageView imageView, NestedScrollView nativeLayout, CustomFontTextView text,
      CustomFontTextView title, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.container = container;
    this.date = date;
    this.detailBtn = detailBtn;
    this.imageView = imageView;
    this.nativeLayout = nativeLayout;
    this.text = text;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Implementations store the model in mInformation so that the getter reflects it.
   */
  public abstract void setInformation(@Nullable InformationModel information);

  @Nullable
  public InformationModel getInformation() {
    return mInformation;
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent so the caller decides where the view goes.
    return ViewDataBinding.<FragmentInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_information_detail, null, false, component);
  }

  public static FragmentInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating one.
    return (FragmentInformationDetailBinding)bind(component, view, R.layout.fragment_information_detail);
  }
}
