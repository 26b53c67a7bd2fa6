/*
 * Binds a MembershipRegisterModel to the confirmation layout. Each of the seven included row
 * bindings gets a label from string resources and a text from the model, and the two shop
 * mail-magazine text views are shown or hidden according to hasStoreMailMagazine. setMember,
 * invalidateAll and the row-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes what they cover and then runs
 * each row's own bindings. The rows share this object's lifecycle owner and its invalidation, so a
 * pending change in any row keeps the whole screen pending.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.elteFen.app.R;

public class FragmentMembershipRegisterConfirmBindingImpl extends FragmentMembershipRegisterConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 18 binding slots. The seven row layouts are included under the slot-1 view and
        // land in slots 4 to 10 in layout order: name 4, gender 5, birth 6, email 7, password 8,
        // address 9 and tel 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text", "cell_membership_register_parts_confirm_text"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text, R.layout.cell_membership_register_parts_confirm_text});
        // Views referenced only by id take slots 11 to 17, after the rows. Slots 2 and 3, the shop
        // mail-magazine label and message, are not listed here; they are reached through the tags
        // that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_message, 11);
        sViewsWithIds.put(R.id.mail_magazines, 12);
        sViewsWithIds.put(R.id.shop_mail_magazines, 13);
        sViewsWithIds.put(R.id.membership_register_confirm_hint, 14);
        sViewsWithIds.put(R.id.edit_button, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentMembershipRegisterConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipRegisterConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one for each row binding, and hands over each slot
        // cast to its declared type. The slot numbers must stay in step with sIncludes and
        // sViewsWithIds, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 7
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[9]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[6]
            , (android.widget.Button) bindings[15]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[7]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[4]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[16]
            , (jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            );
        // Registering each row as a contained binding makes it schedule its rebinds through this
        // binding rather than on its own.
        setContainedBinding(this.address);
        setContainedBinding(this.birth);
        setContainedBinding(this.email);
        setContainedBinding(this.gender);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame, the root layout and the two mail-magazine views carry tags only for
        // mapping, and those tags are cleared once the views are held in fields.
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.password);
        this.shopMailMagazineLabel.setTag(null);
        this.shopMailMagazineMessage.setTag(null);
        setContainedBinding(this.tel);
        // setRootTag stores this binding on the root view so that a later bind on that view finds
        // it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier member or row bits give way to 0x100. In
                // executeBindings, 0x100 & 0x180 is nonzero, so the model is reread, and 0x100
                // alone also reloads every label.
                mDirtyFlags = 0x100L;
        }
        // Each row is invalidated too, because its label and text are set from here and it runs
        // its own bindings after this one.
        name.invalidateAll();
        gender.invalidateAll();
        birth.invalidateAll();
        email.invalidateAll();
        password.invalidateAll();
        address.invalidateAll();
        tel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each row in turn; the first
        // row with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (gender.hasPendingBindings()) {
            return true;
        }
        if (birth.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (tel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted, and it is routed to setMember; any other id changes
        // nothing and returns false, which tells the caller it was not handled.
        if (38 == variableId) {
            setMember((jp.elteFen.membership.domain.model.MembershipRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable jp.elteFen.membership.domain.model.MembershipRegisterModel Member) {
        this.mMember = Member;
        synchronized(this) {
            // Example: after setMember alone the flags are 0x80. 0x80 & 0x180 is nonzero, so the
            // row texts are refreshed, but 0x80 & 0x100 is zero, so the string labels are not
            // reloaded.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 38 before the rebind is queued.
        notifyPropertyChanged(38);
        // This only schedules the rebind; the views keep their old values until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so lifecycle-aware observation inside the rows follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.name.setLifecycleOwner(lifecycleOwner);
        this.gender.setLifecycleOwner(lifecycleOwner);
        this.birth.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
        this.password.setLifecycleOwner(lifecycleOwner);
        this.address.setLifecycleOwner(lifecycleOwner);
        this.tel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its row: 0 gender, 1 birth, 2 name, 3 email, 4 tel, 5
        // address and 6 password. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGender((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 1 :
                return onChangeBirth((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 2 :
                return onChangeName((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 3 :
                return onChangeEmail((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 4 :
                return onChangeTel((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 5 :
                return onChangeAddress((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
            case 6 :
                return onChangePassword((jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGender(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding GenderInput, int fieldId) {
        // Only fieldId 0 counts as a change of the row itself. It sets the gender bit 0x1 and
        // returns true; other field ids set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirth(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding BirthInput, int fieldId) {
        // Same rule as for gender, with bit 0x2 for birth.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding NameInput, int fieldId) {
        // Same rule, with bit 0x4 for name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding EmailInput, int fieldId) {
        // Same rule, with bit 0x8 for email.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTel(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding TelInput, int fieldId) {
        // Same rule, with bit 0x10 for tel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding AddressInput1, int fieldId) {
        // Same rule, with bit 0x20 for address.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBinding PasswordInput6, int fieldId) {
        // Same rule, with bit 0x40 for password.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags inside the lock. A setMember that arrives while the views
        // are being updated then sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null member every row text stays null, and because hasStoreMailMagazine stays
        // false, both mail-magazine views end up GONE.
        boolean memberHasStoreMailMagazine = false;
        jp.elteFen.membership.domain.model.MembershipRegisterModel member = mMember;
        java.lang.String memberConfirmName = null;
        java.lang.String memberConfirmGender = null;
        java.lang.String memberTel = null;
        java.lang.String memberConfirmBirth = null;
        java.lang.String memberConfirmAddress = null;
        java.lang.String memberEmail = null;
        int shopMailMagazineLabelVisibilityAndroidViewViewVISIBLEMemberHasStoreMailMagazine0 = 0;
        int shopMailMagazineLabelVisibilityAndroidViewViewGONE = 0;

        // 0x180 joins the member bit 0x80 and the full-invalidate bit 0x100; either one causes the
        // model to be read.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null model none of these getters run, and the defaults above are kept.
                if (member != null) {
                    // read member.hasStoreMailMagazine()
                    memberHasStoreMailMagazine = member.hasStoreMailMagazine();
                    // read member.confirmName()
                    memberConfirmName = member.confirmName();
                    // read member.confirmGender()
                    memberConfirmGender = member.confirmGender();
                    // read member.tel
                    memberTel = member.getTel();
                    // read member.confirmBirth()
                    memberConfirmBirth = member.confirmBirth();
                    // read member.confirmAddress()
                    memberConfirmAddress = member.confirmAddress();
                    // read member.email
                    memberEmail = member.getEmail();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(memberHasStoreMailMagazine) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read memberHasStoreMailMagazine ? View.VISIBLE : View.GONE
                shopMailMagazineLabelVisibilityAndroidViewViewVISIBLEMemberHasStoreMailMagazine0 = (memberHasStoreMailMagazine) ? View.VISIBLE : View.GONE;
            // read memberHasStoreMailMagazine ? View.VISIBLE : View.GONE
            shopMailMagazineLabelVisibilityAndroidViewViewGONE = (memberHasStoreMailMagazine)  ? View.VISIBLE : View.GONE;
        }
        // Labels depend only on resources, so they are reloaded only on a full invalidate (bit
        // 0x100), not on every setMember.
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String addressStrMembershipRegisterConfirmLabelAddress = getRoot().getResources().getString(R.string.membership_register_confirm_label_address);

            this.address.setLabel(addressStrMembershipRegisterConfirmLabelAddress);

            java.lang.String birthStrMembershipRegisterConfirmLabelBirth = getRoot().getResources().getString(R.string.membership_register_confirm_label_birth);

            this.birth.setLabel(birthStrMembershipRegisterConfirmLabelBirth);

            java.lang.String emailStrMembershipRegisterConfirmLabelEmail = getRoot().getResources().getString(R.string.membership_register_confirm_label_email);

            this.email.setLabel(emailStrMembershipRegisterConfirmLabelEmail);

            java.lang.String genderStrMembershipRegisterConfirmLabelGender = getRoot().getResources().getString(R.string.membership_register_confirm_label_gender);

            this.gender.setLabel(genderStrMembershipRegisterConfirmLabelGender);

            java.lang.String nameStrMembershipRegisterConfirmLabelName = getRoot().getResources().getString(R.string.membership_register_confirm_label_name);

            this.name.setLabel(nameStrMembershipRegisterConfirmLabelName);

            java.lang.String passwordStrMembershipRegisterConfirmLabelPassword = getRoot().getResources().getString(R.string.membership_register_confirm_label_password);

            this.password.setLabel(passwordStrMembershipRegisterConfirmLabelPassword);

            // The password row's text is always this fixed string resource and is never a value
            // read from the model.
            java.lang.String passwordTextStrMembershipRegisterConfirmValuePassword = getRoot().getResources().getString(R.string.membership_register_confirm_value_password);

            this.password.setText(passwordTextStrMembershipRegisterConfirmValuePassword);

            java.lang.String telStrMembershipRegisterConfirmLabelTel = getRoot().getResources().getString(R.string.membership_register_confirm_label_tel);

            this.tel.setLabel(telStrMembershipRegisterConfirmLabelTel);
        }
        // Writes the values computed above. When hasStoreMailMagazine is true, both the label and
        // the message are VISIBLE; otherwise both are GONE.
        if ((dirtyFlags & 0x180L) != 0) {

            this.address.setText(memberConfirmAddress);
            this.birth.setText(memberConfirmBirth);
            this.email.setText(memberEmail);
            this.gender.setText(memberConfirmGender);
            this.name.setText(memberConfirmName);
            this.shopMailMagazineLabel.setVisibility(shopMailMagazineLabelVisibilityAndroidViewViewGONE);
            this.shopMailMagazineMessage.setVisibility(shopMailMagazineLabelVisibilityAndroidViewViewVISIBLEMemberHasStoreMailMagazine0);
            this.tel.setText(memberTel);
        }
        // Runs each row's pending bindings now, after its label and text were set above, so the
        // rows show this pass's values in the same pass.
        executeBindingsOn(name);
        executeBindingsOn(gender);
        executeBindingsOn(birth);
        executeBindingsOn(email);
        executeBindingsOn(password);
        executeBindingsOn(address);
        executeBindingsOn(tel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): birth
        flag 2 (0x4L): name
        flag 3 (0x8L): email
        flag 4 (0x10L): tel
        flag 5 (0x20L): address
        flag 6 (0x40L): password
        flag 7 (0x80L): member
        flag 8 (0x100L): null
        flag 9 (0x200L): member.hasStoreMailMagazine() is false
        flag 10 (0x400L): member.hasStoreMailMagazine() is true
    flag mapping end*/
}
