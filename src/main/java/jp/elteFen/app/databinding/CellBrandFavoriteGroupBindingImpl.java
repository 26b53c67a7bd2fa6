/*
 * Fills a brand-group cell from a BrandFavoriteModel. setBrandFavoriteModel stores the model, sets
 * dirty bit 0x1, notifies id 2 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and reads two visibility booleans plus
 * the BrandGroupModel from the model. It then reads five strings from the group and writes them,
 * the logo and two visibilities onto the views. Any set bit in the mask 0x3 rewrites all seven
 * bound views together.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellBrandFavoriteGroupBindingImpl extends CellBrandFavoriteGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, each of the eight slots is found through the views' binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CellBrandFavoriteGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven bound views. The casts below pin the slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellBrandFavoriteGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Drops the binding tags now that each view is held in a field.
        this.brandGroupName.setTag(null);
        this.description.setTag(null);
        this.descriptionArea.setTag(null);
        this.descriptionCatch.setTag(null);
        this.groupNameRuby.setTag(null);
        this.logo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openingAndClosing.setTag(null);
        // Registers this binding on the root so that a later bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, separate from the model bit 0x1 and enough
                // to force a full pass.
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
            // Only id 2 is accepted. A value of another type throws ClassCastException, and any
            // other id returns false.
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
        // Tells property-change observers that id 2 changed before the rebind request.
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
            // Taking and zeroing the flags together in the lock means a setter call during this
            // pass leaves bits that schedule another pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.brand.domain.model.BrandFavoriteModel brandFavoriteModel = mBrandFavoriteModel;
        java.lang.String brandFavoriteModelBrandGroupBrandGroupNameKana = null;
        boolean brandFavoriteModelShowDescriptionArea = false;
        int brandFavoriteModelShowDescriptionAreaViewGONEViewVISIBLE = 0;
        java.lang.String brandFavoriteModelBrandGroupLogoUrl = null;
        java.lang.String brandFavoriteModelBrandGroupDescriptionCatch = null;
        jp.elteFen.brand.domain.model.BrandGroupModel brandFavoriteModelBrandGroup = null;
        int brandFavoriteModelShowOpenOrCloseViewGONEViewVISIBLE = 0;
        java.lang.String brandFavoriteModelBrandGroupBrandGroupName = null;
        java.lang.String brandFavoriteModelBrandGroupDescription = null;
        boolean brandFavoriteModelShowOpenOrClose = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both booleans stay false and the group stays null. The
                // description area and the indicator then go GONE, the four text views get null,
                // and loadImage gets a null URL.
                if (brandFavoriteModel != null) {
                    // read brandFavoriteModel.showDescriptionArea()
                    brandFavoriteModelShowDescriptionArea = brandFavoriteModel.showDescriptionArea();
                    // read brandFavoriteModel.showOpenOrClose()
                    brandFavoriteModelShowOpenOrClose = brandFavoriteModel.showOpenOrClose();
                    // read brandFavoriteModel.brandGroup
                    brandFavoriteModelBrandGroup = brandFavoriteModel.getBrandGroup();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandFavoriteModelShowDescriptionArea) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandFavoriteModelShowOpenOrClose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read brandFavoriteModel.showDescriptionArea() ? View.VISIBLE : View.GONE
                brandFavoriteModelShowDescriptionAreaViewGONEViewVISIBLE = ((brandFavoriteModelShowDescriptionArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read brandFavoriteModel.showOpenOrClose() ? View.VISIBLE : View.GONE
                brandFavoriteModelShowOpenOrCloseViewGONEViewVISIBLE = ((brandFavoriteModelShowOpenOrClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A model whose brandGroup is null leaves all five strings null even while the
                // visibilities come from the model itself.
                if (brandFavoriteModelBrandGroup != null) {
                    // read brandFavoriteModel.brandGroup.brandGroupNameKana
                    brandFavoriteModelBrandGroupBrandGroupNameKana = brandFavoriteModelBrandGroup.getBrandGroupNameKana();
                    // read brandFavoriteModel.brandGroup.logoUrl
                    brandFavoriteModelBrandGroupLogoUrl = brandFavoriteModelBrandGroup.getLogoUrl();
                    // read brandFavoriteModel.brandGroup.descriptionCatch
                    brandFavoriteModelBrandGroupDescriptionCatch = brandFavoriteModelBrandGroup.getDescriptionCatch();
                    // read brandFavoriteModel.brandGroup.brandGroupName
                    brandFavoriteModelBrandGroupBrandGroupName = brandFavoriteModelBrandGroup.getBrandGroupName();
                    // read brandFavoriteModel.brandGroup.description
                    brandFavoriteModelBrandGroupDescription = brandFavoriteModelBrandGroup.getDescription();
                }
        }
        // Every view is rewritten on either dirty bit, so invalidateAll also reloads the logo.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandGroupName, brandFavoriteModelBrandGroupBrandGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, brandFavoriteModelBrandGroupDescription);
            this.descriptionArea.setVisibility(brandFavoriteModelShowDescriptionAreaViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionCatch, brandFavoriteModelBrandGroupDescriptionCatch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameRuby, brandFavoriteModelBrandGroupBrandGroupNameKana);
            // The logo goes through the project's BindingUtils.loadImage rather than a
            // data-binding adapter.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.logo, brandFavoriteModelBrandGroupLogoUrl);
            this.openingAndClosing.setVisibility(brandFavoriteModelShowOpenOrCloseViewGONEViewVISIBLE);
        }
    }
}
