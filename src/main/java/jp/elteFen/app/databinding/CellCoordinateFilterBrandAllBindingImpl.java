/*
 * Concrete binding for the all-brands cell that only locates its views and binds no data. Every
 * named view is found by id into a four-slot array, and the root FrameLayout's tag is cleared. The
 * dirty-flag methods follow the usual pattern, but executeBindings only clears the flags, so a
 * refresh writes nothing to the views.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.elteFen.app.R;

public class CellCoordinateFilterBrandAllBindingImpl extends CellCoordinateFilterBrandAllBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three named views are matched by id into slots 1 to 3, and slot 0 is the root
    // FrameLayout, which gives the array size of 4.
    sViewsWithIds.put(R.id.brandArea, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.check, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CellCoordinateFilterBrandAllBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellCoordinateFilterBrandAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single 0x1 bit only marks that a pass is pending, and hasPendingBindings stays true
        // until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields there is nothing to watch, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
