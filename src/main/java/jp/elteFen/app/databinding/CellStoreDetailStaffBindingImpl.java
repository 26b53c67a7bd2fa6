/*
 * Fills a staff cell from a StaffModel. The name is shown as text and also used as the icon's
 * content description, the icon comes from the image URL, and a favorite mark appears only when
 * the staff is favorited. setStaff sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * each followed by a rebind request. executeBindings takes and clears the flags under the lock,
 * reads the model once and updates all views when either bit is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellStoreDetailStaffBindingImpl extends CellStoreDetailStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CellStoreDetailStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, the icon at 1, the favorite mark at 2 and the
        // name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellStoreDetailStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.staff.ui.view.CircleImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staffFavorite.setTag(null);
        this.staffIcon.setTag(null);
        this.staffName.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no staff, favorited is false, so the mark is GONE and the name
        // is null.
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
        // Accepts only id 52, the id setStaff announces; other ids return false.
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
        // Stores the staff before marking it dirty, so the next pass reads this model.
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Copying and clearing under the lock keeps a concurrent setStaff from being lost,
            // because it sets new bits and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int staffFavoritedVisibleGone = 0;
        java.lang.String staffImageUrl = null;
        jp.elteFen.staff.domain.model.StaffModel staff = mStaff;
        boolean staffFavorited = false;
        java.lang.String staffName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null staff leaves favorited false and both strings null.
                if (staff != null) {
                    // read staff.favorited
                    staffFavorited = staff.isFavorited();
                    // read staff.imageUrl
                    staffImageUrl = staff.getImageUrl();
                    // read staff.name
                    staffName = staff.getName();
                }
            // The favorite mark follows staff.favorited directly: true gives VISIBLE, while false
            // or no staff gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(staffFavorited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read staff.favorited ? View.VISIBLE : View.GONE
                staffFavoritedVisibleGone = (staffFavorited) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.staffFavorite.setVisibility(staffFavoritedVisibleGone);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.staffIcon, staffImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, staffName);
            // The icon's content description receives the same name text, so accessibility
            // services have a label to read for the image.
            if(getBuildSdkInt() >= 4) {
                this.staffIcon.setContentDescription(staffName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
        flag 2 (0x4L): staff.favorited ? View.VISIBLE : View.GONE
        flag 3 (0x8L): staff.favorited ? View.VISIBLE : View.GONE
    flag mapping end*/
}
