/*
 * Binds an ItemModel to a product cell: a FrameLayout root holding an image and three text views
 * for brand, name and sale price. Setting the item or invalidating raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits under the lock, reads the
 * four values from the item and pushes them to the views. The image goes through
 * BindingUtils.loadImage, and the texts go through TextViewBindingAdapter.setText.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellItemBindingImpl extends CellItemBinding     {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bound-view array: index 0 is the root, 1 the image, 2 the
        // brand, 3 the item name and 4 the price, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        this.brandName.setTag(null);
        this.image.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        // After the views' tags are cleared, setRootTag links the root back to this binding, and
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and a pending item
                // bit can be dropped because executeBindings tests the mask 0x3 as a whole.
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
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout; a non-ItemModel value for id 32 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 32: id of the "item" variable
        if (32 == variableId) {
            setItem((jp.elteFen.item.domain.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.elteFen.item.domain.model.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and listeners of property 32 are notified before
            // the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setItem arriving during a bind raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBrandName = null;
        java.lang.String itemName = null;
        android.text.SpannableStringBuilder itemDisplaySalePrice = null;
        java.lang.String itemImageUrl = null;
        jp.elteFen.item.domain.model.ItemModel item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidate bit. For example, after
        // setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are read. A null item
        // leaves all four locals null, and the views then get null text and a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.itemName
                    itemName = item.getItemName();
                    // read item.displaySalePrice(root.getContext())
                    itemDisplaySalePrice = item.getDisplaySalePrice(getRoot().getContext());
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemBrandName);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.image, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemDisplaySalePrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
