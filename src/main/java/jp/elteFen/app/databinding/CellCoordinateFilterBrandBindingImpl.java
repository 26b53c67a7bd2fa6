/*
 * Shows the brand name from a CoordinateFilterBrandModel in the filter row's label. setModel, or
 * setVariable with id 41, stores the model and sets dirty bit 0x1; invalidateAll sets 0x2; each
 * schedules a refresh. executeBindings takes and clears the bits under the lock and, if either bit
 * is set, walks from the model to its brand to the brand name and writes that name to the label.
 * The check box and brand area are found by id but never written here.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.elteFen.app.R;
import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;

public class CellCoordinateFilterBrandBindingImpl extends CellCoordinateFilterBrandBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brandArea, 2);
    // brandArea and check go to slots 2 and 3 by id, while the label (slot 1) and root (slot 0)
    // come from binding tags, so the array size is 4.
    sViewsWithIds.put(R.id.check, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CellCoordinateFilterBrandBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellCoordinateFilterBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting with the 0x2 bit makes the first pass run even with no model, which sets the label
    // text to null.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 41 returns false and leaves the model untouched.
    if (41 == variableId) {
      setModel((CoordinateFilterBrandModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable CoordinateFilterBrandModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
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
      // Reading and zeroing the bits in one locked block means a setModel during the pass leaves a
      // new bit, which causes a further pass.
      mDirtyFlags = 0;
    }
    CoordinateFilterBrandModel model = mModel;
    BrandModel modelBrand = null;
    java.lang.String modelBrandBrandName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (model != null) {
        // read model.brand
        modelBrand = model.getBrand();
      }


      // Each step of the chain is null-checked, so a null model, or a model without a brand,
      // leaves the name null and clears the label instead of throwing.
      if (modelBrand != null) {
        // read model.brand.brand_name
        modelBrandBrandName = modelBrand.getBrandName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelBrandBrandName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
