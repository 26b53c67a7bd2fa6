/*
 * Holds the view handles and bindable values for a form row inflated from layout
 * cell_membership_register_parts_input_text_two_value, which has one label and one required marker
 * but two EditTexts and two error texts. Ten nullable values are set through abstract setters that
 * a subclass implements, and they are read back unchanged through the getters. The static inflate
 * and bind methods get an instance for that layout through ViewDataBinding, so the view tree must
 * match it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellMembershipRegisterPartsInputTextTwoValueBinding extends ViewDataBinding {
    /**
     * The six view handles are fixed once by the constructor from views the subclass has already
     * located, and are never reassigned afterwards.
     */
    @NonNull
    public final CustomFontTextView errorMessage1;
    @NonNull
    public final CustomFontTextView errorMessage2;
    @NonNull
    public final EditText inputText1;
    @NonNull
    public final EditText inputText2;
    @NonNull
    public final CustomFontTextView label;
    @NonNull
    public final CustomFontTextView required;
    /**
     * The ten backing values may each be null; the getters here only read them, and the subclass
     * writes them.
     */
    @Bindable
    protected String mError1;
    @Bindable
    protected String mError2;
    @Bindable
    protected String mInputHint1;
    @Bindable
    protected String mInputHint2;
    @Bindable
    protected String mInputTextString1;
    @Bindable
    protected String mInputTextString2;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mRequired;
    @Bindable
    protected String mTextLength1;
    @Bindable
    protected String mTextLength2;

    /**
     * The views arrive in the order errorMessage1, errorMessage2, inputText1, inputText2, label,
     * required; several share a type, so a swapped argument still compiles and would wire the
     * wrong view.
     */
    protected CellMembershipRegisterPartsInputTextTwoValueBinding(Object _bindingComponent, View _root,
                                                                  int _localFieldCount, CustomFontTextView errorMessage1, CustomFontTextView errorMessage2,
                                                                  EditText inputText1, EditText inputText2, CustomFontTextView label, CustomFontTextView required) {
        // The local field count is passed straight to ViewDataBinding before any view handle is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage1 = errorMessage1;
        this.errorMessage2 = errorMessage2;
        this.inputText1 = inputText1;
        this.inputText2 = inputText2;
        this.label = label;
        this.required = required;
    }

    /**
     * Abstract so the subclass decides how storing a value leads to a view update; callers use
     * these setters because the backing fields are protected.
     */
    public abstract void setTextLength2(@Nullable String TextLength2);

    public abstract void setTextLength1(@Nullable String TextLength1);

    public abstract void setRequired(@Nullable Boolean Required);

    public abstract void setLabel(@Nullable String Label);

    public abstract void setInputTextString2(@Nullable String InputTextString2);

    public abstract void setInputTextString1(@Nullable String InputTextString1);

    public abstract void setInputHint2(@Nullable String inputHint2);

    public abstract void setInputHint1(@Nullable String inputHint1);

    public abstract void setError2(@Nullable String Error2);

    public abstract void setError1(@Nullable String Error1);

    /**
     * Each getter returns the last stored value; for mRequired that can be a null Boolean, not
     * false, so unboxing it directly can throw.
     */
    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getInputTextString1() {
        return mInputTextString1;
    }

    @Nullable
    public String getError1() {
        return mError1;
    }

    @Nullable
    public String getInputHint1() {
        return mInputHint1;
    }

    @Nullable
    public String getTextLength1() {
        return mTextLength1;
    }

    @Nullable
    public String getInputTextString2() {
        return mInputTextString2;
    }

    @Nullable
    public String getError2() {
        return mError2;
    }

    @Nullable
    public String getInputHint2() {
        return mInputHint2;
    }

    @Nullable
    public String getTextLength2() {
        return mTextLength2;
    }

    /**
     * Uses the default binding component; root supplies layout params and becomes the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static CellMembershipRegisterPartsInputTextTwoValueBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMembershipRegisterPartsInputTextTwoValueBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attached and detached paths both inflate the same layout id with the caller's
        // component.
        return ViewDataBinding.<CellMembershipRegisterPartsInputTextTwoValueBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_input_text_two_value, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view comes back detached and has no parent layout
     * params.
     */
    @NonNull
    public static CellMembershipRegisterPartsInputTextTwoValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMembershipRegisterPartsInputTextTwoValueBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable Object component) {
        return ViewDataBinding.<CellMembershipRegisterPartsInputTextTwoValueBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_input_text_two_value, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, so no new views are created.
     */
    public static CellMembershipRegisterPartsInputTextTwoValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMembershipRegisterPartsInputTextTwoValueBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the lookup by this layout id to this binding type.
        return (CellMembershipRegisterPartsInputTextTwoValueBinding) bind(component, view, R.layout.cell_membership_register_parts_input_text_two_value);
    }
}
