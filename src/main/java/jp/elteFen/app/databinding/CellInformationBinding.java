/*
 * Declares the cell_information binding: a container, a date text, a main image, a body text and a
 * title text, plus a bindable InformationModel. Static inflate and bind factories route through
 * ViewDataBinding with R.layout.cell_information. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Subclasses implement setInformation
 * to store the model and refresh the texts.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.information.domain.model.InformationModel;

/**
 * CellInformationBinding
 */
public abstract class CellInformationBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once by the constructor from the views the subclass
   * mapped out of the layout.
   */
  public final LinearLayout container;

  public final CustomFontTextView date;

  public final ImageView mainImage;

  public final CustomFontTextView text;

  public final CustomFontTextView title;

  /**
   * Read through getInformation and written by the subclass's setInformation.
   */
  @Bindable
  protected InformationModel mInformation;

  protected CellInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomFontTextView date, ImageView mainImage, CustomFontTextView text,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.mainImage = mainImage;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations save the model and request a rebind so title, text and date are refreshed.
   */
  public abstract void setInformation(@Nullable InformationModel Information);

  @Nullable
  public InformationModel getInformation() {
    return mInformation;
  }

  @NonNull
  public static CellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.cell_information yields a CellInformationBinding.
    return (CellInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller attaches the returned root.
    return (CellInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_information, null, false, component);
  }

  @NonNull
  public static CellInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (CellInformationBinding)bind(component, view, R.layout.cell_information);
  }
}
