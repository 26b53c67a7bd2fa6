/*
 * Keeps the second membership registration screen and a MembershipRegisterModel in step in both
 * directions. setMember and invalidateAll raise bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots those bits, reads the model and pushes text, errors, enabled
 * state and visibility into plain views and five included input cells, ending by running each
 * cell's own bindings. In the other direction, five inverse listeners copy a cell's input text
 * back into the current model through its setter. Static tables map layout slots to views once per
 * class, and the constructor hands those slots to the abstract base in its parameter order.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;

public class FragmentMembershipRegister2BindingImpl extends FragmentMembershipRegister2Binding {

    /**
     * Built once per class: slot 1, the LinearLayout, holds five includes of
     * cell_membership_register_parts_input_text whose bindings land in slots 7 to 11, and the
     * constructor reads postcode from 7, city from 8, block from 9, building from 10 and tel from
     * 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 must equal the slot count that mapBindings receives in the public constructor; every
        // index used in these tables has to stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"cell_membership_register_parts_input_text", "cell_membership_register_parts_input_text", "cell_membership_register_parts_input_text", "cell_membership_register_parts_input_text", "cell_membership_register_parts_input_text"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.cell_membership_register_parts_input_text, R.layout.cell_membership_register_parts_input_text, R.layout.cell_membership_register_parts_input_text, R.layout.cell_membership_register_parts_input_text, R.layout.cell_membership_register_parts_input_text});
        // Views with an id but no bound expression get slots 12 to 24 by id. Slots 0 to 6 are, per
        // the constructor's casts, the root FrameLayout, the LinearLayout, prefecture,
        // prefectureErrorMessage, terms, termsCheckBox and nextButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.top_message, 13);
        sViewsWithIds.put(R.id.prefecture_label, 14);
        sViewsWithIds.put(R.id.genderRequired, 15);
        sViewsWithIds.put(R.id.mail_magazine_label, 16);
        sViewsWithIds.put(R.id.mail_magazine_select_all, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.mail_magazine, 19);
        sViewsWithIds.put(R.id.mail_magazine_message, 20);
        sViewsWithIds.put(R.id.terms_label, 21);
        sViewsWithIds.put(R.id.terms_message, 22);
        sViewsWithIds.put(R.id.terms_scroll_view, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 container that sIncludes names as the parent of the five input cells; it is kept only
     * so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // inverse listeners last registered on the included input cells
    private InverseBindingListener mOldEventInputTextString1629580584;
    /**
     * Each of these holds the listener installed on its cell during the previous full pass, so the
     * next setBindingInverseListener call receives both the old and the new listener; all start
     * null.
     */
    private InverseBindingListener mOldEventInputTextString1957452501;
    private InverseBindingListener mOldEventInputTextString678075121;
    private InverseBindingListener mOldEventInputTextString681379629;
    private InverseBindingListener mOldEventInputTextString770906802;

    /**
     * mapBindings walks the tree under root and fills a 25-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentMembershipRegister2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipRegister2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, the five cells that onFieldChange handles as
        // ids 0 to 4. The casts follow the base constructor's parameter order, not slot order, so
        // block comes from slot 9 while city comes from 8.
        super(bindingComponent, root, 5
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) bindings[9]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) bindings[10]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[21]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13]
            );
        // Views found through their binding tags have the tag cleared once captured. Each included
        // cell is instead registered with setContainedBinding, tying it to this binding as its
        // container.
        this.nextButton.setTag(null);
        setContainedBinding(this.postcode);
        this.prefecture.setTag(null);
        this.prefectureErrorMessage.setTag(null);
        setContainedBinding(this.tel);
        this.terms.setTag(null);
        this.termsCheckBox.setTag(null);
        setContainedBinding(this.block);
        setContainedBinding(this.building);
        setContainedBinding(this.city);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Java runs instance field initializers before the constructor body, so the listeners and
        // the all-ones mDirtyFlags already exist here; invalidateAll then overwrites the flags
        // with 0x40.
        invalidateAll();
    }

    /**
     * Sets only 0x40, yet both update blocks in executeBindings accept it: the member block tests
     * 0x60 and the static block tests 0x40, so one full pass rewrites every view. Each cell is
     * invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        block.invalidateAll();
        building.invalidateAll();
        city.invalidateAll();
        postcode.invalidateAll();
        tel.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the five cells has pending work; the lock
     * covers only the read of mDirtyFlags, and the cells are checked afterwards without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (block.hasPendingBindings()) {
            return true;
        }
        if (building.hasPendingBindings()) {
            return true;
        }
        if (city.hasPendingBindings()) {
            return true;
        }
        if (postcode.hasPendingBindings()) {
            return true;
        }
        if (tel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 38 is handled, the same id setMember notifies; a value that is not a
     * MembershipRegisterModel makes the cast throw ClassCastException. Any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setMember((jp.elteFen.membership.domain.model.MembershipRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x20 under the lock, notifies property 38 and requests a rebind.
     * null is accepted: the next pass then clears every bound text and error, unchecks terms and
     * disables the next button.
     */
    public void setMember(@Nullable jp.elteFen.membership.domain.model.MembershipRegisterModel Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the owner to each of the five included cells as well, so all six bindings use the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        block.setLifecycleOwner(lifecycleOwner);
        building.setLifecycleOwner(lifecycleOwner);
        city.setLifecycleOwner(lifecycleOwner);
        postcode.setLifecycleOwner(lifecycleOwner);
        tel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed cell by local field id: 0 city, 1 postcode, 2 tel, 3 block,
     * 4 building. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCity((jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) object, fieldId);
            case 1 :
                return onChangePostcode((jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) object, fieldId);
            case 2 :
                return onChangeTel((jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) object, fieldId);
            case 3 :
                return onChangeBlock((jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) object, fieldId);
            case 4 :
                return onChangeBuilding((jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers reacts only to fieldId 0: it ORs in the cell's own bit (city 0x1,
     * postcode 0x2, tel 0x4, block 0x8, building 0x10) under the lock and returns true; other
     * field ids return false with no bit set.
     */
    private boolean onChangeCity(jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding CellMembershipRegisterPartsInputTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostcode(jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding CellMembershipRegisterPartsInputTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTel(jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding CellMembershipRegisterPartsInputTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlock(jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding CellMembershipRegisterPartsInputTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuilding(jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBinding CellMembershipRegisterPartsInputTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step, so a setMember arriving during this
        // pass sets fresh bits and brings about a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when member is null: null texts and errors, an
        // unchecked terms box and a disabled next button.
        java.lang.String BlockEntity = null;
        java.lang.String MemberPrefecture = null;
        int NextButtonEntityIsEnableRegister2NextButtonViewColorGenderBackgroundColorViewColorMembershipRegisterButtonDisableText = 0;
        boolean NextButtonEntityIsEnableRegister2NextButton = false;
        boolean RegistrationHelperModelTermsString0 = false;
        java.lang.String MemberErrorMessagesPrefectureCode = null;
        java.lang.String MemberBuilding = null;
        java.lang.String MemberTel = null;
        java.lang.String RegistrationHelperModelTermsString = null;
        java.lang.String MemberCity = null;
        java.lang.String MemberPostcode = null;
        jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
        java.lang.String MemberErrorMessagesCity = null;
        java.lang.String MemberErrorMessagesPostcode = null;
        java.lang.String NextButtonEntityIsEnableRegister2NextButtonViewStringMembershipRegister2NextButton = null;
        java.lang.String MemberErrorMessagesBlock = null;
        java.lang.String MemberErrorMessagesTel = null;
        java.lang.String MemberErrorMessagesBuilding = null;
        int PrefectureErrorMessageGoneVisibleViewGONEAppErrorMessageTextViewVISIBLE = 0;
        boolean PrefectureErrorMessageErrorMessages = false;


        // Mask 0x60 matches a new member (0x20) or a full invalidation (0x40); either way every
        // model-derived value is read again.
        if ((dirtyFlags & 0x60L) != 0) {
                jp.elteFen.membership.domain.model.RegistrationHelperModel MemberRegistrationHelperModel = null;
                jp.elteFen.membership.domain.model.MembershipRegisterModel.ErrorMessages MemberErrorMessages = null;

                // With a null member nothing is read here, so every value below keeps its default.
                if (Member != null) {
                    // read member.block
                    BlockEntity = Member.getBlock();
                    // read member.prefecture
                    MemberPrefecture = Member.getPrefecture();
                    // read member.registrationHelperModel
                    MemberRegistrationHelperModel = Member.getRegistrationHelperModel();
                    // read member.building
                    MemberBuilding = Member.getBuilding();
                    // read member.termsCheck
                    RegistrationHelperModelTermsString0 = Member.getTermsCheck();
                    // read member.errorMessages
                    MemberErrorMessages = Member.getErrorMessages();
                    // read member.tel
                    MemberTel = Member.getTel();
                    // read member.postcode
                    MemberPostcode = Member.getPostcode();
                    // read member.city
                    MemberCity = Member.getCity();
                    // read Member.isEnableRegister2NextButton()
                    NextButtonEntityIsEnableRegister2NextButton = Member.isEnableRegister2NextButton();
                }
                // The branch bits 0x80 to 0x400 go only into the local copy, recording which arm
                // of the next-button choices applies; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x60L) != 0) {
                    if(NextButtonEntityIsEnableRegister2NextButton) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // A null helper model leaves the terms text null, and null errorMessages
                    // leaves all six error texts null, prefectureCode included.
                    if (MemberRegistrationHelperModel != null) {
                        // read member.registrationHelperModel.terms
                        RegistrationHelperModelTermsString = MemberRegistrationHelperModel.getTerms();
                    }
                    if (MemberErrorMessages != null) {
                        // read member.errorMessages.city
                        MemberErrorMessagesCity = MemberErrorMessages.getCity();
                        // read member.errorMessages.prefectureCode
                        MemberErrorMessagesPrefectureCode = MemberErrorMessages.getPrefectureCode();
                        // read member.errorMessages.postcode
                        MemberErrorMessagesPostcode = MemberErrorMessages.getPostcode();
                        // read member.errorMessages.block
                        MemberErrorMessagesBlock = MemberErrorMessages.getBlock();
                        // read member.errorMessages.tel
                        MemberErrorMessagesTel = MemberErrorMessages.getTel();
                        // read member.errorMessages.building
                        MemberErrorMessagesBuilding = MemberErrorMessages.getBuilding();
                    }

                    // read (member.isEnableRegister2NextButton()? @string/membership_register2_next_button : @string/membership_register_button_required_fields_not_entered)
                    NextButtonEntityIsEnableRegister2NextButtonViewStringMembershipRegister2NextButton = NextButtonEntityIsEnableRegister2NextButton ? this.nextButton.getResources().getString(R.string.membership_register2_next_button) : this.nextButton.getResources().getString(R.string.membership_register_button_required_fields_not_entered);
                    // read member.isEnableRegister2NextButton()? @color/app_view_background_color : @color/membership_register_button_disable_text
                    NextButtonEntityIsEnableRegister2NextButtonViewColorGenderBackgroundColorViewColorMembershipRegisterButtonDisableText = NextButtonEntityIsEnableRegister2NextButton ? getColorFromResource(this.nextButton, R.color.app_view_background_color) : getColorFromResource(this.nextButton, R.color.membership_register_button_disable_text);
                    // read TextUtils.isEmpty(Member.errorMessages.prefectureCode)
                    PrefectureErrorMessageErrorMessages = android.text.TextUtils.isEmpty(MemberErrorMessagesPrefectureCode);
                // Worked case: a prefectureCode of null or "" makes isEmpty true, so the error
                // view becomes GONE; "x" makes it VISIBLE and shows "x". A null member or null
                // errorMessages therefore also gives GONE.
                if((dirtyFlags & 0x60L) != 0) {
                    if(PrefectureErrorMessageErrorMessages) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read TextUtils.isEmpty(Member.errorMessages.prefectureCode)? View.GONE : View.VISIBLE
                    PrefectureErrorMessageGoneVisibleViewGONEAppErrorMessageTextViewVISIBLE = PrefectureErrorMessageErrorMessages ? View.GONE : View.VISIBLE;
        }
        // For each cell the error is set before the text. The button is enabled only when
        // isEnableRegister2NextButton returns true, which also selects the next-button label and
        // the app_view_background_color text; otherwise it shows the required-fields label in the
        // disable-text color.
        if ((dirtyFlags & 0x60L) != 0) {

            this.block.setError(MemberErrorMessagesBlock);
            this.block.setInputTextString(BlockEntity);
            this.building.setError(MemberErrorMessagesBuilding);
            this.building.setInputTextString(MemberBuilding);
            this.city.setError(MemberErrorMessagesCity);
            this.city.setInputTextString(MemberCity);
            this.nextButton.setEnabled(NextButtonEntityIsEnableRegister2NextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, NextButtonEntityIsEnableRegister2NextButtonViewStringMembershipRegister2NextButton);
            this.nextButton.setTextColor(NextButtonEntityIsEnableRegister2NextButtonViewColorGenderBackgroundColorViewColorMembershipRegisterButtonDisableText);
            this.postcode.setError(MemberErrorMessagesPostcode);
            this.postcode.setInputTextString(MemberPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefecture, MemberPrefecture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefectureErrorMessage, MemberErrorMessagesPrefectureCode);
            this.prefectureErrorMessage.setVisibility(PrefectureErrorMessageGoneVisibleViewGONEAppErrorMessageTextViewVISIBLE);
            this.tel.setError(MemberErrorMessagesTel);
            this.tel.setInputTextString(MemberTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terms, RegistrationHelperModelTermsString);
            // termsCheckBox only shows getTermsCheck; this binding attaches no inverse listener to
            // it, so ticking the box is not written back to the model from here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, RegistrationHelperModelTermsString0);
        }
        // Static setup, run only when 0x40 is set: hints, labels, required marks and length limits
        // from resources, plus the inverse listeners. Limits go in as strings: 50 for block,
        // building and city, 7 for postcode, 11 for tel; building gets no setRequired call.
        if ((dirtyFlags & 0x40L) != 0) {

            this.block.setInputHint(getRoot().getResources().getString(R.string.membership_register2_hint_block));
            // Each call receives the listener stored on the last pass and the current one; those
            // stored fields change only in the next block, so this step must come first.
            setBindingInverseListener(this.block, mOldEventInputTextString681379629, blockinputTextString);
            this.block.setLabel(getRoot().getResources().getString(R.string.membership_register2_label_block));
            this.block.setRequired(true);
            this.block.setTextLength("50");
            this.building.setInputHint(getRoot().getResources().getString(R.string.membership_register2_hint_building));
            setBindingInverseListener(this.building, mOldEventInputTextString1957452501, buildinginputTextString);
            this.building.setLabel(getRoot().getResources().getString(R.string.membership_register2_label_building));
            this.building.setTextLength("50");
            this.city.setInputHint(getRoot().getResources().getString(R.string.membership_register2_hint_city));
            setBindingInverseListener(this.city, mOldEventInputTextString678075121, cityinputTextString);
            this.city.setLabel(getRoot().getResources().getString(R.string.membership_register2_label_city));
            this.city.setRequired(true);
            this.city.setTextLength("50");
            this.postcode.setInputHint(getRoot().getResources().getString(R.string.membership_register2_hint_postcode));
            setBindingInverseListener(this.postcode, mOldEventInputTextString770906802, postcodeinputTextString);
            this.postcode.setLabel(getRoot().getResources().getString(R.string.membership_register2_label_postcode));
            this.postcode.setRequired(true);
            this.postcode.setTextLength("7");
            this.tel.setInputHint(getRoot().getResources().getString(R.string.membership_register2_hint_tel));
            setBindingInverseListener(this.tel, mOldEventInputTextString1629580584, telinputTextString);
            this.tel.setLabel(getRoot().getResources().getString(R.string.membership_register2_label_tel));
            this.tel.setRequired(true);
            this.tel.setTextLength("11");
        }
        // Remembers the listeners just installed so the next full pass can pass them as the old
        // ones; on the first pass the previous values were null.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mOldEventInputTextString681379629 = blockinputTextString;
                this.mOldEventInputTextString1957452501 = buildinginputTextString;
                this.mOldEventInputTextString678075121 = cityinputTextString;
                this.mOldEventInputTextString770906802 = postcodeinputTextString;
                this.mOldEventInputTextString1629580584 = telinputTextString;
        }
        // Runs each cell's pending bindings now, so the cell views show the values set above
        // within this same pass.
        executeBindingsOn(postcode);
        executeBindingsOn(city);
        executeBindingsOn(block);
        executeBindingsOn(building);
        executeBindingsOn(tel);
    }
    // Listener Stub Implementations
    private ViewDataBinding.PropertyChangedInverseListener blockinputTextString = new ViewDataBinding.PropertyChangedInverseListener(24){
        @Override
        public void onChange() {
            // Inverse of member.block
            //         is member.setBlock((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = block.getInputTextString();
            // localize variables for thread safety
            // member
            jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
            // member != null
            boolean MemberJavaLangObjectNull = false;



            // mMember was read once into a local, so the null check and the setter call act on the
            // same object even if setMember replaces the field in between.
            MemberJavaLangObjectNull = (Member) != (null);
            if (MemberJavaLangObjectNull) {




                Member.setBlock(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for building: the cell's text goes to setBuilding, or nowhere when member is
     * null.
     */
    private ViewDataBinding.PropertyChangedInverseListener buildinginputTextString = new ViewDataBinding.PropertyChangedInverseListener(24){
        @Override
        public void onChange() {
            // Inverse of member.building
            //         is member.setBuilding((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = building.getInputTextString();
            // localize variables for thread safety
            // member
            jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
            // member != null
            boolean MemberJavaLangObjectNull = false;



            MemberJavaLangObjectNull = (Member) != (null);
            if (MemberJavaLangObjectNull) {




                Member.setBuilding(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for city: the cell's text goes to setCity, or nowhere when member is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener cityinputTextString = new ViewDataBinding.PropertyChangedInverseListener(24){
        @Override
        public void onChange() {
            // Inverse of member.city
            //         is member.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = city.getInputTextString();
            // localize variables for thread safety
            // member
            jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
            // member != null
            boolean MemberJavaLangObjectNull = false;



            MemberJavaLangObjectNull = (Member) != (null);
            if (MemberJavaLangObjectNull) {




                Member.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for postcode: the cell's text goes to setPostcode, or nowhere when member is
     * null.
     */
    private ViewDataBinding.PropertyChangedInverseListener postcodeinputTextString = new ViewDataBinding.PropertyChangedInverseListener(24){
        @Override
        public void onChange() {
            // Inverse of member.postcode
            //         is member.setPostcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = postcode.getInputTextString();
            // localize variables for thread safety
            // member
            jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
            // member != null
            boolean MemberJavaLangObjectNull = false;



            MemberJavaLangObjectNull = (Member) != (null);
            if (MemberJavaLangObjectNull) {




                Member.setPostcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tel: the cell's text goes to setTel, or nowhere when member is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener telinputTextString = new ViewDataBinding.PropertyChangedInverseListener(24){
        @Override
        public void onChange() {
            // Inverse of member.tel
            //         is member.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tel.getInputTextString();
            // localize variables for thread safety
            // member
            jp.elteFen.membership.domain.model.MembershipRegisterModel Member = mMember;
            // member != null
            boolean MemberJavaLangObjectNull = false;



            MemberJavaLangObjectNull = (Member) != (null);
            if (MemberJavaLangObjectNull) {




                Member.setTel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): postcode
        flag 2 (0x4L): tel
        flag 3 (0x8L): block
        flag 4 (0x10L): building
        flag 5 (0x20L): member
        flag 6 (0x40L): null
        flag 7 (0x80L): member.enableRegister2NextButton? @string/membership_register2_next_button : @string/membership_register_button_required_fields_not_entered
        flag 8 (0x100L): member.enableRegister2NextButton? @string/membership_register2_next_button : @string/membership_register_button_required_fields_not_entered
        flag 9 (0x200L): member.enableRegister2NextButton? @color/app_view_background_color : @color/membership_register_button_disable_text
        flag 10 (0x400L): member.enableRegister2NextButton? @color/app_view_background_color : @color/membership_register_button_disable_text
        flag 11 (0x800L): TextUtils.isEmpty(Member.errorMessages.prefectureCode)? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(Member.errorMessages.prefectureCode)? View.GONE : View.VISIBLE
    flag mapping end*/
}
