/*
 * Binds the popup's views and its imageUrl variable. mapBindings fills six slots, and the private
 * constructor casts them into the base fields. setImageUrl stores the URL, sets dirty flag 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings passes the URL to
 * BindingUtils.loadImage for the image view whenever either flag is set.
 */
package jp.elteFen.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.BR;
import jp.elteFen.core.R;

public class PromoteNotificationPopupDialogBindingImpl extends PromoteNotificationPopupDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 5 come from ids; slot 0, the root ScrollView, and slot 1, the image, are
        // not in this table.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.ok_btn, 5);
    }

    public PromoteNotificationPopupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromoteNotificationPopupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 1 and the root ScrollView from slot 0; the other casts match
        // the id table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[3]
            );
        // Clears the tags of exactly the two views that the id table does not list.
        this.dialogLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Requests a first rebind so the image is loaded once even if no URL is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it passes the 0x3 mask in executeBindings, so
                // loadImage runs even when imageUrl was not set.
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
        // Only imageUrl is accepted; any other id returns false, telling the caller the value was
        // not used.
        if (BR.imageUrl == variableId) {
            // A non-String value fails this cast with ClassCastException.
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // OR keeps a pending 0x2 flag instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of imageUrl are told before the rebind is requested.
        notifyPropertyChanged(BR.imageUrl);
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
            // Copies and clears the flags under the lock, so a setImageUrl during the load sets a
            // new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // After only setImageUrl the flags are 0x1, and 0x1 & 0x3 is non-zero, so the image loads;
        // after invalidateAll they are 0x2 and it also loads; with both clear it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the URL as read above, which may be null if none was set.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.image, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
