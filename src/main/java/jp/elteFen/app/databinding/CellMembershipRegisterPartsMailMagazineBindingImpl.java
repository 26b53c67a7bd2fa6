/*
 * Binds one mail-magazine row: a checkbox for the subscription state, a title showing the magazine
 * name, and view2, which is shown only when the magazine has a parent code. setMagazine stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then copies the model's values into
 * the views, and on a full rebind it attaches a listener that writes the checkbox state back into
 * the same model. No field inside the model is observed, so the views update only when setMagazine
 * is called again or the bindings are invalidated.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.RegistrationHelperModel;

public class CellMembershipRegisterPartsMailMagazineBindingImpl extends CellMembershipRegisterPartsMailMagazineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider has an id but no binding tag, so mapBindings finds it by id and stores it in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    private final ConstraintLayout mboundView0;
    // 0x1 marks a changed magazine, 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    // Writes the checkbox state back into the magazine
    private InverseBindingListener checkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = check.isChecked();
            RegistrationHelperModel.SiteMailMagazineModel magazine = mMagazine;
            // When no magazine is set, the checked state is dropped rather than stored.
            if (magazine != null) {
                magazine.setCheck(checked);
            }
        }
    };

    public CellMembershipRegisterPartsMailMagazineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the three tagged views at 1 to 3, and divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMembershipRegisterPartsMailMagazineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (View) bindings[4]
            , (CustomFontTextView) bindings[2]
            , (View) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.view2.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (37 == variableId) {
            setMagazine((RegistrationHelperModel.SiteMailMagazineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagazine(RegistrationHelperModel.SiteMailMagazineModel Magazine) {
        this.mMagazine = Magazine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String parentCode = null;
        boolean check = false;
        int view2Visibility = 0;
        String magazineName = null;
        RegistrationHelperModel.SiteMailMagazineModel magazine = mMagazine;

        // 0x3 covers a new magazine (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null magazine keeps the defaults, giving an unchecked box and a null title, and
            // its null parent code hides view2.
            if (magazine != null) {
                // read magazine.getParentCode()
                parentCode = magazine.getParentCode();
                // read magazine.isCheck()
                check = magazine.isCheck();
                // read magazine.getName()
                magazineName = magazine.getName();
            }
            // read magazine.getParentCode() == null
            boolean parentCodeNull = (parentCode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(parentCodeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read magazine.getParentCode() == null ? View.GONE : View.VISIBLE
            view2Visibility = ((parentCodeNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked leaves the box alone when the state already
            // matches, so a value just written back by the listener does not trigger it again.
            CompoundButtonBindingAdapter.setChecked(this.check, check);
            TextViewBindingAdapter.setText(this.title, magazineName);
            this.view2.setVisibility(view2Visibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind; the null OnCheckedChangeListener
            // means only the inverse listener reacts to taps.
            CompoundButtonBindingAdapter.setListeners(this.check, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkandroidCheckedAttrChanged);
        }
    }
}
