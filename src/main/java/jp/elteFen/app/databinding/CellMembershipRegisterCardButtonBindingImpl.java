/*
 * Shows or hides the whole register-card cell according to isMainMember. setIsMainMember stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. When
 * either bit is set, executeBindings makes the root ConstraintLayout VISIBLE for true and GONE for
 * false or null. The base class finds and exposes the button and divider by id, but this class
 * never changes them.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellMembershipRegisterCardButtonBindingImpl extends CellMembershipRegisterCardButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the button and divider carry ids. Mapping those ids to slots 1 and 2 lets mapBindings
    // place them, while slot 0 always holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.registerCardButton, 1);
    sViewsWithIds.put(R.id.divider2, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellMembershipRegisterCardButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: root, button and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellMembershipRegisterCardButtonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-refresh bit. The first rebind then
    // applies visibility even if setIsMainMember is never called, and with the value still null
    // the cell starts GONE.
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
      // Only the id that setIsMainMember passes to notifyPropertyChanged is accepted. Any other id
      // leaves the binding unchanged and returns false. A non-Boolean value for the accepted id
      // throws ClassCastException at the cast.
      if (29 == variableId) {
          setIsMainMember((java.lang.Boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsMainMember(@Nullable Boolean IsMainMember) {
    this.mIsMainMember = IsMainMember;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change first, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(29);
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
    java.lang.Boolean isMainMember = mIsMainMember;
    int isMainMemberViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value hides the cell.
            boolean safeUnboxIsMainMember = ViewDataBinding.safeUnbox(isMainMember);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxIsMainMember) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read isMainMember ? View.VISIBLE : View.GONE
            isMainMemberViewVISIBLEViewGONE = safeUnboxIsMainMember ? View.VISIBLE : View.GONE;
    }
    // Example: setIsMainMember(true) leaves 0x1 set, 0x1 & 0x3 is nonzero, and the root becomes
    // VISIBLE. After invalidateAll, 0x2 also passes the mask, so visibility is reapplied from the
    // stored value.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setVisibility(isMainMemberViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isMainMember
      flag 1 (0x2L): null
    flag mapping end*/
}
