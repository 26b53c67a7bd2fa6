/*
 * Fills a favorite-brand cell from a BrandFavoriteModel. setBrandFavoriteModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings later takes and clears the flags under the lock. It then reads the brand and its
 * fields through null-checked steps and pushes the icon, name, genre caption, caption visibility
 * and favorite state onto the views. Both bits fall under the mask 0x3, so either one triggers the
 * same full update of all five view setters.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBrandFavoriteBindingImpl extends CellBrandFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills its slots from the views' binding tags alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CellBrandFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and the four cell views at 1 to 4. The casts below fix
        // which view sits in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellBrandFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, once the views are held in
        // fields.
        this.brandIcon.setTag(null);
        this.brandName.setTag(null);
        this.caption.setTag(null);
        this.favoriteBrandBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that a later bind() or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is kept apart from the model bit 0x1. The mask
                // 0x3 in executeBindings treats both alike.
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
        // 2 is the binding id of brandFavoriteModel
        if (2 == variableId) {
            // For id 2 the cast throws ClassCastException if the value is not a
            // BrandFavoriteModel. Any other id returns false and leaves this binding unchanged.
            setBrandFavoriteModel((jp.elteFen.brand.domain.model.BrandFavoriteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandFavoriteModel(@Nullable jp.elteFen.brand.domain.model.BrandFavoriteModel BrandFavoriteModel) {
        this.mBrandFavoriteModel = BrandFavoriteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding under id 2 before the rebind is
        // scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        jp.elteFen.brand.domain.model.BrandFavoriteModel brandFavoriteModel = mBrandFavoriteModel;
        int brandFavoriteModelBrandCaptionVisible = 0;
        java.lang.String brandFavoriteModelBrandBrandName = null;
        // These defaults apply when the model or its brand is null. Both text views get null text,
        // showGenre stays false so the caption is GONE, and the icon and favorite adapters receive
        // a null brand.
        jp.elteFen.brand.domain.model.BrandModel brandFavoriteModelBrand = null;
        boolean brandFavoriteModelBrandShowGenre = false;
        java.lang.String brandFavoriteModelBrandGenreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (brandFavoriteModel != null) {
                    // read brandFavoriteModel.brand
                    brandFavoriteModelBrand = brandFavoriteModel.getBrand();
                }


                if (brandFavoriteModelBrand != null) {
                    // read brandFavoriteModel.brand.showGenre
                    brandFavoriteModelBrandShowGenre = brandFavoriteModelBrand.isShowGenre();
                    // read brandFavoriteModel.brand.brandName
                    brandFavoriteModelBrandBrandName = brandFavoriteModelBrand.getBrandName();
                    // read brandFavoriteModel.brand.genreName
                    brandFavoriteModelBrandGenreName = brandFavoriteModelBrand.getGenreName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandFavoriteModelBrandShowGenre) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read brandFavoriteModel.brand.showGenre ? View.VISIBLE : View.GONE
                brandFavoriteModelBrandCaptionVisible = ((brandFavoriteModelBrandShowGenre) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is rewritten whenever either dirty bit is set. For example, invalidateAll
        // (0x2) with an unchanged model still reruns all five setters.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the favorite button are set by static methods on BrandFavoriteModel
            // that take the brand, which may be null here.
            jp.elteFen.brand.domain.model.BrandFavoriteModel.getBrandIcon(this.brandIcon, brandFavoriteModelBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandFavoriteModelBrandBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, brandFavoriteModelBrandGenreName);
            this.caption.setVisibility(brandFavoriteModelBrandCaptionVisible);
            jp.elteFen.brand.domain.model.BrandFavoriteModel.setFavoriteSelect(this.favoriteBrandBtn, brandFavoriteModelBrand);
        }
    }
}
