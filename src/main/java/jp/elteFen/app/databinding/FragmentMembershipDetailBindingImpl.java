/*
 * Keeps the membership detail screen in step with a MembershipDetailViewModel. Setting the view
 * model marks bit 0x1 in mDirtyFlags, invalidateAll marks bit 0x2, and both request a rebind. When
 * the rebind runs, executeBindings takes and clears the flags under the object lock and reads the
 * view model's nickname, address, birth date, gender and edit switches once. It then pushes them
 * into the text views, the cancel button, the three gender radio buttons and the root layout's
 * visibility. A gender button is checked by comparing the gender string with the same resource key
 * that the constructor stores as that button's tag.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;
import jp.elteFen.membership.ui.detail.MembershipDetailViewModel;

/**
 * Concrete binding for the detail layout; every view update goes through executeBindings, driven
 * by the bits in mDirtyFlags.
 */
public class FragmentMembershipDetailBindingImpl extends FragmentMembershipDetailBinding  {

    /**
     * The layout has no included layouts to map, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no bound expression fixed slots 8 to 12 of the bindings
     * array, after slot 0 for the root and slots 1 to 7 for the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memberNameCancel, 8);
        sViewsWithIds.put(R.id.memberDayCancel, 9);
        sViewsWithIds.put(R.id.memberSex, 10);
        sViewsWithIds.put(R.id.validationErrorArea, 11);
        sViewsWithIds.put(R.id.memberButtonComplete, 12);
    }
    /**
     * Root RelativeLayout from slot 0; executeBindings hides it whenever no view model is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexes 0 to 12, which the
     * private constructor then unpacks.
     */
    public FragmentMembershipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the superclass fields in the order its constructor expects; the local
     * field count is 0 because no observable fields are tracked.
     */
    private FragmentMembershipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (jp.elteFen.walkthrough.ui.view.BirthdayFormEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            );
        this.memberAddress.setTag(null);
        this.memberButtonCancel.setTag(null);
        this.memberDay.setTag(null);
        this.memberName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The gender buttons get their key strings as tags, so each button's tag equals the gender
        // value that makes executeBindings check it.
        this.menBtn.setTag(menBtn.getResources().getString(R.string.membership_detail_sex_select_men_key));
        this.noneBtn.setTag(noneBtn.getResources().getString(R.string.membership_detail_sex_select_none_key));
        this.womenBtn.setTag(womenBtn.getResources().getString(R.string.membership_detail_sex_select_women_key));
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so the first pass binds everything; it replaces the all-ones start value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the flags to 0 at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 39 is accepted. An object with that id that is not a MembershipDetailViewModel fails
     * the cast with ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setMembershipDetailViewModel((MembershipDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x1, so the pass that requestRebind triggers reads
     * the new view model; views are not updated inside this method.
     */
    @Override
    public void setMembershipDetailViewModel(@Nullable MembershipDetailViewModel MembershipDetailViewModel) {
        this.mMembershipDetailViewModel = MembershipDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives while views
        // are being updated sets the flags again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String membershipDetailViewModelGender = null;
        boolean membershipDetailViewModelBirthDayEditOn = false;
        java.lang.String membershipDetailViewModelBirthDateStr = null;
        jp.elteFen.membership.ui.detail.MembershipDetailViewModel membershipDetailViewModel = mMembershipDetailViewModel;
        boolean membershipDetailViewModelEditTypeOn = false;
        java.lang.String membershipDetailViewModelNickname = null;
        java.lang.String membershipDetailViewModelAddressName = null;
        boolean membershipDetailViewModelIsNull = false;
        boolean membershipDetailViewModelGenderIsNull = false;
        int membershipDetailViewModelEditTypeOnViewGoneViewVisible = 0;
        int membershipDetailViewModelIsNullViewGoneViewVisible = 0;
        boolean membershipDetailViewModelGenderNoneSelected = false;
        boolean membershipDetailViewModelGenderNotMenSelected = false;
        boolean membershipDetailViewModelGenderNotWomenSelected = false;
        boolean membershipDetailViewModelGenderMenSelected = false;
        boolean membershipDetailViewModelGenderWomenSelected = false;

        // Mask 0x3 means the view model was replaced or everything was invalidated. With a null
        // view model all reads keep their defaults: null texts and false switches.
        if ((dirtyFlags & 0x3L) != 0) {

                if (membershipDetailViewModel != null) {
                    // read membershipDetailViewModel.birthDayEditOn
                    membershipDetailViewModelBirthDayEditOn = membershipDetailViewModel.isBirthDayEditOn();
                    // read membershipDetailViewModel.nickname
                    membershipDetailViewModelNickname = membershipDetailViewModel.getNickname();
                    // read membershipDetailViewModel.birthDateStr
                    membershipDetailViewModelBirthDateStr = membershipDetailViewModel.getBirthDateStr();
                    // read membershipDetailViewModel.gender
                    membershipDetailViewModelGender = membershipDetailViewModel.getGender();
                    // read membershipDetailViewModel.addressName
                    membershipDetailViewModelAddressName = membershipDetailViewModel.getAddressName();
                    // read membershipDetailViewModel.editTypeOn()
                    membershipDetailViewModelEditTypeOn = membershipDetailViewModel.isEditTypeOn();
                }

                // These bits record which side of each conditional was taken; of the bits set in
                // this block, only 0x4, 0x40 and 0x400 gate later work.
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelEditTypeOn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read membershipDetailViewModel == null
                    membershipDetailViewModelIsNull = (membershipDetailViewModel) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read membershipDetailViewModel.gender == null
                    membershipDetailViewModelGenderIsNull = (membershipDetailViewModelGender) == (null);
                    // read membershipDetailViewModel.editTypeOn() ? View.GONE : View.VISIBLE
                    membershipDetailViewModelEditTypeOnViewGoneViewVisible = ((membershipDetailViewModelEditTypeOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read membershipDetailViewModel == null ? View.GONE : View.VISIBLE
                    membershipDetailViewModelIsNullViewGoneViewVisible = ((membershipDetailViewModelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A non-null gender sets 0x4, 0x40 and 0x400 so the three string comparisons below
                // run; a null gender skips them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelGenderIsNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // Exact, case-sensitive equals against the resource key read from the button's resources.
        if ((dirtyFlags & 0x40L) != 0) {
                // read membershipDetailViewModel.gender.equals(noneBtn.getResources().getString(R.string.membership_detail_sex_select_none_key))
                membershipDetailViewModelGenderNoneSelected = ((membershipDetailViewModelGender != null) ? membershipDetailViewModelGender.equals(noneBtn.getResources().getString(R.string.membership_detail_sex_select_none_key)) : (false));
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read !membershipDetailViewModel.gender.equals(menBtn.getResources().getString(R.string.membership_detail_sex_select_men_key))
                membershipDetailViewModelGenderNotMenSelected = !((membershipDetailViewModelGender != null) ? membershipDetailViewModelGender.equals(menBtn.getResources().getString(R.string.membership_detail_sex_select_men_key)) : (false));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read !membershipDetailViewModel.gender.equals(womenBtn.getResources().getString(R.string.membership_detail_sex_select_women_key))
                membershipDetailViewModelGenderNotWomenSelected = !((membershipDetailViewModelGender != null) ? membershipDetailViewModelGender.equals(womenBtn.getResources().getString(R.string.membership_detail_sex_select_women_key)) : (false));
        }

        // Worked example: a gender equal to the men key gives notMen false, notWomen true and none
        // false, so only men is checked. A gender matching no key leaves notMen and notWomen true
        // and none false, so no button is checked.
        if ((dirtyFlags & 0x3L) != 0) {
                // without a gender only the none button is checked
                if (membershipDetailViewModelGenderIsNull) {
                    membershipDetailViewModelGenderNotWomenSelected = true;
                    membershipDetailViewModelGenderNoneSelected = true;
                    membershipDetailViewModelGenderNotMenSelected = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelGenderNotWomenSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelGenderNoneSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(membershipDetailViewModelGenderNotMenSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The checked states for men and women are the negations of the "not" flags
                // computed above.
                membershipDetailViewModelGenderMenSelected = !membershipDetailViewModelGenderNotMenSelected;
                membershipDetailViewModelGenderWomenSelected = !membershipDetailViewModelGenderNotWomenSelected;
        }
        else {
                // Reached only when neither bit 0x1 nor 0x2 is set, and then the block below
                // applies nothing.
                membershipDetailViewModelGenderNoneSelected = false;
        }

        // All view writes happen in this one block. memberDay is clickable only while
        // birthDayEditOn is true, and texts become null when there is no view model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberAddress, membershipDetailViewModelAddressName);
            this.memberButtonCancel.setVisibility(membershipDetailViewModelEditTypeOnViewGoneViewVisible);
            this.memberDay.setClickable(membershipDetailViewModelBirthDayEditOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDay, membershipDetailViewModelBirthDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, membershipDetailViewModelNickname);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.menBtn, membershipDetailViewModelGenderMenSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noneBtn, membershipDetailViewModelGenderNoneSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.womenBtn, membershipDetailViewModelGenderWomenSelected);
            this.mboundView0.setVisibility(membershipDetailViewModelIsNullViewGoneViewVisible);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
