/*
 * Renders one staff cell. setStaff stores the StaffModel, sets dirty bit 0x1, notifies observers
 * and requests a rebind; executeBindings later loads the model's image URL into staffIcon and
 * writes its name into staffName. The constructor maps the layout's views into a four-slot array,
 * clears their binding tags and calls invalidateAll, so the first rebind runs even before a staff
 * is set. mDirtyFlags carries pending changes from the setters to executeBindings, and every
 * method that touches it does so under the object's lock.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.elteFen.app.R;

public class CellCoordinateFollowsStaffBindingImpl extends CellCoordinateFollowsStaffBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // staffArea has an id but no binding expression, so mapBindings finds it by id and stores it
    // in slot 3; the root, icon and name fill slots 0 to 2 through their binding tags.
    sViewsWithIds.put(R.id.staffArea, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CellCoordinateFollowsStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellCoordinateFollowsStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (jp.elteFen.staff.ui.view.CircleImageView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.staffIcon.setTag(null);
    this.staffName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing into them: 0x2 means refresh everything, and
        // executeBindings accepts it through its 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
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
      // Reading and clearing happen in one locked step, so a setStaff that arrives mid-update sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.elteFen.staff.domain.model.StaffModel staff = mStaff;
    java.lang.String staffImageUrl = null;
    java.lang.String staffName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null staff leaves both values null. For example, setStaff(null) sets bit 0x1, the pass
      // runs, loadImage gets a null URL and the name text is set to null.
      if (staff != null) {
        // read staff.imageUrl
        staffImageUrl = staff.getImageUrl();
        // read staff.name
        staffName = staff.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      jp.elteFen.core.ui.util.BindingUtils.loadImage(this.staffIcon, staffImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, staffName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): staff
      flag 1 (0x2L): null
  flag mapping end*/
}
