/*
 * Typed binding for cell_membership_register_parts_confirm_text, a row with two CustomFontTextView
 * fields, label and text, and two bindable strings of the same names. The subclass's setLabel and
 * setText each store a string and mark only their own dirty bit. Setting one string therefore
 * leaves the other view alone at the next rebind. The getters return the last stored value, or
 * null until set, and the static inflate and bind factories resolve the layout id through
 * ViewDataBinding.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellMembershipRegisterPartsConfirmTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView text;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mText;

  protected CellMembershipRegisterPartsConfirmTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView label, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.text = text;
  }

  /**
   * Stores the string for the label view. Only the label is rewritten at the next rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Stores the string for the text view. The label keeps its current content unless its own bit is
   * also set.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CellMembershipRegisterPartsConfirmTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsConfirmTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root. The shorter overloads pass null
    // and false so the caller attaches it.
    return ViewDataBinding.<CellMembershipRegisterPartsConfirmTextBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_confirm_text, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipRegisterPartsConfirmTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipRegisterPartsConfirmTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellMembershipRegisterPartsConfirmTextBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_confirm_text, null, false, component);
  }

  public static CellMembershipRegisterPartsConfirmTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipRegisterPartsConfirmTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves an already inflated view by this layout's id and casts the result to this type.
    return (CellMembershipRegisterPartsConfirmTextBinding)bind(component, view, R.layout.cell_membership_register_parts_confirm_text);
  }
}
