/*
 * Fills one brand row from the brand held by a BrandFavoriteModel: a name, a genre caption, four
 * genre images (women, men, kids, others) and a favorite button. setBrandFavoriteModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits in one locked step, reads the brand, and writes text, visibility and
 * the favorite state to the views. A null model or a null brand leaves every flag false and both
 * strings null, so the caption and all four genre images go GONE and both texts are set to null.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBrandFavoriteMasterBindingImpl extends CellBrandFavoriteMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellBrandFavoriteMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 slots, one per bound view.
        // Slot 0 is the root LinearLayout, and slots 1 to 7 go to the parent constructor in the
        // order its parameters are declared. Both lookup tables are null, so every view is found
        // through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellBrandFavoriteMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false here.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Once the views are captured, the tags used to find them are cleared.
        this.brandName.setTag(null);
        this.caption.setTag(null);
        this.favoriteBrandBtn.setTag(null);
        this.kids.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.men.setTag(null);
        this.others.setTag(null);
        this.women.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Queues the first pass, so the views are filled even if no model is ever set; with no
        // model they end up hidden and empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned, not ORed, so earlier bits are
                // dropped; executeBindings treats 0x2 the same as the model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending. The constructor already sets 0x2, so a binding stays
            // pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id this class passes to notifyPropertyChanged when the model changes;
        // any other id stores nothing and returns false.
        if (2 == variableId) {
            setBrandFavoriteModel((jp.elteFen.brand.domain.model.BrandFavoriteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandFavoriteModel(@Nullable jp.elteFen.brand.domain.model.BrandFavoriteModel BrandFavoriteModel) {
        // Only the dirty bit is written under the lock; the reference itself is assigned outside
        // it.
        this.mBrandFavoriteModel = BrandFavoriteModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. ORing it keeps a 0x2 that invalidateAll may
            // already have set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 are told before the rebind is queued.
        notifyPropertyChanged(2);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.brand.domain.model.BrandFavoriteModel brandFavoriteModel = mBrandFavoriteModel;
        jp.elteFen.brand.domain.model.BrandModel brandBrand = null;
        boolean brandBrandShowGenre = false;
        java.lang.String brandBrandBrandName = null;
        boolean brandBrandIsWomen = false;
        boolean brandBrandIsOthers = false;
        boolean brandBrandIsKids = false;
        boolean brandBrandIsMen = false;
        java.lang.String brandBrandGenreName = null;

        // 0x3 covers both the model bit and the refresh-all bit, so either one rebinds every view.
        // After setBrandFavoriteModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so this block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brandFavoriteModel != null) {
                    // read brandFavoriteModel.brand
                    brandBrand = brandFavoriteModel.getBrand();
                }


                // When the model or its brand is null, this block is skipped, so all five flags
                // stay false and brandName and genreName stay null.
                if (brandBrand != null) {
                    // read brand.showGenre
                    brandBrandShowGenre = brandBrand.isShowGenre();
                    // read brand.brandName
                    brandBrandBrandName = brandBrand.getBrandName();
                    // read brand.isWomen
                    brandBrandIsWomen = brandBrand.isWomen();
                    // read brand.isOthers
                    brandBrandIsOthers = brandBrand.isOthers();
                    // read brand.isKids
                    brandBrandIsKids = brandBrand.isKids();
                    // read brand.isMen
                    brandBrandIsMen = brandBrand.isMen();
                    // read brand.genreName
                    brandBrandGenreName = brandBrand.getGenreName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandBrandShowGenre) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandBrandIsWomen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandBrandIsOthers) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandBrandIsKids) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandBrandIsMen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        int brandBrandShowGenreViewVISIBLEViewGONE = 0;
        int brandBrandIsWomenViewVISIBLEViewGONE = 0;
        int brandBrandIsOthersViewVISIBLEViewGONE = 0;
        int brandBrandIsKidsViewVISIBLEViewGONE = 0;
        int brandBrandIsMenViewVISIBLEViewGONE = 0;

        // Each flag becomes VISIBLE when true and GONE otherwise, so a hidden view takes no space.
        // A brand with only isWomen true shows just the women image.
        if ((dirtyFlags & 0x3L) != 0) {



                // read brand.showGenre ? View.VISIBLE : View.GONE
                brandBrandShowGenreViewVISIBLEViewGONE = (brandBrandShowGenre) ? View.VISIBLE : View.GONE;
                // read brand.isWomen ? View.VISIBLE : View.GONE
                brandBrandIsWomenViewVISIBLEViewGONE = (brandBrandIsWomen) ? View.VISIBLE : View.GONE;
                // read brand.isOthers ? View.VISIBLE : View.GONE
                brandBrandIsOthersViewVISIBLEViewGONE = (brandBrandIsOthers) ? View.VISIBLE : View.GONE;
                // read brand.isKids ? View.VISIBLE : View.GONE
                brandBrandIsKidsViewVISIBLEViewGONE = (brandBrandIsKids) ? View.VISIBLE : View.GONE;
                // read brand.isMen ? View.VISIBLE : View.GONE
                brandBrandIsMenViewVISIBLEViewGONE = (brandBrandIsMen) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandBrandBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, brandBrandGenreName);
            // The genre name is set as caption text even when showGenre is false; in that case the
            // caption is only hidden.
            this.caption.setVisibility(brandBrandShowGenreViewVISIBLEViewGONE);
            // A static helper on the model class sets the favorite button's state from the brand;
            // the brand passed in can be null.
            jp.elteFen.brand.domain.model.BrandFavoriteModel.setFavoriteSelect(this.favoriteBrandBtn, brandBrand);
            this.kids.setVisibility(brandBrandIsKidsViewVISIBLEViewGONE);
            this.men.setVisibility(brandBrandIsMenViewVISIBLEViewGONE);
            this.others.setVisibility(brandBrandIsOthersViewVISIBLEViewGONE);
            this.women.setVisibility(brandBrandIsWomenViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
