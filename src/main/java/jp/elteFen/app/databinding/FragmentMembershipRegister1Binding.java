/*
 * Declares the views and factory methods for the first membership registration form. The form has
 * email input with help and error text, name and kana name rows, three gender buttons, password
 * and confirmation inputs each paired with an image view, birth day, month and year text views,
 * and a next button. The constructor only stores views that a subclass finds in the inflated
 * layout. The bound MembershipRegisterModel lives in mMember, is written through the abstract
 * setMember and read back through getMember. Static inflate and bind methods create or attach the
 * binding for R.layout.fragment_membership_register1.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;
import jp.elteFen.membership.ui.register.register1.EmailAutoCompleteTextView;

/**
 * Abstract; a concrete subclass supplies setMember and passes in the mapped views.
 */
public abstract class FragmentMembershipRegister1Binding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView birthLabel;

  @NonNull
  public final CustomFontTextView birthMessage;

  @NonNull
  public final CustomFontTextView emailErrorMessage;

  @NonNull
  public final ImageView emailHelp;

  @NonNull
  public final EmailAutoCompleteTextView emailInputText;

  @NonNull
  public final CustomFontTextView emailLabel;

  @NonNull
  public final CustomFontTextView emailRequired;

  @NonNull
  public final CustomFontTextView genderLabel;

  @NonNull
  public final Button genderMen;

  @NonNull
  public final Button genderNoSelected;

  @NonNull
  public final CustomFontTextView genderRequired;

  @NonNull
  public final Button genderWomen;

  /**
   * name and nameKana hold bindings of another layout rather than plain views, so their inner
   * views are reached through those bindings.
   */
  @NonNull
  public final CellMembershipRegisterPartsInputTextTwoValueBinding name;

  @NonNull
  public final CellMembershipRegisterPartsInputTextTwoValueBinding nameKana;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final CustomFontTextView passwordConfLabel;

  @NonNull
  public final CustomFontTextView passwordConfRequired;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final AppCompatImageView passwordConfirmHiddenImageView;

  @NonNull
  public final CustomFontTextView passwordErrorMessage;

  @NonNull
  public final AppCompatImageView passwordHiddenImageView;

  @NonNull
  public final CustomFontTextView passwordLabel;

  @NonNull
  public final CustomFontTextView passwordRequired;

  /**
   * The three date fields are plain TextView objects, not Spinner widgets, and the day field's
   * error text is a separate view.
   */
  @NonNull
  public final TextView spinnerDay;

  @NonNull
  public final CustomFontTextView spinnerDayErrorMessage;

  @NonNull
  public final TextView spinnerMonth;

  @NonNull
  public final TextView spinnerYears;

  @NonNull
  public final CustomFontTextView topMessage;

  @Bindable
  protected MembershipRegisterModel mMember;

  /**
   * Views arrive in alphabetical order of their field names. A subclass must pass them in exactly
   * this order, because many share a type such as CustomFontTextView or Button, so a swapped
   * argument would still compile.
   */
  protected FragmentMembershipRegister1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView birthLabel, CustomFontTextView birthMessage,
      CustomFontTextView emailErrorMessage, ImageView emailHelp,
      EmailAutoCompleteTextView emailInputText, CustomFontTextView emailLabel,
      CustomFontTextView emailRequired, CustomFontTextView genderLabel, Button genderMen,
      Button genderNoSelected, CustomFontTextView genderRequired, Button genderWomen,
      CellMembershipRegisterPartsInputTextTwoValueBinding name,
      CellMembershipRegisterPartsInputTextTwoValueBinding nameKana, NestedScrollView nestedScrollView,
      Button nextButton, EditText password, CustomFontTextView passwordConfLabel,
      CustomFontTextView passwordConfRequired, EditText passwordConfirm,
      AppCompatImageView passwordConfirmHiddenImageView,
      CustomFontTextView passwordErrorMessage, AppCompatImageView passwordHiddenImageView,
      CustomFontTextView passwordLabel, CustomFontTextView passwordRequired, TextView spinnerDay,
      CustomFontTextView spinnerDayErrorMessage, TextView spinnerMonth, TextView spinnerYears,
      CustomFontTextView topMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthLabel = birthLabel;
    this.birthMessage = birthMessage;
    this.emailErrorMessage = emailErrorMessage;
    this.emailHelp = emailHelp;
    this.emailInputText = emailInputText;
    this.emailLabel = emailLabel;
    this.emailRequired = emailRequired;
    this.genderLabel = genderLabel;
    this.genderMen = genderMen;
    this.genderNoSelected = genderNoSelected;
    this.genderRequired = genderRequired;
    this.genderWomen = genderWomen;
    this.name = name;
    this.nameKana = nameKana;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.password = password;
    this.passwordConfLabel = passwordConfLabel;
    this.passwordConfRequired = passwordConfRequired;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmHiddenImageView = passwordConfirmHiddenImageView;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordHiddenImageView = passwordHiddenImageView;
    this.passwordLabel = passwordLabel;
    this.passwordRequired = passwordRequired;
    this.spinnerDay = spinnerDay;
    this.spinnerDayErrorMessage = spinnerDayErrorMessage;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYears = spinnerYears;
    this.topMessage = topMessage;
  }

  /**
   * Implemented by the concrete binding; the value passed may be null.
   */
  public abstract void setMember(@Nullable MembershipRegisterModel Member);

  /**
   * Returns whatever was last stored in mMember, which may be null.
   */
  @Nullable
  public MembershipRegisterModel getMember() {
    return mMember;
  }

  /**
   * root may be null; with attachToRoot true the inflated form is added to root.
   */
  @NonNull
  public static FragmentMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipRegister1Binding>inflateInternal(inflater, R.layout.fragment_membership_register1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static FragmentMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipRegister1Binding>inflateInternal(inflater, R.layout.fragment_membership_register1, null, false, component);
  }

  /**
   * Expects the root view of fragment_membership_register1 and casts the base bind result to this
   * type.
   */
  public static FragmentMembershipRegister1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipRegister1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipRegister1Binding)bind(component, view, R.layout.fragment_membership_register1);
  }
}
