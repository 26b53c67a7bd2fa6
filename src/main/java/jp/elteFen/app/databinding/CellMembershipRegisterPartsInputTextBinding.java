/*
 * Holds the view handles and bindable values for one form row inflated from layout
 * cell_membership_register_parts_input_text, made up of a label, a required marker, one EditText
 * and an error text. Values go in through abstract setters that a concrete subclass implements.
 * They come back unchanged through the getters. The static inflate and bind methods are the ways
 * to get an instance, and each one resolves to ViewDataBinding with this layout id, so the view
 * tree must match that layout.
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

public abstract class CellMembershipRegisterPartsInputTextBinding extends ViewDataBinding {
    /**
     * The four view handles are set once by the constructor from views the subclass has already
     * located, and are never reassigned afterwards.
     */
    @NonNull
    public final CustomFontTextView errorMessage;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final CustomFontTextView label;
    @NonNull
    public final CustomFontTextView required;
    /**
     * Backing values for the bindable properties are protected so that the subclass's setters
     * write them while the getters here only read them; any of them may be null, including
     * mRequired, which is a boxed Boolean rather than a primitive.
     */
    @Bindable
    protected String mError;
    @Bindable
    protected String mInputHint;
    @Bindable
    protected String mInputTextString;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mRequired;
    @Bindable
    protected String mTextLength;

    protected CellMembershipRegisterPartsInputTextBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, CustomFontTextView errorMessage, EditText inputText,
                                                          CustomFontTextView label, CustomFontTextView required) {
        // The local field count is passed straight to ViewDataBinding before the view handles are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.inputText = inputText;
        this.label = label;
        this.required = required;
    }

    /**
     * The setters are abstract so the subclass can both store the value and record which views
     * need refreshing; callers go through these setters because the fields are protected.
     */
    public abstract void setInputTextString(@Nullable String InputTextString);

    public abstract void setError(@Nullable String Error);

    public abstract void setTextLength(@Nullable String TextLength);

    public abstract void setRequired(@Nullable Boolean Required);

    public abstract void setLabel(@Nullable String Label);

    public abstract void setInputHint(@Nullable String inputHint);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getInputTextString() {
        return mInputTextString;
    }

    @Nullable
    public String getInputHint() {
        return mInputHint;
    }

    @Nullable
    public String getError() {
        return mError;
    }

    @Nullable
    public String getTextLength() {
        return mTextLength;
    }

    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }

    /**
     * Uses the process-wide default binding component; root supplies layout params and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static CellMembershipRegisterPartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMembershipRegisterPartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellMembershipRegisterPartsInputTextBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_input_text, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and has no parent layout
     * params.
     */
    @NonNull
    public static CellMembershipRegisterPartsInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMembershipRegisterPartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return ViewDataBinding.<CellMembershipRegisterPartsInputTextBinding>inflateInternal(inflater, R.layout.cell_membership_register_parts_input_text, null, false, component);
    }

    /**
     * Wraps a view already inflated from this same layout instead of inflating new views.
     */
    public static CellMembershipRegisterPartsInputTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMembershipRegisterPartsInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup by this layout id producing this binding type.
        return (CellMembershipRegisterPartsInputTextBinding) bind(component, view, R.layout.cell_membership_register_parts_input_text);
    }
}
