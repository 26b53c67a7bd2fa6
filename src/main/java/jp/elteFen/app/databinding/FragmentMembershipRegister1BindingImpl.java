/*
 * Binds a membership registration form to a MembershipRegisterModel in both directions. Model
 * values, validation messages and the next-button state flow into the views through
 * executeBindings. Edits in the email and password fields, and in the two name cells, flow back
 * into the model through inverse listeners. A shared mDirtyFlags bit set records what changed:
 * setMember, invalidateAll and the child-binding callbacks set bits under a lock, and
 * executeBindings takes and clears them in one step before it touches any view. The two name cells
 * are child bindings that this class invalidates, executes and hands its lifecycle owner to
 * alongside itself.
 */
package jp.elteFen.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;
import jp.elteFen.membership.ui.register.register1.EmailAutoCompleteTextView;

public class FragmentMembershipRegister1BindingImpl extends FragmentMembershipRegister1Binding {

    /**
     * Describes the layouts included into the root: the form container at index 1 holds two copies
     * of the two-value input cell, whose bindings go to indices 15 and 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array that mapBindings fills, covering indices 0 through
        // 30 used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"cell_membership_register_parts_input_text_two_value", "cell_membership_register_parts_input_text_two_value"},
            new int[] {15, 16},
            new int[] {R.layout.cell_membership_register_parts_input_text_two_value, R.layout.cell_membership_register_parts_input_text_two_value});
        // Maps the ids of views that have an id but no bound expressions to their slots, 17 to 30,
        // so mapBindings can place them in the array as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_message, 17);
        sViewsWithIds.put(R.id.genderLabel, 18);
        sViewsWithIds.put(R.id.genderRequired, 19);
        sViewsWithIds.put(R.id.birthLabel, 20);
        sViewsWithIds.put(R.id.birthMessage, 21);
        sViewsWithIds.put(R.id.email_label, 22);
        sViewsWithIds.put(R.id.email_help, 23);
        sViewsWithIds.put(R.id.emailRequired, 24);
        sViewsWithIds.put(R.id.passwordLabel, 25);
        sViewsWithIds.put(R.id.passwordRequired, 26);
        sViewsWithIds.put(R.id.password_hidden_image_view, 27);
        sViewsWithIds.put(R.id.passwordConfLabel, 28);
        sViewsWithIds.put(R.id.passwordConfRequired, 29);
        sViewsWithIds.put(R.id.passwordConfirm_hidden_image_view, 30);
    }
    // views
    private final LinearLayout mboundView1;
    // listeners
    private InverseBindingListener mOldEventInputTextString161993012;
    /**
     * This field and the one above it keep the inverse listeners last attached to the name cells,
     * so setBindingInverseListener can detach the old listener before attaching the current one.
     */
    private InverseBindingListener mOldEventInputTextString1897929844;
    private InverseBindingListener mOldEventInputTextString2776147100;
    private InverseBindingListener mOldEventInputTextString21708330055;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field's text into the model on each edit. It reads the text as a String
        // through the adapter, so the model always gets plain text.
        @Override
        public void onChange() {
            // Inverse of member.email
            //         is member.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInputText);
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            // While no model is set, edits stay only in the view and are not recorded anywhere.
            if (member != null) {
                member.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the email listener, but it writes the confirmation field into
     * passwordConfirm.
     */
    private InverseBindingListener passwordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of member.passwordConfirm
            //         is member.setPasswordConfirm((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordConfirm);
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setPasswordConfirm(callbackArg_0);
            }
        }
    };
    /**
     * Writes the password field's text into the model's password on each edit.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of member.password
            //         is member.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Fires when the family-name-kana cell reports a change to property id 25, which is the id
     * used here for each cell's first input. It then copies that text into the model.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameKanainputTextString1 = new ViewDataBinding.PropertyChangedInverseListener(25) {
        @Override
        public void onChange() {
            // Inverse of member.familyNameKana
            //         is member.setFamilyNameKana((java.lang.String) callbackArg_0)
            String callbackArg_0 = nameKana.getInputTextString1();
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setFamilyNameKana(callbackArg_0);
            }
        }
    };
    /**
     * Listens for property id 26, the second input of the kana cell, and stores it as the
     * first-name kana.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameKanainputTextString2 = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            // Inverse of member.firstNameKana
            //         is member.setFirstNameKana((java.lang.String) callbackArg_0)
            String callbackArg_0 = nameKana.getInputTextString2();
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setFirstNameKana(callbackArg_0);
            }
        }
    };
    /**
     * Property id 25 on the name cell is its first input, which is saved as the family name.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameinputTextString1 = new ViewDataBinding.PropertyChangedInverseListener(25) {
        @Override
        public void onChange() {
            // Inverse of member.familyName
            //         is member.setFamilyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = name.getInputTextString1();
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setFamilyName(callbackArg_0);
            }
        }
    };
    /**
     * Property id 26 on the name cell is its second input, which is saved as the first name.
     */
    private ViewDataBinding.PropertyChangedInverseListener nameinputTextString2 = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            // Inverse of member.firstName
            //         is member.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = name.getInputTextString2();
            // localize variables for thread safety
            MembershipRegisterModel member = mMember;
            if (member != null) {
                member.setFirstName(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Looks up every view of the inflated layout into a 31-slot array and passes that array to the
     * private constructor.
     */
    public FragmentMembershipRegister1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipRegister1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here matches the two observed local fields handled in onFieldChange:
        // nameKana as id 0 and name as id 1. Each cast must match the view type at that array
        // index, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (CustomFontTextView) bindings[20]
            , (CustomFontTextView) bindings[21]
            , (CustomFontTextView) bindings[10]
            , (ImageView) bindings[23]
            , (EmailAutoCompleteTextView) bindings[9]
            , (CustomFontTextView) bindings[22]
            , (CustomFontTextView) bindings[24]
            , (CustomFontTextView) bindings[18]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (CustomFontTextView) bindings[19]
            , (Button) bindings[2]
            , (CellMembershipRegisterPartsInputTextTwoValueBinding) bindings[15]
            , (CellMembershipRegisterPartsInputTextTwoValueBinding) bindings[16]
            , (NestedScrollView) bindings[0]
            , (Button) bindings[14]
            , (EditText) bindings[11]
            , (CustomFontTextView) bindings[28]
            , (CustomFontTextView) bindings[29]
            , (EditText) bindings[13]
            , (AppCompatImageView) bindings[30]
            , (CustomFontTextView) bindings[12]
            , (AppCompatImageView) bindings[27]
            , (CustomFontTextView) bindings[25]
            , (CustomFontTextView) bindings[26]
            , (TextView) bindings[7]
            , (CustomFontTextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (CustomFontTextView) bindings[17]
            );
        // The layout tags were needed only so mapBindings could find these bound views. They are
        // cleared now that the references are held.
        this.emailErrorMessage.setTag(null);
        this.emailInputText.setTag(null);
        this.genderMen.setTag(null);
        this.genderNoSelected.setTag(null);
        this.genderWomen.setTag(null);
        // The container has no field in the base type, so it is kept here only to clear its tag.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included cell as a child of this binding.
        setContainedBinding(this.name);
        setContainedBinding(this.nameKana);
        this.nestedScrollView.setTag(null);
        this.nextButton.setTag(null);
        this.password.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordErrorMessage.setTag(null);
        this.spinnerDay.setTag(null);
        this.spinnerDayErrorMessage.setTag(null);
        this.spinnerMonth.setTag(null);
        this.spinnerYears.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then schedules the first full
        // pass, which also installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Requests a full rebind of this form and both cells. Bit meanings in mDirtyFlags: 0x1 is a
     * kana cell change, 0x2 is a name cell change, 0x4 is a new member, and 0x8 is a full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x8 alone is enough, because executeBindings
                // tests 0xc (0x4 or 0x8) for all model-driven views and 0x8 for the one-time
                // setup.
                mDirtyFlags = 0x8L;
        }
        // The child cells are invalidated too. Without this, their own state would not be
        // reapplied when executeBindingsOn runs them.
        name.invalidateAll();
        nameKana.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either child cell still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (nameKana.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 38, the member, is recognized. The false result for any other id tells the
     * caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38: member
        if (38 == variableId) {
            setMember((MembershipRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the pass scheduled by requestRebind reads
     * the new model. Passing null is allowed: the next pass binds empty text, hides the errors and
     * disables the next button.
     */
    @Override
    public void setMember(MembershipRegisterModel Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 38 changed. This is separate from
        // scheduling the rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the owner down so both cells observe with the same lifecycle as this form.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        nameKana.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks from observed fields by their local id. Unknown ids return false,
     * meaning the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameKana((CellMembershipRegisterPartsInputTextTwoValueBinding) object, fieldId);
            case 1 :
                return onChangeName((CellMembershipRegisterPartsInputTextTwoValueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of any property. Only that case marks bit 0x1 and returns
     * true. Any other specific property id is ignored and returns false.
     */
    private boolean onChangeNameKana(CellMembershipRegisterPartsInputTextTwoValueBinding NameKana, int fieldId) {
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors onChangeNameKana for the name cell, using bit 0x2.
     */
    private boolean onChangeName(CellMembershipRegisterPartsInputTextTwoValueBinding Name, int fieldId) {
        switch (fieldId) {
            // 0: any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the snapshot of dirty bits to the views. Bits 0x4 and 0x8 drive every model-backed
     * value, 0x8 alone drives the one-time listener and label setup, and both cells are executed
     * at the end in every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setMember cannot swap the model partway through
        // the pass.
        MembershipRegisterModel member = mMember;
        String memberPasswordConfirm = null;
        String memberFamilyName = null;
        String memberFirstNameKana = null;
        String memberEmail = null;
        boolean memberEnableRegister1NextButton = false;
        String memberFirstName = null;
        String memberFamilyNameKana = null;
        String memberPassword = null;
        MembershipRegisterModel.ErrorMessages memberErrorMessages = null;
        String memberErrorMessagesBirth = null;
        String memberErrorMessagesFamilyNameKana = null;
        String memberErrorMessagesFirstNameKana = null;
        String memberErrorMessagesPassword = null;
        String memberErrorMessagesFamilyName = null;
        String memberErrorMessagesFirstName = null;
        String memberErrorMessagesEmail = null;
        int nextButtonTextColor = 0;
        String nextButtonText = null;
        int birthErrorVisibility = 0;
        int passwordErrorVisibility = 0;
        int emailErrorVisibility = 0;
        Drawable spinnerMonthBackground = null;
        Drawable spinnerYearsBackground = null;
        Drawable spinnerDayBackground = null;
        Drawable passwordBackground = null;
        Drawable passwordConfirmBackground = null;
        Drawable emailInputTextBackground = null;

        // This block runs when a new member was set (0x4) or on a full invalidation (0x8). When
        // the model is null, every string stays null and the button flag stays false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (member != null) {
                    memberPasswordConfirm = member.getPasswordConfirm();
                    memberFamilyName = member.getFamilyName();
                    memberFirstNameKana = member.getFirstNameKana();
                    memberEmail = member.getEmail();
                    memberEnableRegister1NextButton = member.isEnableRegister1NextButton();
                    memberFirstName = member.getFirstName();
                    memberFamilyNameKana = member.getFamilyNameKana();
                    memberPassword = member.getPassword();
                    memberErrorMessages = member.getErrorMessages();
                }
                // The bits ORed into the local copy below are never stored back to mDirtyFlags, so
                // they affect nothing outside this call.
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberEnableRegister1NextButton) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read member.enableRegister1NextButton ? @color/app_view_background_color : @color/membership_register_button_disable_text
                nextButtonTextColor = memberEnableRegister1NextButton ? getColorFromResource(nextButton, R.color.app_view_background_color) : getColorFromResource(nextButton, R.color.membership_register_button_disable_text);
                // read member.enableRegister1NextButton ? @string/membership_register1_next_button : @string/membership_register_button_required_fields_not_entered
                nextButtonText = memberEnableRegister1NextButton ? nextButton.getResources().getString(R.string.membership_register1_next_button) : nextButton.getResources().getString(R.string.membership_register_button_required_fields_not_entered);
                // If the model has no ErrorMessages object, every per-field message stays null and
                // is treated as no error.
                if (memberErrorMessages != null) {
                    memberErrorMessagesBirth = memberErrorMessages.getBirth();
                    memberErrorMessagesFamilyNameKana = memberErrorMessages.getFamilyNameKana();
                    memberErrorMessagesFirstNameKana = memberErrorMessages.getFirstNameKana();
                    memberErrorMessagesPassword = memberErrorMessages.getPassword();
                    memberErrorMessagesFamilyName = memberErrorMessages.getFamilyName();
                    memberErrorMessagesFirstName = memberErrorMessages.getFirstName();
                    memberErrorMessagesEmail = memberErrorMessages.getEmail();
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a missing message and a
                // blank message both hide the error. For example, an email message "x" is not
                // empty, so its label becomes VISIBLE and the email field gets the error
                // background.
                boolean memberErrorMessagesBirthEmpty = TextUtils.isEmpty(memberErrorMessagesBirth);
                boolean memberErrorMessagesPasswordEmpty = TextUtils.isEmpty(memberErrorMessagesPassword);
                boolean memberErrorMessagesEmailEmpty = TextUtils.isEmpty(memberErrorMessagesEmail);
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberErrorMessagesBirthEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberErrorMessagesPasswordEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(memberErrorMessagesEmailEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // These flags are the inverse of the emptiness checks and choose the error
                // drawables below.
                boolean hasBirthError = !memberErrorMessagesBirthEmpty;
                boolean hasPasswordError = !memberErrorMessagesPasswordEmpty;
                boolean hasEmailError = !memberErrorMessagesEmailEmpty;
                // error messages are only shown when present
                birthErrorVisibility = memberErrorMessagesBirthEmpty ? View.GONE : View.VISIBLE;
                // GONE rather than INVISIBLE, so a hidden error message takes up no space in the
                // layout.
                passwordErrorVisibility = memberErrorMessagesPasswordEmpty ? View.GONE : View.VISIBLE;
                emailErrorVisibility = memberErrorMessagesEmailEmpty ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasBirthError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasPasswordError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasEmailError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // birth error highlights all three date spinners
                Context spinnerMonthContext = spinnerMonth.getContext();
                // Each drawable is loaded through its own view's Context, so it resolves against
                // that view's theme.
                spinnerMonthBackground = hasBirthError ? AppCompatResources.getDrawable(spinnerMonthContext, R.drawable.membership_register_validation_error_background) : AppCompatResources.getDrawable(spinnerMonthContext, R.drawable.membership_register_validation_background);
                Context spinnerYearsContext = spinnerYears.getContext();
                spinnerYearsBackground = hasBirthError ? AppCompatResources.getDrawable(spinnerYearsContext, R.drawable.membership_register_validation_error_background) : AppCompatResources.getDrawable(spinnerYearsContext, R.drawable.membership_register_validation_background);
                Context spinnerDayContext = spinnerDay.getContext();
                spinnerDayBackground = hasBirthError ? AppCompatResources.getDrawable(spinnerDayContext, R.drawable.membership_register_validation_error_background) : AppCompatResources.getDrawable(spinnerDayContext, R.drawable.membership_register_validation_background);
                // password error highlights both password fields
                Context passwordContext = this.password.getContext();
                // A non-empty password message marks the password field and, just below, the
                // confirmation field too. The confirmation field has no message of its own in this
                // binding.
                passwordBackground = hasPasswordError ? AppCompatResources.getDrawable(passwordContext, R.drawable.membership_register_validation_error_background) : AppCompatResources.getDrawable(passwordContext, R.drawable.membership_register_validation_background);
                if(hasPasswordError) {
                    passwordConfirmBackground = AppCompatResources.getDrawable(this.passwordConfirm.getContext(), R.drawable.membership_register_validation_error_background);
                }
                else {
                    passwordConfirmBackground = AppCompatResources.getDrawable(this.passwordConfirm.getContext(), R.drawable.membership_register_validation_background);
                }
                // Only the email message decides the email field's background.
                emailInputTextBackground = hasEmailError ? AppCompatResources.getDrawable(emailInputText.getContext(), R.drawable.membership_register_validation_error_background) : AppCompatResources.getDrawable(emailInputText.getContext(), R.drawable.membership_register_validation_background);
        }
        // Writes everything computed above in one place. With a null model this clears the text
        // fields and hides all three error labels.
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps an edit from looping through watcher, model and rebind, and leaves the cursor
            // where it was.
            TextViewBindingAdapter.setText(this.emailErrorMessage, memberErrorMessagesEmail);
            this.emailErrorMessage.setVisibility(emailErrorVisibility);
            ViewBindingAdapter.setBackground(this.emailInputText, emailInputTextBackground);
            TextViewBindingAdapter.setText(this.emailInputText, memberEmail);
            // Each gender button is passed the string value it stands for plus the whole model,
            // and the model class's adapter decides the button's selected state.
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setSelectedGender(this.genderMen, genderMen.getResources().getString(R.string.membership_register_gender_value_men), member);
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setSelectedGender(this.genderNoSelected, genderNoSelected.getResources().getString(R.string.membership_register_gender_value_no_selected), member);
            MembershipRegisterModel.MembershipRegisterBindingAdapter.setSelectedGender(this.genderWomen, genderWomen.getResources().getString(R.string.membership_register_gender_value_women), member);
            // Values pushed into the cells are applied when executeBindingsOn runs them at the end
            // of this pass.
            this.name.setError1(memberErrorMessagesFamilyName);
            this.name.setError2(memberErrorMessagesFirstName);
            this.name.setInputTextString1(memberFamilyName);
            this.name.setInputTextString2(memberFirstName);
            this.nameKana.setError1(memberErrorMessagesFamilyNameKana);
            this.nameKana.setError2(memberErrorMessagesFirstNameKana);
            this.nameKana.setInputTextString1(memberFamilyNameKana);
            this.nameKana.setInputTextString2(memberFirstNameKana);
            // The same flag enables the button and picks its label and text color. A false flag,
            // including the null-model case, gives the disabled label and color.
            this.nextButton.setEnabled(memberEnableRegister1NextButton);
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
            this.nextButton.setTextColor(nextButtonTextColor);
            ViewBindingAdapter.setBackground(this.password, passwordBackground);
            TextViewBindingAdapter.setText(this.password, memberPassword);
            ViewBindingAdapter.setBackground(this.passwordConfirm, passwordConfirmBackground);
            TextViewBindingAdapter.setText(this.passwordConfirm, memberPasswordConfirm);
            TextViewBindingAdapter.setText(this.passwordErrorMessage, memberErrorMessagesPassword);
            this.passwordErrorMessage.setVisibility(passwordErrorVisibility);
            ViewBindingAdapter.setBackground(this.spinnerDay, spinnerDayBackground);
            TextViewBindingAdapter.setText(this.spinnerDayErrorMessage, memberErrorMessagesBirth);
            this.spinnerDayErrorMessage.setVisibility(birthErrorVisibility);
            ViewBindingAdapter.setBackground(this.spinnerMonth, spinnerMonthBackground);
            ViewBindingAdapter.setBackground(this.spinnerYears, spinnerYearsBackground);
        }
        // One-time setup, done only on full invalidation: text watchers, hints, labels and
        // required marks. Keeping it out of the 0x4 path stops listeners from being re-added each
        // time a member is set.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-text-changed slot is used. It calls the inverse listener, which
            // writes the text into the current model.
            TextViewBindingAdapter.setTextWatcher(this.emailInputText, null, null, null, emailInputTextandroidTextAttrChanged);
            this.name.setInputHint1(getRoot().getResources().getString(R.string.membership_register1_hint_family_name));
            this.name.setInputHint2(getRoot().getResources().getString(R.string.membership_register1_hint_first_name));
        // Swaps the old listener for the current one on the child cell. Passing the stored old
        // listener avoids attaching a second copy on a later full pass.
        this.setBindingInverseListener(this.name, mOldEventInputTextString1897929844, this.nameinputTextString1);
        this.setBindingInverseListener(this.name, mOldEventInputTextString21708330055, this.nameinputTextString2);
            this.name.setLabel(getRoot().getResources().getString(R.string.membership_register1_label_name));
            this.name.setRequired(true);
            // The name cell gets fixed length values as strings, 20 and 16. The kana cell below is
            // given null for both.
            this.name.setTextLength1("20");
            this.name.setTextLength2("16");
            this.nameKana.setInputHint1(getRoot().getResources().getString(R.string.membership_register1_hint_family_name_kana));
            this.nameKana.setInputHint2(getRoot().getResources().getString(R.string.membership_register1_hint_first_name_kana));
        this.setBindingInverseListener(this.nameKana, mOldEventInputTextString161993012, this.nameKanainputTextString1);
        this.setBindingInverseListener(this.nameKana, mOldEventInputTextString2776147100, this.nameKanainputTextString2);
            this.nameKana.setLabel(getRoot().getResources().getString(R.string.membership_register1_label_name_kana));
            this.nameKana.setRequired(true);
            this.nameKana.setTextLength1(null);
            this.nameKana.setTextLength2(null);
            // Wires the password fields the same way as email. Each edit is stored in the model
            // through its listener.
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, null, null, null, passwordConfirmandroidTextAttrChanged);
        }
        // Stored only after the listeners are attached, so the next full pass detaches exactly
        // what is attached now.
        if ((dirtyFlags & 0x8L) != 0) {
        this.mOldEventInputTextString1897929844 = nameinputTextString1;
        this.mOldEventInputTextString21708330055 = nameinputTextString2;
        this.mOldEventInputTextString161993012 = nameKanainputTextString1;
        this.mOldEventInputTextString2776147100 = nameKanainputTextString2;
        }
        // Runs the cells' own bindings in every pass, whichever bits were set, so the values
        // pushed into them above reach their views right away.
        executeBindingsOn(name);
        executeBindingsOn(nameKana);
    }
}
