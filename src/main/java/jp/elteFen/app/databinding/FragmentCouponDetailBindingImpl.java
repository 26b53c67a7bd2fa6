/*
 * Fills the coupon detail views from one CouponModel and refreshes them when that model is
 * replaced or reports a change. setCoupon and onChangeCoupon raise bit 0x1 in mDirtyFlags and
 * invalidateAll raises 0x2, each followed by a rebind request. executeBindings later takes and
 * clears those bits under the lock, reads every value from the coupon once, and writes text,
 * visibility and enablement to the views. A null coupon hides the container and leaves every text
 * null, and each optional text view is hidden when its own value is null.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coupon.domain.model.CouponModel;

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by ID, in slots 12 and 13; slots 0 to 11 are the views
        // with bindings, found by their tags, which is why the array below is sized 14.
        sViewsWithIds.put(R.id.native_layout, 12);
        sViewsWithIds.put(R.id.image_view, 13);
    }
    // views
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView2;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView3;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView5;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView7;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView8;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView9;

    public FragmentCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used by setCoupon for the coupon at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // Tags are cleared only on slots 0 to 11, the views that receive values below.
        this.container.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.useButton.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which still falls inside the 0x3 mask that executeBindings tests, so a
        // full refresh follows even with no coupon set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 11: coupon variable id
        if (11 == variableId) {
            // null is accepted and produces the empty layout; a value of another type fails this
            // cast with ClassCastException.
            setCoupon((CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponModel Coupon) {
        // Moves the observer from any earlier coupon to this one, so later changes it reports
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 marks the coupon as changed; it is OR-ed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its coupon property, id 11, now holds a new value.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed slot, so any other localFieldId falls through to false.
            return onChangeCoupon((CouponModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(CouponModel Coupon, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        // A change reported under a specific property id is ignored, so the views refresh only on
        // whole-object notifications.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setCoupon arriving mid-pass sets the
            // bit again and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponTitle = null;
        java.lang.String couponDistributeStoresText = null;
        java.lang.String couponNotes = null;
        java.lang.String couponDescription = null;
        java.lang.String couponPresentation = null;
        java.lang.String couponLastUsedAt = null;
        java.lang.String couponButtonText = null;
        java.lang.String couponUsageRuleText = null;
        java.lang.String couponStores = null;
        java.lang.String couponUsableStarEndtTime = null;
        boolean couponUsableFlag = false;
        java.lang.String couponUsageRuleFormatCouponUsageRule = null;
        java.lang.String couponTimeFormatCouponUsableStarEndtTime = null;
        boolean couponJavaLangObjectNull = false;
        boolean couponDistributeStoresTextJavaLangObjectNull = false;
        boolean couponNotesJavaLangObjectNull = false;
        boolean couponDescriptionJavaLangObjectNull = false;
        boolean couponPresentationJavaLangObjectNull = false;
        boolean couponLastUsedAtJavaLangObjectNull = false;
        int couponJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponDistributeStoresTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponNotesJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponDescriptionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponPresentationJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponLastUsedAtJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int couponLastUsedAtJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one coupon even if setCoupon runs
        // meanwhile.
        CouponModel coupon = mCoupon;

        // The coupon bit and the invalidate bit both lead into the same recomputation of every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon every string stays null and couponUsableFlag stays false,
                // which the steps below turn into hidden views and a disabled button.
                if (coupon != null) {
                    couponUsableFlag = coupon.isUsableFlag();
                    couponDistributeStoresText = coupon.getDistributeStoresText();
                    couponNotes = coupon.getNotes();
                    couponTitle = coupon.getTitle();
                    couponDescription = coupon.getDescription();
                    couponPresentation = coupon.getPresentation();
                    couponLastUsedAt = coupon.getLastUsedAt();
                    couponButtonText = coupon.getButtonText();
                    couponUsageRuleText = coupon.getUsageRuleText();
                    couponStores = coupon.getStores();
                    couponUsableStarEndtTime = coupon.getUsableStarEndtTime();
                }

                // read coupon == null
                couponJavaLangObjectNull = (coupon) == (null);
            // These bits are OR-ed into the local copy only: 0x80 records a null coupon and 0x40 a
            // present one.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Each optional field is tested on its own, so a coupon with notes but no
                // description shows one and hides the other.
                couponDistributeStoresTextJavaLangObjectNull = (couponDistributeStoresText) == (null);
                couponNotesJavaLangObjectNull = (couponNotes) == (null);
                couponDescriptionJavaLangObjectNull = (couponDescription) == (null);
                couponPresentationJavaLangObjectNull = (couponPresentation) == (null);
                couponLastUsedAtJavaLangObjectNull = (couponLastUsedAt) == (null);

                // Both formats run even for a null coupon, receiving a null argument; the
                // resources are reached through the target views' context.
                couponUsageRuleFormatCouponUsageRule = mboundView3.getResources().getString(R.string.coupon_detail_usage_rule, couponUsageRuleText);
                couponTimeFormatCouponUsableStarEndtTime = mboundView2.getResources().getString(R.string.coupon_detail_time, couponUsableStarEndtTime);

                // read coupon == null ? View.GONE : View.VISIBLE
                couponJavaLangObjectNullViewGONEViewVISIBLE = (couponJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                // This pair and the ones that follow record each branch the same way, a higher bit
                // for null and a lower one for a value.
                if(couponDistributeStoresTextJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponNotesJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponPresentationJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponLastUsedAtJavaLangObjectNull) {
                        // lastUsedAt feeds two opposite visibilities, so each of its branches
                        // records two bits.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: a coupon with notes "x" and no stores text gives VISIBLE for
                // mboundView6 and GONE for mboundView7.
                couponDistributeStoresTextJavaLangObjectNullViewGONEViewVISIBLE = (couponDistributeStoresTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                couponNotesJavaLangObjectNullViewGONEViewVISIBLE = (couponNotesJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                couponDescriptionJavaLangObjectNullViewGONEViewVISIBLE = (couponDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                couponPresentationJavaLangObjectNullViewGONEViewVISIBLE = (couponPresentationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // mboundView9 shows lastUsedAt only when it is set, and the next value gives
                // textView the opposite state, so exactly one of the two is visible.
                couponLastUsedAtJavaLangObjectNullViewGONEViewVISIBLE = (couponLastUsedAtJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // the text view is shown only while the coupon has not been used yet
                couponLastUsedAtJavaLangObjectNullViewVISIBLEViewGONE = (couponLastUsedAtJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Reached on the first pass through 0x2 and after each coupon change through 0x1; with
        // neither bit set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The container is the root, so hiding it hides every child at once when there is no
            // coupon.
            this.container.setVisibility(couponJavaLangObjectNullViewGONEViewVISIBLE);
            // Title, stores and button text have no visibility rule and are simply set, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponTitle);
            // mboundView2 and mboundView3 get no visibility call, so they keep showing the
            // formatted strings even when the raw values are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponTimeFormatCouponUsableStarEndtTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponUsageRuleFormatCouponUsageRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponPresentation);
            this.mboundView4.setVisibility(couponPresentationJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, couponDescription);
            this.mboundView5.setVisibility(couponDescriptionJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponNotes);
            this.mboundView6.setVisibility(couponNotesJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, couponDistributeStoresText);
            this.mboundView7.setVisibility(couponDistributeStoresTextJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, couponStores);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponLastUsedAt);
            this.mboundView9.setVisibility(couponLastUsedAtJavaLangObjectNullViewGONEViewVISIBLE);
            this.textView.setVisibility(couponLastUsedAtJavaLangObjectNullViewVISIBLEViewGONE);
            // The button is enabled only when isUsableFlag returned true; a null coupon leaves it
            // disabled.
            this.useButton.setEnabled(couponUsableFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useButton, couponButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
