/*
 * Implements the single-input row. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later pushes only the changed values into the views. Bits
 * 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for textLength, label, required, inputTextString,
 * inputHint and error, while 0x40 means refresh everything, which invalidateAll sets and the
 * constructor triggers. Text typed into the EditText flows back through an inverse listener into
 * setInputTextString, so the stored string follows the view. After construction, mDirtyFlags is
 * changed only under the instance lock.
 */
package jp.elteFen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

public class CellMembershipRegisterPartsInputTextBindingImpl extends CellMembershipRegisterPartsInputTextBinding {

    /**
     * Both are null because the row has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout of the row; unlike the other views, the base class exposes no handle for
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Attached as the EditText's text watcher on a full refresh; on each text change it reads the
     * current text and routes it through setInputTextString, which sets bit 0x8 and schedules a
     * rebind.
     */
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputTextString
            String inputTextStringJava = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // inputTextString
            String inputTextStringJava2 = mInputTextString;

            CellMembershipRegisterPartsInputTextBindingImpl.this.setInputTextString(((String) (inputTextStringJava)));
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CellMembershipRegisterPartsInputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five views by slot: 0 is the LinearLayout, 1 label, 2
        // required, 3 inputText, 4 errorMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellMembershipRegisterPartsInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[4]
                , (EditText) bindings[3]
                , (CustomFontTextView) bindings[1]
                , (CustomFontTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.errorMessage.setTag(null);
        this.inputText.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.required.setTag(null);
        // Marks root so that a later bind on the same view finds this binding.
        setRootTag(root);
        // Forces the first executeBindings to fill every view and to attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask that executeBindings tests, so this single bit refreshes
            // all views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps generic variable ids to the typed setters; a matched id with a value of the wrong
        // type throws ClassCastException, and an unknown id returns false and changes nothing.
        if (57 == variableId) {
            setTextLength((String) variable);
        } else if (33 == variableId) {
            setLabel((String) variable);
        } else if (47 == variableId) {
            setRequired((Boolean) variable);
        } else if (24 == variableId) {
            setInputTextString((String) variable);
        } else if (21 == variableId) {
            setInputHint((String) variable);
        } else if (13 == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextLength(@Nullable String TextLength) {
        this.mTextLength = TextLength;
        synchronized (this) {
            // Example: setTextLength("20") sets bit 0x1, so the next executeBindings runs only the
            // 0x41 branch and hands "20" to setMaxLength.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 57 hear of the change now, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setRequired(@Nullable Boolean Required) {
        this.mRequired = Required;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setInputTextString(@Nullable String InputTextString) {
        this.mInputTextString = InputTextString;
        synchronized (this) {
            // Also reached from the inverse listener on every text change in inputText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setInputHint(@Nullable String inputHint) {
        this.mInputHint = inputHint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs concurrently sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once makes every branch below work from the same values
        // even if a setter runs meanwhile.
        java.lang.String textLength = mTextLength;
        java.lang.String label = mLabel;
        java.lang.Boolean required = mRequired;
        java.lang.String inputTextString = mInputTextString;
        java.lang.String inputHint = mInputHint;
        java.lang.String error = mError;
        boolean requiredBoolean = false;
        int requiredAndroidViewViewVISIBLEViewGONE = 0;
        boolean errorUtilsIsEmptyError = false;
        int errorUtilsIsEmptyErrorViewVISIBLEViewGONE = 0;
        Drawable inputTextBackgroundDrawable = null;
        boolean errorUtilsIsEmptyErrorJavaLangObjectFalseJavaLangObjectTrue = false;

        if ((dirtyFlags & 0x44L) != 0) {


            // read required
            requiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(required);
            if ((dirtyFlags & 0x44L) != 0) {
                if (requiredBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read required ? View.VISIBLE : View.GONE
            requiredAndroidViewViewVISIBLEViewGONE = ((requiredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {


            // read TextUtils.isEmpty(error)
            errorUtilsIsEmptyError = TextUtils.isEmpty(error);
            if ((dirtyFlags & 0x60L) != 0) {
                if (errorUtilsIsEmptyError) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read !TextUtils.isEmpty(error)
            errorUtilsIsEmptyErrorJavaLangObjectFalseJavaLangObjectTrue = (errorUtilsIsEmptyError) ? false : true;
            // read TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE
            errorUtilsIsEmptyErrorViewVISIBLEViewGONE = ((errorUtilsIsEmptyError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x60L) != 0) {
                if (errorUtilsIsEmptyErrorJavaLangObjectFalseJavaLangObjectTrue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read !TextUtils.isEmpty(error) ? @drawable/membership_register_validation_error_background : @drawable/membership_register_validation_background
            inputTextBackgroundDrawable = ((errorUtilsIsEmptyErrorJavaLangObjectFalseJavaLangObjectTrue) ?
                    (AppCompatResources.getDrawable(inputText.getContext(), R.drawable.membership_register_validation_error_background)) :
                    (AppCompatResources.getDrawable(inputText.getContext(), R.drawable.membership_register_validation_background)));
        }

        // The error text, its visibility and the input background are applied in the same pass, so
        // they never disagree after a rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, error);
            this.errorMessage.setVisibility(errorUtilsIsEmptyErrorViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.inputText, (Drawable) inputTextBackgroundDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.inputText.setHint(inputHint);
        }
        // Runs when inputTextString changed or on a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, inputTextString);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Passes the raw string to the model's binding adapter; any parsing of textLength
            // happens there.
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setMaxLength(this.inputText, textLength);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is attached only on a full refresh, because the listener object never
            // changes; with the three callbacks null, only the inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.required.setVisibility(requiredAndroidViewViewVISIBLEViewGONE);
        }
    }
}
