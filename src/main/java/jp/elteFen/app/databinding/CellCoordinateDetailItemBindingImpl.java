/*
 * Binds one CoordinateItemModel onto a detail cell. The constructor looks up nine views, clears
 * their binding tags and schedules a full refresh. setItem, or setVariable with id 32, stores the
 * item, raises dirty bit 0x1 and schedules a refresh. executeBindings later takes and clears the
 * bits under the object lock, reads every field of the item once and pushes brand, name, size,
 * colour, label, price and image URL into the views. The label's visibility follows whether its
 * text is empty.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.util.BindingUtils;

public class CellCoordinateDetailItemBindingImpl extends CellCoordinateDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemArea is matched by id into slot 8 of the bindings array, while slots 0 to 7 are
        // filled from the layout's binding tags, which is why the public constructor asks
        // mapBindings for an array of 9.
        sViewsWithIds.put(R.id.itemArea, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView5;

    public CellCoordinateDetailItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellCoordinateDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            );
        // The tags were only needed so mapBindings could find these views, so each one is cleared
        // once its view is held in a field.
        this.itemBranName.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings writes every view even before any item is set, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit of the flag mapping, and it matches the 0x3 mask in
                // executeBindings just as the item bit 0x1 does, so either bit triggers the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a refresh is still queued, because executeBindings has not yet
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and it is the same id that setItem passes to
        // notifyPropertyChanged; any other id returns false and leaves the item unchanged.
        if (32 == variableId) {
            setItem((jp.elteFen.coordinate.domain.model.CoordinateItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.coordinate.domain.model.CoordinateItemModel Item) {
        // The field is written before the bit is raised, and executeBindings reads mItem only
        // after taking the bits, so a pass started by this bit sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Copying and zeroing in one locked step means a setItem that arrives during the
            // refresh raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps every read in this pass on one item, even if setItem replaces mItem
        // meanwhile.
        jp.elteFen.coordinate.domain.model.CoordinateItemModel item = mItem;
        String itemImageUrl = null;
        String itemSize = null;
        String itemLabel = null;
        int itemLabelVisibility = 0;
        String itemBranBrandName = null;
        String itemName = null;
        java.lang.String itemColor = null;
        android.text.SpannableStringBuilder itemDisplayPrice = null;

        // After setItem the flags are 0x1 and after invalidateAll they are 0x2; 0x1 & 0x3 and 0x2
        // & 0x3 are both nonzero, so either case recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string and the price stay null, so the texts are cleared
                // and loadImage receives a null URL. TextUtils.isEmpty is true for null, so the
                // label then gets visibility 8 (GONE). A label such as "New" gives 0 (VISIBLE).
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.sizeName
                    itemSize = item.getSizeName();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.name
                    itemName = item.getName();
                    // read item.colorName
                    itemColor = item.getColorName();
                    // read item.getDisplayPrice(getRoot().getContext())
                    itemDisplayPrice = item.getDisplayPrice(getRoot().getContext());
                    // read item.brandName
                    itemBranBrandName = item.getBrandName();
                }


                // read !TextUtils.isEmpty(item.label)
                itemLabelVisibility = ((!android.text.TextUtils.isEmpty(itemLabel)) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBranName, itemBranBrandName);
            // The raw URL, possibly null, is handed to BindingUtils.loadImage, which does the
            // actual image loading.
            BindingUtils.loadImage(this.itemImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
            this.label.setVisibility(itemLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemColor);
            // The price is a SpannableStringBuilder that the item builds from the root view's
            // Context, so any styling in it reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemDisplayPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
