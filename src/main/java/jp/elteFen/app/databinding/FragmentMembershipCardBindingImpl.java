/*
 * Turns one MembershipModel into the card's visible state. setMembershipModel, called directly or
 * through setVariable with id 40, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * It then reads the login, temporary, family-sale, barcode and caution-background values and
 * pushes them into seven views whenever either bit was set. The model is only read through its
 * getters; nothing here writes back to it.
 */
package jp.elteFen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipModel;

public class FragmentMembershipCardBindingImpl extends FragmentMembershipCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardImage is located by id rather than by binding tag, so it gets slot 7 and no value is
        // bound to it below.
        sViewsWithIds.put(R.id.cardImage, 7);
    }

    public FragmentMembershipCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the container root, 1 to 6 the tagged views and 7 the card
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields the card observes nothing. Changes inside a model that is already
        // set appear only after the model is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AspectRatioImageView) bindings[7]
            , (CustomFontTextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.barcodeImage.setTag(null);
        this.caution.setTag(null);
        this.container.setTag(null);
        this.idGuest.setTag(null);
        this.idValue.setTag(null);
        this.lock.setTag(null);
        this.whiteArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, distinct from 0x1, which means a new model was set.
                // executeBindings treats both alike through the 0x3 mask.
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
        // 40 is the membershipModel variable id
        if (40 == variableId) {
            setMembershipModel((MembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembershipModel(@Nullable MembershipModel MembershipModel) {
        // The field is written before the dirty bit is set. notifyPropertyChanged(40) then tells
        // listeners on this binding that the model property changed.
        this.mMembershipModel = MembershipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // The rebind is scheduled rather than run at once, so several setter calls in a row
        // collapse into a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during the rest of this method sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipModel membershipModel = mMembershipModel;
        boolean membershipModelIsLoggedIn = false;
        String membershipModelBarcodeCode = null;
        int membershipModelTemporaryViewVISIBLEViewGONE = 0;
        int membershipModelIsLoggedInViewVISIBLEViewGONE = 0;
        int membershipModelIsLoggedInViewGONEViewVISIBLE = 0;
        Drawable membershipModelMemberCardCautionBackground = null;
        int membershipModelIsFamilySaleColor = 0;
        boolean membershipModelIsFamilySale = false;
        boolean membershipModelTemporary = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every boolean stays false and the barcode and drawable stay
                // null, so the card renders logged out. The barcode is hidden, the caution and
                // lock are visible, the guest id is hidden, the id text is empty, the white area
                // has no background and the container uses the app background color.
                if (membershipModel != null) {
                    // read membershipModel.memberCardCautionBackground
                    membershipModelMemberCardCautionBackground = membershipModel.getMemberCardCautionBackground();
                    // read membershipModel.barcodeCode
                    membershipModelBarcodeCode = membershipModel.getBarcodeCode();
                    // read membershipModel.isTemporary
                    membershipModelTemporary = membershipModel.isTemporary();
                    // read membershipModel.isLoggedIn
                    membershipModelIsLoggedIn = membershipModel.isLoggedIn();
                    // read membershipModel.isFamilySale
                    membershipModelIsFamilySale = membershipModel.isFamilySale();
                }
            // These bits record which branch each condition took, but only in the local copy; the
            // view updates below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(membershipModelTemporary) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(membershipModelIsLoggedIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(membershipModelIsFamilySale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read membershipModel.temporary ? View.VISIBLE : View.GONE
                membershipModelTemporaryViewVISIBLEViewGONE = ((membershipModelTemporary) ? (View.VISIBLE) : (View.GONE));
                // read membershipModel.isLoggedIn ? View.VISIBLE : View.GONE
                membershipModelIsLoggedInViewVISIBLEViewGONE = ((membershipModelIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
                // read membershipModel.isLoggedIn ? View.GONE : View.VISIBLE
                membershipModelIsLoggedInViewGONEViewVISIBLE = ((membershipModelIsLoggedIn) ? (View.GONE) : (View.VISIBLE));
                // read membershipModel.isFamilySale ? @color/membership_card_back_family_sale : @color/app_background_color
                membershipModelIsFamilySaleColor = ((membershipModelIsFamilySale) ? (getColorFromResource(container, R.color.membership_card_back_family_sale)) : (getColorFromResource(container, R.color.app_background_color)));
        }
        // Example: a model that is logged in, not temporary and not a family sale gives barcode
        // VISIBLE, caution GONE, lock GONE, guest id GONE and a container in app_background_color.
        // Switching family sale to true changes only the container, to
        // membership_card_back_family_sale.
        if ((dirtyFlags & 0x3L) != 0) {

            this.barcodeImage.setVisibility(membershipModelIsLoggedInViewVISIBLEViewGONE);
            this.caution.setVisibility(membershipModelIsLoggedInViewGONEViewVISIBLE);
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable before it
            // becomes the container background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(membershipModelIsFamilySaleColor));
            this.idGuest.setVisibility(membershipModelTemporaryViewVISIBLEViewGONE);
            // A null barcode code clears the text; the adapter skips setText when the new text
            // matches the current one.
            TextViewBindingAdapter.setText(this.idValue, membershipModelBarcodeCode);
            this.lock.setVisibility(membershipModelIsLoggedInViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.whiteArea, membershipModelMemberCardCautionBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
