/*
 * Fills a favorite brand row from a CoordinateFilterBrandModel: the label shows the brand name,
 * and each of four icons shows or hides on one category flag of the brand. setModel, or
 * setVariable with id 41, stores the model and sets bit 0x1. invalidateAll sets 0x2, and both
 * schedule a refresh. executeBindings copies and clears the bits under the lock and reads the
 * brand once through the model. It turns the brand's men, women, kids and others flags into
 * VISIBLE or GONE, then writes the text and the four visibilities together.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;

public class CellCoordinateFilterBrandFavoriteBindingImpl extends CellCoordinateFilterBrandFavoriteBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brandArea, 6);
    // brandArea and check are found by id in slots 6 and 7, while the label, the four icons (slots
    // 1 to 5) and the root (slot 0) come from binding tags, so the array holds 8.
    sViewsWithIds.put(R.id.check, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The four ImageView fields are only ever written for visibility, each driven by one category
   * flag of the brand.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final android.widget.ImageView mboundView4;

  @NonNull
  private final android.widget.ImageView mboundView5;

  public CellCoordinateFilterBrandFavoriteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CellCoordinateFilterBrandFavoriteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2, so the first pass runs with no model, leaving
    // the label text null and all four icons GONE.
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
    // Only id 41 sets the model, and any other id returns false.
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
      // Taking and zeroing the flags in one locked block keeps a setModel that arrives mid-pass as
      // a new bit for the next pass.
      mDirtyFlags = 0;
    }
    CoordinateFilterBrandModel model = mModel;
    java.lang.String modelBrandBrandName = null;
    int mboundView3AndroidVisibility = 0;
    boolean modelBrandIsKids = false;
    int mboundView2AndroidVisibility = 0;
    boolean modelBrandIsOthers = false;
    boolean modelBrandIsMen = false;
    // Stays null when the model is null or has no brand, and every category flag then keeps its
    // false default.
    jp.elteFen.brand.domain.model.BrandModel branBrand = null;
    int mboundView5AndroidVisibility = 0;
    boolean modelBrandIsWomen = false;
    int mboundView4AndroidVisibility = 0;

    // After setModel the flags are 0x1 and after invalidateAll they are 0x2; with mask 0x3 both
    // give a nonzero result, so any pending pass recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



      if (model != null) {



        // read model.brand
        branBrand = model.getBrand();
      }


      // All five values come from one BrandModel read, so the text and the icons describe the same
      // brand.
      if (branBrand != null) {
        // read model.brand.is_men
        modelBrandIsMen = branBrand.isMen();
        // read model.brand.is_kids
        modelBrandIsKids = branBrand.isKids();
        // read model.brand.is_women
        modelBrandIsWomen = branBrand.isWomen();
        // read model.brand.is_others
        modelBrandIsOthers = branBrand.isOthers();
        // read model.brand.brand_name
        modelBrandBrandName = branBrand.getBrandName();
      }
    if((dirtyFlags & 0x3L) != 0) {
      if(modelBrandIsMen) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(modelBrandIsKids) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(modelBrandIsWomen) {
            dirtyFlags |= 0x80L;
      }
      else {
            dirtyFlags |= 0x40L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(modelBrandIsOthers) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }
        // read model.brand.is_men ? View.VISIBLE : View.GONE
        mboundView3AndroidVisibility = modelBrandIsMen ? android.view.View.VISIBLE : android.view.View.GONE;
        // read model.brand.is_kids ? View.VISIBLE : View.GONE
        mboundView4AndroidVisibility = modelBrandIsKids ? android.view.View.VISIBLE : android.view.View.GONE;
        // read model.brand.is_women ? View.VISIBLE : View.GONE
        mboundView2AndroidVisibility = modelBrandIsWomen ? android.view.View.VISIBLE : android.view.View.GONE;
        // read model.brand.is_others ? View.VISIBLE : View.GONE
        mboundView5AndroidVisibility = modelBrandIsOthers ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Icons map as women to mboundView2, men to mboundView3, kids to mboundView4 and others to
    // mboundView5. For example, a brand with only isMen true shows just mboundView3. The other
    // three become GONE and take no space in the row.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelBrandBrandName);
      this.mboundView2.setVisibility(mboundView2AndroidVisibility);
      this.mboundView3.setVisibility(mboundView3AndroidVisibility);
      this.mboundView4.setVisibility(mboundView4AndroidVisibility);
      this.mboundView5.setVisibility(mboundView5AndroidVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
