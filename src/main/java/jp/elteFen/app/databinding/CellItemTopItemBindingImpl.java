/*
 * Binds an ItemTopModel to a cell that shows only a brand name. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the model, its brand model and
 * the brand name in turn, and writes the result to brandName. The constructor maps the root and
 * the text view from a two-slot array, clears their binding tags and calls invalidateAll, so a
 * first pass runs before any model is set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CellItemTopItemBindingImpl extends CellItemTopItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because there are no included layouts and no views located by id alone; both
    // bound views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CellItemTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellItemTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.brandName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; setting it alone is enough because executeBindings tests
        // 0x3.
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
    // Only the model variable id is handled; any other id returns false.
    if (41 == variableId) {
      setModel((jp.elteFen.item.domain.model.ItemTopModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable jp.elteFen.item.domain.model.ItemTopModel Model) {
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
      // Flags are taken and reset together under the lock, so a setModel during the pass triggers
      // a new pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.elteFen.item.domain.model.ItemTopModel model = mModel;
    jp.elteFen.brand.domain.model.BrandModel modelBrandModel = null;
    java.lang.String modelBrandModelBrandName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // Each link of the chain is null-checked: a null model, or a model whose brand model is
      // null, leaves the name null, and setText receives null.
      if (model != null) {
        // read model.brandModel
        modelBrandModel = model.getBrandModel();
      }

      if (modelBrandModel != null) {
        // read model.brandModel.brandName
        modelBrandModelBrandName = modelBrandModel.getBrandName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, modelBrandModelBrandName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
