/*
 * Shows a CoordinateModel in a coordinate cell by loading its thumbnail URL into the image and
 * showing newIcon only when the model is new. The constructor fills a four-slot view array, clears
 * the tags of the bound views and calls invalidateAll. setCoordinate, also reached through
 * setVariable with id 10, stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * copies and clears mDirtyFlags under the lock on this, then applies both values in one pass.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellStaffDetailCoordinateBindingImpl extends CellStaffDetailCoordinateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the favorite id to slot 3, so mapBindings looks up that view by id rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CellStaffDetailCoordinateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root FrameLayout (0), image (1), newIcon (2) and favorite (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellStaffDetailCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // favorite is not cleared here because it is located by id and nothing is bound to it.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even without a model, hiding newIcon.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 sets the coordinate; any other id returns false.
        if (10 == variableId) {
            setCoordinate((jp.elteFen.coordinate.domain.model.CoordinateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoordinate(@Nullable jp.elteFen.coordinate.domain.model.CoordinateModel Coordinate) {
        this.mCoordinate = Coordinate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Zeroing inside the lock means a setCoordinate during this pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        boolean coordinateIsNew = false;
        java.lang.String coordinateImageThumbnailUrl = null;
        jp.elteFen.coordinate.domain.model.CoordinateModel coordinate = mCoordinate;
        int newIconAndroidViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, coordinateIsNew stays false and the URL stays null, so
                // newIcon becomes GONE and loadImage receives null.
                if (coordinate != null) {
                    // read coordinate.isNew
                    coordinateIsNew = coordinate.isNew();
                    // read coordinate.imageThumbnailUrl
                    coordinateImageThumbnailUrl = coordinate.getImageThumbnailUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(coordinateIsNew) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read coordinate.isNew ? View.VISIBLE : View.GONE
                newIconAndroidViewViewVISIBLEViewGONE = ((coordinateIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.image, coordinateImageThumbnailUrl);
            this.newIcon.setVisibility(newIconAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coordinate
        flag 1 (0x2L): null
    flag mapping end*/
}
