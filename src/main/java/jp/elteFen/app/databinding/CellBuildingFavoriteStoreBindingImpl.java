/*
 * Binds a StoreModel to the store cell: brand name text, brand caption text, and a caption
 * visibility that depends on whether the caption is empty. setStore records the model, sets dirty
 * bit 0x1 under a lock and requests a rebind, while invalidateAll sets 0x4. executeBindings takes
 * the flags out and rebinds when either bit is present. setIsFirstStore only stores its value and
 * sets no bit, so on its own it changes no view.
 */
package jp.elteFen.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellBuildingFavoriteStoreBindingImpl extends CellBuildingFavoriteStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The favorite button is matched by its id into slot 3 instead of being found by a tag.
        sViewsWithIds.put(jp.elteFen.app.R.id.favoriteBtn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellBuildingFavoriteStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root at 0, name at 1, caption at 2 and button at 3. The parent
        // constructor takes the caption first, which is why bindings[2] comes before bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBuildingFavoriteStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.brandCaption.setTag(null);
        this.brandName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit for this binding, and 0x1 is the store bit.
                mDirtyFlags = 0x4L;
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
        // Ids 53 and 28 route to the store and to the first-store flag; 53 is also the id setStore
        // passes to notifyPropertyChanged.
        if (53 == variableId) {
            setStore((jp.elteFen.store.domain.model.StoreModel) variable);
        }
        else if (28 == variableId) {
            // Casting a null value to boolean unboxes it and throws NullPointerException.
            setIsFirstStore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.elteFen.store.domain.model.StoreModel Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsFirstStore(boolean IsFirstStore) {
        // Only the field changes here: no dirty bit is set, nobody is notified and no rebind is
        // requested.
        this.mIsFirstStore = IsFirstStore;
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
            // The flags are read and zeroed in one locked step, so a concurrent setStore triggers
            // a new pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.store.domain.model.StoreModel store = mStore;
        int storeBrandCaptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String storeBrandCaption = null;
        java.lang.String storeBrandName = null;

        // 0x5 is the store bit 0x1 plus the refresh-all bit 0x4. After setStore alone the flags
        // are 0x1, and 0x1 & 0x5 is 1, so the views update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null store both strings stay null, so the caption counts as empty.
                if (store != null) {
                    // read store.brandCaption
                    storeBrandCaption = store.getBrandCaption();
                    // read store.brandName
                    storeBrandName = store.getBrandName();
                }


                // read store.brandCaption.empty
                boolean storeBrandCaptionEmpty = TextUtils.isEmpty(storeBrandCaption);
            if((dirtyFlags & 0x5L) != 0) {
                if(storeBrandCaptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read store.brandCaption.empty ? View.GONE : View.VISIBLE
                storeBrandCaptionEmptyViewGONEViewVISIBLE = (storeBrandCaptionEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandCaption, storeBrandCaption);
            // A caption that is "" or null makes isEmpty true and the view GONE, while a caption
            // such as "2F" leaves it VISIBLE. The text is set in both cases.
            this.brandCaption.setVisibility(storeBrandCaptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, storeBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
