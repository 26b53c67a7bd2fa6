/*
 * Binds a cell with two text inputs, holding a label, a required mark, two EditTexts with hints
 * and maximum lengths, and an error message under each input. Ten setters each store a value, set
 * one dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes into the views only the values whose bits are set, or all of them after
 * invalidateAll. Text typed by the user flows back through two inverse listeners into the two text
 * variables, and the next pass writes it to the views again. Each input's background switches to
 * an error drawable whenever its error string is non-empty.
 */
package jp.elteFen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

public class CellMembershipRegisterPartsInputTextTwoValueBindingImpl extends CellMembershipRegisterPartsInputTextTwoValueBinding {

    /**
     * With no included layouts and no id-only views, every view is reached through its binding tag
     * index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    // Bits 0x1-0x200 mark changed variables, 0x400 requests a full rebind
    private long mDirtyFlags = -1L;
    // Writes the edited text back into inputTextString1
    private InverseBindingListener inputText1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputText1);
            setInputTextString1(textString);
        }
    };
    // Writes the edited text back into inputTextString2
    private InverseBindingListener inputText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputText2);
            setInputTextString2(textString);
        }
    };

    public CellMembershipRegisterPartsInputTextTwoValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array indexed by the views' binding tags; slot 0 is the root
        // and slots 1 to 6 go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellMembershipRegisterPartsInputTextTwoValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[2]
            );
        // The tags used to locate the views are cleared once mapping is done.
        this.errorMessage1.setTag(null);
        this.errorMessage2.setTag(null);
        this.inputText1.setTag(null);
        this.inputText2.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.required.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between the setters, invalidateAll, hasPendingBindings and
        // executeBindings, and every access to it goes through this lock.
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask in executeBindings that
                // guards a view write includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setInputTextString1((String) variable);
        }
        else if (22 == variableId) {
            setInputHint1((String) variable);
        }
        else if (59 == variableId) {
            setTextLength2((String) variable);
        }
        else if (47 == variableId) {
            setRequired((Boolean) variable);
        }
        else if (15 == variableId) {
            setError2((String) variable);
        }
        else if (26 == variableId) {
            setInputTextString2((String) variable);
        }
        else if (23 == variableId) {
            setInputHint2((String) variable);
        }
        else if (58 == variableId) {
            setTextLength1((String) variable);
        }
        else if (33 == variableId) {
            setLabel((String) variable);
        }
        else if (14 == variableId) {
            setError1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputTextString1(String InputTextString1) {
        // Every setter keeps the same order: store the field, OR in its own bit (0x1 here, up to
        // 0x200 for setError1), notify observers of the property id, then request a rebind. The
        // field is written before the bit, so the next pass reads the new value.
        this.mInputTextString1 = InputTextString1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setInputHint1(String InputHint1) {
        this.mInputHint1 = InputHint1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTextLength2(String TextLength2) {
        this.mTextLength2 = TextLength2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setRequired(Boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setError2(String Error2) {
        this.mError2 = Error2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setInputTextString2(String InputTextString2) {
        this.mInputTextString2 = InputTextString2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setInputHint2(String InputHint2) {
        this.mInputHint2 = InputHint2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTextLength1(String TextLength1) {
        this.mTextLength1 = TextLength1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setError1(String Error1) {
        this.mError1 = Error1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass marks its bit for the following pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the snapshot, so the rest of the pass works
        // on one consistent set of values.
        String inputTextString1 = mInputTextString1;
        String inputHint1 = mInputHint1;
        String textLength2 = mTextLength2;
        Boolean required = mRequired;
        String error2 = mError2;
        String inputTextString2 = mInputTextString2;
        String inputHint2 = mInputHint2;
        String textLength1 = mTextLength1;
        String label = mLabel;
        String error1 = mError1;

        int requiredVisibility = 0;
        if ((dirtyFlags & 0x408L) != 0) {
            // safeUnbox turns a null Boolean into false, so a required value that was never set
            // hides the mark.
            boolean requiredValue = ViewDataBinding.safeUnbox(required);
            dirtyFlags |= requiredValue ? 0x100000L : 0x80000L;
            // the required mark is shown only for required fields
            requiredVisibility = requiredValue ? View.VISIBLE : View.GONE;
        }

        boolean error2Empty = false;
        int errorMessage2Visibility = 0;
        Drawable inputText2Background = null;
        if ((dirtyFlags & 0x410L) != 0) {
            // TextUtils.isEmpty treats null and "" alike: error2 null gives GONE and the normal
            // background, while error2 "bad" gives VISIBLE and the error background.
            error2Empty = TextUtils.isEmpty(error2);
            dirtyFlags |= error2Empty ? 0x1000L : 0x800L;
            errorMessage2Visibility = error2Empty ? View.GONE : View.VISIBLE;
            boolean hasError2 = !error2Empty;
            dirtyFlags |= hasError2 ? 0x40000L : 0x20000L;
            inputText2Background = hasError2
                    ? AppCompatResources.getDrawable(inputText2.getContext(),
                    R.drawable.membership_register_validation_error_background)
                    : AppCompatResources.getDrawable(inputText2.getContext(),
                    R.drawable.membership_register_validation_background);
        }

        boolean error1Empty = false;
        Drawable inputText1Background = null;
        // Runs when either error changed or a full rebind is pending, because errorMessage1's
        // visibility depends on both errors; the background inside is recomputed only when error1
        // itself changed or a full rebind is pending.
        if ((dirtyFlags & 0x610L) != 0) {
            error1Empty = TextUtils.isEmpty(error1);
            // Bit 0x400000 records that error1 is empty, which is the only case where error2
            // decides errorMessage1's visibility.
            dirtyFlags |= error1Empty ? 0x400000L : 0x200000L;
            if ((dirtyFlags & 0x600L) != 0) {
                boolean hasError1 = !error1Empty;
                dirtyFlags |= hasError1 ? 0x10000L : 0x8000L;
                inputText1Background = hasError1
                        ? AppCompatResources.getDrawable(inputText1.getContext(),
                        R.drawable.membership_register_validation_error_background)
                        : AppCompatResources.getDrawable(inputText1.getContext(),
                        R.drawable.membership_register_validation_background);
            }
        }
        // error2 is needed below even when only error1 changed
        if ((dirtyFlags & 0x400000L) != 0) {
            // Example: error1 is set to "" while error2 stays null, so the 0x410 block was
            // skipped. Without this read error2Empty would stay false and errorMessage1 would stay
            // VISIBLE; here it becomes true and the message is hidden.
            error2Empty = TextUtils.isEmpty(error2);
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= error2Empty ? 0x1000L : 0x800L;
            }
        }

        int errorMessage1Visibility = 0;
        if ((dirtyFlags & 0x610L) != 0) {
            // the first error message is hidden only while both errors are empty
            boolean noErrors = error1Empty && error2Empty;
            dirtyFlags |= noErrors ? 0x4000L : 0x2000L;
            errorMessage1Visibility = noErrors ? View.GONE : View.VISIBLE;
        }

        // inputText1Background is computed only under 0x600, so the background and the error text
        // are written under the same mask and never with the null default.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage1, error1);
            ViewBindingAdapter.setBackground(this.inputText1, inputText1Background);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Example: error1 "" and error2 "bad" make errorMessage1 VISIBLE even though its text
            // is empty.
            this.errorMessage1.setVisibility(errorMessage1Visibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage2, error2);
            this.errorMessage2.setVisibility(errorMessage2Visibility);
            ViewBindingAdapter.setBackground(this.inputText2, inputText2Background);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.inputText1.setHint(inputHint1);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the new text equals
            // the current one, so text written back by inputText1androidTextAttrChanged does not
            // reset the cursor or start a loop.
            TextViewBindingAdapter.setText(this.inputText1, inputTextString1);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // textLength1 is passed as a String, and turning it into a limit is left to the
            // model's binding adapter.
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setMaxLength(this.inputText1, textLength1);
        }
        // The watchers are attached only on a full rebind, such as the first pass after the
        // constructor, so edits keep reaching the inverse listeners without being registered again
        // on every pass.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputText1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputText1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.inputText2.setHint(inputHint2);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.inputText2, inputTextString2);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setMaxLength(this.inputText2, textLength2);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.required.setVisibility(requiredVisibility);
        }
    }
}
