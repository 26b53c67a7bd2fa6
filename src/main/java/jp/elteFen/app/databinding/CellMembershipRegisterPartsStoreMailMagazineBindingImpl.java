/*
 * Binds one mail magazine choice in the membership registration form. setMagazine stores a
 * SiteMailMagazineModel, marks it dirty and requests a rebind. executeBindings later copies its
 * name, description and check state into the brand text, the store text and the check box. Bit 0x1
 * tracks the magazine and bit 0x2 is the whole-layout invalidation set by invalidateAll; both are
 * read and cleared together under the instance lock.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.RegistrationHelperModel.SiteMailMagazineModel;

/**
 * Binding impl.
 */
public class CellMembershipRegisterPartsStoreMailMagazineBindingImpl extends CellMembershipRegisterPartsStoreMailMagazineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand, 1);
        sViewsWithIds.put(R.id.store, 2);
        sViewsWithIds.put(R.id.check, 3);
        // Slot numbers index the array mapBindings returns; slot 0 is the root LinearLayout, so
        // five views are mapped in total.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CellMembershipRegisterPartsStoreMailMagazineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMembershipRegisterPartsStoreMailMagazineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is filled by id slot, not in the superclass argument order, so slot 3
        // (R.id.check) is passed second and slot 2 (R.id.store) last.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            , (CheckBox) bindings[3]
            , (View) bindings[4]
            , (CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout; 37 matches the id setMagazine notifies.
        if (37 == variableId) {
            setMagazine((SiteMailMagazineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMagazine(@Nullable SiteMailMagazineModel Magazine) {
        this.mMagazine = Magazine;
        synchronized(this) {
            // OR keeps any pending invalidation bit, for example flags 0x2 become 0x3, and either
            // bit still passes the single rebind check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteMailMagazineModel magazine = mMagazine;
        // Mask 0x3 means either a new magazine or a full invalidation rebinds all three views at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            String magazineName = null;
            String magazineDescription = null;
            boolean magazineCheck = false;
            // With a null magazine the defaults stay: null brand and store text and an unchecked
            // box.
            if (magazine != null) {
                // read magazine.name
                magazineName = magazine.getName();
                // read magazine.description
                magazineDescription = magazine.getDescription();
                // read magazine.check
                magazineCheck = magazine.isCheck();
            }
            TextViewBindingAdapter.setText(this.brand, magazineName);
            TextViewBindingAdapter.setText(this.store, magazineDescription);
            // Only a null description hides the store line; an empty string keeps it visible with
            // no text.
            this.store.setVisibility(magazineDescription == null ? View.GONE : View.VISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.check, magazineCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): null
    flag mapping end*/
}
