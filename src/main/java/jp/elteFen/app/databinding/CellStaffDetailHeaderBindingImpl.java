/*
 * Fills a staff detail header layout from one StaffModel. It shows the staff's name, icon image,
 * height and profile text, plus the name and brand of the staff's store, and hides each text row
 * when its value is empty. setStaff and invalidateAll only record work: they set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the model once and writes the bound views. Bit 0x1 marks a new staff and 0x2
 * a full refresh, and the views are written whenever either is set; every access to mDirtyFlags is
 * synchronized because callers and the binding pass share it.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellStaffDetailHeaderBindingImpl extends CellStaffDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views reached only by resource ID to slots 10 to 16 of the bindings array. The
        // constructor casts those slots to the staff area, icon area, favorite, info area and
        // coordinate-list views, and no expression in executeBindings writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staffArea, 10);
        sViewsWithIds.put(R.id.staffIconArea, 11);
        sViewsWithIds.put(R.id.staffFavorite, 12);
        sViewsWithIds.put(R.id.staffInfoArea, 13);
        sViewsWithIds.put(R.id.coordinateListLabelArea, 14);
        sViewsWithIds.put(R.id.coordinateListLabel, 15);
        sViewsWithIds.put(R.id.coordinateListCount, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellStaffDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 17 slots, one for each view index 0 to 16 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellStaffDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no fields of the model.
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.staff.ui.view.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            );
        this.balloonArrow.setTag(null);
        this.brandName.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profile.setTag(null);
        this.staffHeight.setTag(null);
        this.staffIcon.setTag(null);
        this.staffName.setTag(null);
        this.storeArea.setTag(null);
        this.storeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if setStaff is never called.
        // With no staff every string is null and TextUtils.isEmpty(null) is true, so the profile,
        // height, store name, brand name and the whole store area all start as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which also replaces the all-ones value the field starts with,
        // so only the refresh bit is pending. executeBindings treats 0x2 like 0x1, so this alone
        // rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, meaning a refresh or a new staff that
        // executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 52, the same id setStaff announces. The value is cast to
        // StaffModel, so a wrong type throws ClassCastException; any other id returns false to say
        // this layout has no such variable.
        if (52 == variableId) {
            setStaff((jp.elteFen.staff.domain.model.StaffModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable jp.elteFen.staff.domain.model.StaffModel Staff) {
        // Stores the model before setting bit 0x1, so a binding pass that sees the bit also sees
        // this staff. Null is allowed and leads to empty text and hidden rows.
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 52 are told first; the views themselves change only when
        // executeBindings runs later.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setStaff arriving while views are
        // being written sets fresh bits in mDirtyFlags and so causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.staff.domain.model.StaffModel staff = mStaff;
        jp.elteFen.store.domain.model.StoreModel staffStore = null;
        java.lang.String nameAndKanaStaffNameAndKana = null;
        java.lang.String profileStaffProfile = null;
        java.lang.String staffIconStaffImageUrl = null;
        java.lang.String staffHeightStaffHeight = null;
        java.lang.String storeNameStoreName = null;
        java.lang.String storeBrandName = null;
        boolean profileEmpty = false;
        boolean heightEmpty = false;
        boolean storeNameEmpty = false;
        boolean brandNameEmpty = false;
        boolean storeNameNotEmpty = false;
        boolean brandNameNotEmpty = false;
        boolean storeAreaVisible = false;
        int profileVisibleGone = 0;
        int staffHeightVisibleGone = 0;
        int storeNameVisibleGone = 0;
        int brandNameVisibleGone = 0;
        int storeAreaVisibleGone = 0;

        // Recomputes every derived value only when the staff changed (0x1) or a refresh was
        // requested (0x2). Otherwise all locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null staff leaves every string null, which later makes each optional row GONE.
                if (staff != null) {
                    // read staff.store
                    staffStore = staff.getStore();
                    // read staff.nameAndKana
                    nameAndKanaStaffNameAndKana = staff.getNameAndKana();
                    // read staff.profile
                    profileStaffProfile = staff.getProfile();
                    // read staff.imageUrl
                    staffIconStaffImageUrl = staff.getImageUrl();
                    // read staff.height
                    staffHeightStaffHeight = staff.getHeight();
                }


                // Store name and brand stay null when either the staff or its store is missing.
                if (staffStore != null) {
                    // read staff.store.name
                    storeNameStoreName = staffStore.getName();
                    // read staff.store.brandName
                    storeBrandName = staffStore.getBrandName();
                }

                // read TextUtils.isEmpty(staff.profile)
                profileEmpty = android.text.TextUtils.isEmpty(profileStaffProfile);
                // read TextUtils.isEmpty(staff.height)
                heightEmpty = android.text.TextUtils.isEmpty(staffHeightStaffHeight);
            // The bits ORed in here record which branch each condition took for this pass only.
            // They go into the local copy and never back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(profileEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(heightEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(staff.store.name)
                storeNameEmpty = android.text.TextUtils.isEmpty(storeNameStoreName);
                // read TextUtils.isEmpty(staff.store.brandName)
                brandNameEmpty = android.text.TextUtils.isEmpty(storeBrandName);
                // read TextUtils.isEmpty(staff.profile) ? View.GONE : View.VISIBLE
                profileVisibleGone = (profileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(staff.height) ? View.GONE : View.VISIBLE
                staffHeightVisibleGone = (heightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                if(storeNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandNameEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !TextUtils.isEmpty(staff.store.name)
                storeNameNotEmpty = !storeNameEmpty;
                // read TextUtils.isEmpty(staff.store.name) ? View.GONE : View.VISIBLE
                storeNameVisibleGone = (storeNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(staff.store.brandName) ? View.GONE : View.VISIBLE
                brandNameVisibleGone = (brandNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x100 is set only when the store name is empty, and it gates the brand-name
                // check below. When the name is present, the store area is visible whatever the
                // brand holds.
                if(storeNameNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // brandNameNotEmpty is computed only under 0x100, that is, when the store name is empty;
        // in the other case it stays false and the result does not depend on it.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !TextUtils.isEmpty(staff.store.brandName)
            brandNameNotEmpty = !brandNameEmpty;
        }

        // The store area shows when either store text exists. For example, with an empty name and
        // brand "X", 0x100 is set and brandNameNotEmpty becomes true, so the area is VISIBLE with
        // storeName GONE and brandName VISIBLE. With both empty, the whole area is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !TextUtils.isEmpty(staff.store.name) || !TextUtils.isEmpty(staff.store.brandName)
            storeAreaVisible = (storeNameNotEmpty) ? (true) : (brandNameNotEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(storeAreaVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read storeAreaVisible ? View.VISIBLE : View.GONE
            storeAreaVisibleGone = (storeAreaVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Writes all views in one block under the same 0x1/0x2 test, so every view reflects the
        // same staff snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // The balloon arrow, divider and profile share profileVisibleGone, so all three appear
            // or hide together with the profile text.
            this.balloonArrow.setVisibility(profileVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, storeBrandName);
            this.brandName.setVisibility(brandNameVisibleGone);
            this.divider.setVisibility(profileVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, profileStaffProfile);
            this.profile.setVisibility(profileVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffHeight, staffHeightStaffHeight);
            this.staffHeight.setVisibility(staffHeightVisibleGone);
            // Passes the image URL, which is null when there is no staff, to
            // BindingUtils.loadImage.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.staffIcon, staffIconStaffImageUrl);
            // The name view receives nameAndKana, not a plain name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, nameAndKanaStaffNameAndKana);
            this.storeArea.setVisibility(storeAreaVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeNameStoreName);
            this.storeName.setVisibility(storeNameVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(staff.height) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(staff.height) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(staff.profile) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(staff.profile) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): storeAreaVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): storeAreaVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !TextUtils.isEmpty(staff.store.name) ? true : !TextUtils.isEmpty(staff.store.brandName)
        flag 9 (0x200L): !TextUtils.isEmpty(staff.store.name) ? true : !TextUtils.isEmpty(staff.store.brandName)
        flag 10 (0x400L): TextUtils.isEmpty(staff.store.name) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(staff.store.name) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(staff.store.brandName) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(staff.store.brandName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
