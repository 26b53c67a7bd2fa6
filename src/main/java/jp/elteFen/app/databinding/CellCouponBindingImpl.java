/*
 * Binds a CouponModel into a coupon cell. The date, title and label text views get the model's
 * strings, and the image view gets its thumbnail through BindingUtils.loadImage. The label view is
 * hidden when the label text is null. setCoupon, invalidateAll and a field-0 change notification
 * from the observed coupon each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and pushes every value to the views in one
 * batch.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class CellCouponBindingImpl extends CellCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are filled by looking up these ids; slots 0 to 4 are the views whose tags
        // the private constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one for each view index that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the coupon registered in
        // setCoupon. The views are passed in the parameter order the parent constructor expects,
        // so array indexes and argument positions do not match one to one.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.date.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.used.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before any
        // coupon is set. With no coupon the texts become null and the label becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping below. executeBindings tests the mask 0x3L, so
                // this bit alone forces a full write. Replacing any pending 0x1L bit loses
                // nothing, because both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and change notifications update mDirtyFlags
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A non-CouponModel value for id 11 fails the cast.
        if (11 == variableId) {
            setCoupon((jp.elteFen.coupon.domain.model.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable jp.elteFen.coupon.domain.model.CouponModel Coupon) {
        // Moves the change listener from the previous coupon to the new one, so later
        // notifications from the model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself. requestRebind schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((jp.elteFen.coupon.domain.model.CouponModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(jp.elteFen.coupon.domain.model.CouponModel Coupon, int fieldId) {
        // Only field id 0 marks the coupon dirty. Any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.coupon.domain.model.CouponModel coupon = mCoupon;
        java.lang.String couponLabelText = null;
        java.lang.String couponThumbnail = null;
        java.lang.String couponTitle = null;
        java.lang.String couponUsableStarEndtAt = null;
        boolean couponLabelTextNull = false;
        int couponLabelTextNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon all four strings stay null, so the texts are cleared and the
                // label is hidden.
                if (coupon != null) {
                    // read coupon.thumbnail
                    couponThumbnail = coupon.getThumbnail();
                    // read coupon.labelText
                    couponLabelText = coupon.getLabelText();
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                    // read coupon.usableStarEndtAt
                    couponUsableStarEndtAt = coupon.getUsableStarEndtAt();
                }


                // read coupon.labelText == null
                couponLabelTextNull = couponLabelText == null;
            // Bits 0x4L and 0x8L record which branch of the visibility choice was taken. They are
            // set only in this local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponLabelTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the label is hidden when there is no label text
                couponLabelTextNullViewGONEViewVISIBLE = ((couponLabelTextNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view writes run together whenever flag 0 or flag 1 was set. For example,
            // labelText "Used" shows that text with VISIBLE, while a null labelText calls
            // setText(null) and sets GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, couponUsableStarEndtAt);
            // Image loading is delegated to BindingUtils.loadImage, which receives a null
            // thumbnail when the coupon or its thumbnail is null.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.imageView, couponThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, couponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.used, couponLabelText);
            // Only a null label hides the view; any non-null string leaves it visible.
            this.used.setVisibility(couponLabelTextNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
        flag 2 (0x4L): coupon.labelText == null ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): coupon.labelText == null ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
